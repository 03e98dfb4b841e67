/*
 * Abstract binding for layout activity_expire that exposes a RecyclerView, a SmartRefreshLayout,
 * an included title binding and a LinearLayout as public final fields, and holds a
 * CommonViewModel. Each static inflate and bind overload passes R.layout.activity_expire to
 * ViewDataBinding.inflateInternal or bind, using DataBindingUtil's default component when none is
 * given. setViewModel is left to ActivityExpireBindingImpl.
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
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityExpireBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout ptr;
    /**
     * A binding of an included layout, not a view; the subclass forwards invalidation, pending
     * checks and the lifecycle owner to it.
     */
    @NonNull
    public final CommonTitleBinding title;
    @NonNull
    public final LinearLayout tvZhao;
    /**
     * Written by the subclass's setViewModel; null until that is called.
     */
    @Bindable
    protected CommonViewModel mViewModel;

    /**
     * _localFieldCount is how many observable slots the base class watches; the subclass passes 1,
     * for the title.
     */
    protected ActivityExpireBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView mRecyclerView, SmartRefreshLayout ptr, CommonTitleBinding title,
        LinearLayout tvZhao) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecyclerView = mRecyclerView;
        this.ptr = ptr;
        this.title = title;
        this.tvZhao = tvZhao;
    }

    public abstract void setViewModel(@Nullable CommonViewModel viewModel);

    /**
     * Returns whatever was last stored, with no rebind involved.
     */
    @Nullable
    public CommonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityExpireBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpireBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; root may be null.
        return ViewDataBinding.<ActivityExpireBinding>inflateInternal(inflater, R.layout.activity_expire, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityExpireBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExpireBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false inflates the view standalone, so it gets no layout
        // params from any parent.
        return ViewDataBinding.<ActivityExpireBinding>inflateInternal(inflater, R.layout.activity_expire, null, false, component);
    }

    public static ActivityExpireBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExpireBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_expire.
        return (ActivityExpireBinding)bind(component, view, R.layout.activity_expire);
    }
}
