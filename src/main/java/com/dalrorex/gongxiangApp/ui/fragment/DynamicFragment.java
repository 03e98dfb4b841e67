/*
 * Shows a paged, searchable feed of merchant posts from followed accounts in a pull-to-refresh
 * list, and lets the user share, open a shop, view details, collect, add to cart or buy straight
 * from a row. init wires the refresh layout, adapter, search box and listeners, then calls
 * autoRefresh, whose refresh callback loads page 0 through requestDynamic. pageIndex is the shared
 * state of that flow: 0 replaces the list, higher pages append, and a failed request rolls it
 * back. Buying chains requests: an optional spec fetch, the buy dialog, buyNow, an address check,
 * then the confirm-order or add-address screen. EventBus events from other screens can trigger
 * load-more, re-read the bind status or refresh.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.dao.MearchartDaoUtil;
import com.dalrorex.gongxiangApp.event.AddCartEvent;
import com.dalrorex.gongxiangApp.event.BindEvent;
import com.dalrorex.gongxiangApp.event.LoadMoreEvent;
import com.dalrorex.gongxiangApp.event.RemarkRefreshEvent;
import com.dalrorex.gongxiangApp.listener.OnScrollStateChange;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.pay.ConfirmOrderActivity;
import com.dalrorex.gongxiangApp.pay.address.AddAddressActivity;
import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.data.ConfirmOrderDataUtil;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecDetailEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.utils.DateUtil;
import com.dalrorex.gongxiangApp.pay.utils.DialogUtil;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.MerchartVO;
import com.dalrorex.gongxiangApp.ui.entity.ProductList;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.imagePreview.ImageListActivity;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ShoppingDetailsActivity;
import com.dalrorex.gongxiangApp.ui.merchant.WebViewActivity;
import com.dalrorex.gongxiangApp.ui.search.OnSoftKeyBoardChangeListener;
import com.dalrorex.gongxiangApp.ui.search.SearchFilterActivity;
import com.dalrorex.gongxiangApp.ui.search.Searchparams;
import com.dalrorex.gongxiangApp.ui.search.SoftKeyBoardListener;
import com.dalrorex.gongxiangApp.ui.share.ShareProductActivity;
import com.dalrorex.gongxiangApp.util.BindPhoneDialog;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.dalrorex.gongxiangApp.util.TimeUtil;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.dalrorex.gongxiangApp.widget.camera.CameraActivity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener {
    RecyclerView mRecyclerView;
    SmartRefreshLayout ptr;
    MearchartDaoUtil mearchartDaoUtil;
    EditText etSearch;
    ImageView imFocus, ivImage;
    /**
     * Zero-based page sent as "pageIndex"; 0 makes requestDynamic clear the list first and replace
     * it on success.
     */
    private int pageIndex;
    private DynamicAdapter mAdapter;
    private Searchparams mSearchparams;
    private OnScrollStateChange onScrollStateChange;
    /**
     * Mobile-verified flag from the cached login; 0 together with the two fields below makes cart
     * and collect clicks show the bind-phone dialog instead.
     */
    private int isBindPhone;
    /**
     * True when the timestamp stored under "newTimeMillis" falls today; it lets an unverified user
     * through the bind gate on that day.
     */
    private boolean isShowBind;
    /**
     * Timestamp read from preferences; the bind gate treats -1 as a case that always shows the
     * dialog for an unverified user.
     */
    private long TimeMillis;

    /**
     * Latest vertical scroll offset; the delayed check in changeScrollState compares against it to
     * detect that scrolling has stopped.
     */
    private  int scrollY = 0;
    /**
     * The listener receives true on every scroll change and false once the offset has stayed put
     * for 200 ms.
     */
    public void setOnScrollStateChange(OnScrollStateChange onScrollStateChange) {
        this.onScrollStateChange = onScrollStateChange;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_recycler;
    }

    public static DynamicFragment getInstance() {
        return new DynamicFragment();
    }

    /**
     * Order matters here: mSearchparams must exist and initPtr must install the listener before
     * autoRefresh, because the refresh callback writes the keyword and calls requestDynamic.
     */
    @Override
    protected void init() {
        // Registered here and unregistered in onDestroy, so the three onEvent handlers only run
        // between those calls.
        EventBus.getDefault().register(this);
        if (mSearchparams == null)
            mSearchparams = new Searchparams();
        // Read once here and again on BindEvent; clicks use these cached values, not fresh ones.
        isBindPhone=CacheUtils.getLoginVO().getUser().getMobileVerified();
        TimeMillis=DataHelper.getLongSF(getContext(),"newTimeMillis");
        // Gate example: unverified user with a timestamp from today passes; the same user with
        // yesterday's timestamp gets the bind dialog.
        isShowBind= TimeUtil.isToday(TimeMillis);
        initPtr();
        mAdapter = new DynamicAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Binding lets the adapter inflate the empty-view layout that requestDynamic sets by
        // resource id when page 0 comes back empty.
        mAdapter.bindToRecyclerView(mRecyclerView);
        mAdapter.setOnItemChildClickListener(this);
        mearchartDaoUtil = new MearchartDaoUtil<>(getContext());
        // Runs onRefresh, which clears the keyword and loads page 0; this is the first load of the
        // feed.
        ptr.autoRefresh();
        // View.OnScrollChangeListener exists only from API 23, so on older devices
        // onScrollStateChange is never called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mRecyclerView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                   // Stored on the fragment so the delayed check can tell whether a newer offset
                   // arrived since it was scheduled.
                   DynamicFragment.this.scrollY =  scrollY;
                    if (onScrollStateChange!=null){
                        onScrollStateChange.onScrollStateChange(true);
                    }
                   // Each scroll event schedules its own check; only the last one before scrolling
                   // stops will see a matching offset.
                   changeScrollState(scrollY);
                }
            });
        }
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Searches with the typed text from the first page.
                    mSearchparams.mKeyWord = etSearch.getText().toString();
                    // Resetting to 0 makes requestDynamic clear the current list and replace it
                    // with the search result.
                    pageIndex = 0;
                    CommonUtils.hideSoftInputMethod(etSearch);
                    etSearch.clearFocus();
                    requestDynamic();
                    return true;
                }
                // Other IME actions are left to the default handling.
                return false;
            }
        });
        // Only the hide callback acts: dropping focus takes the cursor out of the search box when
        // the keyboard closes.
        SoftKeyBoardListener.setListener(getActivity(), new OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow() {

            }

            @Override
            public void keyBoardHide() {
                etSearch.clearFocus();
            }
        });
        imFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the host activity rather than navigating within it.
                getActivity().finish();
            }
        });
        ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent =new Intent(getActivity(), CameraActivity.class);
                // The camera screen receives attention=1, the same value sent as "attention" in
                // the feed request.
                intent.putExtra("attention",1);
                startActivity(intent);
            }
        });

        mAdapter.setOnImageItemClickListener(position -> {
            // The preview reads the shared ProductList; the "focus_dynamic" tag is what the
            // LoadMoreEvent handler filters on, so paging from the preview comes back to this
            // fragment.
            ProductList.setData(mAdapter.getData());
            ImageListActivity.showImage(requireContext(),"focus_dynamic",position,2);
        });

    }

    /**
     * Serves the image preview: events with other tags are ignored, the list scrolls to the
     * previewed item, and a load-more request fetches the next page with the preview flag so
     * ProductList grows too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoadMoreEvent event) {
        if (!"focus_dynamic".equals(event.getTag())) {
            return;
        }
        // Guards an event that arrives before init has created the adapter and view.
        if ((mAdapter == null) || (mRecyclerView == null)) {
            return;
        }
        LoggerUtils.i("frag_dynamic_loadMore_event:" + JSON.toJSONString(event));
        // Example: with 30 loaded items, position 29 scrolls and position 30 is skipped as out of
        // range.
        if (event.getPosition() < mAdapter.getData().size()) {
            mRecyclerView.scrollToPosition(event.getPosition());
        }
        if (event.isLoadMore()){
            pageIndex++;
            requestDynamic(true);
        }

    }
    /**
     * Re-reads the same three values as init so the cart and collect gate reflects a phone bound
     * on another screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BindEvent event) {
        isBindPhone=CacheUtils.getLoginVO().getUser().getMobileVerified();
        TimeMillis=DataHelper.getLongSF(getContext(),"newTimeMillis");
        isShowBind= TimeUtil.isToday(TimeMillis);
    }
    /**
     * Posts a check 200 ms later on the UI thread. Example: offset 500 schedules a check, then 520
     * arrives; the first check sees 520≠500 and does nothing, the second sees 520 and reports
     * stopped.
     */
    private void changeScrollState(int y) {
        ThreadPoolUtils.runTaskInUIThread(new Runnable() {
            @Override
            public void run() {
                if (y==scrollY&&onScrollStateChange!=null){
                    onScrollStateChange.onScrollStateChange(false);
                }
            }
        },200);
    }

    /**
     * Load-more advances the page and refresh resets it; only the keyword is cleared on refresh,
     * other filters in mSearchparams are kept.
     */
    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; requestDynamic's failure path decrements it so a
                // retry asks for the same page.
                pageIndex++;
                requestDynamic();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mSearchparams.mKeyWord = "";
                pageIndex = 0;
                etSearch.setText("");//  搜索条件清空
                requestDynamic();
            }
        });
    }

    /**
     * Opens the filter screen, passing empty strings and 3, and finishes the host activity.
     */
    public void searchDynamic() {
        startActivity(SearchFilterActivity.Companion.genIntent(getActivity(),"","",3));
        getActivity().finish();
    }

    /**
     * Plain loads pass false, so only preview-triggered pages are appended to ProductList.
     */
    private void requestDynamic() {
        requestDynamic(false);
    }
    private void requestDynamic(boolean isPreviewImage) {
        // Clearing before the request makes the list appear empty while page 0 is loading.
        if (pageIndex == 0) {
            mAdapter.getData().clear();
            mAdapter.notifyDataSetChanged();
        }
        // A new map is built on each call; every filter below is put only when it holds a value.
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // Pages are 30 items; an empty page is how the end of the feed is detected.
        map.put("pageSize", 30);
        map.put("attention", 1);//0个人相关，1关注相关
        map.put("online", 0);
        map.put("assure", 0);
        map.put("keyWord", mSearchparams.mKeyWord);
        // Crowd ids are sent as the array when at least one is set.
        if (mSearchparams.mCrowdId != null && mSearchparams.mCrowdId.length > 0) {//  人群
            map.put("crowdId", mSearchparams.mCrowdId);
        } else {
            map.remove("crowdId");
        }
        // Service ids go as a single value when there is one and as the array otherwise. Example:
        // {5} sends 5, {5,7} sends the array.
        if (mSearchparams.mServiceId != null && mSearchparams.mServiceId.length != 0) {///  经营业务
            if (mSearchparams.mServiceId.length == 1)
                map.put("serviceId", mSearchparams.mServiceId[0]);
            else
                map.put("serviceId", mSearchparams.mServiceId);
        } else {
            map.remove("serviceId");
        }
        // A null category leaves the key absent and a negative one is not sent. Example: -1 is
        // skipped, 0 is sent.
        if (mSearchparams.bTypeid != null) {//  大分类
            if (mSearchparams.bTypeid >= 0) {
                map.put("bTypeId", mSearchparams.bTypeid);
            } else {
                map.remove("bTypeId");
            }
        }
        if (mSearchparams.sTypeid != null && mSearchparams.sTypeid.length > 0) {// 小分类
            map.put("sTypeId", mSearchparams.sTypeid);
        } else {
            map.remove("sTypeId");
        }
        // Each attribute value is split on commas into a list keyed by its 1-based position; empty
        // values are skipped but still use up their position. Example: "red,blue", "", "L" gives
        // {"1":[red,blue],"3":[L]}.
        if (mSearchparams.attrName != null && !mSearchparams.attrName.isEmpty()) {
            Map typeMap = new HashMap();
            for (int i = 0; i < mSearchparams.attrName.size(); i++) {
                List<String> strings = new ArrayList<>();
                String str = mSearchparams.attrName.get(i).getValue();
                if (!TextUtils.isEmpty(str)) {
                    Collections.addAll(strings, str.split(","));
                    typeMap.put(i + 1 + "", strings);
                }
            }
            map.put("attrName", typeMap);
        } else {
            map.remove("attrName");
        }
        if (mSearchparams.mBrank != null && mSearchparams.mBrank.length > 0) {
            map.put("brand", mSearchparams.mBrank);
        } else {
            map.remove("brand");
        }
        // The response is parsed as a list of MerchantDynamic; this feed request is the one call
        // here that sets AES to true.
        OkPost<List<MerchantDynamic>> okPost = new OkPost<>(getActivity(), "https://gz.market.example/market/getMarketFriendsTimeLineV4.action?marketCode=gz", new TypeReference<List<MerchantDynamic>>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<List<MerchantDynamic>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<MerchantDynamic>> response) {
                // Both indicators are finished because this callback serves refresh and load-more
                // alike; the dialog is dismissed because onActivityResult shows one.
                ptr.finishRefresh();
                ptr.finishLoadMore();
                DialogUtils.dismiss();
                if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                    // Page 0 replaces the whole list; later pages append.
                    if (pageIndex == 0) {
                        mAdapter.setNewData(response.getData());
                    } else {
                        // Preview-triggered pages also extend ProductList so the preview sees the
                        // same items as the adapter.
                        if (isPreviewImage){
                            ProductList.addData(response.getData());
                        }
                        mAdapter.addData(response.getData());
                    }
                } else {
                    // An empty or unsuccessful page 0 shows the no-data layout; on later pages it
                    // only shows a toast and pageIndex is left advanced.
                    if (pageIndex == 0) {
                        mAdapter.setEmptyView(R.layout.layout_no_data);
                    } else {
                        MToastUtil.showBottomToast("没有更多数据了");
                    }
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                DialogUtils.dismiss();
                MToastUtil.showBottomToast(e.getMessage());
                // Undoes the increment from load-more so a retry requests the same page; page 0 is
                // never taken below zero.
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }
        });
    }

    /**
     * Only request code 1000 with a result intent reloads page 0, with a progress dialog that the
     * feed callback dismisses.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && data != null) {
            DialogUtils.show(getActivity());
            pageIndex = 0;
            requestDynamic();
        }
    }
    /**
     * Declared without a thread mode, so EventBus delivers it on the posting thread; autoRefresh
     * then runs the full refresh path.
     */
    @Subscribe
    public void onEvent(RemarkRefreshEvent event) {
        ptr.autoRefresh();
    }
    /**
     * Balances the register call in init.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks up the tapped row's item and dispatches on the id of the child view that was clicked.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MerchantDynamic item = mAdapter.getData().get(position);
        Intent intent;
        switch (view.getId()) {
            case R.id.btnShare:
                intent = new Intent(getActivity(), ShareProductActivity.class);
                Gson gson = new Gson();
                // The whole item is serialized with Gson and passed as the "imageData" extra.
                String json = gson.toJson(item);//  需要传入对象 显示相同数据
                intent.putExtra("imageData", json);
                startActivity(intent);
                break;
            case R.id.tvMark:
                intent = new Intent(getActivity(), WebViewActivity.class);
                // Opens a fixed web page in WebViewActivity.
                intent.putExtra("url", "https://gz.market.example/html/term.html");
                startActivity(intent);
                break;
            case R.id.ivHead://  店铺首页
            case R.id.tvName://  店铺首页
            case R.id.tvTime://  店铺首页
                // Avatar, name and time all open the shop, keyed by the item's holder, with an
                // empty nickname and the user icon.
                intent = new Intent(getActivity(), MerchantShopActivity.class);
                intent.putExtra("uid", item.getHolder());
                intent.putExtra("nickName", "");
                intent.putExtra("iconUrl", item.getUserIcon());
                startActivity(intent);
                break;
            case R.id.ivAddCart: // 添加购物车
                // Unverified users see the bind dialog unless today's timestamp allows them
                // through; -1 always shows it.
                if (isBindPhone == 0&&(!isShowBind||TimeMillis==-1)) {
                    BindPhoneDialog.showBindPhoneDialog(getActivity());
                    return;
                }
                if (item != null) {
                    // Items whose spec list is empty need a request first; the fetched specs are
                    // stored on the item itself.
                    if (item.getgVos().isEmpty()) {// 需要请求规格列表数据
                        getProductSpecList(item);
                    } else {
                        DialogUtil.showBuyDialog(getContext(), item, mOnBuyListen);
                    }
                }
                break;
            case R.id.ivCollection: // 收藏
                if (isBindPhone == 0&&(!isShowBind||TimeMillis==-1)) {
                    BindPhoneDialog.showBindPhoneDialog(getActivity());
                    return;
                }
                // Toggles: 0 means not collected, so a tap collects; any other value cancels.
                if (item.hasCollect==0) {
                    collectProduct(position);
                }else {
                    cancelCollect(position);
                }
                break;
            case R.id.tvDesc://商品详情
                // Opens the detail page built from the item's code, then records the visit in
                // local history.
                intent = ShoppingDetailsActivity.getIntent(getActivity(), "https://gz.market.example/market/index.action?marketCode=gz#/detailIndex?code="+item.getCode(), item);
                startActivity(intent);
                MerchartVO merchartVO = new MerchartVO();
                merchartVO.setAddtime(DateUtil.getNowTime());
                merchartVO.setCode(item.getCode());
                merchartVO.setId(String.valueOf(item.getId()));
                merchartVO.setPid(item.getPid());
                merchartVO.setTid(item.getTid());
                merchartVO.setParentid(item.getParentId());
                merchartVO.setIcon(item.getUserIcon());
                merchartVO.setDesc(item.getDescription());
                merchartVO.hasCollect = item.hasCollect ;
                merchartVO.setPrice(item.getPrice());
                // Marked buyable only when the item has a price and its cloud-payment flag is 1.
                if(item.hasPrice()&&item.getIsOpenCloudPayment()==1){
                    merchartVO.setIscanbuy(true);
                }
                // Uses the first picture when the list exists and is not empty; otherwise no
                // picture is set.
                if(item.getPics()!=null&&item.getPics().getPicList()!=null&&!item.getPics().getPicList().isEmpty()) {
                    merchartVO.setPic(item.getPics().getPicList().get(0));
                }
                // The followed account's remark wins over the address when the item is followed
                // and the remark is non-empty.
                if (item.getIsAttention() > 0 && !TextUtils.isEmpty(item.getMarketAttentionRemark())) {
                    merchartVO.setName(item.getMarketAttentionRemark());
                } else {
                    merchartVO.setName(item.getAddress());
                }
                List<MerchartVO> allUsers = new ArrayList<>();
                allUsers = mearchartDaoUtil.queryList();
                // Caps history near 200 rows: at 200 the row at index 199 is deleted, leaving 199,
                // then the insert brings it back to 200.
                if (allUsers.size() >= 200) {
                    mearchartDaoUtil.delete(allUsers.get(199));
                }
                mearchartDaoUtil.insert(merchartVO);
                break;
        }
    }

    /**
     * Fetches the spec list, marks the first spec selected, stores the list on the item so later
     * taps skip this request, then opens the buy dialog.
     */
    private void getProductSpecList(MerchantDynamic entity) {
        DialogUtils.show(getContext());
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsCode", entity.getCode());
        OkPost<GoodSpecDetailEntity> okPost = new OkPost(getContext(), "https://market.example/shopping/findGoodsSpec.action", new TypeReference<GoodSpecDetailEntity>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<GoodSpecDetailEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<GoodSpecDetailEntity> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    if (result.getData() != null && result.getData().getGoodsSpec() != null) {
                        if (!result.getData().getGoodsSpec().isEmpty()) {
                            //  第一条规格列表需要置为选中状态 防止显示是未选中状态
                            result.getData().getGoodsSpec().get(0).setSelected(true);
                        }
                        entity.setgVos(result.getData().getGoodsSpec());
                        DialogUtil.showBuyDialog(getContext(), entity, mOnBuyListen);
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
     * Shared by both buy-dialog calls: the cart choice goes to addCart and the buy choice to
     * buyNow, each with the item's code and description.
     */
    private final DialogUtil.OnBuyListen mOnBuyListen = new DialogUtil.OnBuyListen() {
        @Override
        public void onShoppingCar(MerchantDynamic entity, int num, String spec) {
            addCart(entity.getCode(), entity.getDescription(), spec, num);
        }

        @Override
        public void onBuy(MerchantDynamic entity, int num, String spec, String price) {
            buyNow(entity.getCode(), entity.getDescription(), spec, num);
        }
    };


    /**
     * Quantities below 1 are sent as 1; on success an AddCartEvent(1) is posted for other
     * subscribers.
     */
    private void addCart(String code, String name, String spec, int num) {
        if (num < 1) num = 1;
        DialogUtils.show(getContext());
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsCode", code);
        map.put("goodsName", name);
        map.put("specId", spec);
        map.put("goodsNum", num);
        OkPost<Object> okPost = new OkPost(getContext(), "https://market.example/shopping/addProductToCart.action?appType=1", new TypeReference<Object>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<Object>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<Object> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    ToastUtils.showShort("添加成功");
                    EventBus.getDefault().post(new AddCartEvent(1));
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
     * Places a one-item order, then continues to checkShippingAddress; quantities below 1 are sent
     * as 1.
     */
    private void buyNow(String code, String name, String spec, int num) {
        if (num < 1) num = 1;
        DialogUtils.show(getContext());
        HashMap<String, Object> map = new HashMap<>();
        map.put("goodsCode", code);
        map.put("goodsName", name);
        map.put("specId", spec);
        map.put("goodsNum", num);
        OkPost<ShoppingResultEntity> okPost = new OkPost(getContext(), "https://market.example/shopping/buyNow.action?appType=1", new TypeReference<ShoppingResultEntity>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<ShoppingResultEntity>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ShoppingResultEntity> result) {
                DialogUtils.dismiss();
                if (result.isSuccess()) {
                    //添加完成
                    BuyerInfoEntity buyerInfoEntity = new BuyerInfoEntity();
                    // A BuyerInfoEntity with a count of 1 is posted on RxBus for other
                    // subscribers.
                    buyerInfoEntity.setShoppingCartOrderNum(1);//默认为1件商品
                    RxBus.getDefault().post(buyerInfoEntity);
                    // The returned order id becomes the only entry of the shared
                    // ConfirmOrderDataUtil list before the address check runs.
                    String id = result.getData().getId();
                    List<String> orders = new ArrayList<>();
                    orders.add(id);
                    ConfirmOrderDataUtil.getInstance().setList(orders);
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
     * Looks up addresses of type 0: any address leads to order confirmation, none or an
     * unsuccessful reply leads to adding one, and a network failure still goes to confirmation.
     */
    private void checkShippingAddress() {
        HashMap map = new HashMap<>();
        map.put("adressType", 0);
        OkPost<List<AddressEntity>> okPost = new OkPost<List<AddressEntity>>(getContext(), "https://market.example/shopping/viewAddress.action?appType=1", new TypeReference<List<AddressEntity>>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<List<AddressEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<AddressEntity>> result) {
                DialogUtils.dismiss();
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
        Intent intent = new Intent(getContext(), AddAddressActivity.class);
        // The flag is passed so the address screen knows it was reached from the buy flow.
        intent.putExtra("isTurnToConfirmOrder", true);
        startActivity(intent);
    }

    private void turnToConfirmOrder() {
        Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
        startActivity(intent);
    }

    /**
     * Builds a ProductVO from the row with fixed defaults for state, category, crowd and markup,
     * and posts it as the body, not as a map.
     */
    private void collectProduct(int pos) {
        if (mAdapter.getData().get(pos) == null) {
            return;
        }
        MerchantDynamic item=mAdapter.getData().get(pos);
        ProductVO productVO = new ProductVO();
        productVO.setCode(item.getCode());
        productVO.setMediaType(String.valueOf(item.getMediaType()));
        productVO.setProductId(item.getId());
        productVO.setDescription(item.getDescription());
        productVO.setTitle(item.getTitle());
        productVO.setTid(item.getTid());
        productVO.setPicturePath(item.getPicturePath());//图片
        productVO.setCollectPriceType(0);//价格类型，0无价格，1一口价，2起价，3区间，4特别优惠
        productVO.setIncrease("0");//加价
        productVO.setPrice(item.getPrice());//价格
        productVO.setState(1);
        productVO.setCategoryId("0");
        productVO.setCrowdId("0");
        OkPost<ProductVO> forwardProductOkPost = new OkPost(getActivity(), "/personProduct/V3/collectBrother.action?marketType=0", new TypeReference<ProductVO>() {
        }.getType());
        forwardProductOkPost.execute(productVO, new RequestCallback<ProductVO>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<ProductVO> response) {
                DialogUtils.dismiss();
                if (response.isSuccess() && response.getData() != null) {
                    ToastUtils.showShort("收藏成功");
                   // The returned tid is stored on the item because cancelCollect sends it as
                   // "pid".
                   mAdapter.getData().get(pos).setTid(response.getData().getTid());
                   // Setting 1 makes the next tap on this row cancel instead of collect.
                   mAdapter.getData().get(pos).hasCollect=1;
                   mAdapter.notifyDataSetChanged();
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
     * Sends the item's tid as "pid" together with its own id; on success the row is marked not
     * collected so the next tap collects again.
     */
    private void cancelCollect(int pos){
        if (mAdapter.getData().get(pos) == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pid", mAdapter.getData().get(pos).getTid());//  TID
        map.put("id", mAdapter.getData().get(pos).getId());//  本身的id
        OkPost<String> okPost = new OkPost<String>(getContext(), "https://market.example/personProduct/deleteMarketShare.action?marketType=0&searchType=1", new TypeReference<String>() {
        }.getType());
        okPost.setAes(false);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<String>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<String> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()) {
                    ToastUtils.showShort("已取消收藏");
                    mAdapter.getData().get(pos).hasCollect=0;
                    mAdapter.notifyDataSetChanged();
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
}
