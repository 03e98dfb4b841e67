/*
 * Gives typed access to the evaluate-rank fragment layout: a refresh container, two RecyclerViews
 * and a bindable view-model slot. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_evaluate_rank. A concrete
 * subclass such as FragmentEvaluateRankBindingImpl supplies the resolved views through the
 * constructor and implements setViewModel, which writes the mViewModel that getViewModel reads.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.EvaluateRankViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentEvaluateRankBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout ptr;
    @NonNull
    public final RecyclerView rvEvaluateRank;
    @NonNull
    public final RecyclerView rvType;
    /**
     * Written only by the subclass's setViewModel, so getViewModel returns null until that is
     * called.
     */
    @Bindable
    protected EvaluateRankViewModel mViewModel;

    /**
     * The views arrive already resolved from the layout, and _localFieldCount is the number of
     * observable fields the subclass will track.
     */
    protected FragmentEvaluateRankBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout ptr, RecyclerView rvEvaluateRank, RecyclerView rvType
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptr = ptr;
        this.rvEvaluateRank = rvEvaluateRank;
        this.rvType = rvType;
    }
    public abstract void setViewModel(@Nullable EvaluateRankViewModel viewModel);
    @Nullable
    public EvaluateRankViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEvaluateRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEvaluateRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the view is not
        // added to it.
        return ViewDataBinding.<FragmentEvaluateRankBinding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.fragment_evaluate_rank, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEvaluateRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEvaluateRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the inflated root is neither attached nor measured against a
        // container.
        return ViewDataBinding.<FragmentEvaluateRankBinding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.fragment_evaluate_rank, null, false, component);
    }
    public static FragmentEvaluateRankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentEvaluateRankBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_evaluate_rank, since the result is cast to this type.
        return (FragmentEvaluateRankBinding)bind(component, view, com.dalrorex.gongxiangApp.R.layout.fragment_evaluate_rank);
    }
}
