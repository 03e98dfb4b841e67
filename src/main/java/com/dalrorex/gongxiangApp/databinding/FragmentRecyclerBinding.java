/*
 * Declares the binding type for the fragment_recycler layout, whose six views are exposed as final
 * fields. Those views are a search EditText, two ImageViews, a LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. The type also holds a CommonViewModel variable. Every inflate and bind
 * overload routes to ViewDataBinding with R.layout.fragment_recycler, so callers always get the
 * concrete subclass that matches this layout. The short overloads differ from the deprecated ones
 * only in passing DataBindingUtil's default component.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imFocus;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout ptr;

  /**
   * Set only through the abstract setViewModel. It stays null until then, which getViewModel
   * passes straight back to callers.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Each view is stored once here and never reassigned. The subclass decides which inflated view
   * fills each parameter.
   */
  protected FragmentRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView imFocus, ImageView ivImage, LinearLayout linearSearch,
      RecyclerView mRecyclerView, SmartRefreshLayout ptr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.imFocus = imFocus;
    this.ivImage = ivImage;
    this.linearSearch = linearSearch;
    this.mRecyclerView = mRecyclerView;
    this.ptr = ptr;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only lends layout
    // params, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecyclerBinding>inflateInternal(inflater, R.layout.fragment_recycler, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<FragmentRecyclerBinding>inflateInternal(inflater, R.layout.fragment_recycler, null, false, component);
  }

  public static FragmentRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if view was not inflated from fragment_recycler, because the
    // result is cast to this type.
    return (FragmentRecyclerBinding)bind(component, view, R.layout.fragment_recycler);
  }
}
