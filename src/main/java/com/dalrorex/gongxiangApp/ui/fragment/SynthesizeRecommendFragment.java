/*
 * Shows a paged, pull-to-refresh list of recommended merchants for the typeId and orderByType read
 * from the arguments, with a local text filter on top. Each response adds rows to list, and the
 * adapter shows list filtered by mSearchKey, so new pages and typed text meet in searchData.
 * Refresh resets to page 0 and replaces list, while load more appends to it. Tapping a row opens
 * MerchantShopActivity for that merchant.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.adapter.SynthesizeRecommendAdapter;
import com.dalrorex.gongxiangApp.ui.entity.SynthesizeRecommend;
import com.dalrorex.gongxiangApp.ui.entity.TypeArrayMerchart;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SynthesizeRecommendFragment extends BaseFragment {
    @BindView(R.id.et_rearch)
    EditText EtRearch;
    @BindView(R.id.rv_product)
    RecyclerView RvProduct;
    @BindView(R.id.ptr)
    SmartRefreshLayout ptr;

    /**
     * Next page to request. It rises by one only after a non-empty response, and refresh sets it
     * back to 0.
     */
    private int pageIndex = 0;
    /**
     * When true, the next response is appended to list. Refresh sets it to false, which clears
     * list and the adapter first. It starts true while list is still empty, so the first request
     * just fills the list.
     */
    private boolean isLoadMore = true;
    /**
     * Current filter text. The text watcher and searchData update it, and it is applied again
     * after every load.
     */
    private String mSearchKey = "";
    /**
     * All rows loaded so far, unfiltered. The adapter is given either this list or a filtered copy
     * of it.
     */
    List<SynthesizeRecommend> list = new ArrayList<>();
    SynthesizeRecommendAdapter mSynthesizeRecommendAdapter;
    String typeId = "",orderByType = "";
    String After = "",Befour = "";
    List<TypeArrayMerchart> typeArrayMercharts = new ArrayList<>();
    TypeArrayMerchart typeArrayMerchart = new TypeArrayMerchart();
    List<String> listString = new ArrayList<>();
    @Override
    protected void init() {
        // Without arguments, typeId and orderByType stay empty strings and are still sent with the
        // request.
        if (getArguments() != null){
            typeId = getArguments().getString("typeId");
            orderByType = getArguments().getString("orderByType");
        }
        initRecyclerView();

        initPtr();
        EtRearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters the rows already loaded; no request is made.
                String search = EtRearch.getText().toString();
                mSearchKey = search;
                if (search.equals("")){
                    mSynthesizeRecommendAdapter.replaceData(SynthesizeRecommendFragment.this.list);
                    mSynthesizeRecommendAdapter.notifyDataSetChanged();
                }else{

                    List<SynthesizeRecommend> synthesizeRecommends = filter(list,search);
                    mSynthesizeRecommendAdapter.replaceData(synthesizeRecommends);
                    mSynthesizeRecommendAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Matches the query, ignoring case, as a substring of the market name or the nick name, and
     * returns a new list without changing models. For example, the query "AB" matches the nick
     * name "xab1". Both names must be non-null.
     */
    private static List<SynthesizeRecommend> filter(List<SynthesizeRecommend> models, String query) {
        query = query.toLowerCase();

        final List<SynthesizeRecommend> filteredModelList = new ArrayList<>();
        for (SynthesizeRecommend model : models) {
            final String marketName = model.getMarketName().toLowerCase();
            final String nickName = model.getNickName().toLowerCase();
            if (marketName.contains(query) || nickName.contains(query)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_synthesizerecommend;
    }

    private void initRecyclerView() {
        mSynthesizeRecommendAdapter = new SynthesizeRecommendAdapter(R.layout.item_synthesizerecommend);
        mSynthesizeRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's data, which may be the filtered list, so position
                // refers to the row shown on screen.
                String uid = mSynthesizeRecommendAdapter.getData().get(position).getUid();
                Intent intent = new Intent(getContext(), MerchantShopActivity.class);
                intent.putExtra("uid",uid);
                intent.putExtra("nickName",mSynthesizeRecommendAdapter.getData().get(position).getNickName());
                intent.putExtra("iconUrl",mSynthesizeRecommendAdapter.getData().get(position).getIconUrl());
                intent.putExtra("sponsor",(int) mSynthesizeRecommendAdapter.getData().get(position).getSponsor());
                startActivity(intent);
            }
        });
        // The layout manager reports no vertical scrolling, so the RecyclerView itself never
        // scrolls.
        RvProduct.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        RvProduct.setAdapter(mSynthesizeRecommendAdapter);
        // The first page is requested once the adapter is attached.
        requestSynthesizeRecommend();
    }

    /**
     * Sets the filter from outside the fragment. Null or empty text shows all of list, and any
     * other text shows the rows filter keeps.
     */
    public void searchData(String uKey) {
        mSearchKey = uKey;
        if (uKey==null||uKey.equals("")){
            mSynthesizeRecommendAdapter.replaceData(list);
            mSynthesizeRecommendAdapter.notifyDataSetChanged();
        }else {
            List<SynthesizeRecommend> synthesizeRecommends = filter(list,uKey);
            mSynthesizeRecommendAdapter.replaceData(synthesizeRecommends);
            mSynthesizeRecommendAdapter.notifyDataSetChanged();
        }
    }

    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener(){

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load more leaves pageIndex as it is, so the next page is fetched and appended.
                isLoadMore = true;
                requestSynthesizeRecommend();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh restarts at page 0 and marks the response to replace list.
                pageIndex = 0;
                isLoadMore = false;
                requestSynthesizeRecommend();
            }
        });
    }

    private void requestSynthesizeRecommend() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("pageIndex", pageIndex);
        hashMap.put("pageSize", 30);
        hashMap.put("typeId",typeId);
        hashMap.put("orderByType",orderByType);
        final OkPost<List<SynthesizeRecommend>> mOkPost = new OkPost(
                getActivity(),//上下文参数
                "https://gz.market-service.example/market/findArchivesMouthsGroupByTypeV2.action?marketCode=gz",//接口 URL
                new TypeReference<List<SynthesizeRecommend>>() {
                }.getType()
        );
        mOkPost.setAes(true);
        mOkPost.setCbc(false);
        mOkPost.execute(hashMap, new RequestCallback<List<SynthesizeRecommend>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<SynthesizeRecommend>> response) {
                // Both the refresh and load-more indicators are stopped on every response,
                // whichever gesture started the request.
                ptr.finishRefresh();
                ptr.finishLoadMore();
                // The response data must be non-null here, because size() is called on it
                // directly.
                int size = response.getData().size();
                if (!isLoadMore){
                    // On refresh the old rows are dropped before the new page is added.
                    mSynthesizeRecommendAdapter.getData().clear();
                    list.clear();
                }
                if (size>0) {
                    // Example: after a refresh, page 0 returns 30 rows, pageIndex becomes 1, and
                    // the next load more asks for page 1.
                    pageIndex+=1;
                    // The new rows go into list, and the adapter shows list through the current search.
                    list.addAll(response.getData());
                    searchData(mSearchKey);
                }else {
                    // An empty page leaves pageIndex unchanged, so the next load more asks for the
                    // same page again. After a refresh, this also shows the now empty list.
                    mSynthesizeRecommendAdapter.notifyDataSetChanged();
                    MToastUtil.showBottomToast("没有更多数据了");
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failure stops both indicators and shows the exception message; list and
                // pageIndex stay as they were.
                super.onFailure(e);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }
}
