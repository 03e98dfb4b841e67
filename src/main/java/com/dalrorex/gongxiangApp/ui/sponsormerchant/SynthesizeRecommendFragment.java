/*
 * Shows a pageable list of sponsor merchants fetched by POST for the typeId and orderByType taken
 * from the fragment arguments, and filters that list locally by the text in the search box. Every
 * page received is added to list, which stays the unfiltered source; the adapter only ever gets
 * list or a filtered copy of it, through searchData or the text watcher. Pull-to-refresh resets
 * pageIndex and clears both lists, load-more appends, and each successful reply reapplies the
 * current search key so the shown rows match what is typed. The three view fields must be assigned
 * before init runs, since initRecyclerView and initPtr use them at once.
 */
package com.dalrorex.gongxiangApp.ui.sponsormerchant;

import android.content.Intent;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseFragment;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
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

    EditText EtRearch;
    RecyclerView RvProduct;
    SmartRefreshLayout ptr;

    /**
     * Zero-based page number sent with each request; it advances only when a reply holds at least
     * one item, so after a failed or empty reply the next load-more asks for the same page again.
     */
    private int pageIndex = 0;
    /**
     * Starts true, so the first request, sent from initRecyclerView, appends to the still empty
     * lists; only onRefresh sets it false.
     */
    private boolean isLoadMore = true;
    /**
     * Last search text; it is reapplied after every page arrives, so newly loaded items are
     * filtered as well.
     */
    private String mSearchKey = "";
    SponsorMerchantAdapter sponsorMerchantAdapter;
    /**
     * Every item received since the last refresh, in arrival order and never filtered.
     */
    List<SponsorMerchant> list = new ArrayList<>();
    /**
     * Both keep their empty-string defaults when there are no arguments; if arguments exist but
     * lack a key, Bundle.getString yields null, and the request map then carries that null.
     */
    String typeId = "";
    String orderByType = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_synthesizerecommend;
    }

    @Override
    protected void init() {
        if (getArguments() != null) {
            typeId = getArguments().getString("typeId");
            orderByType = getArguments().getString("orderByType");
        }
        // The first request is sent from inside initRecyclerView, before initPtr attaches the
        // refresh listener and before the text watcher exists.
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
                // mSearchKey is updated before filtering, so a page that arrives later is filtered
                // by this same text; empty text shows the whole list, anything else a fresh
                // filtered copy.
                String text = EtRearch.getText().toString();
                mSearchKey = text;
                if (text.equals("")) {
                    sponsorMerchantAdapter.replaceData(list);
                    sponsorMerchantAdapter.notifyDataSetChanged();
                } else {
                    List<SponsorMerchant> SponsorMerchants = filter(list, text);
                    sponsorMerchantAdapter.replaceData(SponsorMerchants);
                    sponsorMerchantAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Same logic as the text watcher, but it also accepts null, which is stored as the key and
     * treated like empty text (no filter).
     */
    public void searchData(String text) {
        mSearchKey = text;
        if (text == null || text.equals("")) {
            sponsorMerchantAdapter.replaceData(list);
            sponsorMerchantAdapter.notifyDataSetChanged();
        } else {
            List<SponsorMerchant> SponsorMerchants = filter(list, text);
            sponsorMerchantAdapter.replaceData(SponsorMerchants);
            sponsorMerchantAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the input order and matches a query, lower-cased, as a substring of either the
     * lower-cased market name or the lower-cased nick name. Example: "Tea" becomes "tea" and
     * matches a market named "Green TEA House".
     */
    private static List<SponsorMerchant> filter(List<SponsorMerchant> models, String query) {
        final String lowerCaseQuery = query.toLowerCase();

        final List<SponsorMerchant> filteredModelList = new ArrayList<>();
        for (SponsorMerchant model : models) {
            final String text = model.getMarketName().toLowerCase();
            final String text1 = model.getNickName().toLowerCase();
            if (text.contains(lowerCaseQuery) || text1.contains(lowerCaseQuery)) {
                filteredModelList.add(model);
            }
        }
        return filteredModelList;
    }

    private void initRecyclerView() {
        sponsorMerchantAdapter = new SponsorMerchantAdapter(R.layout.item_synthesizerecommend);
        sponsorMerchantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the adapter's current data, not from list, so the position
                // stays correct while a filtered subset is shown.
                String uid = sponsorMerchantAdapter.getData().get(position).getUid();
                Intent intent = new Intent(getContext(), MerchantShopActivity.class);
                intent.putExtra("uid", uid);
                intent.putExtra("nickName", sponsorMerchantAdapter.getData().get(position).getNickName());
                intent.putExtra("iconUrl", sponsorMerchantAdapter.getData().get(position).getIconUrl());
                // Sponsor is sent as an int extra, so the receiving screen has to read it as an
                // int.
                intent.putExtra("sponsor", (int) sponsorMerchantAdapter.getData().get(position).getSponsor());
                startActivity(intent);
            }
        });
        RvProduct.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        RvProduct.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        RvProduct.setAdapter(sponsorMerchantAdapter);

        requestSynthesizeRecommend();
    }

    private void initPtr() {
        ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Load more sends the request with the current pageIndex; refresh starts again from 0.
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isLoadMore = true;
                requestSynthesizeRecommend();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 0;
                isLoadMore = false;
                requestSynthesizeRecommend();
            }
        });
    }

    private void requestSynthesizeRecommend() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // Pages are fixed at 30 items.
        map.put("pageSize", 30);
        map.put("typeId", typeId);
        map.put("orderByType", orderByType);
        OkPost<List<SponsorMerchant>> okPost = new OkPost<>(getActivity(), "https://gz.market-api.example/market/findArchivesMouthsGroupByTypeV2.action?marketCode=gz", new TypeReference<List<SponsorMerchant>>() {
        }.getType());
        okPost.setAes(true);
        okPost.setCbc(false);
        okPost.execute(map, new RequestCallback<List<SponsorMerchant>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<SponsorMerchant>> jsonResultModel) {
                // Both indicators are stopped on every reply, whichever gesture started the
                // request.
                ptr.finishRefresh();
                ptr.finishLoadMore();
                // Both lists are cleared only when isLoadMore is false; otherwise the reply is
                // appended. An empty page then shows the toast and leaves pageIndex unchanged.
                if (!isLoadMore) {
                    sponsorMerchantAdapter.getData().clear();
                    list.clear();
                }
                // Example: after a refresh, pageIndex is 0; a reply of 30 items makes it 1 and
                // list holds 30, so the next load-more asks for page 1.
                if (jsonResultModel.getData().size() > 0) {
                    pageIndex++;
                    // The new items go into list, and the adapter shows list through the current
                    // search.
                    list.addAll(jsonResultModel.getData());
                    searchData(mSearchKey);
                } else {
                    // With no new items, notifying is still needed so that a refresh which just
                    // cleared the adapter shows as an empty list.
                    sponsorMerchantAdapter.notifyDataSetChanged();
                    MToastUtil.showBottomToast("没有更多数据了");
                }
            }

            @Override
            public void onFailure(Exception ex) {
                // A failure leaves list, the adapter and pageIndex as they were; it only stops
                // both indicators and shows the exception message.
                super.onFailure(ex);
                ptr.finishRefresh();
                ptr.finishLoadMore();
                MToastUtil.showBottomToast(ex.getMessage());
            }
        });
    }
}
