/*
 * Shows a paged list of withdrawable entries, lets the user pick some or all of them, and submits
 * the chosen ids for withdrawal. initData asks the view model for face info and the first page,
 * then observes two LiveData streams. One replaces the list on the first load or a refresh, and
 * the other appends pages loaded later. Every selection change goes through updateMoney, which
 * keeps the select-all state and the withdraw label showing the selected total in step with the
 * adapter.
 */
package com.dalrorex.gongxiangApp.ui.invite;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityCanWithdrawListBinding;
import com.dalrorex.gongxiangApp.ui.invite.adapter.CanWithdrawListAdapter;
import com.dalrorex.gongxiangApp.ui.invite.vm.CanWithdrawListModel;
import com.dalrorex.gongxiangApp.util.LangUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Set;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class CanWithdrawListActivity
        extends SwipeActivity<ActivityCanWithdrawListBinding, CanWithdrawListModel> {
    private CanWithdrawListAdapter canWithdrawListAdapter;

    @Override
    public void initData() {
        viewModel.getFaceInfo();
        // false requests a fresh first page and true requests the next page, as the refresh and
        // load-more callbacks below show.
        viewModel.getCanWithdraw(false);
        canWithdrawListAdapter = new CanWithdrawListAdapter();
        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(canWithdrawListAdapter);
        // Binding the adapter to the RecyclerView lets setEmptyView with a layout id inflate the
        // empty state against it.
        canWithdrawListAdapter.bindToRecyclerView(binding.rv);


        // Results from the first load or a refresh replace all rows. An empty or null result turns
        // off load-more, clears the rows and shows the empty layout.
        viewModel.loadCanWithdraw.observe(this, it -> {
            // Both indicators are stopped because the activity does not track whether a refresh or
            // a load-more started the request.
            finishLoad();
            if (it == null || it.isEmpty()) {
                binding.ptr.setEnableLoadMore(false);
                canWithdrawListAdapter.setNewData(new ArrayList<>());
                canWithdrawListAdapter.setEmptyView(R.layout.state_empty_layout);
            } else {
                binding.ptr.setEnableLoadMore(true);
                canWithdrawListAdapter.setNewData(it);
            }
        });

        // An empty or null page ends paging by turning off load-more. A non-empty page is appended
        // after the existing rows.
        viewModel.loadMoreCanWithdraw.observe(this, it -> {
            finishLoad();
            if (it == null || it.isEmpty()) {
                binding.ptr.setEnableLoadMore(false);
            } else {
                binding.ptr.setEnableLoadMore(true);
                canWithdrawListAdapter.addData(it);
            }
        });

        // The tapped position goes to the adapter's selection, then the label and select-all state
        // are recomputed.
        canWithdrawListAdapter.setOnItemClickListener((adapter, view, position) -> {
            canWithdrawListAdapter.selectId(position);
            updateMoney();
        });

        // If everything is already selected, the click clears the selection. Otherwise it selects
        // all rows.
        binding.selectAll.setOnClickListener(v -> {
            if (canWithdrawListAdapter.isSelectAll()) {
                canWithdrawListAdapter.clearSelect();
            } else {
                canWithdrawListAdapter.selectAll();
            }
            updateMoney();
        });

        binding.tvWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Set<String> ids = canWithdrawListAdapter.getSelectId();
                // With nothing selected, the click shows a toast and sends no request.
                if (ids.isEmpty()) {
                    ToastUtils.showToast("请选择提现");
                    return;
                }
                viewModel.withdrawal(ids);
            }
        });

        binding.ptr.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getCanWithdraw(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.getCanWithdraw(false);
            }
        });
    }

    /**
     * For example, a selected total of 12.5 sets the label to the withdrawal text followed by
     * "(￥12.50)". A total of 0 shows the bare text. String.format uses the default locale, so the
     * decimal separator can vary.
     */
    private void updateMoney() {
        binding.selectAll.setSelected(canWithdrawListAdapter.isSelectAll());
        double money = canWithdrawListAdapter.getSelectMoney();
        if (money > 0) {
            viewModel.canWithdraw.set(LangUtils.getText(R.string.text_withdrawal) + "(￥" + String.format("%.2f", money) + ")");
        } else {
            viewModel.canWithdraw.set(LangUtils.getString(R.string.text_withdrawal));
        }
    }

    private void finishLoad() {
        binding.ptr.finishRefresh();
        binding.ptr.finishLoadMore();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_can_withdraw_list;
    }

    @Override
    public int initVariableId() {
        return 67;
    }
}
