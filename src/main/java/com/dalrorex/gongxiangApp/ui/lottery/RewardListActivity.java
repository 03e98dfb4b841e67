/*
 * Lists the user's lottery rewards in a pull-to-refresh RecyclerView whose adapter is built on
 * viewModel.mList. A StatusLayout wraps the refresh layout to swap in empty or error views, and
 * tapping either view brings back the list and refreshes again. The view model's loadFinish and
 * noMoreData events end the refresh and load-more animations, switch load-more on or off, and
 * choose which status view appears. Opening an item stores it in LotteryRewardUtil before
 * RewardActivity starts, because that screen reads it back when no id extra is given.
 */
package com.dalrorex.gongxiangApp.ui.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.teltabex.library.statuslayout.StatusClickListener;
import com.teltabex.library.statuslayout.StatusLayout;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityRewardListBinding;
import com.dalrorex.gongxiangApp.ui.lottery.adapter.LotteryRewardAdapter;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryRewardEntity;
import com.dalrorex.gongxiangApp.ui.lottery.vm.RewardListViewModel;

import me.goldze.mvvmhabit.base.BaseActivity;

public class RewardListActivity extends BaseActivity<ActivityRewardListBinding, RewardListViewModel> {

    private StatusLayout mStatusLayout;
    private LotteryRewardAdapter mAdapter;

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        mStatusLayout = new StatusLayout.Builder(binding.srlRewardList)
                .setOnStatusClickListener(new StatusClickListener() {
                    @Override
                    public void onEmptyClick(View view) {
                        // The content view is restored first so the list shows again before a new
                        // refresh is triggered.
                        mStatusLayout.showContentLayout();
                        binding.srlRewardList.autoRefresh();
                    }

                    @Override
                    public void onErrorClick(View view) {
                        mStatusLayout.showContentLayout();
                        binding.srlRewardList.autoRefresh();
                    }
                })
                .setOnEmptyLayout(R.layout.state_empty_layout)
                .setOnEmptyImg(R.drawable.image_state_empty)
                .setOnEmptyText("暂无内容")
                .setOnEmptyClickText("")
                .setOnErrorLayout(R.layout.state_error_layout)
                .setOnErrorImg(R.drawable.image_state_network)
                .setOnErrorText("网络异常")
                .setOnErrorClickText("点击刷新")
                .build();
        binding.rvRewardList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        mAdapter = new LotteryRewardAdapter(viewModel.mList);
        binding.rvRewardList.setAdapter(mAdapter);
        // A refresh turns load-more back on, because noMoreData may have turned it off after
        // reaching the end of an earlier list.
        binding.srlRewardList.setOnRefreshListener(refreshLayout -> {
            binding.srlRewardList.setEnableLoadMore(true);
            viewModel.refresh();
        });
        binding.srlRewardList.setOnLoadMoreListener(refreshLayout -> viewModel.loadMore());
        viewModel.ui.loadFinish.observe(this, success -> {
            // Both animations are finished whichever operation ran, because one event serves both
            // refresh and load more.
            binding.srlRewardList.finishRefresh();
            binding.srlRewardList.finishLoadMore();
            if (success == null) {
                return;
            }
            if (success) {
                mAdapter.notifyDataSetChanged();
            }else {
                // A failure shows the error view only when there is nothing to show, so a failed
                // load-more keeps the rows already loaded.
                if (viewModel.isEmptyData()) {
                    mStatusLayout.showErrorLayout();
                }
            }
        });
        viewModel.ui.noMoreData.observe(this, noMoreData -> {
            if (noMoreData == null) {
                return;
            }
            // The end of the data stops further load-more. For example, a refresh that returns
            // zero rows shows the empty view.
            if (noMoreData) {
                binding.srlRewardList.setEnableLoadMore(false);
                if (viewModel.isEmptyData()) {
                    mStatusLayout.showEmptyLayout();
                }
            }
        });
        initEvents();
    }

    @Override
    public void initData() {
        super.initData();
        // autoRefresh fires the refresh listener above, so the first page is fetched through
        // viewModel.refresh.
        binding.srlRewardList.autoRefresh();
    }

    private void initEvents(){
        binding.ivBackRewardList.setOnClickListener(v->finish());
        mAdapter.setOnItemClickListener((adapter, view, position) -> turnToReward(mAdapter.getData().get(position)));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only states 1 and 2 react to the child view: 1 invites friends and 2 opens the
            // detail screen. Other states ignore the tap.
            int statue = mAdapter.getData().get(position).getState();
            if (statue == 1) {
                inviteFriend();
            }else if (statue == 2) {
                turnToReward(mAdapter.getData().get(position));
            }
        });
    }

    private void turnToReward(LotteryRewardEntity entity){

        // The entity must be stored before the activity starts, since the intent carries no "id"
        // extra and RewardActivity falls back to this stored reward.
        LotteryRewardUtil.getInstance().setLotteryReward(entity);
        Intent intent = new Intent(this, RewardActivity.class);
        startActivity(intent);
    }
    private void inviteFriend(){
        startActivity(new Intent(this,LotteryInviteActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reward_list;
    }

    @Override
    public int initVariableId() {
        return BR.rewardListViewModel;
    }
}
