/*
 * Shows a paged list of withdrawal records and opens a detail screen for the record that is
 * tapped. initView sets up the list and adapter, fetches page 0, then wires the back button,
 * pull-to-refresh, load-more and item clicks. pageIndex is shared by these listeners and by the
 * response callback. Refresh resets it to 0, load more advances it before the request, and a
 * failed non-zero page steps it back so the same page is requested again.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.TypeReference;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.report.adapter.RecordsAdapter;
import com.dalrorex.gongxiangApp.ui.report.entity.MoneryEntity;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;

public class WithdrawalsActivity extends BaseActivity {

    @BindView(R.id.srlRecordsList)
    SmartRefreshLayout srlRecordsList;
    @BindView(R.id.rvRecordsList)
    RecyclerView rvRecordsList;
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    private RecordsAdapter mRecordsAdapter;
    /**
     * Zero-based page number sent as pageIndex; each request asks for 30 records.
     */
    public int pageIndex = 0;
    @Override
    public void initView() {
        layLoading.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rvRecordsList.setLayoutManager(linearLayoutManager);
        // The adapter must exist before getRecordsData and initEvents run, because both use it
        // straight away.
        mRecordsAdapter = new RecordsAdapter(R.layout.item_records);
        rvRecordsList.setAdapter(mRecordsAdapter);
        getRecordsData();
        initEvents();
    }

    private void initEvents() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        srlRecordsList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request, so a failed or unsuccessful reply steps it back in
                // getRecordsData.
                pageIndex++;
                getRecordsData();
            }
        });
        srlRecordsList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                // Load more may have been switched off by an earlier unsuccessful reply; a refresh
                // turns it on again.
                srlRecordsList.setEnableLoadMore(true);
                getRecordsData();
            }
        });
        mRecordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MoneryEntity moneryEntity = mRecordsAdapter.getItem(position);
                Intent intent = new Intent(WithdrawalsActivity.this,WithdrawalsDelActivity.class);
                // WithdrawalsDelActivity reads this value back with getStringExtra("payid") and
                // sends it as payId.
                intent.putExtra("payid",moneryEntity.getId());
                startActivity(intent);
            }
        });
    }
    /**
     * 提现记录列表
     */
    private void getRecordsData() {
        // Page 0 means a first load or a refresh, so the old rows are dropped and later pages are
        // appended to an empty list.
        if (pageIndex == 0) {
            mRecordsAdapter.getData().clear();
            mRecordsAdapter.notifyDataSetChanged();
        }
        Map<String, Object> data = new HashMap<>();
        data.put("pageIndex", pageIndex);
        data.put("pageSize", 30);
        OkPost<List<MoneryEntity>> request = new OkPost<>(this,
                "https://gz.server.example/feedback/feedbackPayLog?marketCode=gz", new TypeReference<List<MoneryEntity>>(){}.getType());
        request.setAes(true);
        request.setCbc(false);
        // Captured so the callback knows which page it answered. For example, load more moves
        // pageIndex from 1 to 2 and the request fails, so pageIndex returns to 1. If a refresh has
        // reset pageIndex to 0 before the reply arrives, 0 differs from 2 and nothing is rolled
        // back.
        final int requestedPage = pageIndex;
        request.execute(data, new RequestCallback<List<MoneryEntity>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<MoneryEntity>> result) {
                srlRecordsList.finishRefresh();
                srlRecordsList.finishLoadMore();
                DialogUtils.dismiss();
                // An unsuccessful result or null data is treated as the end of the list, and load
                // more stays off until the next refresh.
                if (!result.isSuccess()||result.getData()==null){
                    if (requestedPage > 0 && pageIndex == requestedPage) {
                        pageIndex--;
                    }
                    MToastUtil.showBottomToast("没有更多数据了");
                    srlRecordsList.setEnableLoadMore(false);
                    layLoading.setVisibility(View.GONE);
                }else {
                    layLoading.setVisibility(View.GONE);
                    // An empty page shows only the toast; pageIndex keeps its advanced value and
                    // load more stays enabled.
                    if (result.getData().size()>0){
                        rlNoData.setVisibility(View.GONE);
                        mRecordsAdapter.getData().addAll(result.getData());
                        mRecordsAdapter.notifyDataSetChanged();
                    }else {
                        MToastUtil.showBottomToast("没有更多数据了");
                    }
                }
            }
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Same rollback as for an unsuccessful result, but load more is left enabled so
                // the user can try that page again.
                if (requestedPage > 0 && pageIndex == requestedPage) {
                    pageIndex--;
                }
                DialogUtils.dismiss();
                srlRecordsList.finishRefresh();
                srlRecordsList.finishLoadMore();
                layLoading.setVisibility(View.GONE);
                MToastUtil.showBottomToast(e.getMessage());
            }
        });
    }

    @Override
    public void initData() {

    }
    @Override
    public int intiLayout() {
        return R.layout.activity_records;
    }
}
