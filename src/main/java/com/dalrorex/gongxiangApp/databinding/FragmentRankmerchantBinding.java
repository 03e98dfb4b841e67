/*
 * Declares the binding type for the fragment_rankmerchant layout. It exposes that layout's
 * SmartRefreshLayout and RecyclerView as final fields and holds one HomeViewModel variable. Each
 * static inflate or bind method ends in ViewDataBinding, which inflates or attaches to the layout
 * and returns a concrete subclass. The three-argument and one-argument inflate forms only add
 * DataBindingUtil's default component before delegating to their deprecated counterparts.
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
import com.dalrorex.gongxiangApp.ui.main.viewModel.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentRankmerchantBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rvProduct;

  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentRankmerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout ptr, RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptr = ptr;
    this.rvProduct = rvProduct;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRankmerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, a non-null root with attachToRoot false only supplies layout params;
    // the new view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankmerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankmerchantBinding>inflateInternal(inflater, R.layout.fragment_rankmerchant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankmerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankmerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned root view has no parent layout params and is attached to
    // nothing.
    return ViewDataBinding.<FragmentRankmerchantBinding>inflateInternal(inflater, R.layout.fragment_rankmerchant, null, false, component);
  }

  public static FragmentRankmerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankmerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of a fragment_rankmerchant layout, because the
    // binding is built for that layout id.
    return (FragmentRankmerchantBinding)bind(component, view, R.layout.fragment_rankmerchant);
  }
}
