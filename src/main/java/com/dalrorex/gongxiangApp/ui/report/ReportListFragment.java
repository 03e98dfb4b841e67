/*
 * Shows a paged list of reports filtered by a state read from the fragment arguments, fetching
 * each page from the server and letting the view model fill the bound list. initData reads the
 * state, requests the current page, builds a status overlay and wires the refresh and load-more
 * listener, whose callbacks adjust viewModel.mPageNum before calling getReportList. The view model
 * reports back through its uc events, which initViewObservable turns into finishing the refresh or
 * load-more animation, toggling load-more, and showing an empty or error panel. The page counter
 * lives in the view model and is rolled back whenever a later page fails.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.TypeReference;
import com.teltabex.library.statuslayout.StatusClickListener;
import com.teltabex.library.statuslayout.StatusLayout;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ReportListFragmnetBinding;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;
import com.dalrorex.gongxiangApp.ui.report.model.ReportListModel;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.dalrorex.gongxiangApp.util.MToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseFragment;

public class ReportListFragment extends BaseFragment<ReportListFragmnetBinding, ReportListModel> {

    /**
     * Sent as "state" in every list request; stays 0 when there are no arguments or the
     * "ReportStatus" key is absent.
     */
    public int mType = 0;
    private StatusLayout mStatusLayout;
    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        if (arguments!=null){
            mType = arguments.getInt("ReportStatus",0);
        }else{
            mType = 0;
        }
        // The first request goes out before the listeners below are set, using whatever page
        // number the view model holds at this point.
        getReportList();
        // Both the empty click and the error click hide the overlay and call autoRefresh, which
        // reaches onRefresh below and so reloads from page 0.
        mStatusLayout = new StatusLayout.Builder(binding.srlReportList)
                .setOnStatusClickListener(new StatusClickListener() {
                    @Override
                    public void onEmptyClick(View view) {
                        mStatusLayout.showContentLayout();
                        binding.srlReportList.autoRefresh();
                    }

                    @Override
                    public void onErrorClick(View view) {
                        mStatusLayout.showContentLayout();
                        binding.srlReportList.autoRefresh();
                    }
                })
                .setOnEmptyLayout(R.layout.state_empty_layout)
                .setOnEmptyImg(R.drawable.image_state_empty)
                .setOnEmptyText("暂无内容")
                .setOnEmptyClickText("")
                .setOnErrorLayout(R.layout.state_error_layout)
                .setOnErrorImg(R.drawable.image_state_network)
                .setOnErrorText("网络未连接")
                .setOnErrorClickText("点击刷新")
                .build();
        binding.srlReportList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request so getReportList sends the next
                // index; the failure paths in getReportList step it back.
                viewModel.mPageNum++;
                getReportList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Setting page 0 makes getReportList clear the list first, so refreshed results
                // replace the old ones instead of being appended.
                viewModel.mPageNum =0;
                getReportList();
            }
        });

        viewModel.setContext(getActivity());
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.onRefreshFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.srlReportList.finishRefresh();
            }
        });

        viewModel.uc.onLoadMoreFinishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.srlReportList.finishLoadMore();
            }
        });

        // A true value turns load-more off and false turns it back on; a null value leaves the
        // current setting unchanged.
        viewModel.uc.onNoMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean hasMore) {
                if (hasMore != null) {
                    binding.srlReportList.setEnableLoadMore(!hasMore);//是否启用上拉加载功能
                }
            }
        });

        viewModel.uc.onEmptyDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showStateLayout(true);
            }
        });

        viewModel.uc.onErrorDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                showStateLayout(false);
            }
        });
    }
    /**
     * Fills the in-layout panel from the binding rather than the StatusLayout overlay: true shows
     * the empty image with no retry text, false shows the network image with a retry prompt.
     */
    private void showStateLayout(boolean isEmpty) {
        binding.llStatusEmpty.setVisibility(View.VISIBLE);
        if (isEmpty) {
            binding.ivStatusEmpty.setImageResource(R.drawable.image_state_empty);
            binding.tvStatusEmpty.setText("暂无记录");
            binding.tvClickEmptyRecord.setText("");
        } else {
            binding.ivStatusEmpty.setImageResource(R.drawable.image_state_network);
            binding.tvStatusEmpty.setText("网络异常");
            binding.tvClickEmptyRecord.setText("点击重试");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.report_list_fragmnet;
    }

    @Override
    public int initVariableId() {
        return BR.reportListModel;
    }


    /**
     * Posts pageIndex, pageSize and state with AES on and CBC off, parsing the reply as a list of
     * ReportProduct. A successful reply hides the panel and goes to viewModel.dealWithData; an
     * unsuccessful one is treated as no more data. For example, if load-more moves the counter
     * from 1 to 2 and the reply is unsuccessful, the counter returns to 1, so the next pull asks
     * for page 2 again.
     */
    public void getReportList(){
        // Clearing only on page 0 keeps the earlier pages on screen while more are loaded.
        if (viewModel.mPageNum ==0){
            viewModel.observableList.clear();
        }
        Map<String,Object> map=new HashMap<>();
        map.put("pageIndex", viewModel.mPageNum);
        map.put("pageSize", viewModel.mPageSize);
        map.put("state", mType);
        OkPost<List<ReportProduct>> postRequest = new OkPost<>(getContext(), "https://app.example/feedback/feedbackList?marketCode=gz", new TypeReference<List<ReportProduct>>(){}.getType());
        postRequest.setAes(true);
        postRequest.setCbc(false);
        postRequest.execute(map, new RequestCallback<List<ReportProduct>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<ReportProduct>> response) {
                DialogUtils.dismiss();
                if (response.isSuccess()){
                    binding.llStatusEmpty.setVisibility(View.GONE);
                    viewModel.dealWithData(response);
                } else{
                    //没有更多数据加载
                    if (viewModel.mPageNum > 0) {
                        viewModel.mPageNum--;
                    }
                    // Both finish calls are made because this path cannot tell whether a refresh
                    // or a load-more started the request.
                    binding.srlReportList.finishRefresh();
                    binding.srlReportList.finishLoadMore();
                    MToastUtil.showBottomToast("没有更多数据了");
                }
            }

            @Override
            public void onFailure(Exception error) {
                super.onFailure(error);
                if (viewModel.mPageNum > 0) {
                    viewModel.mPageNum--;
                }
                // Runs after the rollback, so the counter already points at the last page that
                // loaded when the view model handles the error.
                viewModel.errorData();
            }
        });
    }
}
