/*
 * Shows a four-column grid of merchants of one type, fetched page by page (80 per page) through
 * GXHYService and fed into a HotRankAdapter. Pull-to-refresh, load-more and the adapter's preload
 * callback all end in requestMerchantData, which moves through pages with the shared mPageIndex
 * and uses isLoading so that only one request runs at a time. On the first load a shimmer skeleton
 * covers the list and is hidden shortly after the first successful response. A no-network panel
 * with a reload button replaces the list when neither mobile data nor Wi-Fi is enabled.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.event.TopBinner;
import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.pay.service.GXHYService;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.BindPhoneDialog;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

import org.greenrobot.eventbus.EventBus;

public class MerchantFragment extends BaseFragment implements HotRankAdapter.OnPreLoadListener {

    private HotRankAdapter hotRankAdapter;
    /**
     * Type id sent as "typeId" with every request; it comes from the "type" argument and stays
     * empty without arguments.
     */
    private String mType = "";
    /**
     * Zero-based page number for the next request; refresh and reload set it to 0, and load-more
     * and preload increase it.
     */
    private int mPageIndex = 0;
    /**
     * True until the first successful response, so the skeleton is hidden only once.
     */
    private Boolean isShowGUTu = true;
    /**
     * Makes loaData run once per fragment; it is reset on error so loaData can try again.
     */
    private boolean isLoaData = false;
    /**
     * True while a request is in flight; the refresh, load-more, preload and request entry points
     * all return early while it is set.
     */
    private boolean isLoading = false;

    SmartRefreshLayout ptr;
    RecyclerView recyclerView;
    RelativeLayout rlNoNetwork;
    Button btn_reload;

    RecyclerViewSkeletonScreen skeletonScreen;  ///骨图

    /**
     * Arguments are read in init: "type" becomes mType, and index 0 makes the fragment start
     * loading at once.
     */
    public static MerchantFragment create(int index, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("type", type);
        MerchantFragment fragment = new MerchantFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            mType = getArguments().getString("type", "");
        }
        initPtrList();
        initRecyclerView();
        // Only the fragment at index 0 loads here; fragments at other indexes stay empty until
        // loaData is called on them.
        if (getArguments().getInt("index") == 0)
            loaData();
        if (!NetworkUtils.isMobileDataEnable(getContext()) && !NetworkUtils.isWifiDataEnable(getContext())) {
            rlNoNetwork.setVisibility(View.VISIBLE);
            if (skeletonScreen != null) {
                skeletonScreen.hide();
            }
        } else {
            rlNoNetwork.setVisibility(View.GONE);
        }

        //网络
        btn_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isMobileDataEnable(getContext()) || NetworkUtils.isWifiDataEnable(getContext())) {
                    rlNoNetwork.setVisibility(View.GONE);
                    mPageIndex = 0;
                    // Reload always starts again from page 0 and replaces the list instead of
                    // adding to it.
                    requestMerchantData(false);
                    EventBus.getDefault().post(new TopBinner());
                } else {
                    BindPhoneDialog.showPoamingDialog(getActivity(), "暂无网络请开启数据流量");
                }
            }
        });
    }

    private void initPtrList() {
        ptr.setEnableLoadMore(true);
        ptr.setOnRefreshListener(refreshLayout -> {
            // A refresh started during a request only stops its animation, so the running request
            // is not doubled.
            if (isLoading) {
                ptr.finishRefresh();
                return;
            }
            mPageIndex = 0;
            // Turns load-more back on, because an earlier empty page may have turned it off.
            ptr.setEnableLoadMore(true);
            requestMerchantData(false);
        });
        //加载更多
        ptr.setOnLoadMoreListener(refreshLayout -> {
            if (isLoading) return;
            ptr.autoLoadMore();
            mPageIndex++;
            requestMerchantData(true);
        });

    }

    private void initRecyclerView() {
        // Splits the width left over by four 72dp cells into tenths and uses one tenth as the side
        // padding. For example, with a 1080px screen and 72dp = 216px: 1080 − 864 = 216, and 216 /
        // 10 = 21px on each side (integer division).
        int padding = (CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(getContext(), 72) * 4) / 10;
        recyclerView.setPadding(padding, 0, padding, 0);
        hotRankAdapter = new HotRankAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(hotRankAdapter);
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        hotRankAdapter.setOnItemClickListener((adapter, view, position) -> {
            String uid = hotRankAdapter.getItem(position).getUid();
            int sponsor = hotRankAdapter.getItem(position).getSponsor();
            Intent intent = new Intent(getActivity(), MerchantShopActivity.class);
            intent.putExtra("uid", uid);
            intent.putExtra("sponsor", sponsor);
            startActivity(intent);
        });
        hotRankAdapter.setOnPreLoadListener(this);
    }

    public void initSkeleton() {
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(hotRankAdapter)
                .shimmer(true)
                .angle(20)
                .count(10)
                .frozen(false)
                .color(R.color.line)
                .duration(800)
                .load(R.layout.item_skeleton_hot)
                .show();
    }

    /**
     * Builds the skeleton before the request, so it is visible until requestMerchantData hides it.
     * It returns early if the views are not yet bound or loading has already begun.
     */
    public void loaData() {
        if (isLoaData) return;
        if (recyclerView == null) {
            LoggerUtils.i("数据未加载。。");
            return;
        }
        mPageIndex = 0;
        isLoaData = true;
        initSkeleton();
        requestMerchantData(false);
    }

    private void requestMerchantData(boolean isLoadMore) {
        // Returns silently while a request runs; onPreload and load-more therefore check isLoading
        // before they change mPageIndex, so the page number does not move without a request.
        if (isLoading) return;
        rlNoNetwork.setVisibility(View.GONE);
        isLoading = true;
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", mPageIndex);
        map.put("pageSize", 80);
        map.put("typeId", mType);
        map.put("source", "0");
        RetrofitGZClient.create(GXHYService.class)
                .getMarketArchivesMouthsV2(map)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<List<Merchant>>>() {
                    @Override
                    public void onResult(JsonResultModel<List<Merchant>> model) throws Exception {
                        // 结束刷新/加载动画
                        ptr.finishRefresh();
                        ptr.finishLoadMore();
                        isLoading = false;
                        if (isShowGUTu) {
                            // Hides the skeleton 500ms after the first result arrives, not at
                            // once.
                            recyclerView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (skeletonScreen != null) {
                                        skeletonScreen.hide();
                                    }
                                }
                            }, 500);
                            isShowGUTu = false;
                        }
                        // A non-empty page is added for load-more and replaces the list otherwise.
                        // An empty page turns off load-more and leaves the current items as they
                        // are.
                        if (model.getData().size() > 0) {
                            if (isLoadMore) {
                                hotRankAdapter.addData(model.getData());
                            } else {
                                hotRankAdapter.setNewData(model.getData());
                            }
                        } else {
                            //空数据，取消自动加载更多功能
                            ptr.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onError(String message) {
                        super.onError(message);
                        isLoaData = false;
                        isLoading = false;
                        // Moves a failed load-more back to the page that failed, so the next
                        // attempt asks for the same page; page 0 is never decremented.
                        if (isLoadMore && mPageIndex > 0) mPageIndex--;
                        ptr.finishRefresh();
                        ptr.finishLoadMore();
                    }
                });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_merchant;
    }

    //预加载
    @Override
    public void onPreload() {
        if (isLoading) return;
        mPageIndex++;
        requestMerchantData(true);
    }
}
