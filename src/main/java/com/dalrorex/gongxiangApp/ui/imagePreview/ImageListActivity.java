/*
 * Shows a full-screen, vertically paged list of products taken from the static ProductList, and
 * handles buying, collecting, searching and sharing from each page. The scroll listener drives the
 * title bar: any movement hides it, and a settled idle state posts a delayed fade-in. The same
 * idle state posts a LoadMoreEvent on EventBus, and item clicks start network chains that end in
 * other screens: spec fetch, buy dialog, cart or buy-now, address check, then confirm order. Image
 * taps open a share-type dialog. shareByType stores the chosen type, savePic downloads pictures
 * into DownImageUtils.files and stores a product copy, and shareComplete later reads all three to
 * finish the share. Both exit paths and the search return drop the pending fade and clear
 * ProductList.
 */
package com.dalrorex.gongxiangApp.ui.imagePreview;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.event.LoadMoreEvent;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecDetailEntity;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.utils.AppletsUtils;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.adapter.ImageListAdapter;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.ShareMethodEntity;
import com.dalrorex.gongxiangApp.ui.findkeyword.FindHotKeyWordActivity;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.search.CustomPagerSnapHelper;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.ui.share.ShareUtil;
import com.dalrorex.gongxiangApp.ui.share.utils.ShareUtils;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.DownImageUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.ShareImageDownloadUtil;
import com.dalrorex.gongxiangApp.util.ShareListener;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.widget.ShareTypeView;
import com.dalrorex.gongxiangApp.widget.camera.CameraActivity;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.tauth.DefaultUiListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Class: 纵向滚动图片
 */
public class ImageListActivity extends FragmentActivity implements ShareListener {
    /**
     * Pager of product pages, bound by ButterKnife.bind in onCreate, so it is null before that
     * call; initView sets its adapter, layout manager and snap helper.
     */
    @BindView(R.id.rv_scroll_image)
    public NestedRecyclerView rvScrollImage;
    private ImageListAdapter scrollImageAdapter;

    @BindView(R.id.et_search)
    EditText etSearch;
    /**
     * Adapter data size recorded at the last load-more request; the scroll listener compares it
     * with the current size to decide whether the whole list must be redrawn.
     */
    private int itemCount = 0;
    /**
     * Time in milliseconds of the last flagged load-more request; with the 3000 ms check in the
     * scroll listener, at most one flagged request goes out per three seconds.
     */
    private long loadTime = 0;
    @BindView(R.id.llTitle)
    LinearLayout llTitle;
    /**
     * Tag from the launching intent, copied into every LoadMoreEvent posted from the scroll
     * listener.
     */
    private String tag;
    /**
     * Fades the title bar in over one second, from fully transparent to opaque. It is posted with
     * a one-second delay once scrolling settles, and it is removed whenever scrolling starts or
     * the screen is left, so the bar stays hidden while the list moves.
     */
    private final Runnable runnable = () -> {
        llTitle.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1.0f);
        alphaAnimation.setDuration(1000);
        llTitle.startAnimation(alphaAnimation); //开始透明度动画
    };
    /**
     * 1-在当前页搜索并返回关键字
     */
    private int from;

    /**
     * The list is not passed in the intent; initView reads it from ProductList, so callers must
     * fill that list before starting this screen. uid is left empty here.
     */
    public static void showImage(Context context, String tag, int position, int from) {
        showImage(context,tag,position,from,"");
    }
    /**
     * Same extras as showImage, but started with request code 99. With from set to 1, a search
     * from this page ends the screen with RESULT_OK and the keyword under the extra "keyWork".
     */
    public static void showImageForResult(Activity activity,String tag, int position, int from,String uid) {
        Intent intent = new Intent(activity, ImageListActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("from", from);
        intent.putExtra("tag", tag);
        intent.putExtra("uid", uid);
        activity.startActivityForResult(intent,99);

    }
    /**
     * Puts position, from, tag and uid as extras. uid is read back only in llSearchPicture, and
     * only when from is 1.
     */
    public static void showImage(Context context,String tag, int position, int from,String uid) {
        Intent intent = new Intent(context, ImageListActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("from", from);
        intent.putExtra("tag", tag);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window settings come before setContentView, because requestWindowFeature throws
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scroll_image);
        // Fills the @BindView fields, which initView and initListener both use, so it must run
        // before them.
        ButterKnife.bind(this);

        initView();

        initListener();



    }

    public void initView() {
        // The position defaults to 0 when the extra is absent; the same value later picks the
        // first page shown.
        int position = getIntent().getIntExtra("position", 0);
        from = getIntent().getIntExtra("from", 0);
        if (from == 1) {
            etSearch.setHint("搜索商品");
        }
        tag = getIntent().getStringExtra("tag");
        scrollImageAdapter = new ImageListAdapter();
        rvScrollImage.setAdapter(scrollImageAdapter);
        // This layout manager catches IndexOutOfBoundsException thrown during layout and prints
        // it, so such an index error does not end the app.
        rvScrollImage.setLayoutManager(new LinearLayoutManager(this) {

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });

        // SnapHelper用于将RecyclerView滚动到指定的位置
        CustomPagerSnapHelper mSnapHelper = new CustomPagerSnapHelper();
        // SnapHelper类的attachToRecyclerView()方法，用于关联RecyclerView
        mSnapHelper.attachToRecyclerView(rvScrollImage);
        scrollImageAdapter.setFrom(from);

        // Reads the shared static product list that the caller filled. The back button, the back
        // key and the search return all clear this same list.
        List<MerchantDynamic> list = ProductList.getProductList();
        scrollImageAdapter.setNewData(list);
        // Called again after each settled scroll with the first visible position, keeping the
        // adapter's marked position in step with the page on screen.
        scrollImageAdapter.setShowSearchView(position);
        // Starting value for the size comparison in the scroll listener.
        itemCount = scrollImageAdapter.getData().size();
        // Opens directly at the requested page, without a smooth scroll.
        rvScrollImage.scrollToPosition(position);

        //取消局部刷新时的闪屏
        RecyclerView.ItemAnimator itemAnimator = rvScrollImage.getItemAnimator();
        // With change animations off, notifyItemChanged from collectProduct and cancelCollect
        // rebinds the row in place.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        findViewById(R.id.llSearchPicture).setOnClickListener(view -> llSearchPicture());
        // The back button and the back key in onKeyDown do the same cleanup: they remove the
        // pending fade and empty ProductList before leaving.
        findViewById(R.id.ivBack).setOnClickListener(view -> {
            llTitle.removeCallbacks(runnable);
            ProductList.clearProductList();
            finish();
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only cleans up on back; returning super's result leaves the default back handling, which
        // finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            llTitle.removeCallbacks(runnable);
            ProductList.clearProductList();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initListener() {
        // One handler for every child click inside a page. The view id picks the action, and ids
        // not listed are ignored.
        scrollImageAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MerchantDynamic item = scrollImageAdapter.getItem(position);
            // A position with no item ends the click before any action.
            if (item == null) {
                return;
            }
            switch (view.getId()) {
                case R.id.tv_to_buy:
                    // Buying first fetches the product's specs, then shows the buy dialog whose
                    // choices go to mOnBuyListen.
                    getProductSpecList(item);
                    break;
                case R.id.tv_detail:
                    //关联跳转
                    if (item == null) {
                        return;
                    }
                    // Opens the detail web page with the product code appended to its address, and
                    // passes the item along.
                    startActivity(ShoppingDetailsActivity.getIntent(this, "https://gz.market.example/market/index.action?marketCode=gz#/detailIndex?code=" + item.getCode(), item));
                    break;
                case R.id.llCollect:
                    // hasCollect 0 means not collected. Any other value is treated as collected,
                    // so the tap cancels the collection.
                    if (item.hasCollect == 0) {
                        collectProduct(item, position);
                    } else {
                        cancelCollect(item, position);
                    }
                    break;
                case R.id.llShare:
                    // Sharing needs a login. IsLogin opens the login screen and returns true when
                    // no login is cached, which ends the click here.
                    if (IsLogin()) return;
                    initPermission(item);
                    break;
                case R.id.ll_nick_name:
                    // Opens the shop screen with the item's holder as uid, and an empty nickname
                    // and icon URL.
                    Intent intent = new Intent(this, MerchantShopActivity.class);
                    intent.putExtra("uid", item.getHolder());
                    intent.putExtra("nickName", "");
                    intent.putExtra("iconUrl", "");
                    startActivity(intent);
                    break;
            }
        });
        rvScrollImage.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Time of the last handled idle state, kept per listener instance and separate from
            // loadTime.
            long lastTime = 0;


            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                // Computed on every state change but used only in the idle branch.
                int firstItemPosition = layoutManager.findFirstVisibleItemPosition();
                long currentTime = System.currentTimeMillis();
                // Example: with lastTime 10000, an idle state at 10200 is within 300 ms and falls
                // into the else branch, hiding the bar; an idle state at 10400 is handled and
                // moves lastTime to 10400.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && currentTime - lastTime > 300) {
                    llTitle.postDelayed(runnable, 1000); //延时显示标题栏
                    lastTime = currentTime;
                    // The event carries the first visible position plus 3; for example, page 5 on
                    // screen gives 8.
                    LoadMoreEvent event = new LoadMoreEvent(tag, firstItemPosition + 3);
                    scrollImageAdapter.setShowSearchView(firstItemPosition);
                    // Flags a load when 10 or fewer pages remain from the first visible one and
                    // the last flagged request is over 3000 ms old. Example: 30 items with page 20
                    // visible leaves 10, so a request is flagged and itemCount is snapshotted at
                    // 30.
                    if (scrollImageAdapter.getData().size() - firstItemPosition <= 10 && currentTime - loadTime > 3000) {
                        loadTime = currentTime;
                        event.setLoadMore(true);
                        itemCount = scrollImageAdapter.getData().size();
                    }
                    // Redraws the whole list only when the data size differs from the last
                    // snapshot, meaning items were added or removed since then.
                    if (itemCount != scrollImageAdapter.getData().size()) {
                        scrollImageAdapter.notifyDataSetChanged();
                    }
                    // Posted on every handled idle state; setLoadMore is true only when the check
                    // above passed.
                    EventBus.getDefault().post(event);

                } else {
                    // Dragging, settling, or an idle state too soon after the last one cancels the
                    // pending fade and hides the bar. INVISIBLE keeps the bar's layout space, so
                    // the list does not shift.
                    llTitle.removeCallbacks(runnable);
                    llTitle.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Tapping an image opens the share-type dialog for that product and that image URL.
        scrollImageAdapter.setOnImageItemClickListener(this::showImageDialog);

        // Outside search mode the field never keeps focus: gaining focus clears it at once and
        // opens the keyword search screen.
        etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            //非搜索模式时跳转向搜索界面
            if (from != 1) {
                if (hasFocus) {
                    etSearch.clearFocus();
                    startActivity(new Intent(this, FindHotKeyWordActivity.class));
                }
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is handled. Every path returns false, so the editor's default
            // handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String s = etSearch.getText().toString();
                // Empty text does nothing.
                if (StringUtils.isEmpty(s)) {
                    return false;
                }
                // Only in search mode is the keyword returned. Before returning RESULT_OK, it does
                // the same cleanup as the back paths.
                if (from == 1) {
                    llTitle.removeCallbacks(runnable);
                    ProductList.clearProductList();
                    Intent intent = new Intent();
                    intent.putExtra("keyWork",s);
                    setResult(RESULT_OK,intent );
                    finish();
                }
            }
            return false;
        });
    }

    /**
     * Opens the camera screen, forwarding the uid from the launching intent only in search mode.
     */
    private void llSearchPicture() {
        Intent intent=new Intent(this, CameraActivity.class);
        if (from==1){
            intent.putExtra("uid",getIntent().getStringExtra("uid"));
        }
        startActivity(intent);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any fade still queued on the title bar, so it does not run after the activity is
        // destroyed.
        llTitle.removeCallbacks(runnable);
        LoggerUtils.i("imageList----------------------onDestroy");
    }


    /**
     * Fetches the specs for the product code, marks the first one selected, stores the list on the
     * item, and opens the buy dialog. A successful reply without data or specs shows an error
     * toast instead; a failed reply shows the server message.
     */
    private void getProductSpecList(MerchantDynamic entity) {
        DialogUtils.show(this);
        HashMap<String, Object> data = new HashMap<>();
        data.put("goodsCode", entity.getCode());
        OkPost<GoodSpecDetailEntity> httpPostForm = new OkPost<GoodSpecDetailEntity>(ImageListActivity.this,
                "https://market.example/shopping/findGoodsSpec.action",
                new TypeReference<GoodSpecDetailEntity>() {
                }.getType()//描述的是转换的类型
        );
        // The AES and CBC options on OkPost are switched off here, as in the other shopping
        // requests in this class.
        httpPostForm.setAes(false);
        httpPostForm.setCbc(false);
        httpPostForm.execute(data, new RequestCallback<GoodSpecDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodSpecDetailEntity> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    if (result.getData() != null && result.getData().getGoodsSpec() != null) {
                        List<GoodSpecEntity> goodsSpec = result.getData().getGoodsSpec();
                        // With an empty spec list the dialog still opens, but with nothing
                        // preselected.
                        if (!goodsSpec.isEmpty()) {
                            goodsSpec.get(0).setSelected(true);
                        }
                        entity.setgVos(result.getData().getGoodsSpec());
                        DialogUtil.showBuyDialog(ImageListActivity.this, entity, mOnBuyListen);
                    } else {
                        MToastUtil.showBottomToast("获取产品规格失败，请稍后再试");
                    }
                } else {
                    MToastUtil.showBottomToast(result.getMsg());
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
     * Quantities below 1 are raised to 1 before sending, so a count of 0 or -2 adds one item.
     */
    private void addCart(String goodsCode, String goodsName, String specId, int goodsNum) {
        if (goodsNum < 1) {
            goodsNum = 1;
        }
        DialogUtils.show(this);
        HashMap<String, Object> data = new HashMap<>();
        data.put("goodsCode", goodsCode);
        data.put("goodsName", goodsName);
        data.put("specId", specId);
        data.put("goodsNum", goodsNum);
        OkPost<Object> httpPostForm = new OkPost<Object>(ImageListActivity.this,
                "https://market.example/shopping/addProductToCart.action?appType=1",
                new TypeReference<Object>() {
                }.getType()//描述的是转换的类型
        );
        httpPostForm.setAes(false);
        httpPostForm.setCbc(false);
        httpPostForm.execute(data, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    ToastUtils.showShort("添加成功");
                } else {
                    ToastUtils.showShort(result.getMsg());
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
     * Sends the same body as addCart to the buy-now endpoint. On success it posts a
     * BuyerInfoEntity with cart order count 1 on RxBus, stores the returned trade id as the only
     * entry in ConfirmOrderDataUtil's list, then checks the shipping address before the confirm
     * screen.
     */
    private void buyNow(String goodsCode, String goodsName, String specId, int goodsNum) {
        if (goodsNum < 1) {
            goodsNum = 1;
        }
        DialogUtils.show(this);
        HashMap<String, Object> data = new HashMap<>();
        data.put("goodsCode", goodsCode);
        data.put("goodsName", goodsName);
        data.put("specId", specId);
        data.put("goodsNum", goodsNum);
        OkPost<ShoppingResultEntity> httpPostForm = new OkPost<ShoppingResultEntity>(ImageListActivity.this,
                "https://market.example/shopping/buyNow.action?appType=1",
                new TypeReference<ShoppingResultEntity>() {
                }.getType()//描述的是转换的类型
        );
        httpPostForm.setAes(false);
        httpPostForm.setCbc(false);
        httpPostForm.execute(data, new RequestCallback<ShoppingResultEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ShoppingResultEntity> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    BuyerInfoEntity buyerInfoEntity = new BuyerInfoEntity();
                    buyerInfoEntity.setShoppingCartOrderNum(1);
                    RxBus.getDefault().post(buyerInfoEntity);
                    String ordinaryTradeId = result.getData().getId();
                    //合并订单ID
                    List<String> ids = new ArrayList<>();
                    ids.add(ordinaryTradeId);
                    ConfirmOrderDataUtil.getInstance().setList(ids);
                    //查看收货地址
                    checkShippingAddress();
                } else {
                    ToastUtils.showShort(result.getMsg());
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
     * The loading dialog shown by buyNow stays up until this reply dismisses it. At least one
     * saved address leads to the confirm-order screen. No address, or a failed result, opens the
     * add-address screen flagged to continue to confirmation, while a network failure goes
     * straight to the confirm-order screen.
     */
    private void checkShippingAddress() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("adressType", 0);
        OkPost<List<AddressEntity>> httpPostForm = new OkPost<List<AddressEntity>>(ImageListActivity.this,
                "https://market.example/shopping/viewAddress.action?appType=1",
                new TypeReference<List<AddressEntity>>() {
                }.getType()//描述的是转换的类型
        );
        httpPostForm.setAes(false);
        httpPostForm.setCbc(false);
        httpPostForm.execute(data, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess()) {
                    if (jsonResultModel.getData() != null && jsonResultModel.getData().size() > 0) {
                        turnToConfirmOrder();
                    } else {
                        emptyShippingAddress();
                    }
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
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("isTurnToConfirmOrder", true);
        startActivity(intent);
    }

    private void turnToConfirmOrder() {
        Intent deliverAddressIntent = new Intent(this, ConfirmOrderActivity.class);
        startActivity(deliverAddressIntent);
    }

    /**
     * Buy dialog callbacks. Both use the product code and description as goods code and goods
     * name; specName from onBuy is not sent.
     */
    private final DialogUtil.OnBuyListen mOnBuyListen = new DialogUtil.OnBuyListen() {
        @Override
        public void onShoppingCar(MerchantDynamic goodsDetail, int goodsNum, String specId) {
            addCart(goodsDetail.getCode(), goodsDetail.getDescription(), specId, goodsNum);
        }

        @Override
        public void onBuy(MerchantDynamic goodsDetail, int goodsNum, String specId, String specName) {
            buyNow(goodsDetail.getCode(), goodsDetail.getDescription(), specId, goodsNum);
        }
    };


    /**
     * 收藏商品  brother
     */
    private void collectProduct(MerchantDynamic mMerchantProduct, int position) {
        if (mMerchantProduct == null) {
            return;
        }
        // Builds a ProductVO from the item with fixed values for price type, increase, category,
        // crowd and state. Unlike the shopping calls, the request path here has no host and the
        // AES and CBC switches are left untouched.
        ProductVO productVO = new ProductVO();
        productVO.setCode(mMerchantProduct.getCode());
        productVO.setMediaType(String.valueOf(mMerchantProduct.getMediaType()));
        productVO.setProductId(mMerchantProduct.getId());
        productVO.setDescription(mMerchantProduct.getDescription());
        productVO.setTitle(mMerchantProduct.getTitle());
        productVO.setTid(mMerchantProduct.getTid());
        productVO.setPicturePath(mMerchantProduct.getPicturePath());
        productVO.setCollectPriceType(0);
        productVO.setIncrease("0");
        productVO.setPrice(mMerchantProduct.getPrice());
        productVO.setState(1);//收藏状态 0-取消收藏 1-已收藏
        productVO.setCategoryId("0");
        productVO.setCrowdId("0");

        new OkPost<ProductVO>(this, "/personProduct/V3/collectBrother.action?marketType=0",
                new TypeReference<ProductVO>() {
                }.getType()
        ).execute(productVO, new RequestCallback<ProductVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ProductVO> productVOJsonResultModel) {
                DialogUtils.dismiss();
                if (productVOJsonResultModel.isSuccess() && productVOJsonResultModel.getData() != null) {
                    ToastUtils.showShort("收藏成功");
                    // Updates the item in place and rebinds only its row. The tid stored here is
                    // what cancelCollect later sends as pid.
                    mMerchantProduct.hasCollect = 1;
                    mMerchantProduct.setTid(productVOJsonResultModel.getData().getTid());//收藏返回的产品id
                    Log.e("当前pid", mMerchantProduct.getTid());
                    scrollImageAdapter.notifyItemChanged(position);
                } else {
                    ToastUtils.showShort(productVOJsonResultModel.getMsg());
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
    private void cancelCollect(MerchantDynamic productVO, int position) {
        if (productVO == null) {
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        // pid is the tid that a successful collectProduct stored on the item.
        data.put("pid", productVO.getTid());
        data.put("id", productVO.getId());
        OkPost<String> httpPostForm = new OkPost<String>(this,
                "https://market.example/personProduct/deleteMarketShare.action?marketType=0&searchType=1",
                new TypeReference<String>() {
                }.getType()//描述的是转换的类型
        );
        httpPostForm.setAes(false);
        httpPostForm.setCbc(false);
        httpPostForm.execute(data, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    ToastUtils.showShort("已取消收藏");
                    productVO.hasCollect = 0;
                    scrollImageAdapter.notifyItemChanged(position);
                } else {
                    ToastUtils.showShort(result.getMsg());
                }
                scrollImageAdapter.notifyItemChanged(position);
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络异常，请稍后再试");
            }
        });
    }


    /**
     * 判断是否登录
     */
    private boolean IsLogin() {
        // Counts as logged in only when a login object is cached; otherwise it opens the login
        // screen with actType "shop" and returns true so the caller stops.
        if (CacheUtils.getLoginVO() == null) {
            Intent intent = new Intent();
            intent.setClass(this, LoginWeChatActivity.class);
            intent.putExtra("actType", "shop");
            startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * 分享权限
     */
    private void initPermission(MerchantDynamic productVO) {
        // Shows the storage-permission explanation, then requests read and write storage. Only
        // when both are granted does it close the explanation and open the share screen with the
        // item as Gson JSON; otherwise a toast is shown.
        showTurnToPermissiondescDialog();
        //获取权限
        RxPermissions rxPermissions = new RxPermissions(ImageListActivity.this);
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new ErrorHandleSubscriber<Boolean>() {
                    @Override
                    public void onResult(Boolean aBoolean) throws Exception {
                        if (!aBoolean) MToastUtil.showBottomToast("部分权限被拒绝,将导致某些功能不可用");
                        else {
                            if (mPermissionDialogT != null) mPermissionDialogT.dismiss();
                            Intent intent = new Intent(ImageListActivity.this, ShareProductActivity.class);
                            intent.putExtra("imageData", new Gson().toJson(productVO));
                            startActivity(intent);
                        }
                    }
                });
    }

    private MaterialDialog mPermissionDialogT;
    /**
     * Builds the dialog and fills its title and text once; later calls only show it again.
     */
    private void showTurnToPermissiondescDialog() {
        if (mPermissionDialogT == null) {
            mPermissionDialogT = DialogUtil.showCustomTopDialog(this, R.layout.dialog_common_permission, true, true);
            // 初始化自定义view
            TextView tvTitle = (TextView) mPermissionDialogT.findViewById(R.id.tvTitle);
            TextView tvContent = (TextView) mPermissionDialogT.findViewById(R.id.tvContent);
            tvTitle.setText(R.string.permissiondesc);
            tvContent.setText(R.string.wenjiandesc);
        }
        mPermissionDialogT.show();
    }


    /**
     * Makes one entry per string in share_type_pic. The entry containing 下载图片 is a format string
     * filled with the picture count, so a product with 4 pictures gets that title with 4.
     */
    private List<ShareMethodEntity> getShareList(MerchantDynamic model) {
        List<ShareMethodEntity> list = new ArrayList<>();
        String[] names = getResources().getStringArray(R.array.share_type_pic);
        for (String name : names) {
            ShareMethodEntity entity = new ShareMethodEntity();
            if (name.contains("下载图片")) {
                name = String.format(name, model.getPics().getPicList().size());
            }
            entity.setTitle(name);
            list.add(entity);
        }
        return list;
    }

    private MaterialDialog materialDialog;
    private ShareTypeView shareTypeView;

    /**
     * The dialog and its view are built once, but the item listener is replaced on each call so it
     * uses the current model and image URL.
     */
    private void showImageDialog(MerchantDynamic model, String imageUrl) {
        if (materialDialog == null) {
            materialDialog = DialogUtil.showBottomDialog(this, R.layout.dialog_share_type_layout);
            shareTypeView = (ShareTypeView) materialDialog.findViewById(R.id.share_type_dialog);
            materialDialog.findViewById(R.id.tv_cancel_share_type_dialog).setOnClickListener(v -> {
                materialDialog.dismiss();
            });
        }
        shareTypeView.setOnShareItemClickListen(s -> {
            //分享
            shareByType(s, model, imageUrl);
            materialDialog.dismiss();
        });
        // The list is rebuilt on every call, because the download title depends on this product's
        // picture count.
        shareTypeView.initPicData(getShareList(model));
        materialDialog.show();
    }

    private String mShareType = "";

    /**
     * Keeps the chosen title in mShareType so that shareComplete can finish the share after the
     * download.
     */
    private void shareByType(String s, MerchantDynamic model, String imageUrl) {
        if (s == null) {
            return;
        }
        mShareType = s;
        // Matched with contains before the switch, because this title has the count formatted into
        // it. It downloads every picture rather than only the first.
        if (s.contains("下载图片")) {
            DownImageUtils.files.clear();
            savePic(model, false);
            return;
        }
        // Most targets clear the shared file list, download only the first picture through
        // savePic, and finish in shareComplete; when the app is missing, only a toast is shown.
        // The two friend and moments cases share the tapped URL directly, and 下载单张 saves it to the
        // gallery.
        switch (s) {
            case "微商相册":
                // Each app-bound case first checks by package name that the target app is
                // installed.
                if (CommonShareUtils.checkPackInfo(this, "com.truedian.dragon")) {
                    DownImageUtils.files.clear();
                    savePic(model);
                } else
                    ToastUtils.showShortSafe("请先安装微商相册");
                break;
            case "抖音":
                if (CommonShareUtils.checkPackInfo(this, "com.ss.android.ugc.aweme")) {
                    DownImageUtils.files.clear();
                    savePic(model);
                } else {
                    ToastUtils.showShortSafe("请先安装抖音");
                }
                break;
            case "QQ空间":
                if (CommonShareUtils.checkPackInfo(this, "com.tencent.mobileqq")) {
                    DownImageUtils.files.clear();
                    savePic(model);
                } else {
                    ToastUtils.showShortSafe("请先安装QQ");
                }
                break;
            case "小红书":
                if (CommonShareUtils.checkPackInfo(this, "com.xingin.xhs")) {
                    DownImageUtils.files.clear();
                    savePic(model);
                } else {
                    ToastUtils.showShortSafe("请先安装小红书");
                }
                break;
            case "朋友圈":
                if (CommonShareUtils.checkPackInfo(this, "com.tencent.mm")) {
                    CommonShareUtils.sharePicSingleByUrl(imageUrl, 1);
                } else {
                    ToastUtils.showShortSafe("请先安装微信");
                }
                break;
            case "微博":
                if (CommonShareUtils.checkPackInfo(this, "com.sina.weibo")) {
                    // Shares the picture URL list and description directly, without downloading; a
                    // missing or empty list does nothing.
                    if (model.getPics() != null && model.getPics().getPicList() != null && model.getPics().getPicList().size() != 0) {
                        ShareUtils.INSTANCE.shareWeiBo(model.getPics().getPicList(), model.getDescription(),false);
                    }
                } else {
                    ToastUtils.showShortSafe("请先安装微博");
                }
                break;
            case "下载单张":
                CommonShareUtils.getInstance(this).saveToGalleryByUrl(imageUrl);
                break;
            case "微信好友":
                if (CommonShareUtils.checkPackInfo(this, "com.tencent.mm")) {
                    CommonShareUtils.sharePicSingleByUrl(imageUrl, 0);
                } else {
                    ToastUtils.showShortSafe("请先安装微信");
                }
                break;
            // Downloads the tapped image into bytes, then the byte[] overload of shareByType sends
            // it.
            case "小程序":
                // 先下载图片，再分享到小程序
                downloadProductImage(imageUrl, model);
                break;
            // Downloads the first picture, copies the description to the clipboard, then starts
            // the target app through an explicit component. A launch failure is caught and shown
            // as a toast.
            case "咸鱼":
                DownImageUtils.files.clear();
                savePic(model);
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", model.getDescription());
                clipboardManager.setPrimaryClip(clipData);
                Toast.makeText(this, "复制成功！", Toast.LENGTH_SHORT).show();
                // 跳转到咸鱼
                ComponentName componentName = new ComponentName("com.taobao.idlefish",
                        "com.taobao.fleamarket.home.activity.InitActivity");
                Intent intent = new Intent();
                try {
                    intent.setComponent(componentName);
                    startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showToast("跳转咸鱼异常，请检查是否安装咸鱼app！");
                }
                break;
            // Copies the description to the clipboard and downloads the first picture;
            // shareComplete then passes the files to ShareUtil.sendMoreImage.
            case "更多":
                ClipboardManager cp = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", model.getDescription());
                cp.setPrimaryClip(clip);
                DownImageUtils.files.clear();
                savePic(model);
                break;
            case "Facebook":
                DownImageUtils.files.clear();
                savePic(model);
                break;
        }
    }

    /**
     * Downloads only the first picture, which the share targets in shareByType use by default.
     */
    private void savePic(MerchantDynamic navCategory) {
        savePic(navCategory, true);
    }
    /**
     * Copy of the item made by savePic; shareComplete reads its description, so a download must
     * have set it first.
     */
    private ProductVO product;
    /**
     * Number of finished downloads in the current savePic run, reset when each run starts.
     */
    private int loaderCount = 0;

    private void savePic(MerchantDynamic navCategory, boolean isSinglePic) {

        // Copies the item through a JSON round trip. A null result closes any dialog and stops
        // before the download.
        product = JsonUtils.parseObject(JsonUtils.toJson(navCategory), ProductVO.class);
        if (product == null) {
            DialogUtils.dismiss();
            return;
        }
        loaderCount = 0;
        DialogUtils.show(this, false);
        List<String> imageDownloadUrl = new ArrayList<>();
        // Single mode needs at least one picture and takes the first; otherwise the whole picture
        // list is queued.
        if (isSinglePic) {
            imageDownloadUrl.add(navCategory.getPics().getPicList().get(0));
        } else {
            imageDownloadUrl.addAll(navCategory.getPics().getPicList());
        }
        //加载图片
        new DownImageUtils(this, product, imageDownloadUrl, uri -> {
            // Shows progress after each image. With 4 URLs the second callback shows 2 / 4.0 * 100
            // = 50%; the int cast truncates, so 1 of 3 shows 33%.
            DialogUtils.setMessage("下载图片资源" + (int) (++loaderCount / (imageDownloadUrl.size() * 1.0f) * 100) + "%");
            // After the last image, the gallery save runs and this activity is registered as the
            // ShareListener whose shareComplete sends the files.
            if (loaderCount >= imageDownloadUrl.size()) {
                //下载完成分享
                CommonShareUtils instance = CommonShareUtils.getInstance(ImageListActivity.this);
                instance.saveToGallery(uri, navCategory.getDescription());
                instance.setShareListener(ImageListActivity.this);
            }
        }).startDownLoad();
    }
    /**
     * Shows a loading dialog and downloads one image into bytes, which go to the byte[]
     * shareByType. An error closes the dialog and shows the message.
     */
    private void downloadProductImage(String imageUrl, MerchantDynamic model) {
        DialogUtils.show(this, "图片下载中...");
        ShareImageDownloadUtil.downloadImage(this, imageUrl, new ShareImageDownloadUtil.OnDownloadCallback() {
            @Override
            public void onSuccess(byte[] imageData) {
                DialogUtils.dismiss();
                shareByType(imageData, model);
            }

            @Override
            public void onError(String errorMessage) {
                DialogUtils.dismiss();
                MToastUtil.showBottomToast( errorMessage);
            }
        });
    }
    /**
     * Null bytes stop here. The id comes from the cached city contact's marketSmallId when one is
     * cached, otherwise a fixed string is passed.
     */
    private void shareByType(byte[] imageData, MerchantDynamic model) {
        if (imageData == null) return;
        if(CacheUtils.getCityContact() != null){
            AppletsUtils.shareProductApplets(model, imageData, CacheUtils.getCityContact().marketSmallId);
        }else{
            AppletsUtils.shareProductApplets(model, imageData, "YOUR_MINI_PROGRAM_ID");
        }
    }
    /**
     * 分享图片完成
     */
    @Override
    public void shareComplete() {
        // Runs after the download path. The saved mShareType picks how DownImageUtils.files and
        // the product description are sent, and types not listed do nothing.
        if (mShareType == null) {
            return;
        }
        switch (mShareType) {
            //微商分享
            case "微商相册":
                ShareUtil.sendImagetoAPP(this, DownImageUtils.files, "微商相册", product.getDescription());

                break;
            case "更多":
                ShareUtil.sendMoreImage(this, DownImageUtils.files, "分享图片", product.getDescription());

                break;
            case "QQ空间":
                shareToQzone(DownImageUtils.files);
                break;
            case "小红书":
                ShareUtils.INSTANCE.littleredbook(this, DownImageUtils.files,false);
                break;
            case "抖音":
                ShareUtils.INSTANCE.douYun(this, DownImageUtils.files,false);
                break;
            case "Facebook":
                ShareUtils.INSTANCE.shareFacebook(DownImageUtils.files, product.getDescription(),false);
                break;

            default:
                break;
        }
    }
    /**
     * Listener handed to every publishToQzone call from shareToQzone.
     */
    private final IUiListener listener = new DefaultUiListener();

    /**
     * Builds a publish request for the Tencent SDK with req_type 3, a fixed title and target URL,
     * and only the first local image path. The call is posted to SampleApplication's main handler
     * rather than run inline.
     */
    void shareToQzone(List<String> imagePaths) {

        //分享到QQ空间
        final Tencent mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        final Bundle params = new Bundle();
        params.putInt("req_type", 3);

        params.putString("title", "Title");
        params.putString("targetUrl", "http://www.qq.com");//点击后跳转网址
        //分享的图片,以ArrayList<String>的类型传入,以下分享一张图片

        ArrayList<String> imgUrlList = new ArrayList<>();
        if (imagePaths != null)
            imgUrlList.add(imagePaths.get(0));//本地图片路径

        params.putStringArrayList("imageUrl", imgUrlList);
        //可选
        Bundle extMap = new Bundle();
        extMap.putString("hulian_extra_scene", "");
        extMap.putString("hulian_call_back", "");
        params.putBundle("extMap", extMap);

        SampleApplication.getMainHandler().post(new Runnable() {
            @Override
            public void run() {

                if (mTencent != null) {

                    mTencent.publishToQzone(ImageListActivity.this, params, listener);
                }
            }
        });

    }


    /**
     * Returns the same layout resource that onCreate passes to setContentView.
     */
    public int intiLayout() {
        return R.layout.activity_scroll_image;
    }

}
