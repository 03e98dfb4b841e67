/*
 * Shows a paged feed of merchant product posts with filters, sorting, pull-to-refresh and
 * load-more, and handles each item's actions: buying through a spec dialog, collecting, opening
 * details or the merchant shop, sharing and previewing images. Filter and sort choices live in
 * fields. Each change resets the page to 0 and calls requestDynamic(false), which rebuilds the
 * request parameters from those fields. The isLoading flag drops any call made while a request is
 * still pending. EventBus is registered in init and unregistered in onDestroy, and its events
 * drive bind-state reloads, red-dot updates, forced refreshes and paging requested by the image
 * viewer. Buying runs buyNow, then checkShippingAddress, then either the confirm-order page or the
 * add-address page.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.dao.MearchartDaoUtil;
import com.dalrorex.gongxiangApp.event.AddCartEvent;
import com.dalrorex.gongxiangApp.event.BindEvent;
import com.dalrorex.gongxiangApp.event.LoadMoreEvent;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.event.WantRedEvent;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.listener.OnScrollStateChange;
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
import com.dalrorex.gongxiangApp.pay.service.GXHYService;
import com.dalrorex.gongxiangApp.pay.utils.DateUtil;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.source_supply.SourceSupplyActivity;
import com.dalrorex.gongxiangApp.ui.adapter.ServerSelectAdapter;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.HotSortEntity;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.MerchartVO;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImageListActivity;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.merchant.StoreScreenActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.search.filter.GridItemData;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.util.BindPhoneDialog;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.TimeUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Listens for taps on item child views and for the adapter's preload callback; both lead back into
 * the same request and action methods below.
 */
public class CustomerDynamicFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, CustomerDynamicAdapter.OnPreLoadListener {
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.tvServer)
    TextView tvServer;
    @BindView(R.id.rv_service)
    RecyclerView rv_service;
    @BindView(R.id.rv_term)
    RecyclerView rv_term;
    @BindView(R.id.llServer)
    LinearLayout llServer;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.ptrCustomerDynamic)
    SmartRefreshLayout ptr;
    @BindView(R.id.rvDynamic)
    RecyclerView rvDynamic;
    @BindView(R.id.ll_onlineDynamic)
    LinearLayout ll_onlineDynamic;
    @BindView(R.id.llSecuredTransactionsCustomDynamic)
    LinearLayout llSecuredTransactions;
    @BindView(R.id.iv_hot)
    ImageView iv_hot;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.iv_price)
    ImageView iv_price;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.iv_merchant)
    ImageView iv_merchant;
    @BindView(R.id.iv_red_dot)
    ImageView ivRedDot;

    private CustomerDynamicAdapter customerDynamicAdapter;
    /**
     * Zero-based page number sent with each request. It goes up by one after every non-empty page
     * and returns to 0 on any fresh search.
     */
    private int pageIndex = 0;
    private String mTypeId;
    private int minPrice = 0;
    private int maxPrice = -1;
    private Integer[] serviceId = {0};
    private int sourceType = 0;
    /**
     * Three-state sort cycle shared by the hot and price buttons: 2 means no sort, 0 is the first
     * sorted state and 1 the second. Pressing either button moves 2→0→1→2.
     */
    private int sortOrder = 2;
    private boolean isSecuredTransactions = false;
    private boolean isOnline = false;
    /**
     * Set when a feed request starts and cleared in both its success and error callbacks, so at
     * most one feed request is pending at a time.
     */
    private boolean isLoading = false;
    /**
     * Sort descriptors sent as the "sort" parameter. When null, no sort parameter is sent, which
     * is the state for sortOrder 2.
     */
    private List<HotSortEntity> list = new ArrayList<>();
    /**
     * Ids taken from the first selected item of each filter grid. When empty or null, the matching
     * parameter is left out of the request.
     */
    private String serverid, termId;
    MearchartDaoUtil mearchartDaoUtil;
    private OnScrollStateChange onScrollStateChange;
    private ServerSelectAdapter sortAdapter, termAdapter;
    private int isBindPhone;//是否绑定手机号(1是 0否)
    private boolean isShowBind;//是否每天显示绑定弹窗
    /**
     * Timestamp read from the "newTimeMillis" preference. Together with isShowBind and
     * isBindPhone, it decides whether the bind-phone dialog replaces an item action; a value of -1
     * always lets the dialog show for an unverified phone.
     */
    private long TimeMillis;
    private RecyclerViewSkeletonScreen skeletonScreen;

    public void setOnScrollStateChange(OnScrollStateChange onScrollStateChange) {
        this.onScrollStateChange = onScrollStateChange;
    }

    @Override
    protected void lazyLoadData() {
        // Loads the first page, replacing whatever the adapter holds.
        requestDynamic(false);
    }

    @Override
    protected void init() {
        // Paired with the unregister call in onDestroy; without it, none of the @Subscribe methods
        // below would receive events.
        EventBus.getDefault().register(this);
        // The red dot follows a stored flag that defaults to false. The buying-goods button clears
        // the flag, and WantRedEvent re-reads it.
        if (DataHelper.getBooleanSF(getActivity(), "wantProductRed", false)) {
            ivRedDot.setVisibility(View.VISIBLE);
        } else {
            ivRedDot.setVisibility(View.GONE);
        }
        // initRecyclerView must run before the next two calls, because it creates the adapter that
        // setOnPreLoadListener and initSkeleton use.
        initRecyclerView();
        initSort();
        customerDynamicAdapter.setOnPreLoadListener(this);
        mearchartDaoUtil = new MearchartDaoUtil(getContext());
        // Reads the user only when a login is cached; guests keep the default value.
        if (CacheUtils.getLoginVO() != null) {
            isBindPhone = CacheUtils.getLoginVO().getUser().getMobileVerified();
        }
        TimeMillis = DataHelper.getLongSF(getContext(), "newTimeMillis");
        // True when the stored timestamp falls on today; a false value lets the bind dialog appear
        // for users whose phone is not verified.
        isShowBind = TimeUtil.isToday(TimeMillis);
        // The skeleton covers the list until the first response or error hides it.
        initSkeleton();
        initPtr();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_customer_dynamic;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Each time the fragment becomes visible, this highlights the secured-transactions
            // button with a guide layout. The label together with a show count of 1 limits how
            // often the guide library displays it.
            NewbieGuide.with(this)
                    .setLabel("secured_transactions")
                    .setShowCounts(1)
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(llSecuredTransactions)
                            .setLayoutRes(R.layout.view_guide_guarantee_layout))
                    .show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindEvent event) {
        // Reloads the bind state after a bind event, so the bind-dialog check in onItemChildClick
        // uses fresh values.
        isBindPhone = CacheUtils.getLoginVO().getUser().getMobileVerified();
        TimeMillis = DataHelper.getLongSF(getContext(), "newTimeMillis");
        isShowBind = TimeUtil.isToday(TimeMillis);
    }

    private void initSort() {
        // Both filter grids use two columns.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        rv_service.setLayoutManager(layoutManager);
        CategoryCrowBean categoryCrowBean = CacheUtils.getCategoryCrowBean();
        if (categoryCrowBean != null) {
            List<GridItemData> serviceItems = new ArrayList<>();
            // A default entry with an empty id is put first in the service list. Choosing it
            // leaves serverid empty, so no serviceId parameter is sent.
            CategoryCrowBean.ServiceBean serviceBean0 = new CategoryCrowBean.ServiceBean();
            serviceBean0.setDescription("默认售后");
            serviceBean0.setId("");
            serviceBean0.setTip("默认选择全部售后类型");
            categoryCrowBean.service.add(0, serviceBean0);
            serviceItems.addAll(categoryCrowBean.service);
            sortAdapter = new ServerSelectAdapter(getContext(), serviceItems, true);
            rv_service.setAdapter(sortAdapter);
            if (categoryCrowBean.term != null && categoryCrowBean.term.size() > 0) {
                // The last term entry is dropped, and the termAll entry is placed at the head of
                // the grid's items.
                categoryCrowBean.term.remove(categoryCrowBean.term.size() - 1);
                List<GridItemData> termItems = new ArrayList<>();
                termItems.add(0, categoryCrowBean.termAll);
                termItems.addAll(categoryCrowBean.term);
                rv_term.setLayoutManager(new GridLayoutManager(getContext(), 2));
                termAdapter = new ServerSelectAdapter(getContext(), termItems, true);
                rv_term.setAdapter(termAdapter);
            }
        }
    }

    private void searchServerAndTerm() {
        // Ignored while a feed request is pending, so the panel stays open and the selection is
        // not applied.
        if (isLoading) return;
        // Only the first selected item is used. When nothing is selected, the previous id is kept.
        if (sortAdapter != null && sortAdapter.getSelectedData().size() > 0) {
            serverid = sortAdapter.getSelectedData().get(0).id();
        }
        if (termAdapter != null && termAdapter.getSelectedData().size() > 0) {
            termId = termAdapter.getSelectedData().get(0).id();
        }
        // The panel hides 300 ms later instead of at once.
        new Handler().postDelayed(() -> ll_sort.setVisibility(View.GONE), 300);
        pageIndex = 0;
        // Marks the filter label as active; onRefresh restores the neutral colour and icon.
        tvServer.setTextColor(getResources().getColor(R.color.colorFilterText));
        iv_merchant.setImageResource(R.drawable.icon_filter_enable);
        initSkeleton();
        requestDynamic(false);
    }

    private void initRecyclerView() {
        // Vertical scrolling is always reported as allowed, whatever the enclosing layout does.
        rvDynamic.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        });
        // Up to 20 off-screen rows are kept bound, so scrolling back does not rebind them.
        rvDynamic.setItemViewCacheSize(20);
        customerDynamicAdapter = new CustomerDynamicAdapter();
        customerDynamicAdapter.setOnItemChildClickListener(this);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so the adapter
        // must be bound first.
        customerDynamicAdapter.bindToRecyclerView(rvDynamic);
        customerDynamicAdapter.setEmptyView(R.layout.layout_no_data);
        rvDynamic.setAdapter(customerDynamicAdapter);
    }

    //初始化骨架图
    public void initSkeleton() {
        // Replaces the list with 10 shimmering placeholder rows until hide() is called. It is
        // re-run before each fresh search, and requestDynamic hides it only for non-load-more
        // requests.
        skeletonScreen = Skeleton.bind(rvDynamic)
                .adapter(customerDynamicAdapter)
                .shimmer(true)
                .angle(20)
                .count(10)
                .frozen(false)
                .color(R.color.line)
                .duration(1000)
                .load(R.layout.item_skeleton_dynic)
                .show();
    }

    @OnClick({R.id.ll_search, R.id.view_sort, R.id.ll_server, R.id.llSecuredTransactionsCustomDynamic, R.id.ll_onlineDynamic, R.id.tvReset, R.id.tvConfirm, R.id.ll_hot, R.id.ll_price, R.id
            .ll_buying_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_buying_goods:  //要货页面
                // Guests go to the login page with actType "shop" and do not reach the
                // buying-goods page.
                if (CacheUtils.getLoginVO() == null) {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), LoginWeChatActivity.class);
                    intent.putExtra("actType", "shop");
                    startActivity(intent);
                    return;
                }
                // Opening the page clears the stored red-dot flag and the dot itself.
                DataHelper.setBooleanSF(getActivity(), "wantProductRed", false);
                ivRedDot.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), SourceSupplyActivity.class));
                break;
            case R.id.ll_hot:  //热度
                // Dropped while loading, so sortOrder and the icons only change when a request can
                // actually start.
                if (isLoading) return;
                showServer();
                // Example with sortOrder at 2: it becomes 0 and list holds (3,0) then (0,0); the
                // next press gives (3,1),(0,1); the third press sets list to null. sortOrder is
                // shared with price, so after one hot press (0) a price press jumps straight to 1.
                if (sortOrder == 2) {
                    sortOrder = 0;
                    list = new ArrayList<>();
                    HotSortEntity entity = new HotSortEntity(0, sortOrder);
                    HotSortEntity entity2 = new HotSortEntity(3, sortOrder);
                    list.add(entity2);
                    list.add(entity);
                    tv_hot.setTextColor(getResources().getColor(R.color.colorFilterText));
                    iv_hot.setImageResource(R.drawable.icon_filter_selected);
                } else if (sortOrder == 0) {
                    list = null;
                    sortOrder = 1;
                    list = new ArrayList<>();
                    HotSortEntity entity = new HotSortEntity(0, sortOrder);
                    HotSortEntity entity2 = new HotSortEntity(3, sortOrder);
                    list.add(entity2);
                    list.add(entity);
                    tv_hot.setTextColor(getResources().getColor(R.color.colorFilterText));
                    iv_hot.setImageResource(R.drawable.icon_filter_enable);
                } else if (sortOrder == 1) {
                    sortOrder = 2;
                    list = null;
                    tv_hot.setTextColor(getResources().getColor(R.color.color_text));
                    iv_hot.setImageResource(R.drawable.icon_filter);
                }
                pageIndex = 0;
                // The progress dialog is dismissed in both request callbacks.
                DialogUtils.show(getContext());
                initSkeleton();
                requestDynamic(false);
                break;
            case R.id.ll_price:  //价格
                if (isLoading) return;
                showServer();
                initSkeleton();
                // Same three-state cycle as hot, but the first descriptor uses 1 instead of 3.
                // sortOrder is shared with hot, so the step taken depends on the last press of
                // either button.
                if (sortOrder == 2) {
                    sortOrder = 0;
                    list = new ArrayList<>();
                    HotSortEntity entity = new HotSortEntity(0, sortOrder);
                    HotSortEntity entity2 = new HotSortEntity(1, sortOrder);
                    list.add(entity2);
                    list.add(entity);
                    tv_price.setTextColor(getResources().getColor(R.color.colorFilterText));
                    iv_price.setImageResource(R.drawable.icon_filter_selected);
                } else if (sortOrder == 0) {
                    list = null;
                    sortOrder = 1;
                    list = new ArrayList<>();
                    HotSortEntity entity = new HotSortEntity(0, sortOrder);
                    HotSortEntity entity2 = new HotSortEntity(1, sortOrder);
                    list.add(entity2);
                    list.add(entity);
                    tv_price.setTextColor(getResources().getColor(R.color.colorFilterText));
                    iv_price.setImageResource(R.drawable.icon_filter_enable);
                } else if (sortOrder == 1) {
                    sortOrder = 2;
                    list = null;
                    tv_price.setTextColor(getResources().getColor(R.color.color_text));
                    iv_price.setImageResource(R.drawable.icon_filter);
                }
                pageIndex = 0;
                DialogUtils.show(getContext());
                requestDynamic(false);
                break;
            case R.id.ll_onlineDynamic:  //在线
                if (isLoading) return;
                initSkeleton();
                // Flips the online filter; requestDynamic sends it as online=1 or 0.
                isOnline = !isOnline;
                ll_onlineDynamic.setSelected(isOnline);
                DialogUtils.show(getContext());
                pageIndex = 0;
                requestDynamic(false);
                break;
            case R.id.llSecuredTransactionsCustomDynamic:  //保
                if (isLoading) return;
                showServer();
                // Flips the secured-transactions filter; requestDynamic sends it as assure=1 or 0.
                isSecuredTransactions = !isSecuredTransactions;
                llSecuredTransactions.setSelected(isSecuredTransactions);
                DialogUtils.show(getContext());
                pageIndex = 0;
                initSkeleton();
                requestDynamic(false);
                break;
            case R.id.ll_search: //搜索
                startActivity(StoreScreenActivity.getIntent(getContext(), 0));
                break;
            case R.id.ll_server:  //售后
                // Toggles the filter panel; the gray area and the sort buttons only close it.
                if (ll_sort.getVisibility() == View.GONE) {
                    ll_sort.setVisibility(View.VISIBLE);
                } else if (ll_sort.getVisibility() == View.VISIBLE) {
                    ll_sort.setVisibility(View.GONE);
                }
                break;
            case R.id.tvConfirm:  //确认
                // Applies the selected service and term and starts a fresh search.
                searchServerAndTerm();
                break;
            case R.id.tvReset:  //重置
                // Reset clears the selections and the chosen ids. Nothing is requested until
                // confirm or pull-to-refresh.
                if (sortAdapter != null) sortAdapter.clearSelect();
                if (termAdapter != null) termAdapter.clearSelect();
                serverid = "";
                termId = "";
                if (sortAdapter != null && sortAdapter.getSelectedData().size() > 0) {
                    serverid = sortAdapter.getSelectedData().get(0).id();
                }
                if (termAdapter != null && termAdapter.getSelectedData().size() > 0) {
                    termId = termAdapter.getSelectedData().get(0).id();
                }
                break;
            case R.id.view_sort:  //灰色区域
                showServer();
                break;
        }
    }   //搜关保 热价 重置 确定

    public void showServer() {
        // Closes the filter panel when it is open and does nothing otherwise.
        if (ll_sort.getVisibility() == View.VISIBLE) ll_sort.setVisibility(View.GONE);
    }

    private void requestDynamic(boolean isLoadMore) {
        // Ordinary requests never feed the image viewer's shared list.
        requestDynamic(isLoadMore, false);
    }

    private void requestDynamic(boolean isLoadMore, boolean isPreviewImage) {
        // Extra triggers are dropped, such as preload and pull-up firing together, and are not
        // queued.
        if (isLoading) return;
        isLoading = true;
        // A fresh search always starts from page 0, whatever the caller set.
        if (!isLoadMore) pageIndex = 0;
        Map<String, Object> params = new HashMap<>();
        params.put("pageIndex", pageIndex);
        // Pages hold 30 items, and searchType is fixed at 2.
        params.put("pageSize", 30);
        params.put("searchType", 2);
        if (!TextUtils.isEmpty(serverid)) {
            params.put("serviceId", serverid);
        }
        if (!TextUtils.isEmpty(termId)) {
            params.put("term", termId);
        }
        // assure and online are always sent, as 1 or 0, unlike serviceId, term and sort, which are
        // sent only when set.
        if (isSecuredTransactions) {
            params.put("assure", 1);
        } else {
            params.put("assure", 0);
        }
        if (isOnline) {
            params.put("online", 1);
        } else {
            params.put("online", 0);
        }
        if (list != null) {
            params.put("sort", list);
        }
        RetrofitGZClient.create(GXHYService.class)
                .getMarketFriendsTimeLineV4(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<MerchantDynamic>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<MerchantDynamic>> result) throws Exception {
                        DialogUtils.dismiss();
                        ptr.finishRefresh();
                        ptr.finishLoadMore();
                        // Only fresh searches show the skeleton, so load-more results leave it
                        // alone.
                        if (skeletonScreen != null && !isLoadMore) {
                            skeletonScreen.hide();
                        }
                        // Cleared before the adapter is touched, so a request started from an
                        // adapter callback during addData is not dropped.
                        isLoading = false;
                        if (result.getData().size() > 0) {
                            if (isLoadMore) {
                                // When the image viewer asked for more, the new items also go to
                                // the shared ProductList, so the viewer can keep paging past what
                                // it was given.
                                if (isPreviewImage) {
                                    ProductList.addData(result.getData());
                                }
                                customerDynamicAdapter.addData(result.getData());
                            } else {
                                customerDynamicAdapter.setNewData(result.getData());
                            }
                            // Example: page 0 returns 30 items, pageIndex becomes 1 and the next
                            // load-more asks for page 1.
                            pageIndex++;
                            ptr.setEnableLoadMore(true);
                        } else {
                            // An empty fresh result replaces the data with the empty list so the
                            // empty view shows. An empty load-more page keeps the current items.
                            // Either way, further load-more is turned off until a later non-empty
                            // page turns it back on.
                            if (!isLoadMore) {
                                customerDynamicAdapter.setNewData(result.getData());
                            }
                            ptr.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        // pageIndex is unchanged on error, so a retried load-more asks for the
                        // same page again.
                        isLoading = false;
                        if (skeletonScreen != null && !isLoadMore) {
                            skeletonScreen.hide();
                        }
                        ptr.finishRefresh();
                        ptr.finishLoadMore();
                        DialogUtils.dismiss();
                    }
                });
    }

    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last successful one.
                requestDynamic(true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh resets every filter and sort field and its button styling to the
                // defaults before the fresh request, so the refreshed feed is unfiltered.
                pageIndex = 0;
                serviceId[0] = 0;
                sortOrder = 2;
                sourceType = 0;
                list = null;
                isSecuredTransactions = false;
                isOnline = false;
                serverid = "";
                termId = "";
                tvServer.setTextColor(getResources().getColor(R.color.color_text));
                iv_merchant.setImageResource(R.drawable.icon_filter);
                tv_hot.setTextColor(getResources().getColor(R.color.color_text));
                iv_hot.setImageResource(R.drawable.icon_filter);
                llServer.setSelected(false);
                iv_merchant.setImageResource(R.drawable.icon_filter);
                llSecuredTransactions.setSelected(false);
                tv_price.setTextColor(getResources().getColor(R.color.color_text));
                iv_price.setImageResource(R.drawable.icon_filter);
                ll_onlineDynamic.setSelected(false);
                requestDynamic(false);
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RemarkRefreshEvent event) {
        // autoRefresh runs the onRefresh listener set in initPtr, which also clears all filters.
        ptr.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WantRedEvent event) {
        if (DataHelper.getBooleanSF(getActivity(), "wantProductRed", false)) {
            ivRedDot.setVisibility(View.VISIBLE);
        } else {
            ivRedDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(final BaseQuickAdapter adapter, View view, final int position) {
        switch (view.getId()) {
            case R.id.ivAddCart:
                // The bind dialog replaces the action when the phone is unverified and the stored
                // stamp is not today or is -1. Otherwise the action proceeds.
                if (isBindPhone == 0 && (!isShowBind || TimeMillis == -1)) {
                    BindPhoneDialog.showBindPhoneDialog(getContext());
                } else {
                    // Logged-in users who are not bound are also sent to login before buying.
                    if (CacheUtils.getLoginVO() == null || !CacheUtils.getLoginVO().isBinding()) {
                        startActivity(new Intent(getActivity(), LoginWeChatActivity.class));
                        return;
                    }
                    if (customerDynamicAdapter.getData().get(position) != null) {
                        // Items that already carry specs open the buy dialog at once. Otherwise
                        // the specs are fetched first and stored on the item itself.
                        if (!customerDynamicAdapter.getData().get(position).getgVos().isEmpty()) {
                            DialogUtil.showBuyDialog(getContext(), customerDynamicAdapter.getData().get(position), mOnBuyListen);
                        } else {
                            getProductSpecList(customerDynamicAdapter.getData().get(position));
                        }
                    }
                }
                break;
            case R.id.ivCollection:
                if (isBindPhone == 0 && (!isShowBind || TimeMillis == -1)) {
                    BindPhoneDialog.showBindPhoneDialog(getActivity());
                } else {
                    if (customerDynamicAdapter.getData().get(position) != null) {
                        // hasCollect 0 means not collected, so the tap collects; any other value
                        // cancels the collection.
                        if (customerDynamicAdapter.getData().get(position).hasCollect == 0) {
                            collectProduct(position);
                        } else {
                            cancelCollect(position);
                        }
                    }
                }
                break;
            case R.id.llCustomerDynamicItem:
                // The item is recorded as browsed on the server, the details page opens with the
                // item, and then a copy is saved to local browse history.
                MerchantDynamic dynamic = customerDynamicAdapter.getItem(position);
                addBrowse(customerDynamicAdapter.getItem(position).getId());
                startActivity(ShoppingDetailsActivity.getIntent(getActivity(), "https://market.shop-backend.example/market/index.action?marketCode=gz#/detailIndex?code=" + customerDynamicAdapter.getData()
                        .get(position).getCode(), customerDynamicAdapter.getItem(position)));
                MerchartVO merchartVO = new MerchartVO();
                merchartVO.setAddtime(DateUtil.getNowTime());
                merchartVO.setCode(dynamic.getCode());
                merchartVO.setId(String.valueOf(dynamic.getId()));
                merchartVO.setPid(dynamic.getPid());
                merchartVO.setTid(dynamic.getTid());
                merchartVO.setParentid(dynamic.getParentId());
                merchartVO.setIcon(dynamic.getUserIcon());
                merchartVO.setDesc(dynamic.getDescription());
                merchartVO.hasCollect = dynamic.hasCollect;
                merchartVO.setPrice(dynamic.getPrice());
                merchartVO.serviceView = dynamic.serviceView;
                merchartVO.serviceName = dynamic.serviceName;
                // Marked buyable only when the item has a price and its cloud-payment flag is 1.
                if (dynamic.hasPrice() && dynamic.getIsOpenCloudPayment() == 1) {
                    merchartVO.setIscanbuy(true);
                }
                // The first picture becomes the history thumbnail; items without pictures keep
                // none.
                if (dynamic.getPics() != null && dynamic.getPics().getPicList() != null && !dynamic.getPics().getPicList().isEmpty()) {
                    merchartVO.setPic(dynamic.getPics().getPicList().get(0));
                }
                // The remark is used as the name only for followed merchants with a non-empty
                // remark; otherwise the address is used.
                if (dynamic.getIsAttention() > 0 && !TextUtils.isEmpty(dynamic.getMarketAttentionRemark())) {
                    merchartVO.setName(dynamic.getMarketAttentionRemark());
                } else {
                    merchartVO.setName(dynamic.getAddress());
                }
                List<MerchartVO> list = new ArrayList<>();
                list = mearchartDaoUtil.queryList();
                // When 200 or more records are stored, the one at index 199 is deleted before the
                // insert, so a full history of 200 stays at 200.
                if (list.size() >= 200) {
                    mearchartDaoUtil.delete(list.get(199));
                }
                mearchartDaoUtil.insert(merchartVO);
                break;
            case R.id.ll_merchant:
            case R.id.nameTv:  //昵称
                // Both the merchant area and the nickname open the merchant's shop, keyed by the
                // item's parent id.
                String parentId = customerDynamicAdapter.getItem(position).getParentId();
                String iconUrl = customerDynamicAdapter.getItem(position).getUserIcon();
                Intent intent = new Intent(getActivity(), MerchantShopActivity.class);
                intent.putExtra("uid", parentId);
                intent.putExtra("nickName", "");
                intent.putExtra("iconUrl", iconUrl);
                startActivity(intent);
                break;
            case R.id.tv_state: //标有状态
                Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                intent1.putExtra("url", "https://market.shop-backend.example/html/term.html");
                startActivity(intent1);
                break;
            case R.id.iv_photo:  //图片
                addBrowse(customerDynamicAdapter.getItem(position).getId());
                // The whole current list is published to ProductList before the viewer opens at
                // this position. The "frag_dynamic" tag comes back in LoadMoreEvent so this
                // fragment can answer the viewer's paging requests.
                ProductList.setData(customerDynamicAdapter.getData());
                ImageListActivity.showImage(requireActivity(), "frag_dynamic", position, 2);
                break;
            case R.id.zhuanfa: //转发
                // Sharing needs a login; guests get the same login redirect as the buying-goods
                // button.
                if (CacheUtils.getLoginVO() == null) {
                    Intent intent2 = new Intent();
                    intent2.setClass(getActivity(), LoginWeChatActivity.class);
                    intent2.putExtra("actType", "shop");
                    startActivity(intent2);
                    return;
                }
                addBrowse(customerDynamicAdapter.getItem(position).getId());
                MerchantDynamic entity = customerDynamicAdapter.getItem(position);
                Intent intent3 = new Intent(getActivity(), ShareProductActivity.class);
                // The full item is passed to the share page as Gson JSON.
                intent3.putExtra("imageData", new Gson().toJson(entity));
                startActivity(intent3);
                break;
        }
    }

    /**
     * Fetches specs by goods code, preselects the first spec and stores the list on the item.
     * Later taps on that item skip this fetch, because its spec list is no longer empty. A missing
     * spec list or a failed request only shows a toast.
     */
    private void getProductSpecList(MerchantDynamic entity) {
        DialogUtils.show(getContext());
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsCode", entity.getCode());
        String url = "https://shop-backend.example/shopping/findGoodsSpec.action";
        OkPost<GoodSpecDetailEntity> okPost = new OkPost<>(getContext(), url, new TypeReference<GoodSpecDetailEntity>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<GoodSpecDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodSpecDetailEntity> data) {
                DialogUtils.dismiss();
                if (data.isSuccess()) {
                    if (data.getData() != null && data.getData().getGoodsSpec() != null) {
                        if (!data.getData().getGoodsSpec().isEmpty()) {
                            data.getData().getGoodsSpec().get(0).setSelected(true);
                        }
                        entity.setgVos(data.getData().getGoodsSpec());
                        DialogUtil.showBuyDialog(CustomerDynamicFragment.this.getContext(), entity, mOnBuyListen);
                    } else {
                        MToastUtil.showBottomToast("获取产品规格失败，请稍后再试");
                    }
                } else {
                    MToastUtil.showBottomToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                super.onFailure(exception);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，获取规格失败~");
            }
        });
    }

    private void addCart(String goodsCode, String goodsName, String specId, int num) {
        // Quantities below 1 are raised to 1, so a count of 0 or -2 adds one unit.
        if (num < 1) num = 1;
        DialogUtils.show(getContext());
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsCode", goodsCode);
        params.put("goodsName", goodsName);
        params.put("specId", specId);
        params.put("goodsNum", num);
        String url = "https://shop-backend.example/shopping/addProductToCart.action?appType=1";
        OkPost<Object> okPost = new OkPost<>(getContext(), url, new TypeReference<Object>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> data) {
                DialogUtils.dismiss();
                if (data.isSuccess()) {
                    ToastUtils.showShort("添加成功");
                    // AddCartEvent(1) tells other EventBus subscribers that one entry was added.
                    EventBus.getDefault().post(new AddCartEvent(1));
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                super.onFailure(exception);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }
        });
    }

    private void buyNow(String goodsCode, String goodsName, String specId, int num) {
        // Same clamp as addCart: a count of 0 buys one unit.
        if (num < 1) num = 1;
        DialogUtils.show(getContext());
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsCode", goodsCode);
        params.put("goodsName", goodsName);
        params.put("specId", specId);
        params.put("goodsNum", num);
        String url = "https://shop-backend.example/shopping/buyNow.action?appType=1";
        OkPost<ShoppingResultEntity> okPost = new OkPost<>(getContext(), url, new TypeReference<ShoppingResultEntity>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<ShoppingResultEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ShoppingResultEntity> data) {
                DialogUtils.dismiss();
                if (data.isSuccess()) {
                    // A BuyerInfoEntity with order count 1 is posted on RxBus.
                    BuyerInfoEntity buyerInfoEntity = new BuyerInfoEntity();
                    buyerInfoEntity.setShoppingCartOrderNum(1);
                    RxBus.getDefault().post(buyerInfoEntity);

                    // The returned id is stored as a one-element list in ConfirmOrderDataUtil
                    // before the address check, which then opens either the confirm-order page or
                    // the add-address page.
                    String id = data.getData().getId();
                    List<String> list = new ArrayList<>();
                    list.add(id);
                    ConfirmOrderDataUtil.getInstance().setList(list);
                    checkShippingAddress();
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                super.onFailure(exception);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }
        });
    }

    /**
     * A non-empty address list leads to the confirm-order page. A failed response, or a successful
     * one with no addresses, leads to the add-address page. A network failure goes to
     * confirm-order anyway.
     */
    private void checkShippingAddress() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adressType", 0);
        String url = "https://shop-backend.example/shopping/viewAddress.action?appType=1";
        OkPost<List<AddressEntity>> okPost = new OkPost<>(getContext(), url, new TypeReference<List<AddressEntity>>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> data) {
                DialogUtils.dismiss();
                if (data.isSuccess()) {
                    if (data.getData() != null && data.getData().size() > 0) {
                        turnToConfirmOrder();
                        return;
                    }
                }
                emptyShippingAddress();
            }

            @Override
            public void onFailure(Exception exception) {
                super.onFailure(exception);
                DialogUtils.dismiss();
                turnToConfirmOrder();
            }
        });
    }

    private void emptyShippingAddress() {
        Intent intent = new Intent(getContext(), AddAddressActivity.class);
        // The flag is passed so the address page knows the order flow is still pending.
        intent.putExtra("isTurnToConfirmOrder", true);
        startActivity(intent);
    }

    private void turnToConfirmOrder() {
        Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
        startActivity(intent);
    }

    private void addBrowse(String pid) {
        // Only logged-in users' views are recorded. The request is fire-and-forget, and neither
        // outcome changes the UI.
        if (CacheUtils.getLoginVO() == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("pid", pid);
        OkGet<String> okGet = new OkGet<>(getActivity());
        okGet.getString("https://market.shop-backend.example/personProduct/addBrowseRecord.action?marketCode=gz", new TypeReference<String>() {
        }.getType(), params, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> data) {
                data.isSuccess();
            }

            @Override
            public void onFailure(Exception exception) {
                super.onFailure(exception);
            }
        });
    }

    /**
     * Builds the collect request from the item plus fixed values, such as state 1 and ids "0", and
     * posts it to a relative path. On success the tid from the response replaces the item's tid,
     * and cancelCollect later sends that tid as pid.
     */
    private void collectProduct(int position) {
        if (customerDynamicAdapter.getData().get(position) == null) {
            return;
        }
        MerchantDynamic entity = customerDynamicAdapter.getData().get(position);
        ProductVO mProductVO = new ProductVO();
        mProductVO.setCode(entity.getCode());
        mProductVO.setMediaType(String.valueOf(entity.getMediaType()));
        mProductVO.setProductId(entity.getId());
        mProductVO.setDescription(entity.getDescription());
        mProductVO.setTitle(entity.getTitle());
        mProductVO.setTid(entity.getTid());
        mProductVO.setPicturePath(entity.getPicturePath());
        mProductVO.setCollectPriceType(0);
        mProductVO.setIncrease("0");
        mProductVO.setPrice(entity.getPrice());
        mProductVO.setState(1);
        mProductVO.setCategoryId("0");
        mProductVO.setCrowdId("0");
        OkPost<ProductVO> okPost = new OkPost<>(getActivity(), "/personProduct/V3/collectBrother.action?marketType=0", new TypeReference<ProductVO>() {
        }.getType());
        okPost.execute(mProductVO, new RequestCallback<ProductVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ProductVO> data) {
                DialogUtils.dismiss();
                if (data.isSuccess() && data.getData() != null) {
                    ToastUtils.showShort("收藏成功");
                    entity.setTid(data.getData().getTid());
                    // The item is updated in place and the list redrawn, so the collect icon
                    // changes without a reload.
                    entity.hasCollect = 1;
                    customerDynamicAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                super.onFailure(exception);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络请求失败，请稍后再试~");
            }
        });
    }

    /**
     * Sends the item's tid as pid, along with its id. On success hasCollect returns to 0, so the
     * next tap collects again.
     */
    private void cancelCollect(int position) {
        if (customerDynamicAdapter.getData().get(position) == null) {
            return;
        }
        MerchantDynamic entity = customerDynamicAdapter.getData().get(position);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pid", entity.getTid());
        params.put("id", entity.getId());
        String url = "https://shop-backend.example/personProduct/deleteMarketShare.action?marketType=0&searchType=1";
        OkPost<String> okPost = new OkPost<>(getContext(), url, new TypeReference<String>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> data) {
                DialogUtils.dismiss();
                if (data.isSuccess()) {
                    ToastUtils.showShort("已取消收藏");
                    entity.hasCollect = 0;
                    customerDynamicAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onFailure(Exception exception) {
                super.onFailure(exception);
                DialogUtils.dismiss();
                ToastUtils.showShort("网络异常，请稍后再试");
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, matching the register call in init.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPreload() {
        // Called by the adapter as the user nears the end; the isLoading guard drops repeats while
        // a page is loading.
        requestDynamic(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadMoreEvent event) {
        // Only events tagged "frag_dynamic", the tag this fragment gives the image viewer, are
        // handled; views must exist before scrolling.
        if (!"frag_dynamic".equals(event.getTag())) return;
        if (customerDynamicAdapter == null || rvDynamic == null) {
            return;
        }
        LoggerUtils.i("frag_dynamic_loadMore_event:" + JSON.toJSONString(event));
        // Example: the viewer stopped on item 45 and the adapter holds 60 items, so the list
        // scrolls to row 45. A position at or beyond the item count is not scrolled to.
        if (event.getPosition() < customerDynamicAdapter.getData().size()) {
            rvDynamic.scrollToPosition(event.getPosition());
        }
        if (event.isLoadMore()) {
            // Loads the next page and also appends it to ProductList for the viewer.
            requestDynamic(true, true);
        }
    }

    /**
     * Callbacks from the buy dialog. Both pass the item description as the goods name, and onBuy
     * does not use its type argument.
     */
    private final DialogUtil.OnBuyListen mOnBuyListen = new DialogUtil.OnBuyListen() {
        @Override
        public void onShoppingCar(MerchantDynamic goodsEntity, int count, String specId) {
            addCart(goodsEntity.getCode(), goodsEntity.getDescription(), specId, count);
        }

        @Override
        public void onBuy(MerchantDynamic goodsEntity, int count, String specId, String type) {
            buyNow(goodsEntity.getCode(), goodsEntity.getDescription(), specId, count);
        }
    };
}
