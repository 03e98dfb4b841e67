/*
 * Declares the typed views of the activity_recent_deal layout: a SmartRefreshLayout wrapper named
 * ptr and a list RecyclerView. It also holds a bindable RecentDealViewModel. Static inflate
 * overloads without a component use DataBindingUtil's default component and forward to the
 * overload that calls inflateInternal with this layout id. bind does the same for a view that
 * already exists. A subclass provides setViewModel and the two view references.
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

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.RecentDealViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRecentDealBinding extends  ViewDataBinding {

    public final SmartRefreshLayout ptr;

    public final RecyclerView rvList;

    @Bindable
    protected RecentDealViewModel mViewModel;

    public RecentDealViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by a subclass, which decides what a new view model triggers.
     */
    public abstract void setViewModel(@Nullable RecentDealViewModel viewModel);

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Both views are
     * stored once and never reassigned.
     */
    protected ActivityRecentDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SmartRefreshLayout ptr, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ptr = ptr;
        this.rvList = rvList;
    }

    @NonNull
    public static ActivityRecentDealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecentDealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and casts the result to this binding type.
        return (ActivityRecentDealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_deal, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRecentDealBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRecentDealBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view tree.
        return (ActivityRecentDealBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_recent_deal, null, false, component);
    }

    public static ActivityRecentDealBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecentDealBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library returns for this view and layout id.
        return (ActivityRecentDealBinding)bind(component, view, R.layout.activity_recent_deal);
    }
}
