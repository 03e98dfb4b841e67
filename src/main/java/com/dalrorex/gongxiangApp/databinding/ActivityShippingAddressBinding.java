/*
 * Declares the typed handle for the shipping address layout. It exposes the SmartRefreshLayout and
 * RecyclerView found by their ids as public fields, and holds the ShippingAddressModel that the
 * subclass pushes into the views. The static factories either inflate
 * R.layout.activity_shipping_address or adopt a view that is already inflated, with the short
 * overloads supplying DataBindingUtil's default component.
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
import com.dalrorex.gongxiangApp.pay.address.model.ShippingAddressModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShippingAddressBinding extends ViewDataBinding {
  /**
   * Found by the id refreshLayout. The subclass binds nothing to it, so callers drive it directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Found by the id rvContent. The subclass gives it a linear layout manager and an adapter built
   * from the model's list and item binding.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * The subclass reads this model on each pass. A null model sends null commands and an empty
   * binding to the views, and both visibility-bound layouts become VISIBLE because a null Integer
   * unboxes to 0.
   */
  @Bindable
  protected ShippingAddressModel mShippingAddressModel;


  /**
   * The subclass passes both views already cast from its binding array, with _localFieldCount set
   * to 3.
   */
  protected ActivityShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
  }

  /**
   * The subclass's implementation also marks the model dirty and schedules a rebind.
   */
  public abstract void setShippingAddressModel(@Nullable ShippingAddressModel shippingAddressModel);

  @Nullable
  public ShippingAddressModel getShippingAddressModel() {
    return mShippingAddressModel;
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShippingAddressBinding>inflateInternal(inflater, R.layout.activity_shipping_address, null, false, component);
  }

  public static ActivityShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id on the given view.
    return (ActivityShippingAddressBinding)bind(component, view, R.layout.activity_shipping_address);
  }
}
