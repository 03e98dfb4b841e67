/*
 * Shows the paged detail lines of one withdrawal record, chosen by the payid extra that
 * WithdrawalsActivity puts on its intent. initView reads the extra, sets up the list and starts an
 * automatic refresh. The refresh and load-more listeners both call getRecordsMoneryData. pageIndex
 * names the next page to request: refresh sets it to 0, and only a non-empty reply advances it.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.TypeReference;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.BaseActivity;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.report.adapter.RecordsMoneryAdapter;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;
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

public class WithdrawalsDelActivity extends BaseActivity {

    @BindView(R.id.srlRecordsList)
    SmartRefreshLayout srlRecordsList;
    @BindView(R.id.rvRecordsList)
    RecyclerView rvRecordsList;
    @BindView(R.id.mBack)
    ImageView mBack;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    private RecordsMoneryAdapter moneryAdapter;
    private String payid;
    /**
     * Next page to request. Unlike in WithdrawalsActivity, load more does not change it, so a
     * failed request leaves it pointing at the same page for a retry.
     */
    private int pageIndex = 0;
    @Override
    public void initView() {
        layLoading.setVisibility(View.VISIBLE);
        // Null when the extra is absent; it is then sent as payId without a check.
        payid = getIntent().getStringExtra("payid");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        rvRecordsList.setLayoutManager(linearLayoutManager);
        moneryAdapter = new RecordsMoneryAdapter(R.layout.item_monery);
        rvRecordsList.setAdapter(moneryAdapter);
        // No fetch is started here directly; the first page comes from the refresh listener that
        // initEvents registers, once autoRefresh reaches it.
        srlRecordsList.autoRefresh();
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
                getRecordsMoneryData();
            }
        });
        srlRecordsList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 0;
                // Re-enables load more after an earlier unsuccessful reply switched it off.
                srlRecordsList.setEnableLoadMore(true);
                getRecordsMoneryData();
            }
        });
    }
    /**
     * 提现记录明细
     */
    private void getRecordsMoneryData() {
        // A refresh has set pageIndex to 0, so the old rows are cleared and the new first page
        // replaces them.
        if (pageIndex == 0) {
            moneryAdapter.getData().clear();
            moneryAdapter.notifyDataSetChanged();
        }
        Map<String, Object> data = new HashMap<>();
        data.put("pageIndex", pageIndex);
        data.put("pageSize", 30);
        data.put("payId", payid);
        OkPost<List<ReportProduct>> request = new OkPost<>(this,
                "https://gz.server.example/feedback/feedbackPayLogDetail?marketCode=gz", new TypeReference<List<ReportProduct>>(){}.getType());
        request.setAes(true);
        request.setCbc(false);
        request.execute(data, new RequestCallback<List<ReportProduct>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<ReportProduct>> result) {
                srlRecordsList.finishRefresh();
                srlRecordsList.finishLoadMore();
                DialogUtils.dismiss();
                // An unsuccessful result or null data ends paging: load more stays off until the
                // next refresh, and pageIndex is unchanged.
                if (!result.isSuccess()||result.getData()==null){
                    MToastUtil.showBottomToast("没有更多数据了");
                    srlRecordsList.setEnableLoadMore(false);
                    layLoading.setVisibility(View.GONE);
                }else {
                    layLoading.setVisibility(View.GONE);
                    // An empty page leaves pageIndex and load more as they were, so each further
                    // load more requests the same page again.
                    if (result.getData().size()>0){
                        rlNoData.setVisibility(View.GONE);
                        // Advancing only here keeps pageIndex in step with the pages received.
                        // After pages 0 and 1 arrive it is 2, which the next load more sends.
                        pageIndex++;
                        moneryAdapter.getData().addAll(result.getData());
                        moneryAdapter.notifyDataSetChanged();
                    }else {
                        MToastUtil.showBottomToast("没有更多数据了");
                    }
                }

            }
            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                // Unlike the unsuccessful-result branch, load more is not disabled here.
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
        return R.layout.activity_withdrawalsdel;
    }
}
