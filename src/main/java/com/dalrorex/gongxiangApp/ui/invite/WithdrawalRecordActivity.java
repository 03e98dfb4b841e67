/*
 * Lists withdrawal records in a paged, pull-to-refresh list and opens a detail screen for a tapped
 * record. initData wires WithdrawalRecordAdapter to the list and requests the first page with
 * faceInvitePayLog(false), then maps refresh to false and load-more to true. Results arrive on
 * loadCanWithdraw, which replaces the rows, and on loadMoreCanWithdraw, which appends them. The
 * tapped record's id goes to WithdrawalRecordDetailsActivity under the "withdrawalId" key, which
 * that screen reads back from its intent.
 */
package com.dalrorex.gongxiangApp.ui.invite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityWithdrawalRecordBinding;
import com.dalrorex.gongxiangApp.ui.invite.adapter.WithdrawalRecordAdapter;
import com.dalrorex.gongxiangApp.ui.invite.vm.WithdrawalRecordModel;
import com.dalrorex.gongxiangApp.ui.invite.vo.InvitePayLogVo;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 提现记录
 */
public class WithdrawalRecordActivity extends SwipeActivity<ActivityWithdrawalRecordBinding, WithdrawalRecordModel> {
    private WithdrawalRecordAdapter recordAdapter;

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
        //提现记录
        recordAdapter = new WithdrawalRecordAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(recordAdapter);
        recordAdapter.bindToRecyclerView(binding.rv);
        viewModel.faceInvitePayLog(false);
        binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.faceInvitePayLog(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.faceInvitePayLog(false);
            }
        });
        // An empty or null first page disables load-more and swaps in the empty-state layout.
        // Otherwise load-more stays on until a later page comes back empty.
        viewModel.loadCanWithdraw.observe(this, it -> {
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
        // An empty appended page only stops further load-more, and rows already shown are kept.
        viewModel.loadMoreCanWithdraw.observe(this, it -> {
            finishLoad();
            if (it == null || it.isEmpty()) {
                binding.ptr.setEnableLoadMore(false);
            } else {
                binding.ptr.setEnableLoadMore(true);
                recordAdapter.addData(it);
            }
        });
        // Only taps on the llDetail child open the details screen; a null item is ignored.
        recordAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            InvitePayLogVo item = recordAdapter.getItem(position);
            if (item == null) {
                return;
            } else if (view.getId() == R.id.llDetail) {
                Bundle bundle = new Bundle();
                bundle.putString("withdrawalId", item.getId());
                startActivity(WithdrawalRecordDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Stops both indicators, since the observers don't know whether a refresh or a load-more
     * produced the result.
     */
    private void finishLoad(){
        binding.ptr.finishRefresh();
        binding.ptr.finishLoadMore();
    }
}
