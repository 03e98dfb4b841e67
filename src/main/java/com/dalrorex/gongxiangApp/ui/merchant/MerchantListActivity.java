/*
 * Shows a paged list of merchant product posts with keyword search, hot-word suggestions, and
 * service, merchant, popularity and secured-transaction filters. From a post the user can open its
 * details, the shop page, an image preview, sharing, the cart or an instant purchase. Every filter
 * change writes into the ScreenVo held in mScreenVo, resets mPage to 0 and calls requestDynamic.
 * requestDynamic builds the request map from that state and, depending on mPage, replaces or
 * appends the adapter data. Pull-to-refresh clears every filter, both locally and in
 * SampleApplication's shared filter state, before reloading. The cart button fetches product specs
 * if needed and opens a buy dialog; a purchase then passes an address check that leads to either
 * the confirm-order or the add-address screen.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.base.BaseSearchActivity;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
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
import com.dalrorex.gongxiangApp.ui.adapter.SortAdapter;
import com.dalrorex.gongxiangApp.ui.entity.BrankEntity;
import com.dalrorex.gongxiangApp.ui.entity.HotKeyWord;
import com.dalrorex.gongxiangApp.ui.entity.HotSortEntity;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.ScreenServiceVo;
import com.dalrorex.gongxiangApp.ui.entity.ScreenVo;
import com.dalrorex.gongxiangApp.ui.entity.SortBean;
import com.dalrorex.gongxiangApp.ui.entity.SortEntity;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.HotKeyWordAdapter;
import com.dalrorex.gongxiangApp.ui.fragment.CustomerDynamicAdapter;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImagePagerActivity;
import com.dalrorex.gongxiangApp.ui.login.LoginWeChatActivity;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.widget.AutoPollRecyclerView;
import com.dalrorex.gongxiangApp.widget.SmartScorllView;
import com.dalrorex.gongxiangApp.widget.flowlayout.FlowLayout;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout;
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
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/*商家列表*/
public class MerchantListActivity extends BaseSearchActivity implements SmartScorllView.ISmartScorll, MerchantAutoAdapter.IAutoClick, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Views injected from the layout returned by intiLayout. rvStore shows the post list, rvTop is
     * a horizontal strip, ll_sort with rv_sort is the merchant filter panel, and llService with
     * tgService is the service filter panel.
     */
    @BindView(R.id.smartScorllView)
    SmartScorllView smartScorllView;
    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;
    @BindView(R.id.rv_top)
    AutoPollRecyclerView rvTop;
    @BindView(R.id.rvStore)
    RecyclerView rvStore;
    @BindView(R.id.iv_hot)
    ImageView iv_hot;
    @BindView(R.id.ll_merchant)
    LinearLayout ll_merchant;
    @BindView(R.id.iv_merchant)
    ImageView iv_merchant;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tgHotSearch)
    FlowTagView tgHotSearch;
    @BindView(R.id.llService)
    LinearLayout llService;
    @BindView(R.id.tgService)
    TagFlowLayout tgService;
    @BindView(R.id.iv_search_gif)
    ImageView iv_search_gif;
    @BindView(R.id.tv_hot)
    TextView tv_hot;
    @BindView(R.id.llSecuredTransactions)
    LinearLayout llSecuredTransactions;


    /**
     * Holds a list preloaded through the dynamicList extra, or null. requestDynamic always sets it
     * to null, and loadData only pages while it is null, so a preloaded list blocks scroll paging
     * until some request has run.
     */
    private List<MerchantDynamic> mDynamicList;
    private CustomerDynamicAdapter mAdapter;
    private MerchantAutoAdapter mAutoAdapter;
    /**
     * Zero-based page index sent as pageIndex. Every new query resets it to 0 so requestDynamic
     * clears the adapter first; load-more and loadData increment it.
     */
    private int mPage;
    /**
     * Category id read from stored preferences under category_id. It is sent as typeId only when
     * mScreenVo has no category set.
     */
    private String mTypeId;
    /**
     * Stays null until a service list is available, either from SampleApplication in initData or
     * after getServiceData succeeds.
     */
    private ScreenServiceAdapter screenStoreAdapter;
    /**
     * Service filter entries. When the list is built locally, index 0 is the all-merchants entry,
     * and a tapped index other than 0 becomes the requested service id.
     */
    private List<ScreenServiceVo.ServiceBean> mServiceList;
    private SortAdapter sortAdapter;
    private List<SortEntity> sortEntityList = new ArrayList<>();

    /**
     * Current filter state: keyword, price range, service ids, store id, category, brand and
     * crowd. requestDynamic reads it on every call.
     */
    private ScreenVo mScreenVo;

    private HotKeyWordAdapter adapter;

    private List<HotKeyWord> searchKeyWordList = new ArrayList<>();
    /**
     * A sortOrder of 1 means popularity sort is off. The ll_hot click toggles it, and a refresh
     * sets it back to 1.
     */
    private SortBean browseBean;
    /**
     * Sort entries sent as the sort parameter; null means no sort parameter is sent.
     */
    private List<HotSortEntity> list = new ArrayList<>();
    /**
     * Set when a hot-word tag fills etSearch, so that the text-change callback fired by that fill
     * does not request suggestions for the same text.
     */
    private boolean isKeyword;
    private boolean isSecuredTransactions = false;
    /**
     * True while requestDynamic's call is in flight. It blocks scroll paging and the
     * secured-transaction toggle until either callback clears it.
     */
    private boolean isLoading = false;

    /**
     * Builds the launch intent. The ScreenVo travels as a Serializable extra under screenVo;
     * initView reads it back and falls back to the application's ScreenVo when it is absent.
     */
    public static Intent getIntent(Context context, ScreenVo screenVo) {
        Intent intent = new Intent(context, MerchantListActivity.class);
        intent.putExtra("screenVo", screenVo);
        return intent;
    }


    @Override
    public int intiLayout() {
        return R.layout.activity_merchant_list;
    }

    /**
     * Wires views and listeners and registers with EventBus so onEvent can trigger refreshes. The
     * matching unregister is in onDestroy.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        mTypeId = DataHelper.getStringSF(this, "category_id");
        mAdapter = new CustomerDynamicAdapter();
        rvStore.setLayoutManager(new LinearLayoutManager(this));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTop.setLayoutManager(layoutManager);
        // bindToRecyclerView comes before setEmptyView because the layout-id form of setEmptyView
        // inflates the empty view into the bound RecyclerView.
        mAdapter.bindToRecyclerView(rvStore);
        mAdapter.setEmptyView(R.layout.layout_no_data);
        rvStore.setAdapter(mAdapter);
        // Nested scrolling is off so the enclosing SmartScorllView scrolls the list together with
        // the rest of the page. Paging and panel hiding arrive through that view's loadData and
        // scorllY callbacks.
        rvStore.setNestedScrollingEnabled(false);
        mScreenVo = (ScreenVo) getIntent().getSerializableExtra("screenVo");

        // This fallback must run before the hint is set below, because the hint reads
        // mScreenVo.mKeyword.
        if (null == mScreenVo) {
            mScreenVo = SampleApplication.getScreenVo();
        }

        Glide.with(this).asGif().load(R.drawable.gif_search).into(iv_search_gif);

        initPtr();

        browseBean = new SortBean();

        etSearch.setHint(TextUtils.isEmpty(mScreenVo.mKeyword)
                ? "请输入关键词" : mScreenVo.mKeyword);
        etSearch.setImeActionLabel("搜索", EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // On the search key, the typed text becomes the keyword, the query restarts from
                // page 0, the keyboard closes and any open suggestion tags are hidden.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    DialogUtils.show(MerchantListActivity.this);
                    mScreenVo.mKeyword = etSearch.getText().toString();
                    mPage = 0;
                    requestDynamic();
                    CommonUtils.hideKeyboard(etSearch);
                    if (tgHotSearch.getVisibility() == View.VISIBLE) {
                        tgHotSearch.setVisibility(View.GONE);
                    }
                    return true;
                }
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text asks the server for suggestions unless the change came from a
                // tapped tag. The flag is cleared after each non-empty change, so only that one
                // change is skipped. Clearing the text hides the tags.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!isKeyword) {
                        requestHotKeyWord(s.toString());
                    }
                    isKeyword = false;
                } else {
                    tgHotSearch.setVisibility(View.GONE);
                }
            }
        });
        adapter = new HotKeyWordAdapter(this, searchKeyWordList);
        tgHotSearch.setAdapter(adapter);
        tgHotSearch.setItemClickListener(new FlowTagView.TagItemClickListener() {
            @Override
            public void itemClick(int position) {
                // Order matters here: isKeyword is set before setText so that the text watcher
                // fired by setText skips the suggestion request.
                mScreenVo.mKeyword = adapter.getItem(position).getName();
                isKeyword = true;
                etSearch.setText(mScreenVo.mKeyword);
                tgHotSearch.setVisibility(View.GONE);
                CommonUtils.hideKeyboard(etSearch);
                mPage = 0;
                DialogUtils.show(MerchantListActivity.this);
                requestDynamic();
            }
        });

        // One selection at a time. The tap handler clears every entry's select flag, marks the
        // tapped one and redraws the tags.
        tgService.setMaxSelectCount(1);
        tgService.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                for (int i = 0; i < mServiceList.size(); i++) {
                    mServiceList.get(i).select = false;
                }
                mServiceList.get(position).select = true;
                screenStoreAdapter.notifyDataChanged();

                // Index 0 clears the service filter; any other index is sent as the service id
                // itself. For example, tapping the third tag gives mServiceId {2}.
                if (position != 0) {
                    mScreenVo.mServiceId = new int[]{position};
                } else {
                    mScreenVo.mServiceId = null;
                }

                llService.setVisibility(View.GONE);

                mPage = 0;
                DialogUtils.show(MerchantListActivity.this);
                requestDynamic();
                return true;
            }
        });

        // A row tap records a browse (for logged-in users) and opens the detail page, whose
        // address is built from the item's code.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                addBrowse(mAdapter.getData().get(position).getPid());
                startActivity(ShoppingDetailsActivity.getIntent(MerchantListActivity.this, "https://gz.shop.example/market/index.action?marketCode=gz#/detailIndex?code=" + mAdapter.getItem(position).getCode(), mAdapter.getItem(position)));
            }
        });

        mAdapter.setOnItemChildClickListener(this);

    }

    /**
     * Shows the loading layer, prepares the service filter list and the first page, then builds
     * the merchant sort panel.
     */
    @Override
    public void initData() {
        layLoading.setVisibility(View.VISIBLE);
        mServiceList = new ArrayList<>();
        // Without a cached service list, a local list starts with one selected all-merchants
        // entry, and getServiceData appends the server's entries and caches the result. Otherwise
        // the cached list is reused and its adapter is set at once.
        if (SampleApplication.getListService() == null) {
            ScreenServiceVo.ServiceBean serviceBean = new ScreenServiceVo.ServiceBean();
            serviceBean.select = true;
            serviceBean.setDescription("全部商家");
            mServiceList.add(serviceBean);
            getServiceData();
        } else {
            mServiceList = SampleApplication.getListService();
            screenStoreAdapter = new ScreenServiceAdapter(this, mServiceList);
            tgService.setAdapter(screenStoreAdapter);
        }
        // A list passed in the intent is shown directly with no request; otherwise page 0 is
        // requested.
        mDynamicList = (List<MerchantDynamic>) getIntent().getSerializableExtra("dynamicList");
        if (mDynamicList != null) {
            mAdapter.setNewData(mDynamicList);
            layLoading.setVisibility(View.GONE);
        } else {
            requestDynamic();
        }

        initSort();
    }

    /**
     * 加载排序方式
     */
    private void initSort() {
        // Builds a two-column grid of four options. Non-negative types are store ids; negative
        // types are service ids with the sign removed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);

        rv_sort.setLayoutManager(gridLayoutManager);

        int[] sort = {0, 1, -1, -2};
        String[] name = {"全部商家", "已关注商家", "7天可退换", "仅支持换款"};

        // Only the first entry starts selected, which matches the default of no merchant filter.
        for (int i = 0; i < sort.length; i++) {
            SortEntity entity = new SortEntity();
            if (i == 0) {
                entity.setSelected(true);
            }
            entity.setType(sort[i]);
            entity.setSort(name[i]);
            sortEntityList.add(entity);
        }

        sortAdapter = new SortAdapter(this, sortEntityList);
        sortAdapter.setOnItemClickListen(new SortAdapter.OnItemClickListen() {
            @Override
            public void onClick(View view) {
                int position = rv_sort.getChildAdapterPosition(view);
                // A new query runs only when select returns true; the panel closes in every case.
                if (sortAdapter.select(position)) {

                    SortEntity entity = sortAdapter.getSelectedItem();
                    if (entity != null) {
                        // For example, type -2 gives mStoreId "0" and mServiceId {2}, while type 1
                        // gives mStoreId "1" and no service id.
                        if (entity.getType() < 0) {
                            // 仅支持
                            mScreenVo.mStoreId = "0";
                            mScreenVo.mServiceId = new int[]{Math.abs(entity.getType())};
                        } else {
                            mScreenVo.mServiceId = null;
                            mScreenVo.mStoreId = String.valueOf(entity.getType());
                        }
                        // The merchant button shows as active whenever the store id is not 0 or a
                        // service id is set. Type 0 is the only choice that leaves it plain with
                        // the normal filter icon.
                        ll_merchant.setSelected((CommonUtils.stringToInt(mScreenVo.mStoreId) != 0 || mScreenVo.mServiceId != null));
                        if (CommonUtils.stringToInt(mScreenVo.mStoreId) == 0 &&
                                mScreenVo.mServiceId == null) {
                            iv_merchant.setImageResource(R.drawable.icon_filter);
                        } else {
                            iv_merchant.setImageResource(R.drawable.icon_filter_enable);
                        }
                        DialogUtils.show(MerchantListActivity.this);

                        mPage = 0;
                        requestDynamic();
                    }
                }
                ll_sort.setVisibility(View.GONE);
            }
        });

        rv_sort.setAdapter(sortAdapter);

    }

    /**
     * Handles a relaunch that may carry a dynamicList extra. When it does, page 0 replaces the
     * data and later pages append to it. autoRefresh then starts a pull-to-refresh, which runs
     * onRefresh and reloads page 0 with all filters reset. Scrolling to the top happens only when
     * mPage is 0.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mPage == 0)
            smartScorllView.scrollTo(0, 0);
        mDynamicList = (List<MerchantDynamic>) intent.getSerializableExtra("dynamicList");
        if (mDynamicList != null) {
            if (mPage == 0) {
                mAdapter.setNewData(mDynamicList);
            } else {
                mAdapter.addData(mDynamicList);
            }
            mAdapter.notifyDataSetChanged();
            layLoading.setVisibility(View.GONE);
            ptr.autoRefresh();
        }
    }

    @OnClick({R.id.iv_search_gif, R.id.etSearch, R.id.llSecuredTransactionsMerchantList, R.id.view_sort, R.id.tv_action, R.id.iv_back, R.id.ivSoutu, R.id.ll_search, R.id.ll_hot, R.id.ll_merchant})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressedSupport();
                break;
            case R.id.ivSoutu:
            case R.id.iv_search_gif:
                startSearch();
                break;
            case R.id.llSecuredTransactionsMerchantList:
                if (isLoading) {
                    return;
                }
                // Ignored while a request is loading. Otherwise it flips the flag that
                // requestDynamic sends as assure (1 or 0), mirrors it on the button and reloads
                // page 0.
                isSecuredTransactions = !isSecuredTransactions;
                llSecuredTransactions.setSelected(isSecuredTransactions);
                mPage = 0;
                DialogUtils.show(this);
                requestDynamic();
                break;
            case R.id.ll_search:
                // Opens the filter screen with request code 10001; onActivityResult reloads when
                // that screen returns data.
                startActivityForResult(StoreScreenActivity.getIntent(this, 1), 10001);
                break;
            case R.id.ll_hot:
                // Toggles popularity sort. Turning it on sets sortOrder to 0 and sends two
                // entries, HotSortEntity(3, 0) first and then HotSortEntity(0, 0). Turning it off
                // sends no sort and restores sortOrder 1.
                if (browseBean.sortOrder == 1) {
                    browseBean.sortOrder = 0;
                    list = new ArrayList<>();
                    HotSortEntity entity = new HotSortEntity(0, browseBean.sortOrder);
                    HotSortEntity entity1 = new HotSortEntity(3, browseBean.sortOrder);
                    list.add(entity1);
                    list.add(entity);
                    tv_hot.setTextColor(getResources().getColor(R.color.colorFilterText));
                    iv_hot.setImageResource(R.drawable.icon_filter_selected);
                } else {
                    list = null;
                    browseBean.sortOrder = 1;
                    tv_hot.setTextColor(getResources().getColor(R.color.color_page_title_text));
                    iv_hot.setImageResource(R.drawable.icon_filter);
                }
                DialogUtils.show(this);
                mPage = 0;
                requestDynamic();
                break;
            case R.id.view_sort:
                ll_sort.setVisibility(View.GONE);
                break;
            // Opens the merchant sort panel. Tapping view_sort closes it, and so does any choice
            // in rv_sort.
            case R.id.ll_merchant:
                ll_sort.setVisibility(View.VISIBLE);
                rv_sort.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Unregisters from EventBus before the base teardown, matching the register call in initView.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Load-more advances one page. Refresh restores every filter to its default, locally and in
     * SampleApplication, before reloading page 0.
     */
    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage++;
                requestDynamic();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Nulling mDynamicList lets loadData page again after a refresh that follows a
                // preloaded list.
                mDynamicList = null;
                mPage = 0;
                browseBean.sortOrder = 1;
                list = null;
                //重置搜索
                mScreenVo.init();
                SampleApplication.getScreenVo().init();
                clearType();
                SampleApplication.clearListType();
                SampleApplication.clearListBrand();
                //重置服务
                for (int i = 0; i < mServiceList.size(); i++) {
                    if (i == 0) {
                        mServiceList.get(0).select = true;
                    } else {
                        mServiceList.get(i).select = false;
                    }
                }
                //重置排序
                if (sortAdapter != null) {
                    sortAdapter.select(0);
                }
                //重置担保
                isSecuredTransactions = false;
                etSearch.setHint("请输入关键词");
                //重置最热
                tv_hot.setTextColor(getResources().getColor(R.color.color_page_title_text));
                iv_hot.setImageResource(R.drawable.icon_filter);
                //重置商家
                ll_merchant.setSelected(false);
                iv_merchant.setImageResource(R.drawable.icon_filter);
                //重置担保
                llSecuredTransactions.setSelected(false);

                requestDynamic();
            }
        });
        // Registers this activity for the scroll view's scorllY and loadData callbacks.
        smartScorllView.setiSmartScorll(this);
    }

    /**
     * Clears the select flags at each of the three levels of the shared type tree (type, part,
     * category) and on every shared brand. Both lists from SampleApplication are iterated
     * directly, so they must be non-null when a refresh runs.
     */
    private void clearType() {
        List<TypeArrayMerchart> merchartList = SampleApplication.getListType();
        for (int i = 0; i < merchartList.size(); i++) {
            for (int j = 0; j < merchartList.get(i).getParts().size(); j++) {
                merchartList.get(i).getParts().get(j).select = false;
                for (int i1 = 0; i1 < merchartList.get(i).getParts().get(j).getCategory().size(); i1++) {
                    merchartList.get(i).getParts().get(j).getCategory().get(i1).select = false;
                }
            }
        }

        List<BrankEntity> brankList = SampleApplication.getListBrank();
        for (int i = 0; i < brankList.size(); i++) {
            brankList.get(i).select = false;
        }
    }

    /**
     * Posts the typed text for suggestions. When at least one comes back, the tag items are
     * replaced and the tags are shown; an empty reply leaves the previous items and visibility as
     * they were. Failures show the exception message.
     */
    private void requestHotKeyWord(String s) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyWord", s);
        OkPost<List<String>> okPost = new OkPost<>(this, "https://gz.shop.example/keyword/searchHotKeyWord.action?marketCode=gz", new TypeReference<List<String>>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<List<String>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<String>> model) {
                if (model.getData().size() > 0) {
                    searchKeyWordList.clear();
                    for (int i = 0; i < model.getData().size(); i++) {
                        HotKeyWord keyWordBean = new HotKeyWord();
                        keyWordBean.setName(model.getData().get(i));
                        searchKeyWordList.add(keyWordBean);
                    }
                    adapter.setItems(searchKeyWordList);
                    adapter.notifyDataSetChanged();
                    tgHotSearch.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Exception e) {
                MToastUtil.showBottomToast(e.getMessage());
            }
        });

    }

    /**
     * Handles only request 10001 from the filter screen, and only when it returns data. The
     * application's ScreenVo then becomes the active filter and page 0 is requested.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10001) {
            if (data != null) {
                mScreenVo = SampleApplication.getScreenVo();
                mPage = 0;
                DialogUtils.show(this);
                requestDynamic();
            }
        }
    }

    /**
     * Sends one page of the post query built from the current filter state and fills the adapter
     * from the reply. Page 0 clears the adapter first so stale rows do not stay visible during the
     * load.
     */
    private void requestDynamic() {
        if (mPage == 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        isLoading = true;
        // Always cleared here, so loadData may page again once this request has finished.
        mDynamicList = null;
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPage);
        // Posts come in pages of 15, with mPage as the page index.
        map.put("pageSize", 15);
        map.put("keyWord", mScreenVo.mKeyword);
        map.put("minPrice", mScreenVo.minPrice);
        // maxPrice is sent only when it is positive. A value of exactly 5000 is sent as 100000,
        // and any other value as it is, so 3000 stays 3000.
        if (mScreenVo.maxPrice > 0) {
            map.put("maxPrice", mScreenVo.maxPrice == 5000 ? 100000 : mScreenVo.maxPrice);
        } else {
            map.remove("maxPrice");
        }
        // serviceId is sent only when it is set and its first id is non-zero.
        if (mScreenVo.mServiceId != null && mScreenVo.mServiceId[0] != 0) {
            map.put("serviceId", mScreenVo.mServiceId);
        } else {
            map.remove("serviceId");
        }
        map.put("sourceType", mScreenVo.mStoreId);
        if (isSecuredTransactions) {
            map.put("assure", 1);
        } else {
            map.put("assure", 0);
        }
        // categoryId and typeId are exclusive. A set category wins; otherwise the stored category
        // id is sent as typeId, or an empty string when none is stored.
        if (mScreenVo.mCate != null) {
            map.put("categoryId", mScreenVo.mCate);
            map.remove("typeId");
        } else {
            map.put("typeId", mTypeId == null ? "" : mTypeId);
            map.remove("categoryId");
        }
        if (mScreenVo.mBrank != null) {
            map.put("brand", mScreenVo.mBrank);
        } else {
            map.remove("brand");
        }
        if (list != null) {
            map.put("sort", list);
        }
        map.put("mediaType", 0);
        if (mScreenVo.mCrowdId != null) {
            map.put("crowdId", mScreenVo.mCrowdId);
        } else {
            map.remove("crowdId");
        }
        OkPost<List<MerchantDynamic>> okPost = new OkPost<>(this, "https://gz.shop.example/market/getMarketFriendsTimeLineV3.action?marketCode=gz", new TypeReference<List<MerchantDynamic>>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<List<MerchantDynamic>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<MerchantDynamic>> model) {
                DialogUtils.dismiss();
                ptr.finishLoadMore();
                ptr.finishRefresh();
                // A non-empty reply replaces the data on page 0 and appends on later pages. An
                // empty or null reply on page 0 becomes the new data, so the no-data view appears;
                // on a later page it only shows a no-more-data toast.
                if ((model.getData() != null && model.getData().size() > 0)) {
                    if (mPage == 0) {
                        mAdapter.setNewData(model.getData());
                    } else {
                        mAdapter.addData(model.getData());
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (mPage == 0) {
                        mAdapter.setNewData(model.getData());
                        mAdapter.notifyDataSetChanged();
                    } else {
                        MToastUtil.showBottomToast("没有更多数据了");
                    }
                }

                // The loading layer is hidden and isLoading cleared on success as well as on
                // failure, so paging and the toggle unlock either way.
                if (layLoading.getVisibility() == View.VISIBLE) {
                    layLoading.setVisibility(View.GONE);
                }
                isLoading = false;
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (layLoading.getVisibility() == View.VISIBLE) {
                    layLoading.setVisibility(View.GONE);
                }
                DialogUtils.dismiss();
                ptr.finishLoadMore();
                ptr.finishRefresh();
                MToastUtil.showBottomToast("网络请求失败，请稍后再试");
                // A failed request steps mPage back, so the next load-more asks for the same page
                // again.
                mPage--;
                isLoading = false;
            }
        });
    }

    private void requestTopGood() {
        Map<String, String> map = new HashMap<>();
        map.put("typeId", mTypeId);
        OkGet<List<MerchantDynamic>> okGet = new OkGet<>(this);
        okGet.getString("https://gz.shop.example/market/getSuperStick.action?marketCode=gz", new TypeReference<List<MerchantDynamic>>() {
        }.getType(), TextUtils.isEmpty(mTypeId) ? new HashMap<String, String>() : map, new RequestCallback<List<MerchantDynamic>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<MerchantDynamic>> model) {
                mAutoAdapter = new MerchantAutoAdapter(MerchantListActivity.this, model.getData());
                mAutoAdapter.setiAutoClick(MerchantListActivity.this);
                rvTop.setAdapter(mAutoAdapter);
                rvTop.start();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * Appends the server's service entries after the local all-merchants entry, caches the
     * combined list in SampleApplication for initData to reuse, and only then creates the tag
     * adapter.
     */
    private void getServiceData() {
        OkGet<ScreenServiceVo> okGet = new OkGet<>(this);
        okGet.getString("https://gz.shop.example/marketTypeStore/getAllTypeAndCrowd.action?marketCode=gz", new TypeReference<ScreenServiceVo>() {
        }.getType(), new RequestCallback<ScreenServiceVo>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ScreenServiceVo> model) {
                if (model.isSuccess()) {
                    mServiceList.addAll(model.getData().getService());
                    SampleApplication.setListService(mServiceList);
                    screenStoreAdapter = new ScreenServiceAdapter(MerchantListActivity.this, mServiceList);
                    tgService.setAdapter(screenStoreAdapter);
                } else {
                    MToastUtil.showBottomToast(model.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    /**
     * Click callback from MerchantAutoAdapter. The top area opens the product detail; the head,
     * description or store area opens the merchant's shop by holder id, with an empty nickname and
     * icon. Both paths record a browse first.
     */
    @Override
    public void onItemClickClick(View view, MerchantDynamic entity) {
        switch (view.getId()) {
            case R.id.relTop:
                addBrowse(entity.getPid());
                startActivity(ShoppingDetailsActivity.getIntent(this, "https://gz.shop.example/market/index.action?marketCode=gz#/detailIndex?code=" + entity.getCode(), entity));
                break;
            case R.id.ivHead:
            case R.id.tvDesc:
            case R.id.llStore:
                addBrowse(entity.getPid());
                Intent intent = new Intent(this, MerchantShopActivity.class);
                intent.putExtra("uid", entity.getHolder());
                intent.putExtra("nickName", "");
                intent.putExtra("iconUrl", "");
                startActivity(intent);
                break;
        }
    }

    /**
     * Records a browse of pid for logged-in users only; the reply is not acted on.
     */
    private void addBrowse(String pid) {
        if (CacheUtils.getLoginVO() == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("pid", pid);
        OkGet<String> okGet = new OkGet<>(this);
        okGet.getString("https://gz.shop.example/personProduct/addBrowseRecord.action?marketCode=gz", new TypeReference<String>() {
        }.getType(), map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> model) {
                model.isSuccess();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
            }
        });
    }

    /**
     * Scroll-view callback for the next page. It is skipped while a request runs, or while a
     * preloaded intent list is still in place.
     */
    @Override
    public void loadData() {
        if (!isLoading) {
            if (mDynamicList == null) {
                mPage++;
                requestDynamic();
            }
        }
    }


    /**
     * Hides the service panel once the reported scroll value exceeds 300; smaller values leave it
     * as it is.
     */
    @Override
    public void scorllY(int scorllValue) {
        if (scorllValue > 300) {
            if (llService.getVisibility() == View.VISIBLE) {
                llService.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A RemarkRefreshEvent posted on EventBus triggers the same full reset and reload as pulling
     * down.
     */
    @Subscribe
    public void onEvent(RemarkRefreshEvent event) {
        ptr.autoRefresh();
    }

    /**
     * Handles taps on child views inside a post row. Every case except the cart button checks that
     * position lies within the data and that the item is non-null before using it.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.llCustomerDynamicItem:
                // 点击某一项
                if (position >= 0 && position < mAdapter.getData().size()) {
                    if (mAdapter.getData().get(position) == null) {
                        return;
                    }
                    addBrowse(mAdapter.getData().get(position).getPid());
                    Intent intent = new Intent(this, ShoppingDetailsActivity.class);
                    intent.putExtra("url", "https://gz.shop.example/market/index.action?marketCode=gz#/detailIndex?code=" + mAdapter.getData().get(position).getCode());
                    intent.putExtra("product", mAdapter.getItem(position));
                    startActivity(intent);
                }
                break;
            case R.id.iv_photo: {
                // 图片
                if (position < 0 || position >= mAdapter.getData().size()) {
                    return;
                }
                if (mAdapter.getData().get(position) == null) {
                    return;
                }
                addBrowse(mAdapter.getData().get(position).getPid());
                Intent intent = new Intent(MerchantListActivity.this, ImagePagerActivity.class);
                // The image viewer opens at index 0 with the post's picture URLs and its
                // description.
                intent.putStringArrayListExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_URLS(), (ArrayList) mAdapter.getData().get(position).getPics().getPicList());
                intent.putExtra(ImagePagerActivity.Companion.getEXTRA_IMAGE_INDEX(), 0);
                intent.putExtra("description", mAdapter.getData().get(position).getDescription());
                startActivity(intent);
            }
            break;
            case R.id.nameTv: {
                if (position < 0 || position >= mAdapter.getData().size()) {
                    return;
                }
                if (mAdapter.getData().get(position) == null) {
                    return;
                }
                // The shop page receives the post's parent id as uid and its user icon, whereas
                // the top-strip path passes the holder id and no icon.
                String shopUID = mAdapter.getData().get(position).getParentId();
                String shopIcon = mAdapter.getData().get(position).getUserIcon();
                Intent intent = new Intent(MerchantListActivity.this, MerchantShopActivity.class);
                intent.putExtra("uid", shopUID);
                intent.putExtra("nickName", "");
                intent.putExtra("iconUrl", shopIcon);
                startActivity(intent);
            }
            break;
            case R.id.zhuanfa: {
                // Sharing needs a login. Without one, the login screen opens with actType shop and
                // nothing else happens.
                if (CacheUtils.getLoginVO() == null) {
                    Intent intent = new Intent();
                    intent.setClass(this, LoginWeChatActivity.class);
                    intent.putExtra("actType", "shop");
                    startActivity(intent);
                    return;
                }

                if (position < 0 || position >= mAdapter.getData().size()) {
                    return;
                }

                if (mAdapter.getData().get(position) == null) {
                    return;
                }
                addBrowse(mAdapter.getData().get(position).getPid());
                MerchantDynamic data = mAdapter.getItem(position);
                Intent intent = new Intent();
                intent.setClass(this, ShareProductActivity.class);
                // The whole post is passed to the share screen as a JSON string produced by Gson.
                intent.putExtra("imageData", new Gson().toJson(data));
                startActivity(intent);
            }
            break;
            case R.id.ivAddCart:
                // 点击了购物车
                if (mAdapter.getData().get(position) != null) {
                    // Specs that are not loaded yet are fetched first. Once they are stored on the
                    // item, later taps open the buy dialog directly.
                    if (mAdapter.getData().get(position).getgVos().isEmpty()) {
                        getProductSpecList(mAdapter.getData().get(position));
                    } else {
                        DialogUtil.showBuyDialog(this, mAdapter.getData().get(position), mOnBuyListen);
                    }
                }
                break;
        }
    }

    /**
     * 获取产品规格
     */
    private void getProductSpecList(MerchantDynamic entity) {
        // Loads the specs for the entity's code, preselects the first one when any exist, stores
        // them on the entity through setgVos and opens the buy dialog. An empty spec list is
        // stored too, so the next cart tap fetches again.
        DialogUtils.show(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsCode", entity.getCode());
        OkPost<GoodSpecDetailEntity> goodSpecDetailEntityOkPost = new OkPost<>(this, "https://shop.example/shopping/findGoodsSpec.action", new TypeReference<GoodSpecDetailEntity>() {
        }.getType());
        goodSpecDetailEntityOkPost.setAes(false);
        goodSpecDetailEntityOkPost.setCbc(false);
        goodSpecDetailEntityOkPost.execute(params, new RequestCallback<GoodSpecDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodSpecDetailEntity> model) {
                DialogUtils.dismiss();
                if (model.isSuccess()) {
                    if (model.getData() != null && model.getData().getGoodsSpec() != null) {
                        if (!model.getData().getGoodsSpec().isEmpty()) {
                            model.getData().getGoodsSpec().get(0).setSelected(true);
                        }
                        entity.setgVos(model.getData().getGoodsSpec());
                        DialogUtil.showBuyDialog(MerchantListActivity.this, entity, mOnBuyListen);
                    } else {
                        MToastUtil.showBottomToast("获取产品规格失败，请稍后再试");
                    }
                } else {
                    MToastUtil.showBottomToast(model.getMsg());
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
     * 购买监听
     */
    private final DialogUtil.OnBuyListen mOnBuyListen = new DialogUtil.OnBuyListen() {
        // Both dialog actions forward the post's code, its description, the chosen spec id and the
        // count.
        @Override
        public void onShoppingCar(MerchantDynamic entity, int counts, String specId) {
            // 加入购物车
            addCart(entity.getCode(), entity.getDescription(), specId, counts);
        }

        @Override
        public void onBuy(MerchantDynamic entity, int counts, String specId, String note) {
            // 立即购买
            buyNow(entity.getCode(), entity.getDescription(), specId, counts);
        }
    };

    /**
     * 加入购物车
     */
    private void addCart(String goodsCode, String goodsName, String specId, int goodsNum) {
        // A count below 1 is raised to 1, so 0 or -3 becomes 1. The loading dialog is dismissed in
        // both callbacks.
        if (goodsNum < 1) {
            goodsNum = 1;
        }
        DialogUtils.show(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsCode", goodsCode);
        params.put("goodsName", goodsName);
        params.put("specId", specId);
        params.put("goodsNum", goodsNum);
        OkPost<Object> objectOkPost = new OkPost<>(this, "https://shop.example/shopping/addProductToCart.action?appType=1", new TypeReference<Object>() {
        }.getType());
        objectOkPost.setAes(false);
        objectOkPost.setCbc(false);
        objectOkPost.execute(params, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> model) {
                DialogUtils.dismiss();
                if (model.isSuccess()) {
                    ToastUtils.showShort("添加成功");
                } else {
                    ToastUtils.showShort(model.getMsg());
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
    private void buyNow(String goodsCode, String goodsName, String specId, int goodsNum) {
        // A count below 1 is raised to 1 here too, so a dialog count of 0 still buys one unit.
        if (goodsNum < 1) {
            goodsNum = 1;
        }
        DialogUtils.show(this);
        HashMap<String, Object> params = new HashMap<>();
        params.put("goodsCode", goodsCode);
        params.put("goodsName", goodsName);
        params.put("specId", specId);
        params.put("goodsNum", goodsNum);
        OkPost<ShoppingResultEntity> shoppingResultEntityOkPost = new OkPost<>(this, "https://shop.example/shopping/buyNow.action?appType=1", new TypeReference<ShoppingResultEntity>() {
        }.getType());
        shoppingResultEntityOkPost.setAes(false);
        shoppingResultEntityOkPost.setCbc(false);
        shoppingResultEntityOkPost.execute(params, new RequestCallback<ShoppingResultEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ShoppingResultEntity> model) {
                DialogUtils.dismiss();
                if (model.isSuccess()) {
                    // On success, RxBus subscribers receive a BuyerInfoEntity with a shopping-cart
                    // order count of 1. The new order id is then stored as the only entry in
                    // ConfirmOrderDataUtil, and the address check runs.
                    BuyerInfoEntity shoppingCart = new BuyerInfoEntity();
                    shoppingCart.setShoppingCartOrderNum(1);
                    RxBus.getDefault().post(shoppingCart);
                    String orderId = model.getData().getId();
                    List<String> orderIds = new ArrayList<>();
                    orderIds.add(orderId);
                    ConfirmOrderDataUtil.getInstance().setList(orderIds);
                    checkShippingAddress();
                } else {
                    ToastUtils.showShort(model.getMsg());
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
     * 检测收货地址
     */
    private void checkShippingAddress() {
        // Asks for addresses of type 0. At least one address leads to order confirmation; none, or
        // an unsuccessful reply, opens the add-address screen; a network failure still leads to
        // order confirmation.
        HashMap<String, Object> params = new HashMap<>();
        // 收货地址
        params.put("adressType", 0);
        OkPost<List<AddressEntity>> addressEntityOkPost = new OkPost<>(this, "https://shop.example/shopping/viewAddress.action?appType=1", new TypeReference<List<AddressEntity>>() {
        }.getType());
        addressEntityOkPost.setAes(false);
        addressEntityOkPost.setCbc(false);
        addressEntityOkPost.execute(params, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> model) {
                DialogUtils.dismiss();
                if (model.isSuccess()) {
                    if (model.getData() != null && model.getData().size() > 0) {
                        // 非第一次购物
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
        // 添加收货地址
        Intent intent = new Intent(this, AddAddressActivity.class);
        intent.putExtra("isTurnToConfirmOrder", true);
        startActivity(intent);
    }

    private void turnToConfirmOrder() {
        // No extras are passed; the order ids come from ConfirmOrderDataUtil, which buyNow fills
        // before this path is reached.
        startActivity(new Intent(this, ConfirmOrderActivity.class));
    }
}
