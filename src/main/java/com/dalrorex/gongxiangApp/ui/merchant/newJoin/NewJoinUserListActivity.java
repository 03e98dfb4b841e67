/*
 * Shows a searchable, paged list of newly joined users backed by NewJoinUserListModel. Until the
 * first result arrives, a shimmering skeleton list fills rvEmpty while rvList is hidden.
 * Pull-to-refresh, a keyboard search and a scroll-triggered prefetch all call getUsers. The view
 * model's onLoadFinishEvent then stops the refresh and load-more animations, removes the skeleton,
 * and turns load-more off when a short or failed page signals the end. The last submitted keyword
 * is kept so that load-more pages continue the same query.
 */
package com.dalrorex.gongxiangApp.ui.merchant.newJoin;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.ActivityNewJoinUserBinding;
import com.dalrorex.gongxiangApp.pay.SwipeActivity;
import com.dalrorex.gongxiangApp.skeleton.RecyclerViewSkeletonScreen;
import com.dalrorex.gongxiangApp.skeleton.Skeleton;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class NewJoinUserListActivity extends SwipeActivity<ActivityNewJoinUserBinding, NewJoinUserListModel> {

    RecyclerViewSkeletonScreen skeletonScreen;

    @Override
    public void initViewObservable() {
        // Each load finishes here, whether it succeeded or failed, so both spinners stop in either
        // case.
        viewModel.onLoadFinishEvent.observe(this, aBoolean -> {
            binding.srl.finishRefresh();
            binding.srl.finishLoadMore();
            hideSkeleton();
            if (Boolean.TRUE.equals(aBoolean)) {
                // A true value means no further pages. Load-more stays off until a refresh or a
                // new search turns it back on.
                binding.srl.setEnableLoadMore(false);
            }
        });
    }

    /**
     * Time of the last prefetch started by scrolling, used to throttle further prefetches.
     */
    private long lastTime = 0;

    // Keyword of the last search or refresh; later pages continue this query.
    private String keyword = "";

    @Override
    public void initData() {
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Scroll state changes within 1500 ms of the last prefetch are ignored, so one
                // gesture that changes state several times asks for at most one page.
                long delta = System.currentTimeMillis() - lastTime;
                if (delta < 1500) {
                    LoggerUtils.i("小于1500毫秒");
                    return;
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    LoggerUtils.i("layoutManager == null");
                    return;
                }
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                // Prefetch starts only after more than one page of 30 is loaded, and when 20 or
                // fewer items remain below the last visible one. For example, with 60 items and
                // the last visible at position 41, 60 - 41 = 19, so the next page is loaded.
                if (viewModel.getItemSize() > 30 && viewModel.getItemSize() - lastVisibleItemPosition <= 20) {
                    lastTime = System.currentTimeMillis();
                    binding.srl.autoLoadMore();
                }
            }
        });

        binding.srl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.getUsers(true, keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh drops any search. It clears the box and the stored keyword and
                // re-enables load-more, which an earlier end of data may have turned off.
                binding.srl.setEnableLoadMore(true);
                binding.etSearch.setText("");
                keyword = "";
                viewModel.getUsers(false, "");
            }
        });
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.srl.setEnableLoadMore(true);
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
                // The keyword is stored before the request so that later load-more calls page
                // through the same search.
                keyword = binding.etSearch.getText().toString();
                viewModel.getUsers(false, keyword);
            }
            // Returning false leaves the event unconsumed, so the default editor action handling
            // still runs.
            return false;
        });

        // The skeleton is shown before the first request so that its finish event can remove it.
        showSkeleton();
        viewModel.getUsers(false, "");
    }

    /**
     * This acts only once. Nulling skeletonScreen turns later calls into no-ops, so refreshes and
     * load-more do not touch visibility again.
     */
    private void hideSkeleton() {
        if (skeletonScreen != null) {
            binding.rvList.setVisibility(View.VISIBLE);
            binding.rvEmpty.setVisibility(View.GONE);
            skeletonScreen.hide();
            skeletonScreen = null;
        }
    }

    private void showSkeleton() {
        binding.rvList.setVisibility(View.GONE);
        // rvEmpty needs its own layout manager before the skeleton binds to it.
        binding.rvEmpty.setLayoutManager(new LinearLayoutManager(this));
        skeletonScreen = Skeleton.bind(binding.rvEmpty)
                .adapter(new MyAdapter())
                .shimmer(true)
                .angle(20)
                .count(10)
                .frozen(false)
                .color(R.color.line)
                .duration(1000)
                .load(R.layout.item_skeleton_synthesizerecommend)
                .show();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_join_user;
    }

    @Override
    public int initVariableId() {
        return BR.model;
    }

    /**
     * The placeholder adapter's convert binds nothing, so each row keeps its inflated layout
     * unchanged.
     */
    private static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter() {
            super(R.layout.item_new_join_user);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }

    @Override
    public void post(Runnable runnable) {

    }
}
