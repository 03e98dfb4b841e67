/*
 * Shows a merchant's product list inside one of two search host activities and turns taps on list
 * items into cart, buy, favourite, share, image and detail actions. The view model loads pages and
 * sends them back through observed events, and the fragment fills the adapter and drives the
 * pull-to-refresh layout. The host activity supplies the store info, the grid-or-list display mode
 * and the current search text, and receives scroll states and whether any data exists. Buying runs
 * through three requests in a row: create the order, save its id, then check for a shipping
 * address before opening order confirmation.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeFragment;
import com.dalrorex.gongxiangApp.dao.ProductDaoUtil;
import com.dalrorex.gongxiangApp.databinding.FragmentMerchantSearchBinding;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.permission.PermissionUtils;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.ui.entity.HotSortEntity;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImageListActivity;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.model.MerchantSearchViewModel;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.util.BindPhoneDialog;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.ProductUtils;
import com.dalrorex.gongxiangApp.util.TimeUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MerchantHomeSearchFragment extends SwipeFragment<FragmentMerchantSearchBinding, MerchantSearchViewModel> {

    /**
     * Adapter for the product rows; created in initData, so every observer and click path assumes
     * initData has already run.
     */
    private MerchantProductAdapter showProductAdapter;
    /**
     * Guards loadData so only its first call asks the view model for products.
     */
    private boolean isLoadData = false;
    /**
     * Placeholder shimmer over the list; set by initSkeleton and cleared by the first
     * loadDataEvent that follows.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Kept in a field so the dialog's own button listeners can dismiss it.
     */
    private MaterialDialog AbnormalDialog;
    /**
     * Callbacks from the buy dialog: the cart button goes to addCart with the chosen specification
     * text, and the buy button goes to buyNow with the chosen skuCode.
     */
    private final DialogUtil.OnBuyListen mOnBuyListen = new DialogUtil.OnBuyListen() {
        @Override
        public void onShoppingCar(MerchantDynamic entity, int num, String specification) {
            //加入购物车
            addCart(entity.getCode(), entity.getDescription(), specification, num);
        }

        @Override
        public void onBuy(MerchantDynamic entity, int num, String skuCode, String specification) {
            buyNow(entity.getCode(), entity.getDescription(), skuCode, num);
        }
    };

    @Override
    public void initViewObservable() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            viewModel.uid = arguments.getString("uid");
            viewModel.labelId = arguments.getString("labelId");
        }
        // A full (first-page) load. Both refresh and load-more indicators are finished because
        // either gesture could have started this request.
        viewModel.loadDataEvent.observe(this, productVOS -> {
            if (skeletonScreen != null) {
                skeletonScreen.hide();
                skeletonScreen = null;
            }
            binding.ptr.finishLoadMore();
            binding.ptr.finishRefresh();
            FragmentActivity activity = requireActivity();
            if (activity instanceof MerchantHomeSearchActivity)
                ((MerchantHomeSearchActivity) activity).hasData(productVOS != null && !productVOS.isEmpty());
            // An empty or null page clears the list, shows the empty layout and turns off
            // load-more so paging cannot start on nothing.
            if (productVOS == null || productVOS.isEmpty()) {
                binding.ptr.setEnableLoadMore(false);
                showProductAdapter.setNewData(new ArrayList<>());
                showProductAdapter.setEmptyView(R.layout.state_empty_layout);
            } else {
                binding.ptr.setEnableLoadMore(true);
                // Jumps back to the top and reapplies the display mode before the new data is
                // bound, so new results never start mid-list.
                binding.rvProduct.scrollToPosition(0);
                changeShow();
                showProductAdapter.setNewData(productVOS);
            }
        });
        // A further page: an empty or null page means there is nothing more, so load-more is
        // switched off, while a non-empty page is appended.
        viewModel.loadMoreEvent.observe(this, productVOS -> {
            binding.ptr.finishLoadMore();
            binding.ptr.finishRefresh();
            if (productVOS == null || productVOS.isEmpty()) {
                binding.ptr.setEnableLoadMore(false);
            } else {
                showProductAdapter.addData(productVOS);
            }
        });
        binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.requestProduct(true, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh drops the search, both in the host's search box and in the view
                // model's keyword, so it reloads the unfiltered list.
                FragmentActivity activity = requireActivity();
                if (activity instanceof MerchantHomeSearchActivity) {
                    ((MerchantHomeSearchActivity) activity).clearSearch();
                }
                viewModel.keyword = "";
                viewModel.requestProduct(false, false);
            }
        });

        // Fired after getProductSpecList has fetched the specs for a product that had none
        // locally; only then does the buy dialog open.
        viewModel.goodSpecDetailEvent.observe(this, productVO -> {
            if (productVO == null) return;
            DialogUtil.showBuyDialog(requireActivity(), productVO.formatToMerchantDynamic(), mOnBuyListen);
        });

        // Carries the adapter position of a product whose favourite state changed, so only that
        // row is redrawn.
        viewModel.updateAdapter.observe(this, position -> {
            if (position == null) return;
            showProductAdapter.notifyItemChanged(position);
        });
        // Passes the list's scroll state on to whichever of the two host activities owns this
        // fragment.
        binding.rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                FragmentActivity activity = requireActivity();
                if (activity instanceof MerchantHomeSearchActivity) {
                    ((MerchantHomeSearchActivity) activity).onScrollStateChanged(newState);
                }
                if (activity instanceof MerchantHomeSearchTypeActivity) {
                    ((MerchantHomeSearchTypeActivity) activity).onScrollStateChanged(newState);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Order matters: the adapter must exist before changeShow picks its layout, and it must be
        // bound before the skeleton wraps the RecyclerView.
        showProductAdapter = new MerchantProductAdapter();
        changeShow();
        showProductAdapter.bindToRecyclerView(binding.rvProduct);
        initSkeleton();
        initClick();
    }

    /**
     * Replaces every filter in the view model with the new values, then shows the skeleton and
     * reloads from the first page, using the same arguments a refresh uses. A null or empty
     * sortList leaves the sort list empty.
     */
    public void sortLoad(List<HotSortEntity> sortList, List<String> serviceIds, List<String> terms, String keyword, boolean freeShip, int keyType) {
        viewModel.sortList.clear();
        if (sortList != null && !sortList.isEmpty())
            viewModel.sortList.addAll(sortList);
        viewModel.serviceIds = serviceIds;
        viewModel.terms = terms;
        viewModel.freeShip = freeShip;
        viewModel.keyword = keyword;
        viewModel.keyType = keyType;
        initSkeleton();
        viewModel.requestProduct(false, false);
    }

    /**
     * Same as the full overload, with keyType fixed to 1.
     */
    public void sortLoad(List<HotSortEntity> sortList, List<String> serviceIds, List<String> terms, String keyword, boolean freeShip) {
        sortLoad(sortList, serviceIds, terms, keyword, freeShip, 1);
    }

    /**
     * The layout mode is rechecked on every call, but products are requested only once per
     * fragment instance.
     */
    public void loadData() {
        changeShow();
        if (isLoadData) return;
        isLoadData = true;
        viewModel.requestProduct(false, false);
    }


    /**
     * Covers the list with 20 shimmering placeholder rows. It is called again from each sortLoad,
     * replacing the stored screen.
     */
    public void initSkeleton() {
        skeletonScreen = Skeleton.bind(binding.rvProduct)
                .adapter(showProductAdapter)
                .shimmer(true)
                .angle(20)
                .count(20)
                .frozen(false)
                .color(R.color.line)
                .duration(1000)
                .load(R.layout.item_skeleton_dynic)
                .show();
    }

    private void initClick() {
        showProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductVO productVO = showProductAdapter.getItem(position);
            if (productVO == null) return;
            //添加浏览记录
            ProductUtils.addBrowse(productVO.getId());
            switch (view.getId()) {
                case R.id.ivAddCartMerchantShopItem:
                    //添加购物车
                    if (IsLogin()) return;
                    // Users without a verified mobile number are asked to bind one unless the
                    // stored time is today. For example, a time saved yesterday, or the value -1,
                    // shows the bind dialog and ends the tap; a time saved today lets the action
                    // go on.
                    if (CacheUtils.getLoginVO().getUser().getMobileVerified() == 0) {
                        //没有绑定手机号的。
                        long newTime = DataHelper.getLongSF(requireActivity(), "newTimeMillis");
                        boolean today = TimeUtil.isToday(newTime);
                        if (!today || newTime == -1) {
                            //不是今天  开始显示对话框
                            //绑定手机号
                            BindPhoneDialog.showBindPhoneDialog(requireActivity());
                            return;
                        }
                    }
                    if (getStoreInfo() == null) return;
                    // A store that has blocked this user gets the single-button notice (type "01")
                    // instead of the buy dialog.
                    if (getStoreInfo().isConcatClose()) {
                        showAbnormalDialog("01", getString(R.string.blocked_due_tips));// 被商家拉黑
                        return;
                    }
                    // If the product already carries its spec list, the buy dialog opens at once;
                    // otherwise the specs are fetched first and goodSpecDetailEvent opens it.
                    if (!productVO.getgVos().isEmpty()) {
                        DialogUtil.showBuyDialog(requireActivity(), productVO.formatToMerchantDynamic(), mOnBuyListen);
                        return;
                    }
                    viewModel.getProductSpecList(productVO);
                    break;
                case R.id.ivCollection: //收藏
                    if (IsLogin()) return;
                    if (CacheUtils.getLoginVO().getUser().getMobileVerified() == 0) {
                        //没有绑定手机号的。
                        long newTime = DataHelper.getLongSF(requireActivity(), "newTimeMillis");
                        boolean today = TimeUtil.isToday(newTime);
                        if (!today || newTime == -1) {
                            //不是今天  开始显示对话框
                            //绑定手机号
                            BindPhoneDialog.showBindPhoneDialog(requireActivity());
                            return;
                        }
                    }
                    // hasCollect 0 means not yet a favourite, so the tap adds it; any other value
                    // removes it. The position is passed so updateAdapter can redraw that row.
                    if (productVO.hasCollect == 0) {
                        viewModel.collectProduct(position, productVO);
                    } else {
                        viewModel.cancelCollect(position, productVO);
                    }
                    break;
                case R.id.iv_pic1: //查看图片
                case R.id.ivPicture: //查看图片
                    // The whole current list is placed in the shared ProductList holder before the
                    // image viewer starts, and the tapped position is passed along with it.
                    ProductList.setProductData(showProductAdapter.getData());
                    ImageListActivity.showImageForResult(requireActivity(), "merchant_shop", position, 1, viewModel.uid);
                    break;
                case R.id.tv_state://商品声明
                    Intent intent = new Intent(requireActivity(), WebViewActivity.class);
                    intent.putExtra("url", "https://gz.market.example/html/term.html");
                    startActivity(intent);
                    break;
                case R.id.tv_share://分享
                    if (IsLogin()) return;
                    initPermission(productVO);
                    break;
                case R.id.rlContentMerchantShopItem:
                    shoppingDetail(productVO);
                    break;
            }
        });
    }

    /**
     * Turns a ProductVO into a MerchantProductEntity by a JSON round-trip, so fields with matching
     * names carry over. It tags the entity with the merchant uid, opens the detail page keyed by
     * the product code, and stores the entity through ProductDaoUtil. Nothing happens when no
     * store info is available or the conversion returns null.
     */
    private void shoppingDetail(ProductVO bean) {
        StoreInfo storeInfo = getStoreInfo();
        if (storeInfo == null)
            return;
        MerchantProductEntity entity = JsonUtils.parseObject(JsonUtils.toJson(bean), MerchantProductEntity.class);
        if (entity == null) return;
        entity.setParentId(viewModel.uid);
        startActivity(ShoppingDetailsActivity.getIntent(requireContext(), "https://gz.market.example/market/index.action?marketCode=gz#/detailIndex?code=" + bean.getCode(), entity));
        ProductDaoUtil.insert(entity);
    }

    /**
     * Returns true when no login is cached and opens the WeChat login screen marked with actType
     * "shop"; returns false when someone is logged in.
     */
    private boolean IsLogin() {
        if (CacheUtils.getLoginVO() == null) {
            Intent intent = new Intent();
            intent.setClass(requireContext(), LoginWeChatActivity.class);
            intent.putExtra("actType", "shop");
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 权限获取
     */
    private void initPermission(ProductVO bean) {
        // Runs only after storage permission is granted. The product is stamped with the merchant
        // uid and the store's nickname and icon, then passed to the share screen as Gson JSON.
        PermissionUtils.requestStorage(requireContext(), () -> {
            Intent intent = new Intent(requireActivity(),
                    ShareProductActivity.class);
            bean.setParentId(viewModel.uid);
            bean.setAddress(getStoreInfo().archies.getNickName());
            bean.setUserIcon(getStoreInfo().archies.getIconUrl());
            intent.putExtra("imageData", new Gson().toJson(bean));
            startActivity(intent);
        });
    }

    private void showAbnormalDialog(String type, String text) {
        String title = getString(R.string.kind_tips);
        String message = text;
        String left = getString(R.string.text_knew);
        String right = getString(R.string.text_unfollow);
        // Only one button is shown for type "S1002" or "01", or when the store is not followed;
        // the right button then just says "knew" and the left label is empty. In any other case
        // the right button offers to unfollow.
        final boolean single = TextUtils.equals("S1002", type) || TextUtils.equals("01", type) || getStoreInfo().getIsAttention() != 1;
        if (single) {
            right = getString(R.string.text_knew);
            left = "";
        }
        AbnormalDialog = DialogUtil.showDialog(requireActivity(), title, message, left, right,
                v -> AbnormalDialog.dismiss(), v -> {
                    // With two buttons, unfollows only if the store is still followed when the button is tapped.
                    if (!single && getStoreInfo().getIsAttention() == 1)
                        viewModel.cancelAttention(true);
                    AbnormalDialog.dismiss();
                });
        AbnormalDialog.show();
    }

    //加入购物车 接口
    private void addCart(String goodsCode, String goodsName, String skuCode, int num) {
        // A count below 1 is raised to 1. For example, 0 or -3 adds one item.
        if (num < 1)
            num = 1;
        // The loading dialog is closed in onResult, on both success and failure replies.
        DialogUtils.show(requireActivity());
        Map<String, Object> map = new HashMap<>();
        map.put("goodsCode", goodsCode);
        map.put("goodsName", goodsName);
        // The specification text chosen in the buy dialog is sent as specId.
        map.put("specId", skuCode);
        map.put("goodsNum", num);

        RetrofitClient.createService().addProductToCart(map)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> t) throws Exception {
                        DialogUtils.dismiss();
                        if (t.isSuccess()) {
                            ToastUtils.showShort(R.string.added_successfully);
                        } else {
                            ToastUtils.showShort(t.getMsg());
                        }
                    }
                });
    }

    //立即购买
    private void buyNow(String goodsCode, String goodsName, String skuCode, int num) {
        // Quantity is clamped the same way as in addCart, so at least one unit is ordered.
        if (num < 1)
            num = 1;
        DialogUtils.show(requireActivity());
        Map<String, Object> map = new HashMap<>();
        map.put("goodsCode", goodsCode);
        map.put("goodsName", goodsName);
        map.put("specId", skuCode);
        map.put("goodsNum", num);

        RetrofitClient.createService().buyNow(map)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<ShoppingResultEntity>>() {
                    @Override
                    public void onResult(JsonResultModel<ShoppingResultEntity> t) throws Exception {
                        DialogUtils.dismiss();
                        if (t.isSuccess()) {
                            //刷新购物车数量
                            BuyerInfoEntity entity = new BuyerInfoEntity();
                            entity.setShoppingCartOrderNum(1);
                            RxBus.getDefault().post(entity);

                            // The new order's id is saved as a one-element list in the
                            // ConfirmOrderDataUtil singleton before the address check.
                            String orderNum = t.getData().getId();
                            List<String> list = new ArrayList<>();
                            list.add(orderNum);
                            //保存订单编号集合
                            ConfirmOrderDataUtil.getInstance().setList(list);
                            checkShippingAddress();
                        } else {
                            ToastUtils.showShort(t.getMsg());
                        }
                    }
                });
    }

    /**
     * Asks the server for the user's addresses with adressType 0, sent with AES and CBC switched
     * off.
     */
    private void checkShippingAddress() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("adressType", 0);
        OkPost<List<AddressEntity>> post = new OkPost<>(requireActivity(), "https://market.example/shopping/viewAddress.action?appType=1",
                new TypeReference<List<AddressEntity>>() {
                }.getType());
        post.setAes(false);
        post.setCbc(false);
        post.execute(hashMap, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> result) {
                DialogUtils.dismiss();
                // A successful reply with at least one address goes to order confirmation. A
                // failed reply, or a null or empty list, sends the user to add an address first.
                if (result.isSuccess() && result.getData() != null && result.getData().size() > 0) {
                    turnToConfirmOrder();
                } else {
                    emptyShippingAddress();
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                turnToConfirmOrder();
            }
        });
    }

    private void emptyShippingAddress() {
        Intent intent = new Intent(requireActivity(), AddAddressActivity.class);
        // The flag tells the add-address screen that order confirmation should follow.
        intent.putExtra("isTurnToConfirmOrder", true);
        startActivity(intent);
    }

    private void turnToConfirmOrder() {
        startActivity(new Intent(requireActivity(), ConfirmOrderActivity.class));
    }


    /**
     * Store info comes from whichever of the two host activities holds the fragment; any other
     * host gives null.
     */
    public StoreInfo getStoreInfo() {
        FragmentActivity activity = requireActivity();
        if (activity instanceof MerchantHomeSearchActivity) {
            return ((MerchantHomeSearchActivity) activity).getStoreInfo();
        }
        if (activity instanceof MerchantHomeSearchTypeActivity) {
            return ((MerchantHomeSearchTypeActivity) activity).getStoreInfo();
        }
        return null;
    }

    /**
     * False until changeShow has set a layout manager for the first time; after that the layout is
     * only rebuilt when the mode changes.
     */
    private boolean isSetManager = false;

    /**
     * Keeps the layout in line with the host's display mode. True means a 3-column grid and false
     * means a vertical list. For example, if the host switches to true while the adapter still
     * holds false, a GridLayoutManager(3) replaces the list and the adapter is told the new mode.
     * If both already agree, it returns without touching the layout.
     */
    public void changeShow() {
        // Calls made before initData has created the adapter are logged and ignored.
        if (showProductAdapter == null) {
            LoggerUtils.e("showProductAdapter==null");
            return;
        }
        FragmentActivity activity = requireActivity();
        if (activity instanceof MerchantHomeSearchActivity) {
            boolean showPicCollect = ((MerchantHomeSearchActivity) activity).isShowPicCollect();
            LoggerUtils.e("showPicCollect:" + showPicCollect);
            if (isSetManager) {
                if (showProductAdapter.isShowPicCollect() == showPicCollect) return;
            }
            isSetManager = true;
            if (showPicCollect) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
                binding.rvProduct.setLayoutManager(gridLayoutManager);
            } else {
                binding.rvProduct.setLayoutManager(new LinearLayoutManager(requireActivity()));
            }
            showProductAdapter.setShowPicCollect(showPicCollect);
        }
        if (activity instanceof MerchantHomeSearchTypeActivity) {
            boolean showPicCollect = ((MerchantHomeSearchTypeActivity) activity).isShowPicCollect();
            LoggerUtils.e("showPicCollect:" + showPicCollect);
            if (isSetManager) {
                if (showProductAdapter.isShowPicCollect() == showPicCollect) return;
            }
            isSetManager = true;
            if (showPicCollect) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
                binding.rvProduct.setLayoutManager(gridLayoutManager);
            } else {
                binding.rvProduct.setLayoutManager(new LinearLayoutManager(requireActivity()));
            }
            showProductAdapter.setShowPicCollect(showPicCollect);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_merchant_search;
    }

    @Override
    public int initVariableId() {
        return 67;
    }
}
