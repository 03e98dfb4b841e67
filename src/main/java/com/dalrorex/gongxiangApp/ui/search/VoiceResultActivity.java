/*
 * Shows product search results for a typed keyword or a spoken query, and lets the user filter,
 * sort and act on each result. Every way of searching ends in requestDynamic: intent extras, the
 * filter and sort headers, pull-to-refresh, preload and speech recognition. requestDynamic
 * rebuilds the shared params map from mSearchparams and the toggle fields. It sends a voice search
 * when mSpeechResultStr is non-empty and a text search otherwise. isLoading is set before each
 * request and cleared in every response and failure callback, so overlapping requests are dropped.
 * Item taps start the detail, share, preview, report, collect and cart flows. The buy flow chains
 * a spec lookup, the order request, an address check and order confirmation.
 */
package com.dalrorex.gongxiangApp.ui.search;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseSearchActivity;
import com.dalrorex.gongxiangApp.dao.MearchartDaoUtil;
import com.dalrorex.gongxiangApp.event.BindEvent;
import com.dalrorex.gongxiangApp.event.LoadMoreEvent;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.event.WantRedEvent;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.ShoppingCartActivity;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecDetailEntity;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.service.BuyerService;
import com.dalrorex.gongxiangApp.pay.service.GXHYService;
import com.dalrorex.gongxiangApp.pay.utils.DateUtil;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.source_supply.SourceSupplyActivity;
import com.dalrorex.gongxiangApp.ui.adapter.KeyWordAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.ResultAdapter;
import com.dalrorex.gongxiangApp.ui.adapter.ServerSelectAdapter;
import com.dalrorex.gongxiangApp.ui.entity.ApplyInfoDO;
import com.dalrorex.gongxiangApp.ui.entity.BrankEntity;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.HotSortEntity;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.MerchartVO;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.ScreenServiceVo;
import com.dalrorex.gongxiangApp.ui.entity.SpeechResultEntity;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.ui.entity.VoiceKeyWord;
import com.dalrorex.gongxiangApp.ui.entity.VoiceResultEntity;
import com.dalrorex.gongxiangApp.ui.findkeyword.FindHotKeyWordActivity;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImageListActivity;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantAutoAdapter;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.report.ReportProductActivity;
import com.dalrorex.gongxiangApp.ui.report.entity.StateEvent;
import com.dalrorex.gongxiangApp.ui.search.filter.GridItemData;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.util.BindPhoneDialog;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.JsonUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.PermissionUtils;
import com.dalrorex.gongxiangApp.util.TimeUtil;
import com.dalrorex.gongxiangApp.util.Util;
import com.dalrorex.gongxiangApp.widget.AutoPollRecyclerView;
import com.dalrorex.gongxiangApp.widget.SmartScorllView;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout;
import com.dalrorex.gongxiangApp.widget_new.NavigationBarHeightView;
import com.dalrorex.gongxiangApp.widget_new.VoiceView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Besides the activity role, it receives scroll offsets, merchant-row clicks, child clicks from
 * result rows, and ResultAdapter's preload request, which asks for the next page.
 */
public class VoiceResultActivity extends BaseSearchActivity implements SmartScorllView.ISmartScorll, MerchantAutoAdapter.IAutoClick, BaseQuickAdapter.OnItemChildClickListener, ResultAdapter.OnPreLoadListener {

    @BindView(R.id.rvStore)
    RecyclerView rvStore;
    @BindView(R.id.rlCart)
    RelativeLayout rlCart;
    @BindView(R.id.ll_service)
    LinearLayout llService;

    @BindView(R.id.ll_keyword)
    LinearLayout ll_keyword;

    @BindView(R.id.tv_server)
    TextView tvServer;

    @BindView(R.id.iv_merchant)
    ImageView iv_merchant;

    /**
     * Holds the MerchantDynamic rows shown in rvStore. Both search callbacks replace or append to
     * it, and the EventBus handlers, item clicks and the buy flow read rows from it by position.
     */
    private ResultAdapter mAdapter;

    private boolean isFirstShown = true;

    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.rvTop)
    AutoPollRecyclerView rvTop;

    @BindView(R.id.tv_hot)
    TextView tv_hot;

    @BindView(R.id.iv_hot)
    ImageView iv_hot;


    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.iv_price)
    ImageView iv_price;

    ImageView Im_Wzti;
    TextView etSearch;
    private boolean isKeyword;
    /**
     * True selects the window-style search and false the description search. The flag is persisted
     * under "isSearchChu", and requestDynamic turns it into searchType 2 or 1.
     */
    private boolean isSearchType;
    ImageView ivRedDot;
    ImageView ivSearchType;
    ImageView ivShoppingCart;
    ImageView ivVoiceMain;
    LinearLayout llSecuredTransactions;
    VoiceView llVoice;
    LinearLayout ll_online;
    private List<ScreenServiceVo.ServiceBean> mServiceList;
    /**
     * The filter bundle from the launching intent. requestDynamic reads the keyword, price bounds,
     * type, service, attribute, brand and crowd filters from it. Speech start and pull-to-refresh
     * call init() on it, and only refresh also zeroes the price bounds.
     */
    private Searchparams mSearchparams;
    /**
     * A non-empty value makes requestDynamic send a voice search instead of a text search. Detail
     * and report screens also receive it in place of the typed keyword.
     */
    String mSpeechResultStr;
    /**
     * Sent as typeId only when it is non-empty; otherwise the key is left as it is in params.
     */
    private String mTypeId;
    private KeyWordAdapter mkeyAdapter;
    RecyclerView rv_service;
    RecyclerView rv_term;
    /**
     * Replaced on every initSkeleton call, so the delayed hide always acts on the skeleton bound
     * most recently.
     */
    RecyclerViewSkeletonScreen skeletonScreen;
    NavigationBarHeightView slVoiceMain;
    /**
     * Both selection adapters exist only when cached category data was found in initSort.
     * termAdapter also needs a non-empty term list, so every use of either checks for null first.
     */
    private ServerSelectAdapter sortAdapter;
    private ServerSelectAdapter termAdapter;
    TagFlowLayout tgService;
    TextView tvVoiceMain;


    /**
     * The sort specification sent as "sort". A null list removes the key, while an empty list is
     * still sent. For example, price descending gives the entries (1,0) then (0,0), and hot
     * ascending gives (3,1) then (0,1).
     */
    private List<HotSortEntity> list = new ArrayList<>();
    private boolean isSecuredTransactions = false;
    private boolean isOnline = false;
    /**
     * Set true just before a search request goes out and cleared in every branch of both search
     * callbacks. While it is true, requestDynamic returns at once and the online and assure
     * toggles ignore taps.
     */
    private boolean isLoading = false;
    private int mShoppingCartNum = 0;
    /**
     * Shared by the price and hot headers, which both step it through 2, 0, 1 and back to 2. A tap
     * on one header therefore continues from the state the other header left.
     */
    private int sortOrder = 2;//0是降序，1是升序，2是默认
    /**
     * Read from the intent. It decides whether the filter screen receives the current search text.
     */
    private boolean isSearchKey = false;


    /**
     * Packs the extras that handleData reads back. The no-argument getIntent() in initData still
     * resolves to the activity's own method, because this static overload takes three arguments.
     */
    public static Intent getIntent(Context context, Searchparams searchparams, Boolean isSearchKey) {
        Intent intent = new Intent(context, VoiceResultActivity.class);
        intent.putExtra("search_filter", searchparams);
        intent.putExtra("isSearchKey", isSearchKey);
        return intent;
    }


    /**
     * One handler for the header, filter and sort controls. Most cases reset mPage to 0 and call
     * requestDynamic(false), so a changed filter always reloads from the first page.
     */
    @OnClick({R.id.rlCartHome, R.id.llSecuredTransactionsMerchantList
            , R.id.tvReset, R.id.tvConfirm, R.id.ll_buying_goods
            , R.id.rlSearchPic, R.id.rlSearchPicType, R.id.im_pic, R.id.img_back
            , R.id.llCustomerDynamicItem, R.id.view_sort, R.id.ll_hot,R.id.ll_server
            , R.id.ll_price, R.id.ivsearchType, R.id.ll_online, R.id.et_rearch

    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_rearch:
                // Passes the current text to the keyword screen and finishes this one, so a new
                // search comes back through a fresh launch of this activity.
                Intent intent = new Intent(this, FindHotKeyWordActivity.class);
                intent.putExtra("keyWord", etSearch.getText().toString());
                intent.putExtra("result", "result");
                startActivity(intent);
                finish();
                break;
            case R.id.img_back:
                // Opens home without finishing, unlike the Back key, whose default handling also
                // finishes this screen.
                startActivity(new Intent(this, HomeActivity.class));
                break;
            case R.id.im_pic:
            case R.id.rlSearchPic:
                startSearch();
                break;
            case R.id.ivsearchType:
                // Flips and persists the mode first, so that changeSearchImage(true) draws the new
                // icon and may show the one-time explanation for the new mode. The list then
                // reloads from page 0.
                isSearchType = !isSearchType;
                DataHelper.setBooleanSF(this, "isSearchChu", isSearchType);
                mPage = 0;
                changeSearchImage(true);
                initSkeleton();
                requestDynamic(false);
                break;
            case R.id.ll_online:
                // Ignores the tap while a request is in flight. requestDynamic would drop a second
                // request, and the selected state shown would then not match the results on
                // screen.
                if (isLoading) return;

                initSkeleton();
                showServer();
                mAdapter.isReport = true;
                isOnline = !isOnline;
                ll_online.setSelected(isOnline);


                // The progress dialog opened here is dismissed in the search response or failure
                // callback.
                DialogUtils.show(this);
                mPage = 0;

                requestDynamic(false);
                break;

            case R.id.ll_buying_goods:
                // Without a login this goes to the login screen instead. Otherwise it clears the
                // stored red-dot flag and hides the dot before opening the supply screen.
                if (CacheUtils.getLoginVO() == null) {
                    Intent intent1 = new Intent();
                    intent1.setClass(this, LoginWeChatActivity.class);
                    intent1.putExtra("actType", "shop");
                    startActivity(intent1);
                    return;
                } else {
                    DataHelper.setBooleanSF(this, "wantProductRed", false);
                    ivRedDot.setVisibility(View.GONE);
                    startActivity(new Intent(this, SourceSupplyActivity.class));
                }

                break;
            case R.id.rlSearchPicType:
                // The filter screen gets the current text only when this screen was opened as a
                // keyword search. Otherwise it opens with no text.
                if (isSearchKey) {
                    startActivity(SearchFilterActivity.Companion.genIntent(this, etSearch.getText().toString(), "",2));

                } else {
                    startActivity(SearchFilterActivity.Companion.genIntent(this, "", "", 2));
                }

                break;
            case R.id.ll_price:
                mAdapter.isReport = true;
                showServer();
                initSkeleton();

                // The first tap from the default state sorts descending. The list gets (1,0) and
                // then (0,0), and the header is shown as active.
                if (sortOrder == 2) {
                    sortOrder = 0;
                    //降序
                    list = new ArrayList<>();
                    HotSortEntity hotSortItem = new HotSortEntity(0, sortOrder);
                    HotSortEntity hotSortItem1 = new HotSortEntity(1, sortOrder);
                    list.add(hotSortItem1);
                    list.add(hotSortItem);


                    tv_price.setTextColor(getResources().getColor(R.color.colorFilterText));
                    iv_price.setImageResource(R.drawable.icon_filter_selected);


                } else if (sortOrder == 0) {
                    // From descending it moves to ascending. A new list of (1,1) then (0,1)
                    // replaces the old one.
                    list = null;
                    sortOrder = 1;
                    //升序
                    list = new ArrayList<>();
                    HotSortEntity hotSortItem = new HotSortEntity(0, sortOrder);
                    HotSortEntity hotSortItem1 = new HotSortEntity(1, sortOrder);
                    list.add(hotSortItem1);
                    list.add(hotSortItem);

                    tv_price.setTextColor(getResources().getColor(R.color.colorFilterText));
                    iv_price.setImageResource(R.drawable.icon_filter_enable);

                } else if (sortOrder == 1) {
                    // Back to default. The list is emptied, not nulled, so requestDynamic still
                    // sends an empty sort entry; only pull-to-refresh removes the key.
                    list.clear();
                    sortOrder = 2;
                    //默认
                    tv_price.setTextColor(getResources().getColor(R.color.color_page_title_text));
                    iv_price.setImageResource(R.drawable.icon_filter);


                }
                DialogUtils.show(this);
                mPage = 0;
                requestDynamic(false);


                break;
            case R.id.rlCartHome:
                startActivity(new Intent(this, ShoppingCartActivity.class));
                break;


            case R.id.view_sort:
                // Only collapses the service panel if it is open; it never opens it.
                showServer();
                break;
            case R.id.ll_hot:
                //--2是默认，--0是降序， --1是升序
                mAdapter.isReport = true;

                showServer();
                // Same three-state cycle as the price header, with 3 instead of 1 as the first
                // entry's type. Because sortOrder is shared, a hot tap right after price
                // descending goes to ascending.
                if (sortOrder == 2) {
                    sortOrder = 0;
                    //降序
                    list = new ArrayList<>();
                    HotSortEntity hotSortItem = new HotSortEntity(0, sortOrder);
                    HotSortEntity hotSortItem1 = new HotSortEntity(3, sortOrder);
                    list.add(hotSortItem1);
                    list.add(hotSortItem);

                    tv_hot.setTextColor(getResources().getColor(R.color.colorFilterText));
                    iv_hot.setImageResource(R.drawable.icon_filter_selected);


                } else if (sortOrder == 0) {
                    list = null;
                    sortOrder = 1;
                    //升序
                    list = new ArrayList<>();
                    HotSortEntity hotSortItem = new HotSortEntity(0, sortOrder);
                    HotSortEntity hotSortItem1 = new HotSortEntity(3, sortOrder);
                    list.add(hotSortItem1);
                    list.add(hotSortItem);

                    tv_hot.setTextColor(getResources().getColor(R.color.colorFilterText));
                    iv_hot.setImageResource(R.drawable.icon_filter_enable);

                } else if (sortOrder == 1) {
                    sortOrder = 2;
                    //默认
                    list.clear();
                    tv_hot.setTextColor(getResources().getColor(R.color.color_page_title_text));
                    iv_hot.setImageResource(R.drawable.icon_filter);


                }

                DialogUtils.show(this);
                mPage = 0;
                initSkeleton();
                requestDynamic(false);
                break;
            case R.id.tvConfirm:
                // Reads the panel selections into serverid and termId and reloads from page 0.
                searchServerAndTerm();

                break;
            case R.id.ll_server:

                // Toggles the service panel together with its grid. An INVISIBLE panel matches
                // neither branch and stays as it is.
                if (ll_sort.getVisibility() == View.GONE) {
                    ll_sort.setVisibility(View.VISIBLE);
                    rv_service.setVisibility(View.VISIBLE);
                } else if (ll_sort.getVisibility() == View.VISIBLE) {
                    ll_sort.setVisibility(View.GONE);
                    rv_service.setVisibility(View.GONE);
                }
                break;
            case R.id.tvReset:
                // Clears both panels' selections without starting a search. serverid and termId
                // change only if an adapter still reports a selection after the clear, so the
                // change takes effect at the next confirm or search.
                if (sortAdapter != null) sortAdapter.clearSelect();
                if (termAdapter != null) termAdapter.clearSelect();

                if (sortAdapter != null && sortAdapter.getSelectedData().size() > 0) {
                    serverid = sortAdapter.getSelectedData().get(0).id();
                }

                if (termAdapter != null && termAdapter.getSelectedData().size() > 0) {
                    termId = termAdapter.getSelectedData().get(0).id();
                }

                break;

            case R.id.llSecuredTransactionsMerchantList:
                // Same in-flight guard and reload as the online toggle, but for the assure flag,
                // which is sent as 1 or 0.
                if (isLoading) return;

                showServer();
                initSkeleton();
                mAdapter.isReport = true;
                isSecuredTransactions = !isSecuredTransactions;
                llSecuredTransactions.setSelected(isSecuredTransactions);

                DialogUtils.show(this);
                mPage = 0;
                requestDynamic(false);



                break;

        }
    }

    /**
     * Only ever hides the service panel and its grid. Search actions call it so the panel does not
     * stay open over new results.
     */
    public void showServer() {

        if (ll_sort.getVisibility() == View.VISIBLE) {
            ll_sort.setVisibility(View.GONE);
            rv_service.setVisibility(View.GONE);
        }

    }

    @Override
    public void initView() {
        // The full-screen loading view stays until the first search response or failure hides it.
        layLoading.setVisibility(View.VISIBLE);
        // Registered here and unregistered in onDestroy. The @Subscribe methods below only receive
        // events between those two calls.
        EventBus.getDefault().register(this);

        // Shows the red dot according to the stored "wantProductRed" flag. WantRedEvent re-runs
        // the same check later.
        if (DataHelper.getBooleanSF(VoiceResultActivity.this, "wantProductRed", false)) {
            ivRedDot.setVisibility(View.VISIBLE);
        } else {
            ivRedDot.setVisibility(View.GONE);
        }


        mAdapter = new ResultAdapter(R.layout.item_customer_result);
        rvStore.setLayoutManager(new LinearLayoutManager(this));

        LinearLayoutManager topManager = new LinearLayoutManager(this);
        topManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTop.setLayoutManager(topManager);

        // Binding first gives the adapter its RecyclerView before the empty view is inflated from
        // a layout id.
        mAdapter.bindToRecyclerView(rvStore);

        mAdapter.setEmptyView(R.layout.layout_no_data);
        rvStore.setAdapter(mAdapter);
        rvStore.setNestedScrollingEnabled(false);
        // Keeps up to 20 off-screen rows built, so short scrolls back do not rebind them.
        rvStore.setItemViewCacheSize(20);


        rv_sort.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Starts empty. Only a voice search response fills it with the recognized keywords.
        mkeyAdapter = new KeyWordAdapter(0, null);
        rv_sort.setAdapter(mkeyAdapter);

        initSort();

        initPtr();

        if (CacheUtils.getLoginVO() != null) {
            // A value of 0 turns on the bind-phone check in the report, collect and add-to-cart
            // taps.
            isBindPhone = CacheUtils.getLoginVO().getUser().getMobileVerified();
        }
        TimeMillis = DataHelper.getLongSF(VoiceResultActivity.this, "newTimeMillis");

        // The bind-phone check is skipped when the stored time falls on today and is not -1. The
        // same values are refreshed by BindEvent.
        isShowBind = TimeUtil.isToday(TimeMillis);
        isSearchType = DataHelper.getBooleanSF(VoiceResultActivity.this, "isSearchChu");

        mAdapter.setOnItemChildClickListener(this);

        mAdapter.setOnPreLoadListener(this);

        // Press starts recording, sliding away marks the take as cancelled, and release stops
        // listening. Whether a search runs is decided in the recognizer's onResult.
        llVoice.setCallback(new VoiceView.ITouchEventCallback() {
            @Override
            public void onPressed() {
                voicePressed();
            }

            @Override
            public void onSlideCancel() {
                voiceSlideCancel();
            }

            @Override
            public void onReleased(boolean isNormalRelease) {
                voiceReleased();
            }
        });

        initSkeleton();
    }

    /**
     * Each call shows ten shimmering placeholder rows over rvStore and hides them after a fixed
     * 800 ms. The timer does not wait for the search response.
     */
    public void initSkeleton() {
        skeletonScreen = Skeleton.bind(rvStore)
                .adapter(mAdapter)
                .shimmer(true)
                .angle(20)
                .count(10)
                .frozen(false)
                .color(R.color.line)
                .duration(1000)
                .load(R.layout.item_skeleton_dynic)
                .show();


        // The runnable reads the field when it fires, so it hides whichever skeleton was bound
        // last.
        rvStore.postDelayed(new Runnable() {
            @Override
            public void run() {
                skeletonScreen.hide();

            }
        }, 800);
    }


    /**
     * Builds the service grid from cached category data, with an extra first entry whose id is
     * empty. Choosing that entry gives serverid "", which requestDynamic treats as no service
     * filter. Nothing is built when no cached data exists.
     */
    private void initSort() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv_service.setLayoutManager(gridLayoutManager);
        CategoryCrowBean categoryCrowBean = CacheUtils.getCategoryCrowBean();
        if (categoryCrowBean != null) {
            List<GridItemData> listService = new ArrayList<>();
            CategoryCrowBean.ServiceBean serviceList = new CategoryCrowBean.ServiceBean();
            serviceList.setDescription("默认售后");
            serviceList.setId("");
            serviceList.setTip("默认选择全部售后类型");
            // Inserts the all-types entry at index 0, so it is the first cell in the two-column
            // grid.
            categoryCrowBean.service.add(0, serviceList);

            listService.addAll(categoryCrowBean.service);

            sortAdapter = new ServerSelectAdapter(this, listService, true);
            rv_service.setAdapter(sortAdapter);

            if (categoryCrowBean.term != null && categoryCrowBean.term.size() > 0) {

                // Drops the last term before building the term grid, and termAll is then placed
                // first.
                categoryCrowBean.term.remove(categoryCrowBean.term.size() - 1);

                List<GridItemData> listTerm = new ArrayList<>();

                listTerm.add(0, categoryCrowBean.termAll);
                listTerm.addAll(categoryCrowBean.term);

                rv_term.setLayoutManager(new GridLayoutManager(this, 2));
                termAdapter = new ServerSelectAdapter(this, listTerm, true);
                rv_term.setAdapter(termAdapter);

            }

        }

    }

    /**
     * Chosen service and term ids, sent only when non-empty. They are set by confirm, cleared by
     * refresh and by the switch-to-description button. requestDynamic also overwrites serverid
     * from a single non-zero service id in mSearchparams.
     */
    private String serverid;
    private String termId;

    private void searchServerAndTerm() {


        // An empty selection or a missing adapter means no filter. termAdapter exists only when the
        // cached category data had a term list.
        serverid = sortAdapter != null && sortAdapter.getSelectedData().size() > 0 ? sortAdapter.getSelectedData().get(0).id() : "";
        termId = termAdapter != null && termAdapter.getSelectedData().size() > 0 ? termAdapter.getSelectedData().get(0).id() : "";

        // The panel closes 300 ms later, while the search starts at once.
        new Handler().postDelayed(() -> ll_sort.setVisibility(View.GONE), 300);

        mPage = 0;
        // Marks the service header as active after a confirm. Only pull-to-refresh restores its
        // default look.
        tvServer.setTextColor(getResources().getColor(R.color.colorFilterText));
        iv_merchant.setImageResource(R.drawable.icon_filter_enable);

        initSkeleton();
        requestDynamic(false);
    }

    @Override
    public void initData() {
        // Runs the launch intent through the same path as onNewIntent.
        handleData(getIntent());
    }


    /**
     * Set from the stored "newTimeMillis" value and used with isShowBind for the bind-phone check.
     */
    private long TimeMillis;
    private int isBindPhone;
    private boolean isShowBind;

    /**
     * Refreshes the phone-verified flag and the bind-dialog time after a bind elsewhere, so the
     * item-tap checks use the new state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindEvent event) {
        isBindPhone = CacheUtils.getLoginVO().getUser().getMobileVerified();
        TimeMillis = DataHelper.getLongSF(VoiceResultActivity.this, "newTimeMillis");

        isShowBind = TimeUtil.isToday(TimeMillis);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart badge whenever the screen returns to the foreground, for example
        // after the buy flow.
        initShoppingData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running instance resets the search the same way as the
        // first one.
        handleData(intent);
    }

    /**
     * A keyword wins over a voice string. With keyword "abc" and voice "xyz", the text search uses
     * "abc" and mSpeechResultStr is cleared. If both are empty, mSpeechResultStr keeps its
     * previous value, and the search always restarts at page 0.
     */
    private void handleData(Intent intent) {
        isSearchKey = intent.getBooleanExtra("isSearchKey", false);

        mSearchparams = (Searchparams) intent.getSerializableExtra("search_filter");
        if (mSearchparams != null) {
            if (!TextUtils.isEmpty(mSearchparams.mKeyWord)) {
                etSearch.setText(mSearchparams.mKeyWord);
                mSpeechResultStr = null;
            } else if (!TextUtils.isEmpty(mSearchparams.voice)) {
                mSpeechResultStr = mSearchparams.voice;
                mSearchparams.mKeyWord = null;
            }
        }
        mPage = 0;
        initSkeleton();
        requestDynamic(false);
    }

    private void voicePressed() {
        // Clears any cancel left from the last take, so the coming result is not discarded.
        mIsCancelRecordAudio = false;
        if (!PermissionUtils.Companion.checkRecordAudioPermission(this)) {
            // Asks for the microphone permission with request code 0 and returns without
            // recording. The user must press again after granting it.
            PermissionUtils.Companion.applyRecordAudioPermission(this, 0);
            return;
        }
        // A still image is shown until onBeginOfSpeech swaps in the animated one.
        Glide.with(this).asBitmap().load(R.drawable.image_voice).into(ivVoiceMain);
        tvVoiceMain.setText(getString(R.string.voice_tip));
        llVoice.setText(getString(R.string.voice_pressed_tip));
        slVoiceMain.setVisibility(View.VISIBLE);

        startRecordAudio();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0: {
                // Code 0 matches the request from voicePressed. A denied or empty result offers
                // the settings dialog, and a grant does nothing further.
                if (grantResults.length < 1 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showTurnToPermissionSettingDialog();
                }
            }
            break;
        }
    }

    private MaterialDialog mPermissionDialog;

    private void showTurnToPermissionSettingDialog() {
        // The dialog is built once with its two buttons and then reused; later calls only show it
        // again.
        if (mPermissionDialog == null) {
            mPermissionDialog = DialogUtil.showCustomDialog(this
                    , R.layout.dialog_permiss_roide, false);
            TextView btn = (TextView) mPermissionDialog.findViewById(R.id.tvBtn);
            ImageView close = (ImageView) mPermissionDialog.findViewById(R.id.im_close);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPermissionDialog.dismiss();
                    Util.turnToPermissionSetting(VoiceResultActivity.this);
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mPermissionDialog.dismiss();
                }
            });


        }
        mPermissionDialog.show();
    }

    private void voiceSlideCancel() {
        // Only marks the take as cancelled. Recording goes on until release, and onResult then
        // drops the final text instead of searching.
        mIsCancelRecordAudio = true;
        Glide.with(VoiceResultActivity.this).asBitmap().load(R.drawable.image_voice).into(ivVoiceMain);
        llVoice.setText(getString(R.string.voice_cancel_tip));
    }

    /**
     * The prompt panel is hidden before stopListening; the cancel flag stays set until the next
     * press. The recognizer then delivers its final piece to onResult.
     */
    private void voiceReleased() {
        slVoiceMain.setVisibility(View.GONE);
        llVoice.setText(getString(R.string.voice_text));
        if (null != mIat) {
            // 停止录音
            mIat.stopListening();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For Back only, it opens the home screen. The default handling then runs, which for Back
        // finishes this activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Boxed Boolean; onResult's negation unboxes it, which works because it is always assigned
     * true or false.
     */
    private Boolean mIsCancelRecordAudio = false;
    /**
     * A new recognizer is created on every press. onDestroy destroys the one held last.
     */
    private SpeechRecognizer mIat = null;
    // 初始化监听。
    private InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
        }
    };

    /**
     * 开始录音
     */
    private void startRecordAudio() {

        // Sets the dictation parameters before startListening, because they must be in place when
        // listening starts.
        mIat = SpeechRecognizer.createRecognizer(VoiceResultActivity.this, mInitListener);
        // 听写参数：云端引擎、普通话、json结果
        mIat.setParameter("pd", "shopping");
        mIat.setParameter("nunum", "1");
        mIat.setParameter("request_audio_focus", "true");
        // JSON results are what onResult parses with Gson into SpeechResultEntity.
        mIat.setParameter("result_type", "json");
        mIat.setParameter("engine_type", "cloud");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        // The two voice-activity values are silence timeouts in milliseconds: one for before
        // speech begins, one for after it ends.
        mIat.setParameter("vad_bos", "2000");
        mIat.setParameter("vad_eos", "2000");
        // A value of 0 asks for results without punctuation, so the joined text is only words.
        mIat.setParameter("asr_ptt", "0");
        mIat.startListening(mRecognizerListener);
    }

    /**
     * Collects the recognizer's partial results and, on the final one, turns them into
     * mSpeechResultStr and starts a voice search.
     */
    private RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            Glide.with(VoiceResultActivity.this).asGif().load(R.drawable.image_voice).into(ivVoiceMain);
            // A new utterance discards earlier pieces and resets the filters and typed keyword, so
            // the voice query replaces the previous search. The price bounds are not touched here.
            mSpeechResult.clear();
            mSearchparams.init();
            etSearch.setText("");
            mSearchparams.mKeyWord = ("");
        }

        @Override
        public void onEndOfSpeech() {

        }

        @Override
        public void onResult(RecognizerResult recognizerResult, boolean isLast) {
            // Every piece is stored, including the last. The text is built only when isLast is
            // true.
            mSpeechResult.add(recognizerResult.getResultString());
            if (isLast) {
                // A take cancelled by sliding away still fills mSpeechResult, but no search runs.
                // The next onBeginOfSpeech clears those pieces.
                if (!mIsCancelRecordAudio) {
                    Gson gson = new GsonBuilder()
                            .create();
                    List<SpeechResultEntity> resultEntityList = new ArrayList<>();
                    for (int i = 0; i < mSpeechResult.size(); i++) {
                        SpeechResultEntity entity = gson.fromJson(mSpeechResult.get(i), SpeechResultEntity.class);
                        resultEntityList.add(entity);
                    }
                    StringBuilder text = new StringBuilder("");
                    // Joins every recognized word of every piece in arrival order, with no
                    // separators. Words "blue" and "shirt" give "blueshirt". An empty join leaves
                    // mSpeechResultStr empty, so requestDynamic falls back to a text search.
                    for (SpeechResultEntity resultEntity : resultEntityList) {
                        for (SpeechResultEntity.SpeechWordsEntity entity : resultEntity.ws) {
                            for (SpeechResultEntity.SpeechWordsEntity.SpeechKeyWordEntity word : entity.cw) {
                                text.append(word.w);
                            }
                        }
                    }
                    mSpeechResultStr = text.toString();
                    mPage = 0;
                    initSkeleton();
                    requestDynamic(false);
                }
            }
        }

        @Override
        public void onVolumeChanged(int i, byte[] bytes) {
        }

        @Override
        public void onEvent(int i, int i1, int i2, Bundle bundle) {
        }

        @Override
        public void onError(SpeechError speechError) {
            // Only shows a toast. Pieces already collected stay until the next speech begins.
            showErrorVoiceDialog();
        }
    };

    /**
     * Raw JSON strings from the recognizer for the current utterance.
     */
    List<String> mSpeechResult = new ArrayList<>();

    private void showErrorVoiceDialog() {
        ToastUtils.showShort(R.string.voice_not_recognized);
    }


    int searchType = 0;//1是搜描述,2是搜橱窗
    /**
     * One map reused for every search. requestDynamic puts or removes each optional key on every
     * call, so a filter that is switched off does not linger. getFeedbackState serializes this
     * same map as the last search.
     */
    Map<String, Object> params = new HashMap<>();

    /**
     * Updates the mode icon to match isSearchType. Only the mode toggle passes true, which also
     * shows that mode's explanation unless its never-show flag is stored. The search callbacks
     * pass false and only refresh the icon.
     */
    public void changeSearchImage(Boolean aBoolean) {
        if (!isSearchType) {

            showServer();
            if (isFinishing() || isDestroyed()) return;

            //切换为搜描述
            ivSearchType.setImageResource(R.drawable.icon_search_vr);
            if (aBoolean) {

                // The "MiaoShu" flag is stored by the dialog's left button for action 1 and
                // suppresses this prompt from then on.
                if (!DataHelper.getBooleanSF(this, "MiaoShu")) {

                    showMiaoShuDialog("已切换为搜索描述", "搜索描述模式的匹配范围更大，但结果\n的精准度不如搜索橱窗", "不再提示", "我知道了", 1);

                }
            }


        } else {
            //切换为搜橱窗
            ivSearchType.setImageResource(R.drawable.icon_search_b);
            if (aBoolean) {

                if (!DataHelper.getBooleanSF(this, "Chuwindow")) {
                    showMiaoShuDialog("已切换为搜索橱窗", "橱窗模式下搜索商品更加精准，高度匹配\n商品类型、品牌、适用人群等信息", "不再提示", "我知道了", 2);

                }
            }


        }
    }

    /**
     * Shows a two-button dialog and keeps it in MiaoShuDialog so the buttons can dismiss it. The
     * left button acts by label and action: the switch label used by showImage moves to
     * description mode and reloads, while actions 1 and 2 store the never-show flag for their
     * mode.
     */
    private void showMiaoShuDialog(String photoPreview, String message, String leftText, String rightText, int action) {

        MiaoShuDialog = DialogUtil.showDialog(this,
                photoPreview, message,
                leftText, rightText, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (leftText.equals("切换搜描述")) {
                            // The mode switch here is not persisted to preferences, and the icon
                            // is updated only when the response calls changeSearchImage(false).
                            isSearchType = false;
                            serverid = "";
                            termId = "";
                            mPage = 0;

                            requestDynamic(false);

                        }
                        // Action 0, used by showImage, stores nothing, so that suggestion can
                        // appear again.
                        if (action == 1) {
                            DataHelper.setBooleanSF(VoiceResultActivity.this, "MiaoShu", true);
                        } else if (action == 2) {
                            DataHelper.setBooleanSF(VoiceResultActivity.this, "Chuwindow", true);
                        }

                        MiaoShuDialog.dismiss();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MiaoShuDialog.dismiss();

                    }
                });
        MiaoShuDialog.show();
    }

    /**
     * Holds only the most recent dialog. Each showMiaoShuDialog call replaces it.
     */
    MaterialDialog MiaoShuDialog;

    /**
     * Without a login or binding, a zero count hides the cart without a network call. Otherwise
     * the buyer info request decides it.
     */
    public void initShoppingData() {
        if (CacheUtils.getLoginVO() == null || !CacheUtils.getLoginVO().isBinding()) {
            BuyerInfoEntity defaultEntity = new BuyerInfoEntity();
            defaultEntity.setShoppingCartOrderNum(0);
            defaultEntity.setPaymentNum(0);
            defaultEntity.setReceiptNum(0);
            defaultEntity.setShippedNum(0);
            updateShoppingUI(defaultEntity);
            return;
        }
        RetrofitClient.create(BuyerService.class).getBuyerInfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BuyerInfoEntity>>() {
                    @Override
                    public void onResult(BaseResponse<BuyerInfoEntity> response) throws Exception {
                        // A failed or empty response leaves the cart as it was.
                        if (response.isSuccess() && response.getResult() != null) {
                            updateShoppingUI(response.getResult());
                        }
                    }
                });
    }

    private void updateShoppingUI(BuyerInfoEntity result) {
        mShoppingCartNum = result.getShoppingCartOrderNum();
        // The cart shortcut is shown only for a positive count.
        rlCart.setVisibility(mShoppingCartNum > 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WantRedEvent wantRedEvent) {


        // Re-reads the stored flag rather than trusting the event, so the dot matches the
        // preference.
        if (DataHelper.getBooleanSF(VoiceResultActivity.this, "wantProductRed", false)) {
            ivRedDot.setVisibility(View.VISIBLE);
        } else {
            ivRedDot.setVisibility(View.GONE);
        }

    }


    /**
     * Marks every row with the reported pid as no longer reportable. The tvReport tap then refuses
     * those rows without a network call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(StateEvent event) {

        String state_search = event.reStatePid;

        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (state_search.equals(mAdapter.getData().get(i).getPid())) {
                mAdapter.getData().get(i).canFeedback = 0;
                mAdapter.notifyItemChanged(i);

            }
        }
    }


    @Override
    protected void onDestroy() {
        // Unregisters before the recognizer is released, so no event reaches a half-destroyed
        // screen.
        EventBus.getDefault().unregister(this);
        if (mIat != null) {
            mIat.destroy();
        }
        super.onDestroy();
    }

    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;

    /**
     * Load more fetches the next page. Refresh resets every filter, sort, toggle and the text back
     * to defaults and reloads page 0.
     */
    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                requestDynamic(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Refresh is the only place that sets isReport false; the toggle and sort taps set
                // it true.
                mAdapter.isReport = false;
                mDynamicList = null;
                mPage = 0;

                sortOrder = 2;
                // Nulling the list, rather than clearing it, removes the sort key from the next
                // request entirely.
                list = null;
                mSearchparams.init();
                mSearchparams.lowPrice = 0;
                mSearchparams.heightPrice = 0;

                Log.e("参数数据", mSearchparams.typeid + "AAAA" + mSearchparams.bTypeid);
                // Clears the app-wide type and brand selections, so other screens that share those
                // lists see them unselected too.
                clearType();
                isSecuredTransactions = false;
                isOnline = false;
                etSearch.setHint("请输入关键词");
                etSearch.setText("");


                ll_online.setSelected(false);


                serverid = "";
                termId = "";
                // An empty speech string makes the reload a text search with an empty keyword.
                mSpeechResultStr = "";
                tvServer.setTextColor(getResources().getColor(R.color.color_text));
                iv_merchant.setImageResource(R.drawable.icon_filter);

                tv_hot.setTextColor(getResources().getColor(R.color.color_page_title_text));
                iv_hot.setImageResource(R.drawable.icon_filter);

                llSecuredTransactions.setSelected(false);


                tv_price.setTextColor(getResources().getColor(R.color.color_page_title_text));
                iv_price.setImageResource(R.drawable.icon_filter);


                requestDynamic(false);
            }
        });
    }

    /**
     * Finishes the screen; nothing in this class calls it.
     */
    public void close() {
        finish();
    }

    /**
     * Walks three levels (type, part, category) and sets every select flag to false, then does the
     * same for every brand.
     */
    private void clearType() {
        //清理类型
        List<TypeArrayMerchart> listType = SampleApplication.getListType();
        for (int i = 0; i < listType.size(); i++) {
            for (int j = 0; j < listType.get(i).getParts().size(); j++) {
                listType.get(i).getParts().get(j).select = false;
                for (int k = 0; k < listType.get(i).getParts().get(j).getCategory().size(); k++) {
                    listType.get(i).getParts().get(j).getCategory().get(k).select = false;
                }
            }
        }

        //清理品牌
        List<BrankEntity> listBrank = SampleApplication.getListBrank();
        for (int i = 0; i < listBrank.size(); i++) {
            listBrank.get(i).select = false;
        }
    }

    @Override
    public void onPreload() {
        // The adapter asks for the next page near the end of the list. Repeated calls while a page
        // is loading are dropped by requestDynamic's isLoading check.
        requestDynamic(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request 10001 with a result intent reloads from page 0; other results change
        // nothing.
        if (requestCode == 10001 && data != null) {
            mPage = 0;
            DialogUtils.show(this);
            requestDynamic(false);
        }
    }

    /**
     * Zero-based page index. It goes up for load more and is reset to 0 for a new search. A failed
     * or unsuccessful response steps it back by one.
     */
    private int mPage;
    /**
     * Set to null at every request start and by refresh. loadData does nothing while it is
     * non-null.
     */
    private List<MerchantDynamic> mDynamicList;

    private void requestDynamic(boolean isLoadMore) {
        // The usual entry point. Only a LoadMoreEvent from image preview passes true for
        // fromPreviewImage.
        requestDynamic(isLoadMore, false);
    }

    private void requestDynamic(boolean isLoadMore, boolean fromPreviewImage) {
        // Drops the call outright while a request is in flight; nothing is queued.
        if (isLoading) {
            return;
        }
        if (isLoadMore) {
            mPage++;
        } else {
            mPage = 0;
        }
        // Set before the request goes out and cleared in every response and failure branch of both
        // search methods.
        isLoading = true;
        mDynamicList = null;
        // Each page is 30 items, and the callbacks treat fewer than 15 on page 0 as a thin result.
        params.put("pageIndex", mPage);
        params.put("pageSize", 30);
        //searchType=1是搜描述，searchType=2是搜橱窗
        if (isSearchType) {
            searchType = 2;
        } else {
            searchType = 1;
        }
        params.put("searchType", searchType);
        if (!TextUtils.isEmpty(mTypeId)) {
            params.put("typeId", mTypeId == null ? "" : mTypeId);
        }

        // The voice value is always put, even when empty, so the server sees whether a voice query
        // is present.
        params.put("voice", mSpeechResultStr);


        if (!TextUtils.isEmpty(mSpeechResultStr)) {
            // A voice search sends an empty keyword, so typed text is not combined with the spoken
            // query.
            params.put("keyWord", "");

        } else {
            params.put("keyWord", mSearchparams.mKeyWord);

        }

        // A bound of 0 or below means no limit and removes the key. lowPrice 50 with heightPrice 0
        // sends only minPrice 50.
        if (mSearchparams.lowPrice > 0) {
            params.put("minPrice", mSearchparams.lowPrice);
        } else {
            params.remove("minPrice");
        }
        if (mSearchparams.heightPrice > 0) {
            params.put("maxPrice", mSearchparams.heightPrice);
        } else {
            params.remove("maxPrice");
        }
        // A single non-zero service id from mSearchparams replaces serverid. The final serviceId
        // key is then set from serverid when it is non-empty and removed otherwise. For example,
        // {3} gives serviceId "3".
        if (mSearchparams.mServiceId == null || mSearchparams.mServiceId.length == 0) {

        } else if (mSearchparams.mServiceId.length == 1) {
            if (mSearchparams.mServiceId[0] != 0) {
                serverid = String.valueOf(mSearchparams.mServiceId[0]);
            }
        } else { //如果有多个，则使用集合
            params.put("serviceId", mSearchparams.mServiceId);
        }
        if (!TextUtils.isEmpty(serverid)) {
            params.put("serviceId", serverid);
        } else {
            params.remove("serviceId");
        }

        if (!TextUtils.isEmpty(termId)) {
            params.put("term", termId);
        } else {
            params.remove("term");
        }

        // Only a positive bTypeid is sent; a null one removes the key.
        if (mSearchparams.bTypeid != null) {
            if (mSearchparams.bTypeid > 0) {
                params.put("bTypeId", mSearchparams.bTypeid);
            }
        } else {
            params.remove("bTypeId");
        }

        if (mSearchparams.sTypeid != null && mSearchparams.sTypeid.length > 0) {
            params.put("sTypeId", mSearchparams.sTypeid);
        } else {
            params.remove("sTypeId");
        }

        // Builds a map keyed by the 1-based position of each attribute, with its comma-separated
        // values split into a list. Values ["S,M", "", "red"] give {"1": ["S","M"], "3": ["red"]};
        // empty values leave a gap in the numbering.
        if (mSearchparams.attrName != null && !mSearchparams.attrName.isEmpty()) {

            Map<String, List<String>> requestAttr = new HashMap<>();
            List<String> attrValueList = null;

            for (int i = 0; i < mSearchparams.attrName.size(); i++) {
                attrValueList = new ArrayList<>();

                String value = mSearchparams.attrName.get(i).getValue();

                if (!TextUtils.isEmpty(value)) {
                    String[] split = value.split(",");

                    Collections.addAll(attrValueList, split);
                    requestAttr.put((i + 1) + "", attrValueList);
                }
            }

            params.put("attrName", requestAttr);

        } else {
            params.remove("attrName");
        }


        if (mSearchparams.mBrank != null && mSearchparams.mBrank.length > 0) {
            params.put("brand", mSearchparams.mBrank);
        } else {
            params.remove("brand");
        }

        // The assure and online flags are always sent, as 1 when selected and 0 otherwise.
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
        } else {
            params.remove("sort");
        }


        if (mSearchparams.mCrowdId != null && mSearchparams.mCrowdId.length > 0) {
            params.put("crowdId", mSearchparams.mCrowdId);
        } else {
            params.remove("crowdId");
        }

        // The text path hides the keyword strip at once. On the voice path the response decides
        // whether the strip is shown.
        if (TextUtils.isEmpty(mSpeechResultStr)) {
            textSearch(params, fromPreviewImage);
            ll_keyword.setVisibility(View.GONE);
        } else {
            voiceSearch(params, fromPreviewImage);
        }


    }

    /**
     * Reused across voice responses. It is cleared and refilled with an "all" entry, selected
     * first, followed by the server's keywords.
     */
    private List<VoiceKeyWord> searchKeyWordList = new ArrayList<>();

    /**
     * Posts the shared params to the voice endpoint. The result goes into the list, the mode
     * suggestion and the keyword strip.
     */
    private void voiceSearch(Map<String, Object> params, boolean fromPreviewImage) {

        String url = "https://api.market.example/market/getVoiceFriendsTimeLine.action?marketCode=gz";
        OkPost<VoiceResultEntity> post = new OkPost<VoiceResultEntity>(this, url,
                new TypeReference<VoiceResultEntity>() {
                }.getType());

        post.setAes(true);
        post.setCbc(false);

        post.execute(params, new RequestCallback<VoiceResultEntity>() {

            @Override
            public void parseNetworkResponse(JsonResultModel<VoiceResultEntity> jsonRes) {
                // Progress, refresh and load-more indicators and the loading flag are reset before
                // the result is checked, so both outcomes leave the list usable.
                DialogUtils.dismiss();
                ptr.finishLoadMore();
                ptr.finishRefresh();
                isLoading = false;
                if (jsonRes.isSuccess()) {
                    if (jsonRes.getData() != null && jsonRes.getData().goodsDOS.size() > 0) {


                        // Only refreshes the mode icon. Passing false never triggers the one-time
                        // explanation.
                        changeSearchImage(false);

                        // Every row gets isChu as the opposite of isSearchType, so the adapter can
                        // tell which mode produced it.
                        for (int i = 0; i < jsonRes.getData().goodsDOS.size(); i++) {
                            //判断是什么模式

                            if (isSearchType) {

                                jsonRes.getData().goodsDOS.get(i).isChu = false;
                            } else {

                                jsonRes.getData().goodsDOS.get(i).isChu = true;
                            }
                        }

                        // Page 0 replaces the list; later pages append. In window mode, fewer than
                        // 15 first-page results (half of the page size of 30) trigger the
                        // suggestion to switch to description search.
                        if (mPage == 0) {
                            if (jsonRes.getData().goodsDOS.size() < 15) {

                                if (isSearchType) {
                                    showImage();
                                }


                            }

                            mAdapter.setNewData(jsonRes.getData().goodsDOS);

                        } else {
                            // When paging was asked for by image preview, the new rows also go
                            // into ProductList, so the preview screen can show them.
                            if (fromPreviewImage) {
                                ProductList.addData(jsonRes.getData().goodsDOS);
                            }
                            mAdapter.addData(jsonRes.getData().goodsDOS);
                        }
                        mAdapter.notifyDataSetChanged();


                    } else {
                        // No results: window mode suggests switching and description mode shows a
                        // no-more-data toast. Only page 0 also clears the list; a later empty page
                        // keeps what is shown.
                        if (isSearchType) {
                            showImage();

                        } else {
                            ToastUtils.showShort("暂无更多数据");
                        }

                        if (mPage == 0) {
                            mAdapter.setNewData(jsonRes.getData() == null ? null : jsonRes.getData().goodsDOS);
                            mAdapter.notifyDataSetChanged();
                        }
                    }


                    // The returned search keywords fill the horizontal strip under an "all" entry.
                    // Without keywords the strip is hidden.
                    if (jsonRes.getData() != null && jsonRes.getData().searchKey != null) {

                        searchKeyWordList.clear();

                        VoiceKeyWord allKeyword = new VoiceKeyWord();
                        allKeyword.setIsselect(true);
                        allKeyword.setName("全部");
                        searchKeyWordList.add(allKeyword);

                        for (int i = 0; i < jsonRes.getData().searchKey.length; i++) {

                            VoiceKeyWord keyword = new VoiceKeyWord();

                            keyword.setName(jsonRes.getData().searchKey[i]);
                            searchKeyWordList.add(keyword);

                        }

                        mkeyAdapter.setNewData(searchKeyWordList);
                        mkeyAdapter.notifyDataSetChanged();

                        ll_keyword.setVisibility(View.VISIBLE);
                    } else {
                        ll_keyword.setVisibility(View.GONE);
                    }


                    String tokenizer = jsonRes.getData() == null ? null : jsonRes.getData().tokenizer;
                    isLoading = false;

                    if (layLoading.getVisibility() == View.VISIBLE) {
                        layLoading.setVisibility(View.GONE);
                    }


                } else {
                    MToastUtil.showBottomToast(jsonRes.getMsg());
                    // Steps the page back, so the next load more asks for the same page again.
                    mPage--;
                    isLoading = false;
                    if (layLoading.getVisibility() == View.VISIBLE) {
                        layLoading.setVisibility(View.GONE);
                    }


                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                isLoading = false;
                if (layLoading.getVisibility() == View.VISIBLE) {
                    layLoading.setVisibility(View.GONE);
                }
                DialogUtils.dismiss();
                ptr.finishLoadMore();
                ptr.finishRefresh();

                MToastUtil.showBottomToast("网络请求失败，请稍后再试");
                mPage--;
            }
        });
    }

    /**
     * Uses the left-button label that showMiaoShuDialog recognizes as switch to description, with
     * action 0, so no never-show flag is stored.
     */
    private void showImage() {
        showMiaoShuDialog("温馨提示", "若当前橱窗结果较少，可尝试右上角切\n换为描述搜索", "切换搜描述", "我知道了", 0);

    }

    /**
     * Text search through the Retrofit service with the same params. It handles the result like
     * voiceSearch, except there is no keyword strip and the icon is refreshed on every successful
     * response.
     */
    private void textSearch(Map<String, Object> params, boolean fromPreviewImage) {
        RetrofitGZClient.create(GXHYService.class).getMarketFriendsTimeLineV4(params)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<MerchantDynamic>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<MerchantDynamic>> jsonRes) throws Exception {
                        DialogUtils.dismiss();
                        isLoading = false;
                        ptr.finishLoadMore();
                        ptr.finishRefresh();
                        if (jsonRes.isSuccess()) {
                            changeSearchImage(false);
                            if (jsonRes.getData() != null && jsonRes.getData().size() > 0) {

                                for (int i = 0; i < jsonRes.getData().size(); i++) {

                                    //判断是什么模式
                                    if (isSearchType) {

                                        jsonRes.getData().get(i).isChu = false;
                                    } else {
                                        jsonRes.getData().get(i).isChu = true;
                                    }
                                }

                                if (mPage == 0) {
                                    if (jsonRes.getData().size() < 15) {

                                        if (isSearchType) {
                                            showImage();
                                        }

                                    }

                                    mAdapter.setNewData(jsonRes.getData());

                                } else {
                                    if (fromPreviewImage) {
                                        ProductList.addData(jsonRes.getData());
                                    }
                                    mAdapter.addData(jsonRes.getData());
                                }
                                mAdapter.notifyDataSetChanged();

                            } else {

                                // Same empty-result handling as the voice path. On page 0 the list
                                // is replaced with whatever data came back.
                                if (isSearchType) {
                                    showImage();
                                } else {
                                    ToastUtils.showShort("暂无更多数据");
                                }
                                if (mPage == 0) {
                                    mAdapter.setNewData(jsonRes.getData());
                                    mAdapter.notifyDataSetChanged();
                                }

                            }
                            if (layLoading.getVisibility() == View.VISIBLE) {
                                layLoading.setVisibility(View.GONE);
                            }
                            isLoading = false;
                        } else {
                            // Unlike the voice path, an unsuccessful response here leaves the
                            // loading view and dialog as they are, and only resets the flag and
                            // page.
                            MToastUtil.showBottomToast(jsonRes.getMsg());
                            mPage--;
                            isLoading = false;
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        super.onError(msg);
                        isLoading = false;
                        if (layLoading.getVisibility() == View.VISIBLE) {
                            layLoading.setVisibility(View.GONE);
                        }
                        DialogUtils.dismiss();
                        ptr.finishLoadMore();
                        ptr.finishRefresh();
                        MToastUtil.showBottomToast("网络请求失败，请稍后再试");
                        mPage--;
                    }
                });
    }

    /**
     * Records a view of a product for a logged-in user only. click_uuid is added when present, and
     * the response result is not acted on.
     */
    private void addBrowse(String itemId, String uuid) {
        if (CacheUtils.getLoginVO() == null) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("pid", itemId);
        if (uuid != null) {
            map.put("click_uuid", uuid);
        }

        String url = "https://api.market.example/personProduct/addBrowseRecord.action?marketCode=gz";
        OkGet<String> get = new OkGet<String>(this);
        get.getString(url, new TypeReference<String>() {
        }.getType(), map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> jsonRes) {
                jsonRes.isSuccess();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });
    }

    @Override
    public void loadData() {
        // Does nothing while a request is in flight or while mDynamicList holds data.
        // requestDynamic(false) then starts again from page 0.
        if (isLoading) {
            return;
        }
        if (mDynamicList != null) {
            return;
        }
        mPage++;
        requestDynamic(false);
    }

    @Override
    public void scorllY(int y) {
        // Hides the service row once the content has scrolled past 300 pixels. Nothing here shows
        // it again.
        if (y > 300 && llService.getVisibility() == View.VISIBLE) {
            llService.setVisibility(View.GONE);
        }

    }

    /**
     * No threadMode is given, so the handler runs on the posting thread. autoRefresh goes through
     * the same reset as pull-to-refresh.
     */
    @Subscribe
    public void onEvent(RemarkRefreshEvent event) {
        ptr.autoRefresh();

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


        // Dispatches taps on views inside a result row. Most cases first check that the position
        // is in range and the row is not null.
        switch (view.getId()) {
            case R.id.llCustomerDynamicItem:
                if (position < 0 || position >= mAdapter.getData().size()) {
                    return;
                }

                if (mAdapter.getData().get(position) == null) {
                    return;
                }
                // Records the view before leaving, then opens details with the row and the active
                // query. The speech text takes precedence over the typed keyword.
                addBrowse(mAdapter.getData().get(position).getPid(), mAdapter.getData().get(position).getClick_uuid());
                Intent intent = new Intent(this, ShoppingDetailsActivity.class);
                intent.putExtra("url", "https://api.market.example/market/index.action?marketCode=gz#/detailIndex?code=" + mAdapter.getData().get(position).getCode());
                intent.putExtra("product", mAdapter.getItem(position));
                if (!TextUtils.isEmpty(mSpeechResultStr)) {
                    intent.putExtra("keyWord", mSpeechResultStr.toString());

                } else {
                    intent.putExtra("keyWord", etSearch.getText().toString());
                }

                startActivity(intent);

                MerchantDynamic dynamic = this.mAdapter.getItem(position);
                MearchartDaoUtil util = new MearchartDaoUtil<>(this);
                MerchartVO vo = new MerchartVO();
                vo.setAddtime(DateUtil.getNowTime());
                vo.setCode(dynamic.getCode());
                vo.setId(String.valueOf(dynamic.getId()));
                vo.setPid(dynamic.getPid());
                vo.setTid(dynamic.getTid());
                vo.setParentid(dynamic.getParentId());
                vo.setIcon(dynamic.getUserIcon());
                vo.setDesc(dynamic.getDescription());
                vo.hasCollect = dynamic.hasCollect;
                vo.setPrice(dynamic.getPrice());
                // The product is marked buyable only when it has a price and its cloud payment
                // flag is 1.
                if (dynamic.hasPrice() && dynamic.getIsOpenCloudPayment() == 1) {
                    vo.setIscanbuy(true);
                }

                if (dynamic.getPics() != null && dynamic.getPics().getPicList() != null && !dynamic.getPics().getPicList().isEmpty()) {
                    vo.setPic(dynamic.getPics().getPicList().get(0));
                }


                // A followed merchant with a non-empty remark is saved under the remark; otherwise
                // under its address.
                if (dynamic.getIsAttention() > 0 && !TextUtils.isEmpty(dynamic.getMarketAttentionRemark())) {
                    vo.setName(dynamic.getMarketAttentionRemark());

                } else {
                    vo.setName(dynamic.getAddress());
                }

                if (!dynamic.getgVos().isEmpty()) {
                    vo.setgVos(new Gson().toJson(dynamic.getgVos()));
                }

                List<MerchartVO> insertList = new ArrayList<>();
                List<MerchartVO> list = util.queryList();
                // 浏览记录最多保留200条
                if (list.size() >= 200) {
                    util.delete(list.get(199));
                }
                util.insert(vo);
                break;
            case R.id.zhuanfa:
                // Sharing needs a login. The whole row is sent to the share screen as Gson JSON.
                if (CacheUtils.getLoginVO() == null) {
                    Intent intent1 = new Intent();
                    intent1.setClass(this, LoginWeChatActivity.class);
                    intent1.putExtra("actType", "shop");
                    startActivity(intent1);
                    return;
                }
                if (position < 0 || position >= mAdapter.getData().size()) {
                    return;
                }
                if (mAdapter.getData().get(position) == null) {
                    return;
                }

                addBrowse(mAdapter.getData().get(position).getPid(), mAdapter.getData().get(position).getClick_uuid());
                MerchantDynamic dynamic1 = this.mAdapter.getItem(position);
                Intent intent2 = new Intent(this, ShareProductActivity.class);
                Gson mGson = new Gson();
                intent2.putExtra("imageData", mGson.toJson(dynamic1));
                startActivity(intent2);
                break;
            case R.id.iv_photo:
                if (position < 0 || position >= mAdapter.getData().size()) {
                    return;
                }
                if (mAdapter.getData().get(position) == null) {
                    return;
                }
                addBrowse(mAdapter.getData().get(position).getPid(), mAdapter.getData().get(position).getClick_uuid());
                // Hands the current rows to the preview screen under the "voice_result" tag. Its
                // LoadMoreEvent later comes back with that tag.
                ProductList.setData(mAdapter.getData());
                ImageListActivity.showImage(this, "voice_result", position, 2);
                break;
            case R.id.tvReport:


                // A user without a verified phone sees the bind dialog and the action stops,
                // unless the dialog was already recorded for today and the stored time is not -1.
                // The same check guards collecting and adding to cart.
                if (isBindPhone == 0) {
                    if (isShowBind && TimeMillis != -1) {

                    } else {
                        BindPhoneDialog.showBindPhoneDialog(this);
                        return;
                    }
                }


                MerchantDynamic merchantDynamic = mAdapter.getItem(position);
                // canFeedback 0 means the row was already reported, either from the server data or
                // set by StateEvent.
                boolean canReport = merchantDynamic.canFeedback == 0 ? false : true;
                if (!canReport) {
                    ToastUtils.showShort("该产品已经被举报，无法再次举报");
                    return;
                }
                if (!CacheUtils.getLoginVO().isBinding()) {
                    toLogin();
                } else {
                    // A bound login fetches the report state first; the report screen opens only
                    // when that request succeeds.
                    getFeedbackState(mAdapter.getItem(position));
                }
                break;
            case R.id.ivCollection:


                if (isBindPhone == 0) {
                    if (isShowBind && TimeMillis != -1) {

                    } else {
                        BindPhoneDialog.showBindPhoneDialog(this);
                        return;
                    }
                }
                if (mAdapter.getData().get(position) == null) {
                    return;
                }
                // hasCollect 0 collects the product and any other value removes it. Each request
                // updates the flag on the row when it succeeds.
                int hasCollect = mAdapter.getData().get(position).hasCollect;
                if (hasCollect == 0) {//收藏
                    collectProduct(position);
                } else {
                    cancelCollect(position);
                }
                break;
            case R.id.tv_state:
                Intent intentD = new Intent(this, WebViewActivity.class);
                intentD.putExtra("url", "https://api.market.example/html/term.html");
                startActivity(intentD);
                break;
            case R.id.ll_merchant:
            case R.id.nameTv:
                if (position < 0 || position >= mAdapter.getData().size()) {
                    return;
                }
                if (mAdapter.getData().get(position) == null) {
                    return;
                }


                // The shop screen gets the row's parentId as uid and an empty nickname.
                String uid1 = mAdapter.getData().get(position).getParentId();
                String nickName = "";
                String iconUrl = mAdapter.getData().get(position).getUserIcon();
                Intent intent1 = new Intent(this, MerchantShopActivity.class);
                intent1.putExtra("uid", uid1);
                intent1.putExtra("nickName", nickName);
                intent1.putExtra("iconUrl", iconUrl);

                startActivity(intent1);

                break;
            case R.id.ivAddCart:


                if (isBindPhone == 0) {
                    if (isShowBind && TimeMillis != -1) {

                    } else {
                        BindPhoneDialog.showBindPhoneDialog(this);
                        return;
                    }
                }
                if (CacheUtils.getLoginVO() == null || !CacheUtils.getLoginVO().isBinding()) {
                    startActivity(new Intent(this, LoginWeChatActivity.class));
                } else {

                    // Specs already stored on the item open the buy dialog directly. Otherwise
                    // they are fetched and stored on that item.
                    if (mAdapter.getData().get(position) != null) {
                        List<GoodSpecEntity> gVos = mAdapter.getData().get(position).getgVos();
                        if (!gVos.isEmpty()) {
                            DialogUtil.showBuyDialog(this, mAdapter.getData().get(position)
                                    , mOnBuyListen);
                            return;
                        }
                        getProductSpecList(mAdapter.getData().get(position));
                    }
                }
                break;
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadMoreEvent loadMoreEvent) {
        // Ignores load-more events from previews opened by other screens. Only the "voice_result"
        // tag set for iv_photo is handled.
        String tag = loadMoreEvent.getTag();
        if (!"voice_result".equals(tag)) {
            return;
        }

        if (mAdapter == null) {
            return;
        }

        if (rvStore == null) {
            return;
        }


        LoggerUtils.i("voice_result_loadMore_event:" + JSON.toJSONString(loadMoreEvent));

        // Scrolls the list to the item last viewed in preview when that position still exists
        // here.
        if (loadMoreEvent.getPosition() < mAdapter.getData().size()) {
            rvStore.scrollToPosition(loadMoreEvent.getPosition());
        }

        if (loadMoreEvent.isLoadMore()) {
            // Passing true makes the response also append to ProductList, which the preview screen
            // reads.
            requestDynamic(true, true);
        }
    }


    /**
     * Opens login without extras, unlike the share and supply paths, which mark it as "shop".
     */
    private void toLogin() {
        Intent intent = new Intent();
        intent.setClass(this, LoginWeChatActivity.class);
        startActivity(intent);
    }

    /**
     * Checks the product's report state. On success it opens the report screen with the row, the
     * last search params as JSON, the active query and, when present, the returned title and tag.
     */
    private void getFeedbackState(MerchantDynamic merchantDynamic) {
        String pid = merchantDynamic.getPid();
        String state_pid = "https://api.market.example/feedback/state?marketCode=gz&pid=" + pid;
        OkGet<ApplyInfoDO> get = new OkGet<>(this);
        get.getString(state_pid, new TypeReference<ApplyInfoDO>() {
        }.getType(), new RequestCallback<ApplyInfoDO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ApplyInfoDO> jsonRes) {
                if (jsonRes.isSuccess()) {
                    Intent intent = new Intent(VoiceResultActivity.this, ReportProductActivity.class);
                    intent.putExtra("merchantDynamic", merchantDynamic);
                    intent.putExtra("search", JsonUtils.toJSONString(params));
                    if (TextUtils.isEmpty(mSpeechResultStr)) {
                        intent.putExtra("keyWord", etSearch.getText().toString());
                    } else {
                        intent.putExtra("keyWord", mSpeechResultStr);
                    }

                    if (jsonRes.getData() != null) {
                        intent.putExtra("Title", jsonRes.getData().getTitle());
                        intent.putExtra("Attr", jsonRes.getData().getTag());
                    }
                    startActivity(intent);
                } else {
                    ToastUtils.showShort(jsonRes.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ToastUtils.showShort("网络异常，请稍后再试");

            }
        });
    }


    /**
     * Builds the collect request from the row, with fixed defaults for price type, increase,
     * state, category and crowd. On success the returned tid is stored on the row and hasCollect
     * becomes 1.
     */
    private void collectProduct(int position) {
        if (mAdapter.getData().get(position) == null) {
            return;
        }
        final MerchantDynamic merchantDynamic = mAdapter.getData().get(position);

        ProductVO item = new ProductVO();
        item.setCode(merchantDynamic.getCode());
        item.setMediaType(String.valueOf(merchantDynamic.getMediaType()));
        item.setProductId(merchantDynamic.getId());
        item.setDescription(merchantDynamic.getDescription());
        item.setTitle(merchantDynamic.getTitle());
        item.setTid(merchantDynamic.getTid());
        item.setPicturePath(merchantDynamic.getPicturePath());
        item.setCollectPriceType(0);

        item.setIncrease("0");
        item.setPrice(merchantDynamic.getPrice());
        item.setState(1);
        item.setCategoryId("0");
        item.setCrowdId("0");

        String url = "/personProduct/V3/collectBrother.action?marketType=0";
        OkPost<ProductVO> post = new OkPost<ProductVO>(this, url, new TypeReference<ProductVO>() {
        }.getType());
        post.execute(item, new RequestCallback<ProductVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ProductVO> jsonRes) {
                DialogUtils.dismiss();
                if (jsonRes.isSuccess() && jsonRes.getData() != null) {//收藏
                    ToastUtils.showShort("收藏成功");
                    merchantDynamic.setTid(jsonRes.getData().getTid());
                    merchantDynamic.hasCollect = 1;

                    mAdapter.notifyDataSetChanged();
                } else {//收藏失败
                    ToastUtils.showShort(jsonRes.getMsg());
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
     * Sends the row's tid as pid together with its id. On success hasCollect goes back to 0 and
     * the list is redrawn.
     */
    private void cancelCollect(int position) {
        if (mAdapter.getData().get(position) == null) {
            return;
        }
        final MerchantDynamic merchantDynamic = mAdapter.getData().get(position);
        Map map = new HashMap();
        map.put("pid", merchantDynamic.getTid());
        map.put("id", merchantDynamic.getId());
        String url = "https://market.example/personProduct/deleteMarketShare.action?marketType=0&searchType=1";
        OkPost<String> post = new OkPost<>(this, url, new TypeReference<String>() {
        }.getType());
        post.setAes(false);
        post.setCbc(false);
        post.execute(map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> jsonRes) {
                DialogUtils.dismiss();
                if (jsonRes.isSuccess()) {//取消收藏
                    ToastUtils.showShort("已取消收藏");
                    merchantDynamic.hasCollect = 0;
                    mAdapter.notifyDataSetChanged();
                } else {//取消收藏失败
                    ToastUtils.showShort(jsonRes.getMsg());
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


    /**
     * Fetches the specs for one product. The first spec is preselected and the list is stored on
     * the row, so the next add-to-cart tap opens the buy dialog without a request.
     */
    private void getProductSpecList(MerchantDynamic merchantDynamic) {
        DialogUtils.show(this);
        Map map = new HashMap();
        map.put("goodsCode", merchantDynamic.getCode());
        String url = "https://market.example/shopping/findGoodsSpec.action";
        OkPost<GoodSpecDetailEntity> post = new OkPost<>(this, url, new TypeReference<GoodSpecDetailEntity>() {
        }.getType());
        post.setAes(false);
        post.setCbc(false);
        post.execute(map, new RequestCallback<GoodSpecDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodSpecDetailEntity> jsonRes) {
                DialogUtils.dismiss();
                if (jsonRes.isSuccess()) {
                    if (jsonRes.getData() != null && jsonRes.getData().getGoodsSpec() != null) {
                        //获取成功
                        if (!jsonRes.getData().getGoodsSpec().isEmpty()) {
                            jsonRes.getData().getGoodsSpec().get(0).setSelected(true);
                        }
                        merchantDynamic.setgVos(jsonRes.getData().getGoodsSpec());
                        DialogUtil.showBuyDialog(VoiceResultActivity.this, merchantDynamic, mOnBuyListen);
                    } else {
                        MToastUtil.showBottomToast("获取产品规格失败，请稍后再试");
                    }
                } else {
                    MToastUtil.showBottomToast(jsonRes.getMsg());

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
     * Adds a chosen spec to the cart; a quantity below 1 is raised to 1, so 0 becomes 1.
     */
    private void addCart(
            String goodsCode,
            String goodsName,
            String specId,
            int goodsNum) {
        if (goodsNum < 1) {
            goodsNum = 1;
        }
        DialogUtils.show(this);
        Map map = new HashMap();
        map.put("goodsCode", goodsCode);
        map.put("goodsName", goodsName);
        map.put("specId", specId);
        map.put("goodsNum", goodsNum);
        String url = "https://market.example/shopping/addProductToCart.action?appType=1";
        OkPost<Object> post = new OkPost<>(this, url, new TypeReference<Object>() {
        }.getType());
        post.setAes(false);
        post.setCbc(false);
        post.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> jsonRes) {
                DialogUtils.dismiss();
                if (jsonRes.isSuccess()) {
                    ToastUtils.showShort("添加成功");
                } else {
                    ToastUtils.showShort(jsonRes.getMsg());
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
     * Places a direct order. On success it posts a cart count of 1 on RxBus, stores the single
     * returned order id for the confirm screen, and checks for a shipping address.
     */
    private void buyNow(
            String goodsCode,
            String goodsName,
            String specId,
            int goodsNum) {
        if (goodsNum < 1) {
            goodsNum = 1;
        }
        DialogUtils.show(this);
        Map map = new HashMap();
        map.put("goodsCode", goodsCode);
        map.put("goodsName", goodsName);
        map.put("specId", specId);
        map.put("goodsNum", goodsNum);


        String url = "https://market.example/shopping/buyNow.action?appType=1";
        OkPost<ShoppingResultEntity> post = new OkPost<>(this, url,
                new TypeReference<ShoppingResultEntity>() {
                }.getType());
        post.setAes(false);
        post.setCbc(false);
        post.execute(map, new RequestCallback<ShoppingResultEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ShoppingResultEntity> jsonRes) {
                DialogUtils.dismiss();
                if (jsonRes.isSuccess()) {
                    BuyerInfoEntity buyerInfo = new BuyerInfoEntity();
                    buyerInfo.setShoppingCartOrderNum(1);
                    RxBus.getDefault().post(buyerInfo);
                    String orderId = jsonRes.getData().getId();
                    List<String> list = new ArrayList<>();
                    list.add(orderId);
                    ConfirmOrderDataUtil.getInstance().setList(list);
                    checkShippingAddress();
                } else {
                    ToastUtils.showShort(jsonRes.getMsg());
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
     * A non-empty address list goes to order confirmation. An empty list or an unsuccessful
     * response opens the add-address screen, flagged to continue to confirmation. A network
     * failure goes straight to confirmation.
     */
    private void checkShippingAddress() {
        Map map = new HashMap();
        //查询收货地址
        map.put("adressType", 0);
        String url = "https://market.example/shopping/viewAddress.action?appType=1";
        OkPost<List<AddressEntity>> post = new OkPost<>(this, url, new TypeReference<List<AddressEntity>>() {
        }.getType());
        post.setAes(false);
        post.setCbc(false);
        post.execute(map, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> jsonRes) {
                DialogUtils.dismiss();
                if (jsonRes.isSuccess()) {
                    if (jsonRes.getData() != null && jsonRes.getData().size() > 0) {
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
        startActivity(new Intent(this, ConfirmOrderActivity.class));
    }


    /**
     * Connects the buy dialog's buttons to addCart and buyNow. Both use the product code, and the
     * description as the goods name.
     */
    private final DialogUtil.OnBuyListen mOnBuyListen = new DialogUtil.OnBuyListen() {
        @Override
        public void onShoppingCar(MerchantDynamic merchantDynamic, int goodsNum, String specId) {
            addCart(merchantDynamic.getCode(),
                    merchantDynamic.getDescription(),
                    specId, goodsNum);
        }

        @Override
        public void onBuy(MerchantDynamic merchantDynamic, int goodsNum, String specId, String address) {
            buyNow(merchantDynamic.getCode(),
                    merchantDynamic.getDescription(),
                    specId, goodsNum);
        }
    };

    /**
     * Head, store and description taps open the merchant shop by the row's holder id, with no
     * nickname or icon. A tap on the top area only records the view.
     */
    @Override
    public void onItemClickClick(View view, MerchantDynamic merchantDynamic) {
        switch (view.getId()) {
            case R.id.ivHead:
            case R.id.llStore:
            case R.id.tvDesc: {
                addBrowse(merchantDynamic.getPid(), merchantDynamic.getClick_uuid());
                Intent intent = new Intent(this, MerchantShopActivity.class);
                String uid1 = merchantDynamic.getHolder();
                String nickName = "";
                String iconUrl = "";
                intent.putExtra("uid", uid1);
                intent.putExtra("nickName", nickName);
                intent.putExtra("iconUrl", iconUrl);
                startActivity(intent);
            }
            break;
            case R.id.relTop:
                addBrowse(merchantDynamic.getPid(), merchantDynamic.getClick_uuid());
                break;
        }
    }


    /**
     * Supplies the layout that the base activity inflates for this screen.
     */
    @Override
    public int intiLayout() {
        return R.layout.activity_voice_list;
    }


}
