/*
 * Shows one merchant's storefront: the store header (avatar, background, stats, tags, follow
 * state), a row-paged label strip and a paged product list. Store data and products come from
 * MerchantHomeModel through LiveData events, while cart, buy-now, address, remark and pin requests
 * are sent here directly with Retrofit or OkPost. Most user actions pass the same gates first:
 * IsLogin, an optional phone-binding check and the store's isConcatClose flag. EventBus is
 * registered in initData and unregistered in onDestroy. scrollToPosition links LoadMoreEvent from
 * the image preview to onResume so the list can return to the previewed item.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.dao.ProductDaoUtil;
import com.dalrorex.gongxiangApp.databinding.ActivityMerchantHomeBinding;
import com.dalrorex.gongxiangApp.event.AddCartEvent;
import com.dalrorex.gongxiangApp.event.AttentionTopEvent;
import com.dalrorex.gongxiangApp.event.LoadMoreEvent;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.http.HttpUtils;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.manager.GreenDaoManager;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.ShoppingCartActivity;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.pay.utils.AppletsUtils;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.permission.PermissionUtils;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.ui.automaticForward.AutomaticForwardActivity;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;
import com.dalrorex.gongxiangApp.ui.entity.CityContact;
import com.dalrorex.gongxiangApp.ui.entity.EaseUser;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.RankTag;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;
import com.dalrorex.gongxiangApp.ui.entity.StoreTag;
import com.dalrorex.gongxiangApp.ui.evaluate.StoreEvaluateListActivity;
import com.dalrorex.gongxiangApp.ui.feedback.ComplaintActivity;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImageListActivity;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.main.StrategyWebView;
import com.dalrorex.gongxiangApp.ui.merchant.model.MerchantHomeModel;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.util.BindPhoneDialog;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonShareUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.PicUtils;
import com.dalrorex.gongxiangApp.util.ProductUtils;
import com.dalrorex.gongxiangApp.util.ResUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.TimeUtil;
import com.dalrorex.gongxiangApp.util.Util;
import com.dalrorex.gongxiangApp.util.dialog.BaseNiceDialog;
import com.dalrorex.gongxiangApp.util.dialog.NiceDialog;
import com.dalrorex.gongxiangApp.util.dialog.ViewConvertListener;
import com.dalrorex.gongxiangApp.util.dialog.ViewHolder;
import com.dalrorex.gongxiangApp.util.glide.ManagerImage;
import com.dalrorex.gongxiangApp.widget.camera.CameraActivity;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.BarUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商家主页
 */
public class MerchantHomeActivity extends SwipeActivity<ActivityMerchantHomeBinding, MerchantHomeModel> {
    /**
     * Product list adapter; it must exist before initListener attaches its child-click listener
     * and before initSkeletonHeader binds the skeleton to it, which is why initData creates it
     * first.
     */
    private MerchantProductAdapter showProductAdapter;
    /**
     * Each adapter item is one row of up to five labels (a List of UserLabelBean), as produced by
     * CommonUtils.splitList in setLabel.
     */
    private MerchantUserLabelAdapter userLabelAdapter;
    /**
     * Non-null only while the placeholder is on screen; the loadDataEvent observer uses null to
     * mean it has already been hidden, so the hide runs once.
     */
    private RecyclerViewSkeletonScreen skeletonScreen;
    /**
     * Held in a field so the click lambdas passed to DialogUtil.copyWXSuccess can dismiss the
     * dialog they belong to.
     */
    private MaterialDialog materialDialog = null;
    /**
     * Reassigned on every showAbnormalDialog call; its button lambdas read this field, so they
     * dismiss the most recently built dialog.
     */
    private MaterialDialog AbnormalDialog;
    /**
     * Filled from CacheUtils in turnToApplets, and its sourceQcSmallId is passed on to
     * AppletsUtils.
     */
    private CityContact cityContact;
    /**
     * Kept so the first button lambda in showExceptionDialog can dismiss it.
     */
    private MaterialDialog exceptionDialog;
    /**
     * Kept so both lambdas in showAttentionDialog can dismiss it.
     */
    private MaterialDialog AttentionDialog;
    /**
     * Pending list position from a LoadMoreEvent; -1 means none. onResume consumes it once the
     * adapter holds that many items.
     */
    private int scrollToPosition = -1;

    /**
     * 是否置顶
     */
    private Boolean isShowTop = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_merchant_home;
    }

    @Override
    public int initVariableId() {
        // 布局中 viewModel 变量的绑定 id
        return 67;
    }

    /**
     * Starts with a transparent status bar and light-mode off; updateTop later flips light mode as
     * the app bar collapses and expands.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏全透明
        BarUtils.setStatusBarColor(this, getResources().getColor(android.R.color.transparent)); //设置状态栏颜色
        BarUtils.setStatusBarLightMode(this, false); //设置状态栏深色浅色
    }

    /**
     * Order matters here: the adapter is bound before initView and initListener use it, uid is
     * read from the intent before the store and product requests start, and the skeleton is bound
     * after the adapter exists.
     */
    @Override
    public void initData() {
        // Paired with unregister in onDestroy; it delivers the AddCartEvent and LoadMoreEvent
        // handlers below.
        EventBus.getDefault().register(this);
        binding.rvProduct.setLayoutManager(new LinearLayoutManager(this));
        showProductAdapter = new MerchantProductAdapter();
        // BaseQuickAdapter-style binding attaches the adapter to rvProduct, so child-click
        // callbacks receive positions in this list.
        showProductAdapter.bindToRecyclerView(binding.rvProduct);
        initView();
        initListener();
        viewModel.uid = getIntent().getStringExtra("uid");
        viewModel.getStoreInfo();
        // The cart entry starts hidden and is shown only by a positive cart count
        // (initShoppingData, AddCartEvent) or a successful addCart.
        binding.rlCart.setVisibility(View.GONE);
        initShoppingData();

        // The first page uses the same (false, false) arguments as pull-to-refresh.
        viewModel.requestProduct(false, false);
        // The skeleton covers the list until the first loadDataEvent hides it and reveals the
        // header sections.
        initSkeletonHeader();
        Glide.with(this).asGif().load(R.drawable.gif_search).into(binding.titleSearch.ivSearchGif);
        if (LangUtils.isZh()) {
            binding.layoutUser.ivEditName.setImageResource(R.mipmap.icon_edit_store_name);
        } else {
            binding.layoutUser.ivEditName.setImageResource(R.mipmap.icon_edit_store_name);
        }
    }

    /**
     * Connects each view-model LiveData to a UI update. All observers are tied to this activity's
     * lifecycle.
     */
    @Override
    public void initViewObservable() {
        // First-page and refresh results. The first delivery also replaces the skeleton by making
        // flHeader and llShopType visible.
        viewModel.loadDataEvent.observe(this, productVOS -> {
            if (skeletonScreen != null) {
                binding.layoutUser.flHeader.setVisibility(View.VISIBLE);
                binding.layoutType.llShopType.setVisibility(View.VISIBLE);
                skeletonScreen.hide();
                skeletonScreen = null;
            }
            // Both the footer and the header are finished whichever gesture started the request,
            // so neither indicator keeps spinning.
            binding.ptr.finishLoadMore();
            binding.ptr.finishRefresh();
            // A null or empty page leaves the current items in place; otherwise the list jumps to
            // the top before its data is replaced.
            if (productVOS != null && !productVOS.isEmpty()) {
                binding.rvProduct.scrollToPosition(0);
                showProductAdapter.setNewData(productVOS);
            }
        });
        // A null or empty next page disables load-more. onRefresh turns it back on.
        viewModel.loadMoreEvent.observe(this, productVOS -> {
            binding.ptr.finishLoadMore();
            binding.ptr.finishRefresh();
            // Covers null and empty lists the same way.
            if (productVOS == null || productVOS.isEmpty()) {
                //没有更多;
                binding.ptr.setEnableLoadMore(false);
            } else {
                // Appends the page after the existing items; positions of items already shown do
                // not change.
                showProductAdapter.addData(productVOS);
            }
        });
        // Store info drives the whole header. Follow-state changes reuse updateAttention without
        // redrawing the rest.
        viewModel.storeInfoEvent.observe(this, this::setUserInfo);
        viewModel.exceptionEvent.observe(this, this::showExceptionDialog);
        viewModel.updateAttentionEvent.observe(this, this::updateAttention);
        // Fires after getProductSpecList was requested for a product that had no preloaded specs
        // (add-to-cart path), and then opens the same buy dialog with mOnBuyListen.
        viewModel.goodSpecDetailEvent.observe(this, productVO -> {
            if (productVO == null) {
                return;
            }
            DialogUtil.showBuyDialog(this, productVO.formatToMerchantDynamic(), mOnBuyListen);
        });
        //更新适配器
        viewModel.updateAdapter.observe(this, position -> {
            // Refreshes only the row whose collect state changed; the position comes from
            // collectProduct or cancelCollect.
            if (position == null) {
                return;
            }
            showProductAdapter.notifyItemChanged(position);
        });

    }

    /**
     * Sets up the header fade, the label strip and the name-edit entry. Click wiring is in
     * initListener.
     */
    private void initView() {
        binding.ivCollect.setImageResource(ResUtils.iconAlbum());
        // The offset i is 0 when the bar is fully expanded and grows more negative as it
        // collapses. alpha = |i| / 225dp, clamped to [0.2, 1]. Example at 3 px/dp (225dp = 675px):
        // i = -135 gives 0.2, i = -337 gives about 0.5, i = -900 gives 1.33, which is clamped to
        // 1. The bar counts as at the top while |i| <= 3.
        binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            float alpha = (Math.abs(i) * 1.0f) / Util.dp2px(this, 225f);
            if (alpha > 1) {
                alpha = 1f;
            }
            if (alpha < 0.2f) {
                alpha = 0.2f;
            }
            updateTop(Math.abs(i) <= 3, alpha, i);
        });
        // Horizontal layout for the label rows. Any IndexOutOfBoundsException thrown during child
        // layout is printed and swallowed instead of propagating.
        binding.layoutType.rvType.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        });
        userLabelAdapter = new MerchantUserLabelAdapter();
        binding.layoutType.rvType.setAdapter(userLabelAdapter);
        // Position 0 with llType1 is the synthetic "all types" entry that setLabel puts at the
        // head of the first row; it opens the full label list in a dialog. Every other cell goes
        // to clickSearch with its row.
        userLabelAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (position == 0 && (view.getId() == R.id.llType1)) {
                MerchantHomeDialog.showMerchantTypeDialog(this, viewModel.storeInfo.getUserLabel());
                return;
            }
            // The item is a whole row of labels, not a single label; clickSearch picks the cell.
            List<StoreInfo.UserLabelBean> item = userLabelAdapter.getItem(position);
            if (item == null) {
                return;
            }
            clickSearch(view, item);
        });
        // ivEditName is visible only while following (see updateAttention), so the pin/remark
        // sheet is reachable only then.
        binding.layoutUser.ivEditName.setOnClickListener(v -> {
            showAttentionTop();
        });

    }

    /**
     * Turns the clicked cell id into an index within the row (llType1 is 0 through llType5 is 4),
     * then opens the label search for that label. Example: llType3 in the second row gives p = 2,
     * the eighth entry overall. An id outside the five returns early. A null from
     * CommonUtils.getItem (for example a short last row) also returns. Cell 0 of the first row
     * never reaches here because initView handles it.
     */
    private void clickSearch(View view, List<StoreInfo.UserLabelBean> item) {
        int p = -1;
        switch (view.getId()) {
            case R.id.llType1:
                p = 0;
                break;
            case R.id.llType2:
                p = 1;
                break;
            case R.id.llType3:
                p = 2;
                break;
            case R.id.llType4:
                p = 3;
                break;
            case R.id.llType5:
                p = 4;
                break;
        }
        if (p < 0) {
            return;
        }
        StoreInfo.UserLabelBean bean = CommonUtils.getItem(item, p);
        if (bean == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("uid", viewModel.uid);
        bundle.putString("selectLabel", bean.getLabel_id());
        startActivity(MerchantHomeSearchTypeActivity.class, bundle);
    }

    /**
     * @Description: RecyclerView第一行设置打开页面的骨架骨架
     */
    public void initSkeletonHeader() {
        // Header-style skeleton: the shop-header placeholder first, then the item placeholder
        // repeated, ten rows in all, shimmering at a 20-degree angle over one second.
        skeletonScreen = Skeleton.bind(binding.rvProduct)
                .adapter(showProductAdapter)
                .shimmer(true)
                .angle(20)
                .count(10)
                .frozen(false)
                .color(R.color.line)
                .duration(1000)
                .itemRepeatType(RecyclerViewSkeletonScreen.Builder.ItemRepeatType.Header)
                .loadArrayOfLayouts(new int[]{R.layout.item_skeleton_merchant_shop_heard, R.layout.item_skeleton_dynic})
                .show();
    }


    /**
     * @Description: 全屏骨架屏的覆盖
     */
    public void initSkeleton() {
        // Full-list variant that uses only the item placeholder layout. It reassigns the same
        // skeletonScreen field, so the first-load observer would hide it the same way.
        skeletonScreen = Skeleton.bind(binding.rvProduct)
                .adapter(showProductAdapter)
                .shimmer(true)
                .angle(20)
                .count(10)
                .frozen(false)
                .color(R.color.line)
                .duration(1000)
                .load(R.layout.item_skeleton_dynic)
                .show();
    }


    /**
     * Wires refresh and load-more paging, navigation buttons, product row actions, the list/grid
     * toggle and the header entry points.
     */
    private void initListener() {
        binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The (true, false) arguments ask for the next page; results come back through
                // loadMoreEvent.
                viewModel.requestProduct(true, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh clears the first label filter slot and re-enables load-more, which an
                // empty loadMoreEvent may have disabled, before asking for page one again.
                viewModel.labelId[0] = "";
                binding.ptr.setEnableLoadMore(true);
                viewModel.requestProduct(false, false);
            }
        });
        binding.titleSearch.ivBack.setOnClickListener(v -> finish());
        binding.titleSearch.ivBack2.setOnClickListener(v -> finish());
        // Keeps the segment indicator in llLine in step with the label rows. Each row is one page
        // and has a matching segment at the same index, built by setLabel. SETTLING is skipped, so
        // the update happens on IDLE or DRAGGING rather than mid-fling.
        binding.layoutType.rvType.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                /** 获取第一个可见view的位置*/
                int firstItem = layoutManager.findFirstVisibleItemPosition();
                // Every segment is restyled, so exactly one whose index equals firstItem is
                // widened and highlighted.
                int childCount = binding.layoutType.llLine.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View lineView = binding.layoutType.llLine.getChildAt(i);
                    updateLine(i, firstItem, lineView, childCount);
                }
            }
        });

        binding.layoutUser.flFollow.setOnClickListener(v -> viewModel.clickAttention());
        binding.titleSearch.tvComplainWhite.setOnClickListener(v -> complaint());
        binding.rlContact.setOnClickListener(v -> turnToChat());
        binding.rlCopyWx.setOnClickListener(v -> copyWx());
        binding.rlWx.setOnClickListener(v -> showShopCarte());
        binding.rlTagZdzf.setOnClickListener(v -> zdzf());
        // Child-click dispatch for product rows. A browse record is added for every handled child
        // click before the per-view action runs.
        showProductAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ProductVO item = showProductAdapter.getItem(position);
            if (item == null) {
                return;
            }
            ProductUtils.addBrowse(item.getId());
            switch (view.getId()) {
                case R.id.rlContentMerchantShopItem:
                    shoppingDetail(item);
                    break;
                case R.id.ivPicture:
                // The whole adapter list is handed over through the static ProductList holder. The
                // "merchant_shop" tag is the one onEvent(LoadMoreEvent) checks when the preview
                // reports a position or asks for more.
                case R.id.iv_pic1:
                    //预览图片
                    ProductList.setProductData(showProductAdapter.getData());
                    ImageListActivity.showImageForResult(this, "merchant_shop", position, 1, viewModel.uid);
                    break;
                case R.id.tv_share:
                    // IsLogin returns true when it has just opened the login screen, so the action
                    // stops there.
                    if (IsLogin()) {
                        return;
                    }
                    initPermission(item);
                    break;
                case R.id.tv_state:
                    // Opens a fixed terms page in the app's WebViewActivity.
                    Intent intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", "https://gz.market-app.example/html/term.html");
                    startActivity(intent);

                    break;
                // Phone gate: an account with mobileVerified == 0 sees the bind-phone dialog
                // unless the stored "newTimeMillis" falls on today. A value of -1 (never stored)
                // always shows the dialog. Example: a timestamp from yesterday makes today false,
                // so the dialog shows and nothing is collected.
                case R.id.ivCollection:
                    //收藏
                    if (IsLogin()) {
                        return;
                    }
                    if (CacheUtils.getLoginVO().getUser().getMobileVerified() == 0) {
                        long newTimeMillis = DataHelper.getLongSF(this, "newTimeMillis");
                        boolean today = TimeUtil.isToday(newTimeMillis);
                        if (!today || newTimeMillis == -1) {
                            BindPhoneDialog.showBindPhoneDialog(this);
                            return;
                        }
                    }
                    // hasCollect 0 means not yet collected. The position is passed along so
                    // updateAdapter can later refresh that one row.
                    if (item.hasCollect == 0) {
                        viewModel.collectProduct(position, item);
                    } else {
                        viewModel.cancelCollect(position, item);
                    }
                    break;
                case R.id.ivAddCartMerchantShopItem:
                    //购物车
                    if (IsLogin()) {
                        return;
                    }
                    if (CacheUtils.getLoginVO().getUser().getMobileVerified() == 0) {
                        long newTimeMillis = DataHelper.getLongSF(this, "newTimeMillis");
                        boolean today = TimeUtil.isToday(newTimeMillis);
                        if (!today || newTimeMillis == -1) {
                            BindPhoneDialog.showBindPhoneDialog(this);
                            return;
                        }
                    }
                    // Same login and phone gates as collecting, plus store checks: missing store
                    // info does nothing, and a blocked store shows the "01" single-button notice.
                    if (viewModel.storeInfo == null) {
                        return;
                    }
                    if (viewModel.storeInfo.isConcatClose()) {
                        showAbnormalDialog("01", getString(R.string.blocked_due_tips));
                        return;
                    }
                    // Products whose spec list came with the page open the buy dialog at once.
                    // Otherwise the specs are fetched and goodSpecDetailEvent opens it.
                    if (!item.getgVos().isEmpty()) {
                        DialogUtil.showBuyDialog(this, item.formatToMerchantDynamic(), mOnBuyListen);
                    } else {
                        viewModel.getProductSpecList(item);
                    }
                    break;
            }
        });
        // The list/grid toggle fades in over 1000 ms once scrolling stops and fades out over 500
        // ms as soon as any other scroll state starts. The visibility checks stop an animation
        // from restarting while the toggle is already in the target state.
        binding.rvProduct.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (binding.llChangeShow.getVisibility() == View.VISIBLE) {
                        return;
                    }
                    binding.llChangeShow.setVisibility(View.VISIBLE);
                    AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
                    alphaAnimation.setDuration(1000);
                    binding.llChangeShow.startAnimation(alphaAnimation);
                } else {
                    if (binding.llChangeShow.getVisibility() == View.GONE) {
                        return;
                    }
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                    alphaAnimation.setDuration(500);
                    binding.llChangeShow.startAnimation(alphaAnimation);
                    binding.llChangeShow.setVisibility(View.GONE);
                }
            }
        });
        // showPicCollect true means the grid is showing, so it switches to a vertical list.
        // Otherwise it switches to a three-column grid. Then the adapter flag is flipped.
        // ivCollect shows iconAlbum in list mode and iconList in grid mode, matching the initial
        // icon set in initView.
        binding.llChangeShow.setOnClickListener(v -> {
            boolean showPicCollect = showProductAdapter.isShowPicCollect();
            if (showPicCollect) {
                // Linear list for the non-grid mode; its vertical-scroll override returns true.
                binding.rvProduct.setLayoutManager(new LinearLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return true;
                    }
                });
            } else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                binding.rvProduct.setLayoutManager(gridLayoutManager);
            }
            showProductAdapter.setShowPicCollect(!showPicCollect);
            binding.ivCollect.setImageResource(showPicCollect ? ResUtils.iconAlbum() : ResUtils.iconList());
        });
        binding.rlCart.setOnClickListener(v -> startActivity(new Intent(this, ShoppingCartActivity.class)));
        // Avatar, store-data row and nickname all open the same store-info web page.
        binding.layoutUser.cvUserHead.setOnClickListener(v -> storeData());
        binding.layoutType.llStoreData.setOnClickListener(v -> storeData());
        binding.layoutUser.tvNickName.setOnClickListener(v -> storeData());
        binding.layoutType.tvShopDetail.setOnClickListener(v -> {
            // Reviews list for this seller, keyed by the page's uid.
            Intent intent = new Intent(this, StoreEvaluateListActivity.class);
            intent.putExtra("sellerUid", viewModel.uid);
            startActivity(intent);
        });
        binding.layoutUser.tvDesc.setOnClickListener(v -> {
            if (viewModel.storeInfo == null) {
                return;
            }
            // Full store description in a dialog; nothing happens until store info has loaded.
            DialogUtils.showShopInfo(this, getString(R.string.text_intro), viewModel.storeInfo.getUser().getDescription());
        });
        // The camera screen receives the uid of this store.
        binding.titleSearch.ivImage.setOnClickListener(v -> startCamera());
        // Both search entries (the expanded-header one and the collapsed one) open the store
        // search with uid.
        binding.titleSearch.llSearch.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("uid", viewModel.uid);
            startActivity(MerchantHomeSearchActivity.class, bundle);
        });
        binding.titleSearch.ivSearchWhite.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("uid", viewModel.uid);
            startActivity(MerchantHomeSearchActivity.class, bundle);
        });
    }

    /**
     * Applies the header alpha and swaps the two title bars. Near the top, titleTop shows and the
     * status bar uses light mode false; alpha is forced to 1 only at exactly offset 0. Otherwise
     * titleBack shows with light mode true, and alpha is forced to 1 once the bar has moved 180dp
     * or more. Example at 3 px/dp: offset -600 gives a computed 0.89, but 600 >= 540, so alpha
     * becomes 1.
     */
    private void updateTop(boolean isTop, float alpha, int offset) {
        binding.titleSearch.titleBack.setAlpha(alpha);
        if (isTop) {
            if (offset == 0) {
                binding.titleSearch.titleBack.setAlpha(1f);
            }
            BarUtils.setStatusBarLightMode(this, false);
            binding.titleSearch.titleBack.setVisibility(View.GONE);
            binding.titleSearch.titleTop.setVisibility(View.VISIBLE);
        } else {
            if (Math.abs(offset) >= Util.dp2px(this, 180f)) {
                binding.titleSearch.titleBack.setAlpha(1f);
            }
            BarUtils.setStatusBarLightMode(this, true); //设置状态栏深色浅色
            binding.titleSearch.titleBack.setVisibility(View.VISIBLE);
            binding.titleSearch.titleTop.setVisibility(View.GONE);
        }
    }

    /**
     * Buy-dialog callbacks. productId is the chosen spec and is sent as specId. The title passed
     * to onBuy is not forwarded.
     */
    private final DialogUtil.OnBuyListen mOnBuyListen = new DialogUtil.OnBuyListen() {
        @Override
        public void onShoppingCar(MerchantDynamic productObjBean, int shoppingNum, String productId) {
            addCart(productObjBean.getCode(), productObjBean.getDescription(), productId, shoppingNum);
        }

        @Override
        public void onBuy(MerchantDynamic productObjBean, int shoppingNum, String productId, String productTitle) {
            buyNow(productObjBean.getCode(), productObjBean.getDescription(), productId, shoppingNum);
        }
    };

    /**
     * Fills the whole header from one StoreInfo. It ends with the expiry check, which may open a
     * dialog. A null store does nothing.
     */
    private void setUserInfo(StoreInfo storeInfo) {
        if (storeInfo == null) {
            return;
        }
        setLabel(storeInfo.getUserLabel());
        binding.layoutUser.tvDesc.setText(storeInfo.getUser().getDescription());
        ManagerImage.loaderCircle(this, binding.layoutUser.cvUserHead, storeInfo.getUser().getIconUrl());
        ManagerImage.load(this, binding.shopImg, storeInfo.getUser().getIconUrl());
        // Background uses a 500-size thumbnail. The overlay is darker (0.7) when there is no image
        // and lighter (0.5) over an image, with black as placeholder and error colour.
        String url = PicUtils.getThumbImage(storeInfo.archies.getArchivesBack(), 500);
        if (StringUtils.isEmpty(url)) {
            binding.storeBgAlpha.setAlpha(0.7f);
        } else {
            binding.storeBgAlpha.setAlpha(0.5f);
        }
        ManagerImage.load(this, binding.ivStoreBg, url, R.color.black, R.color.black);
        // The count is shown only when above zero; otherwise the plain reviews label is used.
        if (storeInfo.archies.getGoodappraise() > 0) {
            binding.layoutType.tvShopDetail.setText(String.format(getString(R.string.store_reviews_num), String.valueOf(storeInfo.archies.getGoodappraise())));
        } else {
            binding.layoutType.tvShopDetail.setText(R.string.store_reviews);
        }
        // Splits a mixed value into its digits and the rest. Example: "24h" gives "24" in
        // tvBrowses and "h" in tvHour. An empty or null value leaves both views unchanged.
        String shipFast = storeInfo.archies.getShipFast();
        if (StringUtils.isNotEmpty(shipFast)) {
            LoggerUtils.i("shipFastView:" + shipFast);
            String digits = shipFast.replaceAll("[^0-9]", "");
            String unit = shipFast.replaceAll("[0-9]", "");
            if (StringUtils.isNotEmpty(digits)) {
                binding.layoutType.tvBrowses.setText(digits);
                binding.layoutType.tvBrowses.setVisibility(View.VISIBLE);
            } else {
                binding.layoutType.tvBrowses.setVisibility(View.GONE);
            }
            binding.layoutType.tvHour.setText(unit);
        }
        // Cached for showAttentionTop, which offers pin or unpin based on it.
        if (storeInfo.isAttentionTop == 1) {
            isShowTop = true;
        } else {
            isShowTop = false;
        }
        // Same digit/unit split as shipFast, shown in tvMouthSale and tvMinute.
        String replyFast = storeInfo.archies.getReplyFast();
        if (StringUtils.isNotEmpty(replyFast)) {
            String digits = replyFast.replaceAll("[^0-9]", "");
            String unit = replyFast.replaceAll("[0-9]", "");
            if (StringUtils.isNotEmpty(digits)) {
                binding.layoutType.tvMouthSale.setText(digits);
                binding.layoutType.tvMouthSale.setVisibility(View.VISIBLE);
            } else {
                binding.layoutType.tvMouthSale.setVisibility(View.GONE);
            }
            binding.layoutType.tvMinute.setText(unit);
        }
        // With a percent sign, for example "98.5%", "98.5" goes to tvAttentionsWeek and "%" to
        // tvPercentage. Without one, the whole string goes to tvPercentage and the number view is
        // hidden.
        String returnRate = storeInfo.archies.getReturnRate();
        if (StringUtils.isNotEmpty(returnRate)) {
            if (returnRate.contains("%")) {
                String number = returnRate.replaceAll("%", "");
                String percentSign = returnRate.replaceAll("[^%]", "");
                if (StringUtils.isNotEmpty(number)) {
                    binding.layoutType.tvAttentionsWeek.setText(number);
                    binding.layoutType.tvAttentionsWeek.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutType.tvAttentionsWeek.setVisibility(View.GONE);
                }
                binding.layoutType.tvPercentage.setText(percentSign);
            } else {
                binding.layoutType.tvAttentionsWeek.setVisibility(View.GONE);
                binding.layoutType.tvPercentage.setText(returnRate);
            }

        }
        // Name and follow button depend on the follow state and remark, so they are set through
        // the same method the follow events use.
        updateAttention(storeInfo);
        // Null tags are dropped. If the list holds only nulls, storeTag keeps its earlier
        // visibility.
        List<StoreTag> tagList = storeInfo.archies.getStoreTag();
        if (tagList != null && !tagList.isEmpty()) {
            List<StoreTag> adapterTagLis = new ArrayList<>();
            for (StoreTag storeTag : tagList) {
                if (storeTag == null) {
                    continue;
                }
                adapterTagLis.add(storeTag);
            }
            if (!adapterTagLis.isEmpty()) {
                StoreTagAdapter adapter = new StoreTagAdapter(adapterTagLis);
                binding.layoutUser.storeTag.setAdapter(adapter);
                binding.layoutUser.storeTag.setVisibility(View.VISIBLE);
            }
        } else {
            binding.layoutUser.storeTag.setVisibility(View.GONE);
        }
        // The header background is 330dp tall with the rank-tag row and 300dp without it.
        List<RankTag> rankTagList = storeInfo.archies.getRankTag();
        if (rankTagList != null && !rankTagList.isEmpty()) {
            RankTagAdapter adapter = new RankTagAdapter(rankTagList);
            binding.layoutUser.rankTag.setAdapter(adapter);
            binding.layoutUser.rankTag.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.flBg.getLayoutParams();
            params.height = CommonUtils.dp2px(330f);
            binding.flBg.setLayoutParams(params);
        } else {
            binding.layoutUser.rankTag.setVisibility(View.GONE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.flBg.getLayoutParams();
            params.height = CommonUtils.dp2px(300f);
            binding.flBg.setLayoutParams(params);
        }
        // tipView is shown only for redDot == 1. The expiry branch below may hide it again.
        if (storeInfo.redDot == 1) {
            binding.layoutUser.tipView.setVisibility(View.VISIBLE);
        } else {
            binding.layoutUser.tipView.setVisibility(View.INVISIBLE);
        }
        // expireTime is compared with System.currentTimeMillis in milliseconds. Within 30 days
        // (2592000000 = 30 × 86400000) the remaining time is shown as whole days, truncated.
        // Example: 10.5 days left is 907200000 ms, shown as 10. A non-positive expireTime hides
        // tipView and shows no dialog.
        long expireTime = storeInfo.getArchies().getExpireTime();

        if (expireTime > 0) {
            long currentTime = System.currentTimeMillis();
            long days = expireTime - currentTime;
            //小于一个月
            if (days <= 2592000000L) {
                long day = days / 86400000L;
                String expireDay = day + getString(R.string.text_day);
                showMessage(Html.fromHtml(String.format(getString(R.string.exit_tips), expireDay)));
            }
        } else {
            binding.layoutUser.tipView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null isAttention is treated like not following. When following, a non-empty remark
     * replaces the nickname, the button switches to the followed icon on a white circle, and
     * ivEditName appears. The other two cases show the nickname, the add icon on a red circle and
     * a hidden ivEditName.
     */
    private void updateAttention(StoreInfo storeInfo) {
        if (storeInfo == null) {
            return;
        }
        if (storeInfo.getIsAttention() == null) {
            binding.layoutUser.tvNickName.setText(storeInfo.getUser().getNickName());
            binding.layoutUser.ivFollow.setImageResource(R.mipmap.icon_follow_add);
            binding.layoutUser.ivFollow.setBackgroundResource(R.drawable.red_circle);
            binding.layoutUser.ivEditName.setVisibility(View.INVISIBLE);
        } else {
            if (storeInfo.getIsAttention() == 1) {
                if (storeInfo.getFriendInfo() != null && StringUtils.isNotEmpty(storeInfo.getFriendInfo().getRemark())) {
                    binding.layoutUser.tvNickName.setText(storeInfo.getFriendInfo().getRemark());
                } else {
                    binding.layoutUser.tvNickName.setText(storeInfo.getUser().getNickName());
                }
                binding.layoutUser.ivFollow.setImageResource(R.mipmap.icon_unfollow_ok);
                binding.layoutUser.ivFollow.setBackgroundResource(R.drawable.white_circle);
                binding.layoutUser.ivEditName.setVisibility(View.VISIBLE);
            } else {
                binding.layoutUser.tvNickName.setText(storeInfo.getUser().getNickName());
                binding.layoutUser.ivFollow.setImageResource(R.mipmap.icon_follow_add);
                binding.layoutUser.ivFollow.setBackgroundResource(R.drawable.red_circle);
                binding.layoutUser.ivEditName.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Copies the labels, adds a synthetic "all types" bean at index 0, and splits the result into
     * rows of five. Example: 7 labels make 8 entries, split into rows of 5 and 3, giving 2
     * indicator segments. 4 labels make 5 entries, one row, and a visible single-segment
     * indicator. 3 labels make 4 entries and no indicator. Null or empty input hides the whole
     * label section.
     */
    private void setLabel(List<StoreInfo.UserLabelBean> list) {
        if (list == null || list.isEmpty()) {
            binding.layoutType.llTypeRoot.setVisibility(View.GONE);
            return;
        }
        // A copy is used so inserting the synthetic bean leaves the store's own label list
        // untouched.
        List<StoreInfo.UserLabelBean> tempList = new ArrayList<>(list);
        binding.layoutType.llTypeRoot.setVisibility(View.VISIBLE);
        StoreInfo.UserLabelBean bean = new StoreInfo.UserLabelBean();
        bean.setLabel_name(getString(R.string.text_all_type));
        tempList.add(0, bean);
        List<List<StoreInfo.UserLabelBean>> listRows = CommonUtils.splitList(tempList, 5);
        if (tempList.size() >= 5) {
            binding.layoutType.llLine.setVisibility(View.VISIBLE);
            int containerCount = listRows.size();
            for (int i = 0; i < containerCount; i++) {
                addLineView(i, binding.layoutType.llLine, containerCount);
            }
        } else {
            binding.layoutType.llLine.setVisibility(View.GONE);
        }
        userLabelAdapter.setNewData(listRows);
    }

    /**
     * New segments start with segment 0 highlighted, matching the label strip's initial scroll
     * position.
     */
    private void addLineView(int viewIndex, LinearLayout llLine, int containerCount) {
        View lineView = new View(this);
        updateLine(viewIndex, 0, lineView, containerCount);
        llLine.addView(lineView);
    }

    /**
     * Segment i is highlighted when it equals the first visible row: a fixed 25dp width and the
     * highlight drawable. Every other segment gets width 0 with weight 1, so they share the
     * remaining width; the first and last use rounded left and right drawables. count is needed
     * only to recognise the last index.
     */
    private void updateLine(int i, int position, View view, int count) {
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);

        if (i == position) {
            params1.width = CommonUtils.dp2px(25f);
            view.setBackgroundResource(R.drawable.shape_line_spec);
        } else {
            if (i == 0) {
                view.setBackgroundResource(R.drawable.shape_line_spec_efeff3_left_r2);
            } else if ((count - 1) == i) {
                view.setBackgroundResource(R.drawable.shape_line_spec_efeff3_right_r2);
            } else {
                view.setBackgroundResource(R.drawable.shape_line_spec_efeff3);
            }
            params1.width = 0;
            params1.weight = 1;
        }

        view.setLayoutParams(params1);
    }

    /**
     * Needs store info and a login, then the same phone-binding rule as the product actions. It
     * opens the complaint form with the store's avatar, name and user id as fid.
     */
    private void complaint() {
        if (viewModel.storeInfo == null) {
            return;
        }
        if (IsLogin()) {
            return;
        }
        long newTimeMillis = DataHelper.getLongSF(this, "newTimeMillis");
        boolean today = TimeUtil.isToday(newTimeMillis);
        if (CacheUtils.getLoginVO().getUser().getMobileVerified() == 0) {
            if (!today || newTimeMillis == -1) {
                BindPhoneDialog.showBindPhoneDialog(this);
                return;
            }
        }
        Intent intent = new Intent(this, ComplaintActivity.class);
        intent.putExtra("avatarUrl", viewModel.storeInfo.getUser().getIconUrl());
        intent.putExtra("storeName", viewModel.storeInfo.getNickName());
        intent.putExtra("fid", viewModel.storeInfo.getUser().getId());
        startActivity(intent);
    }

    /**
     * Opens the in-app chat with the merchant. It first checks for a blocked store, then login,
     * and on the "hw" channel_name it also requires an isBinding login. Before opening, the
     * merchant is saved as an EaseUser so the chat can show name and icon. The bundle carries both
     * sides' nick and icon plus the store's contact numbers and, when present, the archies id.
     */
    private void turnToChat() {
        if (viewModel.storeInfo == null) {
            return;
        }
        if (viewModel.storeInfo.isConcatClose()) {
            showAbnormalDialog("01", getString(R.string.blocked_due_tips));
            return;
        }
        if (CacheUtils.getLoginVO() == null) {
            Intent intent = new Intent();
            intent.setClass(this, LoginWeChatActivity.class);
            intent.putExtra("actType", "shop");
            startActivity(intent);
            return;
        }
        // Compares the channel_name string resource with "hw"; for that value only, an unbound
        // login is sent back to the login screen.
        if (getString(R.string.channel_name).equals("hw")){
            if (!CacheUtils.getLoginVO().isBinding()) {
                Intent intent = new Intent();
                intent.setClass(this, LoginWeChatActivity.class);
                intent.putExtra("actType", "shop");
                startActivity(intent);
                return;
            }
        }
        String fromUsername = CacheUtils.getLoginVO().getUser().getNickName();
        String fromUserIconUrl = CacheUtils.getLoginVO().getUser().getIconUrl();
        if (viewModel.storeInfo != null) {
            saveEaseUser(viewModel.storeInfo.getNickName());
            Bundle bundle = new Bundle();
            bundle.putString("userId", viewModel.storeInfo.getUser().getId());
            bundle.putString("ToUserNick", viewModel.storeInfo.getNickName());
            bundle.putString("ToUserIconUrl", viewModel.storeInfo.getUser().getIconUrl());
            bundle.putString("FromUserNick", fromUsername);
            bundle.putString("FromUserIconUrl", fromUserIconUrl);
            // intentType 1 and an empty wxNumber are fixed values passed to ChatRoomActivity.
            bundle.putInt("intentType", 1);
            if(viewModel.storeInfo.getArchies()!=null){
                bundle.putString("archiesId", viewModel.storeInfo.getArchies().getId());
            }
            bundle.putString("wxNumber", "");
            bundle.putString("storeWxNumber", viewModel.storeInfo.getWxNumber());
            bundle.putString("storeQqNumber", viewModel.storeInfo.getQQNumber());
            bundle.putString("storePhoneNumber", viewModel.storeInfo.getPhone());
            bundle.putString("ToUserIconUrl", viewModel.storeInfo.getUser().getIconUrl());
            Intent intent = new Intent(this, ChatRoomActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            MToastUtil.showBottomToast("该商家已退出平台，已提醒商家续费");
            sendMessageToMerchant();
        }
    }

    /**
     * Saves the merchant's user id and icon under the given display name. setRemark calls it again
     * with the remark so the cached name follows the remark.
     */
    private void saveEaseUser(String nickName) {
        if (viewModel.storeInfo == null) {
            return;
        }
        EaseUser easeUser = new EaseUser();
        easeUser.setId(viewModel.storeInfo.getUser().getId());
        easeUser.setUserIcon(viewModel.storeInfo.getUser().getIconUrl());
        easeUser.setUserName(nickName);
        GreenDaoManager.getInstance().saveEaseUser(easeUser);
    }


    //聊天代码
    private void sendMessageToMerchant() {
        //发一条消息给商家
        if (CacheUtils.getLoginVO() == null) {
            Intent intent = new Intent();
            intent.setClass(this, LoginWeChatActivity.class);
            intent.putExtra("actType", "shop");
            startActivity(intent);
            return;
        }
        // Reached from the notice button in showMessage and the else branch of turnToChat. Store
        // info and a non-empty uid are required before anything is saved or sent.
        if (viewModel.storeInfo == null) {
            return;
        }
        if (viewModel.uid == null || TextUtils.isEmpty(viewModel.uid)) {
            return;
        }
        // This cached contact uses archies values, falling back to "" for the icon and to uid for
        // the name, unlike saveEaseUser, which uses the user object.
        EaseUser easeUser = new EaseUser();
        easeUser.setId(viewModel.uid);
        String iconUrl = "";
        if (viewModel.storeInfo.archies.getIconUrl() != null) {
            iconUrl = viewModel.storeInfo.archies.getIconUrl();
        }
        easeUser.setUserIcon(iconUrl);

        String nickName = viewModel.uid;
        if (viewModel.storeInfo.archies.getNickName() != null) {
            nickName = viewModel.storeInfo.archies.getNickName();
        }
        easeUser.setUserName(nickName);
        GreenDaoManager.getInstance().saveEaseUser(easeUser);

        String fromUsername = CacheUtils.getLoginVO().getUser().getNickName();
        String fromUserIconUrl = CacheUtils.getLoginVO().getUser().getIconUrl();

        // Text message addressed to the merchant's uid. The same nick and icon attribute keys as
        // the chat bundle travel with it.
        EMMessage message = EMMessage.createTxtSendMessage(getMessageContent(), viewModel.uid);
        addMessageAttribute(message, fromUsername, fromUserIconUrl, nickName, iconUrl);
        message.setChatType(EMMessage.ChatType.Chat);
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    /**
     * Attaches the four display attributes as message string attributes.
     */
    private void addMessageAttribute(EMMessage message, String fromUsername, String fromUserIconUrl, String toUsename, String toUserIcon) {
        message.setAttribute("FromUserNick", fromUsername);
        message.setAttribute("FromUserIconUrl", fromUserIconUrl);
        message.setAttribute("ToUserNick", toUsename);
        message.setAttribute("ToUserIconUrl", toUserIcon);
    }

    //获取发送消息内容
    private String getMessageContent() {
        // Fixed text for the renewal reminder message.
        return "你好，你的商家号快到期了，快去续费，没有平台担保，不敢在你那里下单了";
    }

    /**
     * Codes "S1002" and "01", and any store not being followed, get a single button: the unfollow
     * slot is relabelled "knew" and the knew slot is left empty. Only a followed store with
     * another code shows both "knew" and "unfollow".
     */
    private void showAbnormalDialog(String s, String message) {
        String knewText = getString(R.string.text_knew);
        String unFollowText = getString(R.string.text_unfollow);
        if ("S1002".equals(s) || "01".equals(s)) {
            unFollowText = getString(R.string.text_knew);
            knewText = "";
        } else {
            if (viewModel.storeInfo.getIsAttention() != 1) {
                unFollowText = getString(R.string.text_knew);
                knewText = "";
            }
        }
        AbnormalDialog = DialogUtil.showDialog(this, getString(R.string.kind_tips), message,
                knewText,
                unFollowText, v -> AbnormalDialog.dismiss(),
                v -> {
                    // The code checks are repeated so unfollowing happens only in the two-button
                    // case. Integer.valueOf(1).equals tolerates a null isAttention.
                    if (!"S1002".equals(s) && !"01".equals(s)
                            && Integer.valueOf(1).equals(viewModel.storeInfo.getIsAttention())) {
                        viewModel.cancelAttention(true);
                    }
                    AbnormalDialog.dismiss();
                });

        AbnormalDialog.show();
    }

    /**
     * Copies the store's wx number to the clipboard. An empty value or "无" counts as not set. If
     * not yet following, it also follows with attention(false) and the dialog text says so. The
     * click is recorded through HttpUtils.clickUserInfo, and the success dialog can launch an
     * external app by explicit ComponentName.
     */
    private void copyWx() {
        if (viewModel.storeInfo == null) {
            ToastUtils.showShort("商家暂未设置微信");
            return;
        }
        if (viewModel.storeInfo.isConcatClose()) {
            showAbnormalDialog("01", getString(R.string.blocked_due_tips));
            return;
        }
        String wx = viewModel.storeInfo.getWxNumber();
        if (TextUtils.isEmpty(wx) || wx.equals("无")) {
            ToastUtils.showShort("商家暂未设置微信");
            return;
        }
        CommonUtils.copyText(this, viewModel.storeInfo.getWxNumber());
        String message = "";
        if (viewModel.storeInfo.getIsAttention() == null || viewModel.storeInfo.getIsAttention() == 0) {
            message = getString(R.string.followed_merchant_tips);
            viewModel.attention(false);
        } else {
            message = getString(R.string.addwechat_friend_tips);
        }
        if (viewModel.storeInfo != null) {
            if (viewModel.storeInfo.getArchies() != null) {
                HttpUtils.clickUserInfo(viewModel.storeInfo.getArchies().getId());
            }
        }
        materialDialog = DialogUtil.copyWXSuccess(this, getString(R.string.copy_wechat_success), message, getString(R.string.open_wechat),
                getString(R.string.text_knew), v -> materialDialog.dismiss(),
                v -> {
                    materialDialog.dismiss();
                    try {
                        Intent intent = new Intent();
                        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                        intent.setAction(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_LAUNCHER);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setComponent(cmp);
                        startActivity(intent);
                    } catch (Exception e) {
                        MToastUtil.showBottomToast("没有安装微信！");
                    }
                });
        materialDialog.show();
    }

    /**
     * Same checks as copyWx, but an unfollowed store is followed with attention(true) and
     * showAttentionDialog offers an immediate unfollow. Without a cached city contact or its
     * sourceQcSmallId the number is just copied; otherwise turnToApplets is used.
     */
    private void showShopCarte() {
        if (viewModel.storeInfo == null) {
            return;
        }
        if (viewModel.storeInfo.isConcatClose()) {
            showAbnormalDialog("01", getString(R.string.blocked_due_tips));
            return;
        }
        String wx = viewModel.storeInfo.getWxNumber();
        if (TextUtils.isEmpty(wx) || wx.equals("无")) {
            ToastUtils.showShort("商家暂未设置微信");
            return;
        }
        if (viewModel.storeInfo.getIsAttention() == null || viewModel.storeInfo.getIsAttention() == 0) {
            showAttentionDialog();
            viewModel.attention(true);
        }
        if (viewModel.storeInfo != null) {
            if (viewModel.storeInfo.getArchies() != null) {
                HttpUtils.clickUserInfo(viewModel.storeInfo.getArchies().getId());
            }
        }
        //没有小程序id时直接复制微信号
        if (CacheUtils.getCityContact() == null || StringUtils.isEmpty(CacheUtils.getCityContact().sourceQcSmallId)) {
            CommonUtils.copyText(this, viewModel.storeInfo.getWxNumber());
            DialogUtils.showMessage(this, getString(R.string.open_wechat));
        } else {
            turnToApplets(viewModel.storeInfo);
        }
    }

    /**
     * Confirmation shown right after auto-follow. One callback calls cancelAttention(false) and
     * dismisses, the other only dismisses; which button gets which depends on
     * DialogUtil.copyWXSuccess.
     */
    private void showAttentionDialog() {
        AttentionDialog = DialogUtil.copyWXSuccess(this, getString(R.string.text_followed_store), getString(R.string.followed_merchant_tips),
                getString(R.string.text_knew),
                getString(R.string.btn_unfollow),
                v -> {
                    viewModel.cancelAttention(false);
                    AttentionDialog.dismiss();
                },
                v -> AttentionDialog.dismiss());
        AttentionDialog.show();
    }

    /**
     * Opens the applet contact card when the store has contact info and the package is installed.
     * The only caller in this class reaches it after checking that CacheUtils.getCityContact() is
     * non-null with a non-empty sourceQcSmallId, so cityContact is filled before use.
     */
    private void turnToApplets(StoreInfo storeInfo) {
        if (storeInfo == null || storeInfo.isEmptyContactInfo()) {
            MToastUtil.showBottomToast("商家暂未设置联系方式");
            return;
        }
        if (CacheUtils.getCityContact() != null) {
            cityContact = CacheUtils.getCityContact();
        }
        if (CommonShareUtils.checkPackInfo(this, "com.tencent.mm")) {
            AppletsUtils.turnToAppletsToNewContact(
                    storeInfo.getNickName(),
                    storeInfo.archies.qrCode,
                    storeInfo.getUser().getIconUrl(),
                    storeInfo.getUser().getDescription(),
                    storeInfo.getPhone(),
                    storeInfo.getWxNumber(),
                    storeInfo.getQQNumber(),
                    cityContact.sourceQcSmallId);
        } else {
            ToastUtils.showShortSafe("请先安装微信");
        }
    }

    /**
     * Login, store info and the blocked check, in that order, before opening
     * AutomaticForwardActivity for this uid.
     */
    private void zdzf() {
        if (IsLogin()) return;
        if (viewModel.storeInfo == null) {
            return;
        }
        if (viewModel.storeInfo.isConcatClose()) {
            showAbnormalDialog("01", getString(R.string.blocked_due_tips));
            return;
        }
        Intent intent = new Intent(this, AutomaticForwardActivity.class);
        intent.putExtra("uid", viewModel.uid);
        startActivity(intent);
    }

    /**
     * Despite the name, it returns true when no login is cached, after opening the login screen
     * with actType "shop". Callers return on true.
     */
    private boolean IsLogin() {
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
     * Converts the row into a MerchantProductEntity by JSON round-trip, so fields carry over by
     * matching names. It tags the entity with this store's uid, opens the detail page whose URL
     * ends with the product code, and stores the entity through ProductDaoUtil.
     */
    private void shoppingDetail(ProductVO item) {
        if (viewModel.storeInfo == null) {
            return;
        }
        MerchantProductEntity merchantProductEntity = JsonUtils.parseObject(JsonUtils.toJson(item), MerchantProductEntity.class);
        if (merchantProductEntity == null) {
            return;
        }
        merchantProductEntity.setParentId(viewModel.uid);
        //前往商品详情
        startActivity(ShoppingDetailsActivity.getIntent(this, "https://gz.market-app.example/market/index.action?marketCode=gz#/detailIndex?code=" + item.getCode(), merchantProductEntity));
        ProductDaoUtil.insert(merchantProductEntity);
    }

    /**
     * Runs only after storage permission is granted. The adapter's own item is changed in place
     * (parentId, store name as address, icon) before being sent as Gson JSON under "imageData".
     */
    private void initPermission(ProductVO item) {
        PermissionUtils.requestStorage(this,
                () -> {
                    Intent intent = new Intent(MerchantHomeActivity.this, ShareProductActivity.class);
                    item.setParentId(viewModel.uid);
                    item.setAddress(viewModel.storeInfo.archies.getNickName());
                    item.setUserIcon(viewModel.storeInfo.archies.getIconUrl());
                    intent.putExtra("imageData", new Gson().toJson(item));
                    startActivity(intent);
                });
    }

    //添加至购物车
    private void addCart(String code, String desc, String productId, int quantity) {
        // Quantities below one are raised to one, so 0 or -3 adds one unit.
        if (quantity < 1) {
            quantity = 1;
        }
        // The progress dialog opened here is closed in onResult. On success the cart entry becomes
        // visible.
        DialogUtils.show(this);
        Map<String, Object> map = new HashMap<>();
        map.put("goodsCode", code);
        map.put("goodsName", desc);
        map.put("specId", productId);
        map.put("goodsNum", quantity);
        RetrofitClient.createService().addProductToCart(map)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> jsonResultModel) throws Exception {
                        DialogUtils.dismiss();
                        if (jsonResultModel.isSuccess()) {
                            binding.rlCart.setVisibility(View.VISIBLE);
                            ToastUtils.showShort(R.string.added_successfully);
                        } else {
                            ToastUtils.showShort(jsonResultModel.getMsg());
                        }
                    }
                });
    }

    /**
     * With no login or an unbound login, counts are zeroed so the cart entry stays hidden and no
     * request is made. Otherwise buyer info is fetched, applied, and rebroadcast as AddCartEvent,
     * which this activity's own onEvent also receives.
     */
    private void initShoppingData() {
        if (CacheUtils.getLoginVO() == null || !CacheUtils.getLoginVO().isBinding()) {
            BuyerInfoEntity entity = new BuyerInfoEntity();
            entity.setShoppingCartOrderNum(0);
            entity.setPaymentNum(0);
            entity.setReceiptNum(0);
            entity.setShippedNum(0);
            updateShoppingUI(entity);
            return;
        }
        RetrofitClient.create(BuyerService.class).getBuyerInfo().compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyerInfoEntity>>() {
                    @Override
                    public void onResult(BaseResponse<BuyerInfoEntity> response) throws Exception {
                        if (response.isSuccess() && response.getResult() != null) {
                            updateShoppingUI(response.getResult());
                            EventBus.getDefault().post(new AddCartEvent(response.getResult().getShoppingCartOrderNum()));
                        }
                    }
                });
    }

    private void updateShoppingUI(BuyerInfoEntity buyerInfo) {
        // The cart entry is shown only for a positive cart count.
        binding.rlCart.setVisibility(buyerInfo.getShoppingCartOrderNum() > 0 ? View.VISIBLE : View.GONE);
    }

    //立即购买商品
    private void buyNow(String code, String desc, String productId, int quantity) {
        // Same rule as addCart: quantities below one become one.
        if (quantity < 1) {
            quantity = 1;
        }
        DialogUtils.show(this);
        Map<String, Object> map = new HashMap<>();
        map.put("goodsCode", code);
        map.put("goodsName", desc);
        map.put("specId", productId);
        map.put("goodsNum", quantity);
        RetrofitClient.createService().buyNow(map)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<ShoppingResultEntity>>() {
                    @Override
                    public void onResult(JsonResultModel<ShoppingResultEntity> jsonResultModel) throws Exception {
                        DialogUtils.dismiss();
                        // On success an entity with cart count 1 is posted on RxBus, and the
                        // returned order id becomes the only id in ConfirmOrderDataUtil. The
                        // address check then decides between confirming the order and adding an
                        // address.
                        if (jsonResultModel.isSuccess()) {
                            BuyerInfoEntity entity = new BuyerInfoEntity();
                            entity.setShoppingCartOrderNum(1);
                            RxBus.getDefault().post(entity);
                            String id = jsonResultModel.getData().getId();
                            List<String> list = new ArrayList<>();
                            list.add(id);
                            ConfirmOrderDataUtil.getInstance().setList(list);
                            checkShippingAddress();
                        } else {
                            ToastUtils.showShort(jsonResultModel.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests the saved addresses with adressType 0 and AES and CBC turned off. A successful
     * non-empty list goes to order confirmation. A successful empty list or an unsuccessful result
     * goes to AddAddressActivity. A transport failure still goes to order confirmation.
     */
    private void checkShippingAddress() {
        Map<String, Object> requestMap = new HashMap<>();
        requestMap.put("adressType", 0);
        String url = "https://market-app.example/shopping/viewAddress.action?appType=1";
        OkPost<List<AddressEntity>> okPost = new OkPost<>(this, url, new TypeReference<List<AddressEntity>>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(requestMap, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> jsonResultModel) {
                DialogUtils.dismiss();
                if (jsonResultModel.isSuccess() && jsonResultModel.getData() != null && jsonResultModel.getData().size() > 0) {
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

    /**
     * The isTurnToConfirmOrder extra is set to true for AddAddressActivity.
     */
    private void emptyShippingAddress() {
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("isTurnToConfirmOrder", true);
        startActivity(intent);
    }

    private void turnToConfirmOrder() {
        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        startActivity(intent);
    }

    /**
     * Main-thread handler: the cart entry is visible only for a positive count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddCartEvent event) {
        binding.rlCart.setVisibility(event.getCartCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Sent from the image preview. Only the "merchant_shop" tag is handled. A position already
     * loaded collapses the app bar, scrolls to it and is remembered for onResume. The loadMore
     * flag requests the next page with (true, true).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadMoreEvent event) {
        //滑到指定位置
        if (!"merchant_shop".equals(event.getTag())) {
            return;
        }
        if (showProductAdapter == null) {
            return;
        }
        LoggerUtils.i("LoadMoreEvent:" + JSON.toJSONString(event));
        // Positions at or beyond the loaded items are not scrolled to here.
        if (event.getPosition() < showProductAdapter.getData().size()) {
            scrollToPosition = event.getPosition();
            binding.appBar.setExpanded(false);
            binding.rvProduct.scrollToPosition(event.getPosition());
        }
        if (event.isLoadMore()) {
            viewModel.requestProduct(true, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // -1 means nothing is pending.
        if (scrollToPosition < 0) {
            return;
        }
        // Reapplies the preview position once and clears it. A position not yet loaded stays
        // pending for a later resume.
        if (scrollToPosition < showProductAdapter.getData().size()) {
            binding.appBar.setExpanded(false);
            binding.rvProduct.scrollToPosition(scrollToPosition);
            scrollToPosition = -1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initData.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 商家动态详情
     */
    private void storeData() {
        // Opens the store-info web page with this uid and l = 1 for Chinese or 2 otherwise, with
        // sharing turned off. Nothing happens before store info loads.
        if (viewModel.storeInfo == null) {
            return;
        }
        int l = LangUtils.isZh() ? 1 : 2;
        Intent intent = new Intent(this, StrategyWebView.class);
        String url = "https://sys.market-app.example/#/shop_info?uid=%s&l=%s";
        intent.putExtra("url", String.format(url, viewModel.uid, l));
        intent.putExtra("share", false);
        startActivity(intent);
    }

    public void startCamera() {
        // Passes the store uid to the camera screen.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("uid", viewModel.uid);
        startActivity(intent);
    }

    /**
     * Does nothing once the activity is finishing or destroyed. One button dismisses and closes
     * the page; the other calls cancelAttention(true).
     */
    private void showExceptionDialog(String message) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        exceptionDialog = DialogUtil.showDialog(
                this,
                getString(R.string.kind_tips),
                message,
                getString(R.string.text_knew),
                getString(R.string.text_unfollow),
                v -> {
                    exceptionDialog.dismiss();
                    finish();
                },
                v -> viewModel.cancelAttention(true));
        exceptionDialog.show();
    }


    //显示自定义对话框
    private void showMessage(Spanned content) {
        // Expiry notice that cannot be cancelled by tapping outside. Skip only closes it. Known
        // closes it and opens the expiry explanation page. Notice shows a success toast, calls
        // viewModel.sendSeller and sends the reminder chat message.
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_merchant_message)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    protected void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        TextView tvContent = (TextView) holder.getView(R.id.tvContent);
                        TextView tvKnown = (TextView) holder.getView(R.id.tvKnown);
                        TextView tvNotice = (TextView) holder.getView(R.id.tvNotice);
                        ImageView tvSkip = (ImageView) holder.getView(R.id.tvSkip);
                        tvContent.setText(content);
                        tvSkip.setOnClickListener(view -> {
                            dialog.dismiss();
                        });
                        tvKnown.setOnClickListener(view -> {
                            dialog.dismiss();
                            Intent intent4 = new Intent(MerchantHomeActivity.this, WebViewActivity.class);
                            intent4.putExtra("url", "https://gz.market-app.example/html/expireSeller.html");
                            startActivity(intent4);
                        });
                        tvNotice.setOnClickListener(view -> {
                            dialog.dismiss();
                            MToastUtil.showBottomToast(getString(R.string.tips_success));
                            viewModel.sendSeller();
                            sendMessageToMerchant();
                        });
                    }
                })
                .setWidth(320)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }


    /**
     * Action sheet for a followed store: shows the pin option when isShowTop is false and the
     * unpin option when it is true, plus remark and cancel. Each option dismisses the sheet after
     * starting its action.
     */
    private void showAttentionTop() {
        if (viewModel.storeInfo == null) {
            return;
        }
        final MaterialDialog dialog = DialogUtil.showCustomDialog(this, R.layout.dialog_attention_top, true, false);
        TextView tvTop = (TextView) dialog.findViewById(R.id.tvTop);
        TextView tvNoSelect = (TextView) dialog.findViewById(R.id.tvNoSelect);
        TextView tvRemark = (TextView) dialog.findViewById(R.id.tvRemark);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);

        if (isShowTop) {
            tvNoSelect.setVisibility(View.VISIBLE);
            tvTop.setVisibility(View.GONE);
        } else {
            tvTop.setVisibility(View.VISIBLE);
            tvNoSelect.setVisibility(View.GONE);
        }

        tvTop.setOnClickListener(v -> {
            postAttentionTop("1");
            dialog.dismiss();
        });
        tvNoSelect.setOnClickListener(v -> {
            postAttentionTop("0");
            dialog.dismiss();
        });
        tvRemark.setOnClickListener(v -> {
            showRemarkDialog();
            dialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Prefills the current remark, or "" when there is no friend info. The callback reads the
     * entered text from the clicked view's tag.
     */
    private void showRemarkDialog() {
        DialogUtils.showSetRemark(this, viewModel.storeInfo.getFriendInfo() != null ? viewModel.storeInfo.getFriendInfo().getRemark() : "", v -> {
            String remark = (String) v.getTag();
            setRemark(remark);
        });

    }

    /**
     * On success it creates FriendInfo if absent, stores the remark, redraws the name through
     * updateAttention, broadcasts RemarkRefreshEvent with uid and remark, and updates the cached
     * chat contact name. On failure only the server message is shown.
     */
    private void setRemark(final String remark) {
        DialogUtils.show(this);
        Map<String, Object> map = new HashMap<>();
        map.put("fid", viewModel.uid);
        map.put("remark", remark);
        RetrofitGZClient.createService().setRemark(map)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> jsonResultModel) throws Exception {
                        DialogUtils.dismiss();
                        if (jsonResultModel.isSuccess()) {
                            if (viewModel.storeInfo.getFriendInfo() == null) {
                                viewModel.storeInfo.setFriendInfo(new StoreInfo.FriendInfoBean());
                            }
                            viewModel.storeInfo.getFriendInfo().setRemark(remark);
                            updateAttention(viewModel.storeInfo);
                            EventBus.getDefault().post(new RemarkRefreshEvent(viewModel.uid, remark));
                            saveEaseUser(remark);
                        } else {
                            MToastUtil.showBottomToast(jsonResultModel.getMsg());
                        }
                    }
                });
    }

    /**
     * state "1" pins and "0" unpins. On success isShowTop follows the request, so the next
     * showAttentionTop offers the opposite action, and AttentionTopEvent is posted.
     */
    private void postAttentionTop(String id) {
        Map<String, Object> record = new HashMap<>();
        record.put("uid", viewModel.uid);
        record.put("state", id);
        RetrofitGZClient.createService().setAttentionTop(record)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
                    @Override
                    public void onResult(JsonResultModel<Object> jsonResultModel) throws Exception {
                        DialogUtils.dismiss();
                        if (jsonResultModel.isSuccess()) {
                            if (id.equals("1")) {
                                MToastUtil.showBottomToast("置顶成功");
                                isShowTop = true;
                            } else {
                                MToastUtil.showBottomToast("取消置顶");
                                isShowTop = false;
                            }
                            EventBus.getDefault().post(new AttentionTopEvent());
                        } else {
                            MToastUtil.showBottomToast(jsonResultModel.getMsg());
                        }
                    }
                });
    }
}
