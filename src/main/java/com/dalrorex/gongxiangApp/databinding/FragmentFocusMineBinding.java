/*
 * Gives typed access to the focus list fragment layout: a search row with its EditText, a refresh
 * container, a RecyclerView and a bindable FocusViewModel slot. Each inflate and bind overload
 * resolves to R.layout.fragment_focus_mine through ViewDataBinding, either inflating a new view
 * tree or wrapping an existing one. A concrete subclass supplies the views through the constructor
 * and implements setViewModel, which writes the mViewModel that getViewModel reads.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.ui.main.viewModel.FocusViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentFocusMineBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final LinearLayout linearSearch;
    @NonNull
    public final SmartRefreshLayout ptr;
    @NonNull
    public final RecyclerView rvFocus;
    /**
     * Null until the subclass's setViewModel runs.
     */
    @Bindable
    protected FocusViewModel mViewModel;

    /**
     * The views arrive already resolved, and each parameter is copied into the public final field
     * of the same name.
     */
    protected FragmentFocusMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch, LinearLayout linearSearch, SmartRefreshLayout ptr, RecyclerView rvFocus
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.linearSearch = linearSearch;
        this.ptr = ptr;
        this.rvFocus = rvFocus;
    }
    public abstract void setViewModel(@Nullable FocusViewModel viewModel);
    @Nullable
    public FocusViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFocusMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFocusMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated root is added to root, and otherwise root only
        // lends layout parameters.
        return ViewDataBinding.<FragmentFocusMineBinding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.fragment_focus_mine, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFocusMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFocusMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the root view itself.
        return ViewDataBinding.<FragmentFocusMineBinding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.fragment_focus_mine, null, false, component);
    }
    public static FragmentFocusMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFocusMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_focus_mine for the cast to hold.
        return (FragmentFocusMineBinding)bind(component, view, com.dalrorex.gongxiangApp.R.layout.fragment_focus_mine);
    }
}
