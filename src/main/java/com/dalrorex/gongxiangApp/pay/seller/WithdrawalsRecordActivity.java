/*
 * Pages the seller's withdrawal records in a refresh layout wrapped by a status layout that can
 * swap in an empty or error screen. Pull and load-more gestures run the view model's commands. The
 * view model's events end the refresh, end load-more, toggle whether more pages can load, or
 * switch to the empty or error screen. The first load starts at the end of initViewObservable.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import android.os.Bundle;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityWithdrawalsRecordBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.pay.seller.model.WithdrawalsRecordModel;
import com.teltabex.library.statuslayout.StatusClickListener;
import com.teltabex.library.statuslayout.StatusLayout;

/**
 * The seller's withdrawal records, 30 a page, with pull-to-refresh and load-more.
 */
public class WithdrawalsRecordActivity extends SwipeActivity<ActivityWithdrawalsRecordBinding, WithdrawalsRecordModel> {

    /**
     * Assigned in initData. The empty and error observers, and the status click listener, all use
     * it without a null check.
     */
    private StatusLayout mStatusLayout;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawals_record;
    }

    @Override
    public int initVariableId() {
        return BR.withdrawalsRecordModel;
    }

    @Override
    public void initData() {
        super.initData();
        mStatusLayout = new StatusLayout.Builder(binding.srlWithdrawalsRecord)
                .setOnStatusClickListener(new StatusClickListener() {
                    @Override
                    public void onEmptyClick(View view) {
                        // Switches back to the list before refreshing. If the refresh again
                        // reports no data, the empty screen comes back through its observer.
                        mStatusLayout.showContentLayout();
                        binding.srlWithdrawalsRecord.autoRefresh();
                    }

                    @Override
                    public void onErrorClick(View view) {
                        mStatusLayout.showContentLayout();
                        binding.srlWithdrawalsRecord.autoRefresh();
                    }
                })
                .setOnEmptyLayout(R.layout.state_empty_layout)
                .setOnEmptyImg(R.drawable.image_state_empty)
                .setOnEmptyText("暂无内容")
                .setOnEmptyClickText("点击刷新")
                .setOnErrorLayout(R.layout.state_error_layout)
                .setOnErrorImg(R.drawable.image_state_network)
                .setOnErrorText("网络未连接")
                .setOnErrorClickText("点击刷新")
                .build();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.srlWithdrawalsRecord.setOnRefreshListener(refreshLayout -> viewModel.onRefreshCommand.execute());
        binding.srlWithdrawalsRecord.setOnLoadMoreListener(refreshLayout -> viewModel.onLoadMoreCommand.execute());
        viewModel.ui.onRefreshFinishEvent.observe(this, o -> binding.srlWithdrawalsRecord.finishRefresh());
        // Called without a value when a request ends, and with one after a page of rows.
        viewModel.ui.onLoadMoreEnableEvent.observe(this, enable -> {
            // Load-more is finished on every event, with or without a value, so the footer's
            // loading state ends each time.
            binding.srlWithdrawalsRecord.finishLoadMore();
            if (enable != null) {
                // A value of false turns load-more off, and it stays off until an event with true
                // arrives.
                binding.srlWithdrawalsRecord.setEnableLoadMore(enable);
            }
        });
        viewModel.ui.onEmptyDataEvent.observe(this, o -> mStatusLayout.showEmptyLayout());
        viewModel.ui.onErrorDataEvent.observe(this, o -> mStatusLayout.showErrorLayout());
        // autoRefresh fires the refresh listener registered above, so this call must come after
        // setOnRefreshListener.
        binding.srlWithdrawalsRecord.autoRefresh();
    }

    @Override
    public void post(Runnable runnable) {

    }
}
