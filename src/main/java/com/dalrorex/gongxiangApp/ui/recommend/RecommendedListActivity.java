/*
 * Shows the recommendation groups in a vertical list. initView sets up the RecyclerView and the
 * adapter. initData requests the groups, fills the adapter and hides the loading layer on success
 * and on failure.
 */
package com.dalrorex.gongxiangApp.ui.recommend;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkGet;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.recommend.adapter.RecommendListAdapter;
import com.dalrorex.gongxiangApp.ui.recommend.entity.RecommendedEntity;

import java.util.List;

/**
 * 往期推荐: every recommendation group, newest first as the server sends them. The title,
 * description or time of a group opens it in RecommendedActivity.
 */
public class RecommendedListActivity extends BaseActivity {
    private RecommendListAdapter mAdapter;

    @Override
    public int intiLayout() {
        return R.layout.activity_recommended_list;
    }

    @Override
    public void initView() {
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressedSupport());
        RecyclerView rvRecommend = findViewById(R.id.rvRecommend);
        rvRecommend.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecommendListAdapter(R.layout.item_recommend_list);
        mAdapter.bindToRecyclerView(rvRecommend);
        // Fires for child views the adapter marks as clickable, not for whole rows. The tapped
        // group's id goes to RecommendedActivity in the "id" extra.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, RecommendedActivity.class);
            intent.putExtra("id", mAdapter.getItem(position).getId());
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        layLoading.setVisibility(View.VISIBLE);
        // The anonymous TypeReference keeps the full List<RecommendedEntity> type, which a class
        // literal would lose, so the reply can be parsed into entities.
        new OkGet<List<RecommendedEntity>>(this).getString("https://gz.shop-api.example/recommend/getRecommend.action?marketCode=gz", new TypeReference<List<RecommendedEntity>>() {
        }.getType(), new RequestCallback<List<RecommendedEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<RecommendedEntity>> response) {
                // A failed reply or missing data leaves the current items in place. The empty view
                // appears whenever the list is still empty, including after a successful reply
                // with no groups.
                if (response.isSuccess() && response.getData() != null) {
                    mAdapter.setNewData(response.getData());
                }
                if (mAdapter.getData().isEmpty()) {
                    mAdapter.setEmptyView(R.layout.layout_no_data);
                }
                layLoading.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Exception e) {
                // The base callback's failure handling still runs before the loading layer is
                // hidden.
                super.onFailure(e);
                layLoading.setVisibility(View.GONE);
            }
        });
    }
}
