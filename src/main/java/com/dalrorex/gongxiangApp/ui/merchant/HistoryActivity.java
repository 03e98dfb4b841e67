/*
 * Shows the locally stored browsing history as a list and routes each row's buttons to detail,
 * shop, terms, collect, delete, add-to-cart and share actions. Rows are loaded from
 * MearchartDaoUtil in initData and copied into the adapter's data, and deletes and collect changes
 * are written back to that store. Buying runs as a chain of requests. getProductSpecList opens a
 * buy dialog whose listener calls addCart or buyNow, buyNow stores the returned cart id in
 * ConfirmOrderDataUtil, and checkShippingAddress then picks the confirm-order screen or the
 * add-address screen. Every network callback except those in addBrowse and getDetails dismisses
 * the progress dialog from DialogUtils.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.dao.MearchartDaoUtil;
import com.dalrorex.gongxiangApp.event.AddCartEvent;
import com.dalrorex.gongxiangApp.event.CollectEvent;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecDetailEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.MerchartVO;
import com.dalrorex.gongxiangApp.ui.entity.ProductDetailsEntity;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class HistoryActivity extends BaseActivity implements View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvClean)
    ImageView tvClean;
    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;
    @BindView(R.id.rvDynamic)
    RecyclerView rvDynamic;
    @BindView(R.id.imFocus)
    ImageView imFocus;

    /**
     * Assigned in initData, so it stays null until then, and the row actions, delete and clear-all
     * paths all depend on initData having run first.
     */
    MearchartDaoUtil mearchartDaoUtil;

    private CustomerMerchartAdapter customerDynamicAdapter;
    /**
     * Gates the CollectEvent post so that it fires only on the first collect-icon tap during this
     * activity instance, whatever that tap's outcome.
     */
    private boolean isPost = true;
    /**
     * Holds the stored rows for the delete-one path, which removes by adapter position and so
     * relies on this list and the adapter data lining up index for index.
     */
    private List<MerchartVO> merchartVOList = new ArrayList<>();
    /**
     * Position of the row whose add-to-cart icon was last tapped while logged in and bound; -1
     * until then.
     */
    private int mOperateItemPosition = -1;
    /**
     * Built lazily on the first clear-all tap and reused on every later tap.
     */
    private MaterialDialog mConfirmDeleteDialog;
    /**
     * Bridges the buy dialog back to this activity. The cart choice goes to addCart and the buy
     * choice to buyNow, each with the item's code and description plus the chosen spec code and
     * quantity; onBuy does not pass on the spec label.
     */
    private final DialogUtil.OnBuyListen mOnBuyListen = new DialogUtil.OnBuyListen() {
        @Override
        public void onShoppingCar(MerchantDynamic item, int quantity, String specCode) {
            HistoryActivity.this.addCart(item.getCode(), item.getDescription(), specCode, quantity);
        }

        @Override
        public void onBuy(MerchantDynamic item, int quantity, String specCode, String spec) {
            HistoryActivity.this.buyNow(item.getCode(), item.getDescription(), specCode, quantity);
        }
    };

    @Override
    public int intiLayout() {
        return R.layout.activity_historylist;
    }

    @Override
    public void initView() {
        ivBack.setOnClickListener(this);
        tvClean.setOnClickListener(this);
        imFocus.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Must run before the history query below and before any row action uses the store.
        mearchartDaoUtil = new MearchartDaoUtil<MerchartVO>(this);
        rvDynamic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        customerDynamicAdapter = new CustomerMerchartAdapter(R.layout.item_customer_browse);
        customerDynamicAdapter.setOnItemChildClickListener(this);
        customerDynamicAdapter.bindToRecyclerView(rvDynamic);
        rvDynamic.setAdapter(customerDynamicAdapter);
        // If the query returns null or an empty list, the adapter keeps its empty data. Otherwise
        // the rows are appended into the adapter's own list, which stays a separate list object
        // from merchartVOList.
        merchartVOList = mearchartDaoUtil.queryList();
        if (merchartVOList != null && merchartVOList.size() > 0) {
            customerDynamicAdapter.getData().addAll(merchartVOList);
            customerDynamicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.tvClean:
                showConfirmDeleteDialog();
                break;
            case R.id.imFocus:
                startActivity(new Intent(HistoryActivity.this, HomeActivity.class));
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.llCustomerDynamicItem:
                MerchartVO listBean = customerDynamicAdapter.getItem(position);
                // Only code and id are carried over; the detail screen receives everything else
                // through the URL built from the code.
                MerchantDynamic entity = new MerchantDynamic();
                entity.setCode(listBean.getCode());
                entity.setId(listBean.getId());
                String url = "https://gz.market.example/market/index.action?marketCode=gz#/detailIndex?code=" + listBean.getCode();
                startActivity(ShoppingDetailsActivity.getIntent(HistoryActivity.this, url, entity));
                break;
            case R.id.nameTv:
                // Opens the merchant's shop with the row's parentid as uid and its icon, while
                // nickName is sent empty.
                String parentid = customerDynamicAdapter.getItem(position).getParentid();
                String Icon = customerDynamicAdapter.getItem(position).getIcon();
                Intent intent = new Intent(this, MerchantShopActivity.class);
                intent.putExtra("uid", parentid);
                intent.putExtra("nickName", "");
                intent.putExtra("iconUrl", Icon);
                startActivity(intent);
                break;
            case R.id.tv_state:
                Intent webIntent = new Intent(this, WebViewActivity.class);
                webIntent.putExtra("url", "https://gz.market.example/html/term.html");
                startActivity(webIntent);
                break;
            case R.id.ivCollection:
                // A hasCollect of 0 means the row is not collected, so the tap collects it; any
                // other value cancels. The row itself changes only later, inside the request
                // callbacks.
                if (customerDynamicAdapter.getData().get(position) != null) {
                    if (customerDynamicAdapter.getData().get(position).hasCollect == 0) {
                        collectProduct(position);
                    } else {
                        cancelCollect(position);
                    }
                }
                // Once this flag is cleared, later taps still collect or cancel but post no
                // further event.
                if (isPost) {
                    isPost = false;
                    EventBus.getDefault().post(new CollectEvent());
                }
                break;
            case R.id.ivDelect:
                // Removes the row from the store, then from merchartVOList at the same position,
                // then refills the adapter from a copy of that list. For example, with rows A, B,
                // C and a tap on B at position 1, the store loses B, the list becomes A, C, and
                // the adapter is refilled with A, C.
                MerchartVO merchartVO = customerDynamicAdapter.getData().get(position);
                mearchartDaoUtil.delete(merchartVO);
                merchartVOList.remove(position);
                List<MerchartVO> merchartVOList1 = new ArrayList<>();
                merchartVOList1.addAll(merchartVOList);
                customerDynamicAdapter.getData().clear();
                customerDynamicAdapter.getData().addAll(merchartVOList1);
                customerDynamicAdapter.notifyDataSetChanged();
                break;
            case R.id.ivAddCart:
                // Add-to-cart needs a logged-in account that is also bound; in every other case
                // the login screen opens with no extras.
                if (CacheUtils.getLoginVO() != null && CacheUtils.getLoginVO().isBinding()) {
                    mOperateItemPosition = position;
                    if (customerDynamicAdapter.getData().get(position) != null) {
                        MerchartVO merchartVO1 = customerDynamicAdapter.getItem(position);
                        // Builds a minimal MerchantDynamic holding the code, a single picture and
                        // the price for the buy dialog; getProductSpecList adds the spec list.
                        MerchantDynamic entity1 = new MerchantDynamic();
                        entity1.setCode(merchartVO1.getCode());
                        MerchantDynamic.PicsBean picsBean = new MerchantDynamic.PicsBean();
                        List<String> pics = new ArrayList<>();
                        pics.add(merchartVO1.getPic());
                        picsBean.setPicList(pics);
                        entity1.setPics(picsBean);
                        entity1.setPrice(merchartVO1.getPrice());
                        getProductSpecList(entity1);
                    }
                } else {
                    startActivity(new Intent(this, LoginWeChatActivity.class));
                }
                break;
            case R.id.zhuanfa:
                // Sharing needs only a login, not binding. The login screen gets actType "shop",
                // and the handler returns early.
                if (CacheUtils.getLoginVO() == null) {
                    Intent loginIntent = new Intent();
                    loginIntent.setClass(this, LoginWeChatActivity.class);
                    loginIntent.putExtra("actType", "shop");
                    startActivity(loginIntent);
                    return;
                }
                MerchartVO item = customerDynamicAdapter.getItem(position);
                // Both requests are started here, but only the response from getDetails opens the
                // share screen; addBrowse has no effect on the UI.
                addBrowse(item.getId());
                getDetails(item.getCode());
                break;
        }
    }

    private void showConfirmDeleteDialog() {
        if (mConfirmDeleteDialog == null) {
            // The confirm action clears every stored history row and the adapter data, then closes
            // this same cached dialog.
            mConfirmDeleteDialog = DialogUtil.showCommonDialog(this,
                    "确定要删除所有浏览历史记录吗?", "删除后无法恢复", null, v -> {
                        mearchartDaoUtil.deleteAll(MerchartVO.class);
                        customerDynamicAdapter.getData().clear();
                        customerDynamicAdapter.notifyDataSetChanged();
                        mConfirmDeleteDialog.dismiss();
                    });
        }
        mConfirmDeleteDialog.show();
    }

    /**
     * 添加浏览历史
     */
    private void addBrowse(String productId) {
        // Without a login nothing is sent.
        if (CacheUtils.getLoginVO() == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("pid", productId);
        new OkGet<String>(this).getString(
                "https://gz.market.example/personProduct/addBrowseRecord.action?marketCode=gz",
                new TypeReference<String>() {
                }.getType(), map, new RequestCallback<String>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<String> response) {
                        // No UI follows either outcome, and failures go only to the base callback.
                        response.isSuccess();
                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                    }
                });
    }

    private void getDetails(String pid) {
        new OkGet<ProductDetailsEntity>(this).getString(
                "https://gz.market.example/personProduct/productPrivateDetailsV2.action?pid=" + pid,
                new TypeReference<ProductDetailsEntity>() {
                }.getType(), new RequestCallback<ProductDetailsEntity>() {
                    @Override
                    public void parseNetworkResponse(JsonResultModel<ProductDetailsEntity> response) {
                        // There are three outcomes. Success with data serializes the product to
                        // JSON under "imageData" for the share screen, success without data shows
                        // a generic failure toast, and a failed response shows the server's
                        // message.
                        if (response.isSuccess()) {
                            if (response.getData() != null) {
                                MerchantDynamic product = response.getData().getProduct();
                                Intent intent = new Intent(HistoryActivity.this, ShareProductActivity.class);
                                String imageData = new Gson().toJson(product);
                                intent.putExtra("imageData", imageData);
                                startActivity(intent);
                            } else {
                                MToastUtil.showBottomToast("获取产品信息失败，请稍后再试");
                            }
                        } else {
                            MToastUtil.showBottomToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        super.onFailure(e);
                        // The base callback runs first, then a network-error toast is shown.
                        MToastUtil.showBottomToast("网络异常，请稍后再试");
                    }
                });
    }


    /**
     * 收藏商品
     */
    private void collectProduct(int position) {
        if (customerDynamicAdapter.getData().get(position) == null) {
            return;
        }
        // source is captured so the callback updates this exact object even if rows shift while
        // the request runs.
        MerchartVO source = customerDynamicAdapter.getData().get(position);
        ProductVO productVO = new ProductVO();
        productVO.setCode(source.getCode());
        productVO.setMediaType(String.valueOf(source.getMediaType()));
        productVO.setProductId(source.getId());
        productVO.setDescription(source.getDesc());
        productVO.setTitle(source.getTitle());
        productVO.setTid(source.getPid());
        productVO.setPicturePath(source.getPicturePath());
        // Fields with no counterpart on the row are sent as fixed values: zero for price type,
        // increase, category and crowd, and 1 for state.
        productVO.setCollectPriceType(0);
        productVO.setIncrease("0");
        productVO.setPrice(source.getPrice());
        productVO.setState(1);
        productVO.setCategoryId("0");
        productVO.setCrowdId("0");

        OkPost<ProductVO> okPost = new OkPost<ProductVO>(this,
                "/personProduct/V3/collectBrother.action?marketType=0",
                new TypeReference<ProductVO>() {
                }.getType());
        okPost.execute(productVO, new RequestCallback<ProductVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ProductVO> response) {
                DialogUtils.dismiss();
                if (response.isSuccess() && response.getData() != null) {
                    ToastUtils.showShort("收藏成功");
                    // If the row was deleted or the history cleared while the request ran, only
                    // the success toast shows and nothing is written back.
                    if (!customerDynamicAdapter.getData().contains(source)) {
                        return;
                    }
                    // Saves the server's tid on the row, because cancelCollect later sends that
                    // tid as "pid".
                    source.setTid(response.getData().getTid());
                    source.hasCollect = 1;
                    MerchartVO merchartVO = source;
                    // Writes the updated row back to the store through insert, then redraws the
                    // list so the collect icon reflects hasCollect.
                    mearchartDaoUtil.insert(merchartVO);
                    customerDynamicAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }
        });
    }

    /**
     * 取消收藏
     */
    private void cancelCollect(int pos) {
        if (customerDynamicAdapter.getData().get(pos) == null) {
            return;
        }
        // target is captured so the callback updates the same object even if rows move before the
        // response arrives.
        MerchartVO target = customerDynamicAdapter.getData().get(pos);
        HashMap<String, String> map = new HashMap<>();
        // "pid" is the tid saved by an earlier successful collect, and "id" is the row's own id.
        map.put("pid", customerDynamicAdapter.getData().get(pos).getTid());
        map.put("id", customerDynamicAdapter.getData().get(pos).getId());
        OkPost<String> okPost = new OkPost<String>(this,
                "https://market.example/personProduct/deleteMarketShare.action?marketType=0&searchType=1",
                new TypeReference<String>() {
                }.getType());
        // AES and CBC handling are switched off for this request, as for each request that follows
        // in this class.
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    ToastUtils.showShort("已取消收藏");
                    // The same guard as in collectProduct: a row removed mid-request is left
                    // alone.
                    if (!customerDynamicAdapter.getData().contains(target)) {
                        return;
                    }
                    // Resetting to 0 makes the next collect-icon tap on this row collect again.
                    target.hasCollect = 0;
                    MerchartVO merchartVO = target;
                    mearchartDaoUtil.insert(merchartVO);
                    customerDynamicAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络异常，请稍后再试");
            }
        });
    }

    private void getProductSpecList(MerchantDynamic enity) {
        // Shows the progress dialog that both callbacks below dismiss.
        DialogUtils.show(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsCode", enity.getCode());

        OkPost<GoodSpecDetailEntity> okPost = new OkPost<GoodSpecDetailEntity>(this, "https://market.example/shopping/findGoodsSpec.action",
                new TypeReference<GoodSpecDetailEntity>() {
                }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<GoodSpecDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodSpecDetailEntity> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData().getGoodsSpec() != null) {
                        if (!response.getData().getGoodsSpec().isEmpty()) {
                            // Preselects the first spec so the buy dialog opens with a choice
                            // already made; an empty spec list is still passed on and the dialog
                            // still opens.
                            response.getData().getGoodsSpec().get(0).setSelected(true);
                        }
                        enity.setgVos(response.getData().getGoodsSpec());
                        // The dialog reports the user's choice back through mOnBuyListen.
                        DialogUtil.showBuyDialog(HistoryActivity.this, enity, mOnBuyListen);
                    } else {
                        // Shown when data or its spec list is null, which is distinct from a
                        // server-side failure.
                        MToastUtil.showBottomToast("获取产品规格失败，请稍后再试");
                    }
                } else {
                    MToastUtil.showBottomToast(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，获取规格失败~");
            }
        });
    }

    /**
     * 添加购物车
     */
    private void addCart(String code, String description, String spec, int quantity) {
        // Quantities below 1, such as 0 or -2, are raised to 1 before sending.
        if (quantity < 1) {
            quantity = 1;
        }
        DialogUtils.show(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsCode", code);
        map.put("goodsName", description);
        map.put("specId", spec);
        map.put("goodsNum", quantity);

        OkPost<Object> okPost = new OkPost<Object>(this, "https://market.example/shopping/addProductToCart.action?appType=1",
                new TypeReference<Object>() {
                }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    ToastUtils.showShort("添加成功");
                    // The event is posted only after the server confirms the add.
                    EventBus.getDefault().post(new AddCartEvent(1));
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }
        });
    }

    /**
     * 立即购买
     */
    private void buyNow(String code, String description, String spec, int quantity) {
        if (quantity < 1) {
            quantity = 1;
        }
        DialogUtils.show(this);
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsCode", code);
        map.put("goodsName", description);
        map.put("specId", spec);
        map.put("goodsNum", quantity);

        OkPost<ShoppingResultEntity> okPost = new OkPost<ShoppingResultEntity>(this, "https://market.example/shopping/buyNow.action?appType=1",
                new TypeReference<ShoppingResultEntity>() {
                }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<ShoppingResultEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ShoppingResultEntity> response) {
                DialogUtils.dismiss();
                // Requires both success and data, because the returned id drives the order that
                // follows.
                if (response.isSuccess() && response.getData() != null) {
                    BuyerInfoEntity entity = new BuyerInfoEntity();
                    entity.setShoppingCartOrderNum(1);
                    // Posts a BuyerInfoEntity with a cart order count of 1 on RxBus before moving
                    // on to the address check.
                    RxBus.getDefault().post(entity);

                    String shoppingId = response.getData().getId();
                    List<String> list = new ArrayList<>();
                    list.add(shoppingId);
                    // Replaces the shared order list with just this one cart id.
                    ConfirmOrderDataUtil.getInstance().setList(list);
                    // The progress dialog is already dismissed at this point, so the address
                    // request runs without one.
                    checkShippingAddress();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }
        });
    }

    private void checkShippingAddress() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("adressType", 0);

        OkPost<List<AddressEntity>> okPost = new OkPost<List<AddressEntity>>(this, "https://market.example/shopping/viewAddress.action?appType=1",
                new TypeReference<List<AddressEntity>>() {
                }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> response) {
                DialogUtils.dismiss();
                // At least one address leads to the confirm-order screen. A failed response, null
                // data or an empty list leads to the add-address screen.
                if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                    turnToConfirmOrder();
                } else {
                    emptyShippingAddress();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                // A network failure still goes to confirm order rather than to the add-address
                // screen.
                turnToConfirmOrder();
            }
        });
    }

    private void emptyShippingAddress() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        // Opens the add-address screen with "isTurnToConfirmOrder" set to true; it is reached only
        // when the address check finds no usable address.
        intent.putExtra("isTurnToConfirmOrder", true);
        startActivity(intent);
    }

    private void turnToConfirmOrder() {
        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        // No extras are sent; the order contents were stored in ConfirmOrderDataUtil by buyNow.
        startActivity(intent);
    }
}
