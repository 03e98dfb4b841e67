/*
 * Typed handles and factory methods for the merchant layout. The layout includes a no-network
 * sub-layout, exposed as its own LayoutNoNetworkBinding, alongside a SmartRefreshLayout and a
 * RecyclerView. Inflation ends in inflateInternal with R.layout.fragment_merchant, and bind wraps
 * a view already inflated from that layout. The CommonViewModel field is left for the subclass
 * setter to fill.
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
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMerchantBinding extends ViewDataBinding {
  /**
   * noWork is a nested binding, not a view. The included layout's own views and variables are
   * reached through it.
   */
  @NonNull
  public final LayoutNoNetworkBinding noWork;

  @NonNull
  public final SmartRefreshLayout ptrMerchant;

  @NonNull
  public final RecyclerView rvMerchant;

  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * The nested binding and the two views are supplied already created by the subclass.
   */
  protected FragmentMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoNetworkBinding noWork, SmartRefreshLayout ptrMerchant, RecyclerView rvMerchant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noWork = noWork;
    this.ptrMerchant = ptrMerchant;
    this.rvMerchant = rvMerchant;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentMerchantBinding>inflateInternal(inflater, R.layout.fragment_merchant, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<FragmentMerchantBinding>inflateInternal(inflater, R.layout.fragment_merchant, null, false, component);
  }

  public static FragmentMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches the view's layout.
    return (FragmentMerchantBinding)bind(component, view, R.layout.fragment_merchant);
  }
}
