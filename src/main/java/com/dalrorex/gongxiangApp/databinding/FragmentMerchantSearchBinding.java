/*
 * Declares the data-binding base for fragment_merchant_search. It exposes a SmartRefreshLayout and
 * a RecyclerView as final fields and holds one bindable MerchantSearchViewModel. Static methods
 * inflate that layout or bind a view already inflated from it, and the shorter overloads pass the
 * default binding component.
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
import com.dalrorex.gongxiangApp.ui.merchant.model.MerchantSearchViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMerchantSearchBinding extends ViewDataBinding {
  /**
   * Both views are set once in the constructor, so callers can use them without looking them up.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rvProduct;

  /**
   * Read with getViewModel; written only by a subclass through setViewModel.
   */
  @Bindable
  protected MerchantSearchViewModel mViewModel;


  /**
   * The two views must be passed in field order: the refresh layout first, then the list.
   */
  protected FragmentMerchantSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout ptr,
      RecyclerView rvProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptr = ptr;
    this.rvProduct = rvProduct;
  }

  public abstract void setViewModel(@Nullable MerchantSearchViewModel viewModel);

  @Nullable
  public MerchantSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_merchant_search with root as the parent, attaching the view only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentMerchantSearchBinding>inflateInternal(inflater, R.layout.fragment_merchant_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentMerchantSearchBinding>inflateInternal(inflater, R.layout.fragment_merchant_search, null, false, component);
  }

  public static FragmentMerchantSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding of a view already inflated from fragment_merchant_search.
    return (FragmentMerchantSearchBinding)bind(component, view, R.layout.fragment_merchant_search);
  }
}
