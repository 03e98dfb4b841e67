/*
 * Holds the views of the order details layout and one bindable model, and gives static factories
 * that inflate or bind that layout through the data binding library. The setter for the model is
 * abstract, so a subclass decides how the views follow it. Factories without a component argument
 * pass the library's default component on to their deprecated overloads. The view fields are set
 * once in the constructor and are final.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.OrderDetailsModel;

public abstract class ActivityOrderDetailsBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAddress;
  @NonNull
  public final android.widget.ImageView ivAdrCar;
  @NonNull
  public final android.widget.LinearLayout lyAddress;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvConfirmOrder;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvPic;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvRps;
  @NonNull
  public final android.widget.TextView tvAddress;
  @NonNull
  public final android.widget.TextView tvName;
  @NonNull
  public final android.widget.TextView tvPhone;
  /**
   * Holds the model the subclass stores; getOderDetailsModel returns it and yields null until one
   * is set.
   */
  @Bindable
  protected OrderDetailsModel mOderDetailsModel;

  /**
   * The local field count tells the base class how many observable slots the subclass will watch.
   * The views arrive already located in the inflated layout.
   */
  protected ActivityOrderDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivAddress, android.widget.ImageView ivAdrCar, android.widget.LinearLayout lyAddress
      , android.support.v7.widget.RecyclerView rvConfirmOrder, android.support.v7.widget.RecyclerView rvPic, android.support.v7.widget.RecyclerView rvRps
      , android.widget.TextView tvAddress, android.widget.TextView tvName, android.widget.TextView tvPhone
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.ivAdrCar = ivAdrCar;
    this.lyAddress = lyAddress;
    this.rvConfirmOrder = rvConfirmOrder;
    this.rvPic = rvPic;
    this.rvRps = rvRps;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  /**
   * Left to the subclass, which decides what a new model, or null, does to the views.
   */
  public abstract void setOderDetailsModel(@Nullable OrderDetailsModel OderDetailsModel);

  @Nullable
  public OrderDetailsModel getOderDetailsModel() {
    return mOderDetailsModel;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the new view is neither attached nor given layout parameters
    // from a parent.
    return (ActivityOrderDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOrderDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityOrderDetailsBinding)bind(bindingComponent, view, R.layout.activity_order_details);
  }
}
