/*
 * Shows the entries of one withdrawal record in a paged, pull-to-refresh list, using the
 * "withdrawalId" extra that WithdrawalRecordActivity passes. It reuses the withdrawal-record
 * layout and view model, sets its own title, and stores the id on the view model before the first
 * faceInvitePayLogDetail(false) request. Refresh calls that method with false and load-more with
 * true. withdrawDetail replaces the rows and loadMoreWithdrawDetail appends them.
 */
package com.dalrorex.gongxiangApp.ui.invite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityWithdrawalRecordBinding;
import com.dalrorex.gongxiangApp.ui.invite.adapter.WithdrawalRecordDetailsAdapter;
import com.dalrorex.gongxiangApp.ui.invite.vm.WithdrawalRecordModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 提现记录详情
 */
public class WithdrawalRecordDetailsActivity extends SwipeActivity<ActivityWithdrawalRecordBinding, WithdrawalRecordModel> {
    private WithdrawalRecordDetailsAdapter recordAdapter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_withdrawal_record;
    }

    @Override
    public int initVariableId() {
        return 67;
    }

    @Override
    public void initData() {
        // Must be set before the first request below; it is null if the extra is absent.
        viewModel.withdrawalId = getIntent().getStringExtra("withdrawalId");
        // The layout is shared with the record list screen, so the title is set in code for the
        // details view.
        binding.title.setText("提现记录详情");
        //提现记录详情
        recordAdapter = new WithdrawalRecordDetailsAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(recordAdapter);
        recordAdapter.bindToRecyclerView(binding.rv);
        viewModel.faceInvitePayLogDetail(false);
        binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.faceInvitePayLogDetail(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.faceInvitePayLogDetail(false);
            }
        });
        // A null or empty result turns load-more off, clears the rows and shows the empty-state
        // layout. A non-empty result keeps load-more on.
        viewModel.withdrawDetail.observe(this, it -> {
            finishLoad();
            if (it == null || it.isEmpty()) {
                binding.ptr.setEnableLoadMore(false);
                recordAdapter.setNewData(new ArrayList<>());
                recordAdapter.setEmptyView(R.layout.state_empty_layout);
            } else {
                binding.ptr.setEnableLoadMore(true);
                recordAdapter.setNewData(it);
            }
        });
        // An empty appended page stops further load-more without touching the rows already shown.
        viewModel.loadMoreWithdrawDetail.observe(this, it -> {
            finishLoad();
            if (it == null || it.isEmpty()) {
                binding.ptr.setEnableLoadMore(false);
            } else {
                binding.ptr.setEnableLoadMore(true);
                recordAdapter.addData(it);
            }
        });
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> view.getId());
    }

    /**
     * Ends both the refresh and load-more indicators, whichever gesture started the request.
     */
    private void finishLoad(){
        binding.ptr.finishRefresh();
        binding.ptr.finishLoadMore();
    }
}
