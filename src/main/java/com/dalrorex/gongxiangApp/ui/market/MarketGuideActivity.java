/*
 * Shows a paged list of market guide entries fetched by POST, with pull-to-refresh and load-more
 * both driving requestMarketGuide. initView shows the loading overlay and wires the refresh layout
 * and the list, and initData then sends the first request. Each successful response replaces or
 * appends the adapter rows depending on isLoadMore, and advances pageIndex. Tapping a row opens
 * StrengthMerchantActivity with the current list serialized as JSON, and onViewClicked sends
 * header taps to search, keyword search or back.
 */
package com.dalrorex.gongxiangApp.ui.market;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseSearchActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.MarketGuide;
import com.dalrorex.gongxiangApp.ui.findkeyword.FindHotKeyWordActivity;
import com.dalrorex.gongxiangApp.ui.strengthmerchant.StrengthMerchantActivity;
import com.dalrorex.gongxiangApp.ui.strengthmerchant.UsersActivityModel;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarketGuideActivity extends BaseSearchActivity {
    ImageView mBack;
    RecyclerView rvProduct;
    SmartRefreshLayout ptr;
    ImageView iv_search_gif;
    MarketGuideAdapter mMarketGuideAdapter;
    /**
     * Set by the refresh listener; when true a non-empty response is appended, when false it
     * replaces the current rows.
     */
    private boolean isLoadMore;
    /**
     * Page number sent with the next request: it starts at 0, grows by one only after a non-empty
     * page, and goes back to 0 on refresh. For example, two successful loads leave it at 2, so the
     * next load-more asks for page 2.
     */
    private int pageIndex = 0;

    @Override
    public int intiLayout() {
        return R.layout.activity_marketguide;
    }

    @Override
    public void initView() {
        // The overlay stays up until the first response or failure hides it.
        layLoading.setVisibility(View.VISIBLE);
        initPtr();
        initRecyclerView();
    }

    @Override
    public void initData() {
        requestMarketGuide();
    }

    private void initPtr() {
        Glide.with(this).asGif().load(R.drawable.gif_search).into(iv_search_gif);
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is left as is, so the request asks for the page after the last
                // non-empty one.
                isLoadMore = true;
                requestMarketGuide();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                // The index is reset before requesting so paging restarts at page 0, and with
                // isLoadMore false the response replaces the old rows.
                pageIndex = 0;
                requestMarketGuide();
            }
        });
    }

    public void requestMarketGuide() {
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", 30);
        // The anonymous TypeReference subclass keeps the generic List<MarketGuide> type at
        // runtime, so the response data comes back as a typed list.
        OkPost<List<MarketGuide>> okPost = new OkPost<List<MarketGuide>>(MarketGuideActivity.this, "https://gz.shop-host.example/market/findMarketWholesale.action?marketCode=gz", new TypeReference<List<MarketGuide>>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(params, new RequestCallback<List<MarketGuide>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<MarketGuide>> result) {
                // Both are finished because this callback serves refresh and load-more alike and
                // does not track which one started it.
                ptr.finishRefresh();
                ptr.finishLoadMore();

                // Only a non-empty page advances pageIndex and changes the rows; an empty page
                // leaves the list as it is and shows a no-more-data toast.
                if (result.getData().size() > 0) {
                    pageIndex++;
                    if (!isLoadMore)
                        mMarketGuideAdapter.getData().clear();
                    mMarketGuideAdapter.getData().addAll(result.getData());
                    mMarketGuideAdapter.notifyDataSetChanged();
                } else {
                    MToastUtil.showBottomToast("没有更多数据了");
                }
                if (layLoading.getVisibility() == View.VISIBLE)
                    layLoading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                MToastUtil.showBottomToast(e.getMessage());
                if (layLoading.getVisibility() == View.VISIBLE)
                    layLoading.setVisibility(View.GONE);

            }
        });
    }

    private void initRecyclerView() {
        // The layout manager reports that it cannot scroll vertically, and nested scrolling is
        // turned off, so the list itself never scrolls vertically.
        rvProduct.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvProduct.setNestedScrollingEnabled(false);
        rvProduct.setHasFixedSize(true);
        mMarketGuideAdapter = new MarketGuideAdapter(R.layout.item_marketguide2);
        rvProduct.setAdapter(mMarketGuideAdapter);

        mMarketGuideAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(MarketGuideActivity.this, StrengthMerchantActivity.class);
                UsersActivityModel data = new UsersActivityModel();
                data.setActionType(0);
                data.setSelectIndex(position);
                // The whole adapter list and the tapped position go into a UsersActivityModel with
                // action type 0, which is passed as a JSON string extra under the key data.
                data.setData(adapter.getData());
                intent.putExtra("data", new Gson().toJson(data));
                startActivity(intent);
            }
        });
    }

    /**
     * Click handler that the binding class attaches to five views; ids not listed here do nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_gif:
            case R.id.ivSoutu:
                startSearch();
                break;
            case R.id.linear_search:
            case R.id.etSearch:
                startActivity(new Intent(this, FindHotKeyWordActivity.class));
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
