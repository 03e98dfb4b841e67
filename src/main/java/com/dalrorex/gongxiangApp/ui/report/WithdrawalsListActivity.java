/*
 * Shows a paged list of report entries requested with state 1, together with a name and account
 * passed in the intent, and posts a withdrawal request when the view model asks for one. It
 * follows its base class's view-model pattern. The activity runs the network calls and hands
 * results to WithdrawalsListModel, which holds the page number, page size and observable list and
 * reports back through the events observed in initViewObservable. Refresh and load more change
 * mPageNum before calling getReportList, and a failed non-zero page steps it back. A successful
 * withdrawal post opens WithdrawalSuccessActivity.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.fastjson.TypeReference;
import com.teltabex.library.statuslayout.StatusClickListener;
import com.teltabex.library.statuslayout.StatusLayout;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityWithdrawalsListBinding;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.OkPost;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.report.entity.ReportProduct;
import com.dalrorex.gongxiangApp.ui.report.model.WithdrawalsListModel;
import com.dalrorex.gongxiangApp.util.DialogUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class WithdrawalsListActivity extends BaseActivity<ActivityWithdrawalsListBinding, WithdrawalsListModel> {

    private StatusLayout mStatusLayout;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawals_list;
    }

    @Override
    public int initVariableId() {
        // Names the layout variable that the base class binds the view model to.
        return BR.withdrawalsListModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Filled once from the launching intent's extras and not changed later on this screen.
        binding.tvName.setText(getIntent().getStringExtra("aliName"));
        binding.tvNumber.setText(getIntent().getStringExtra("alipay"));
        //设置状态多布局view
        mStatusLayout = new StatusLayout.Builder(binding.srlReportList)
                .setOnStatusClickListener(new StatusClickListener() {
                    @Override
                    public void onEmptyClick(View view) {
                        // Both the empty click and the error click return to the content view and
                        // start a refresh, which restarts paging at page 0.
                        mStatusLayout.showContentLayout();
                        binding.srlReportList.autoRefresh();
                    }

                    @Override
                    public void onErrorClick(View view) {
                        mStatusLayout.showContentLayout();
                        binding.srlReportList.autoRefresh();
                    }
                }).setOnEmptyLayout(R.layout.state_empty_layout)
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
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request; getReportList steps it back if that page fails.
                viewModel.mPageNum += 1;
                getReportList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts at page 0, which makes getReportList clear observableList;
                // CleanChoose is called on the view model before that request.
                viewModel.mPageNum = 0;
                viewModel.CleanChoose();
                getReportList();
            }
        });
        // The view model receives the activity as its context before the first fetch below.
        viewModel.setContext(this);
        getReportList();
    }

    /**
     * 反馈列表
     */
    public void getReportList() {
        // Page 0 drops the old rows so the first page replaces them instead of being appended.
        if (viewModel.mPageNum == 0) {
            viewModel.observableList.clear();
        }
        Map<String, Object> data = new HashMap<>();
        data.put("pageIndex", viewModel.mPageNum);
        data.put("pageSize", viewModel.mPageSize);
        // state is fixed at 1 for this list; the page number and page size come from the view
        // model.
        data.put("state", 1);
        OkPost<List<ReportProduct>> request = new OkPost<>(this,
                "https://gz.server.example/feedback/feedbackList?marketCode=gz", new TypeReference<List<ReportProduct>>() {
        }.getType());
        request.setAes(true);
        request.setCbc(false);
        request.execute(data, new RequestCallback<List<ReportProduct>>() {
            @Override
            public void parseNetworkResponse(JsonResultModel<List<ReportProduct>> result) {
                DialogUtils.dismiss();
                // On success this branch does not finish the refresh or load-more indicators
                // itself; that is left to the view model's events.
                if (result.isSuccess()) {
                    binding.llStatusEmpty.setVisibility(View.GONE);
                    viewModel.dealWithData(result);
                } else {
                    // Steps back the page that load more advanced, for example from 3 to 2, so the
                    // next load more requests page 3 again; page 0 never goes below 0.
                    if (viewModel.mPageNum > 0) {
                        viewModel.mPageNum--;
                    }
                    binding.srlReportList.finishRefresh();
                    binding.srlReportList.finishLoadMore();
                    ToastUtils.showShort(result.getMsg());
                }
            }

            @Override
            public void onFailure(Exception e) {
                super.onFailure(e);
                if (viewModel.mPageNum > 0) {
                    viewModel.mPageNum--;
                }
                // The indicators are not finished in this method; handling of the failure is
                // passed to errorData.
                viewModel.errorData();
            }
        });
    }

    /**
     * viewModel与View数据绑定
     */
    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each view-model event is mapped onto the refresh layout or the status panel. These
        // observers are the only place in this file where a successful load finishes the refresh
        // or load-more indicator.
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
        viewModel.uc.onNoMoreDataEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean noMore) {
                // A null value is ignored, so load more keeps its current state; true turns it off
                // and false turns it back on.
                if (noMore != null) {
                    binding.srlReportList.setEnableLoadMore(!noMore);
                }
            }
        });
        viewModel.uc.onEmptyDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //显示空布局
                showStateLayout(true);
            }
        });
        viewModel.uc.onErrorDataEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                //显示网络错误布局
                showStateLayout(false);
            }
        });
        // The view model supplies a list of strings that is posted as the request body; a null
        // list sends nothing.
        viewModel.uc.onPostEvent.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> s) {
                if (s != null) {
                    OkPost<Object> request = new OkPost<>(getApplication(),
                            "https://gz.server.example/feedback/withdrawal?marketCode=gz", new TypeReference<Object>() {
                    }.getType());
                    request.setAes(true);
                    request.setCbc(false);
                    request.execute(s, new RequestCallback<Object>() {
                        @Override
                        public void parseNetworkResponse(JsonResultModel<Object> result) {
                            if (result.isSuccess()) {
                                // Only a successful reply opens the success screen; otherwise the
                                // server's message is shown and the user stays on this screen.
                                TruntoSuccess();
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
            }
        });
    }

    private void TruntoSuccess() {
        startActivity(WithdrawalSuccessActivity.class, new Bundle());
    }

    /**
     * 显示空布局或错误布局
     */
    private void showStateLayout(boolean isEmpty) {
        // The panel is made visible in both cases and is hidden again by the next successful
        // getReportList.
        binding.llStatusEmpty.setVisibility(View.VISIBLE);
        if (isEmpty) {
            binding.ivStatusEmpty.setImageResource(R.drawable.image_state_empty);
            binding.tvStatusEmpty.setText("暂无记录");
            // Cleared in the empty case so no retry prompt is left over from an earlier error.
            binding.tvClickEmptyRecord.setText("");
        } else {
            binding.ivStatusEmpty.setImageResource(R.drawable.image_state_network);
            binding.tvStatusEmpty.setText("网络异常");
            binding.tvClickEmptyRecord.setText("点击重试");
        }
    }

}
