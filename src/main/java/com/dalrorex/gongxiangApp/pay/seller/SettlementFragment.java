/*
 * Shows one settlement list whose type comes from the fragment arguments. The type is copied into
 * the view model before the first refresh. The fragment finds its list and empty text by walking
 * the root layout's children, then handles paging itself. The view model's load-more event arms a
 * flag. A scroll that reaches the bottom disarms the flag and runs the load-more command, so each
 * arming yields at most one page request.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.databinding.FragmentSettlementBinding;
import com.dalrorex.gongxiangApp.pay.seller.model.SettlementModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * One settlement list ("type" argument, sent as the state filter), 30 rows a page; the next page
 * loads when the list is scrolled to its end.
 */
public class SettlementFragment extends BaseFragment<FragmentSettlementBinding, SettlementModel> {

    private RecyclerView mRecyclerView;
    private TextView mEmptyView;
    /**
     * Starts false, so no page request fires before the view model reports that more rows can
     * load.
     */
    private boolean mLoadMoreEnable = false;

    /**
     * The type is stored in the arguments bundle, which Android restores when it recreates the
     * fragment.
     */
    public static SettlementFragment newInstance(int type) {
        SettlementFragment fragment = new SettlementFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_settlement;
    }

    @Override
    public int initVariableId() {
        return BR.settlementModel;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            viewModel.mType = getArguments().getInt("type", 0);
        }
        // Only type 1 changes the empty text; every other type keeps the view model's default
        // text.
        if (viewModel.mType == 1) {
            viewModel.emptyText.set("暂无已结算内容");
        }
        // The layout holds the empty text and the list, without ids.
        ViewGroup root = (ViewGroup) binding.getRoot();
        // If two children share a type, the last one found wins. If no child is a RecyclerView,
        // the scroll listener is never added and paging never starts.
        for (int i = 0; i < root.getChildCount(); i++) {
            View child = root.getChildAt(i);
            if (child instanceof RecyclerView) {
                mRecyclerView = (RecyclerView) child;
            } else if (child instanceof TextView) {
                mEmptyView = (TextView) child;
            }
        }
        // The empty text stays hidden until an empty or error event arrives.
        setEmptyVisible(false);
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // canScrollVertically(1) returns false once the list cannot move further down,
                    // meaning it is at its end. The flag is cleared first, so the further scroll
                    // callbacks that arrive before the next page do not repeat the request.
                    if (mLoadMoreEnable && !recyclerView.canScrollVertically(1)) {
                        mLoadMoreEnable = false;
                        viewModel.onLoadMoreCommand.execute();
                    }
                }
            });
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // A null value is treated as false, so load-more stays disarmed.
        viewModel.ui.onLoadMoreEnableEvent.observe(this, enable -> mLoadMoreEnable = enable != null && enable);
        viewModel.ui.onEmptyDataEvent.observe(this, o -> setEmptyVisible(true));
        viewModel.ui.onErrorDataEvent.observe(this, o -> setEmptyVisible(true));
        // The first load starts only after all three observers are registered.
        viewModel.onRefreshCommand.execute();
    }

    private void setEmptyVisible(boolean visible) {
        if (mEmptyView != null) {
            mEmptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
