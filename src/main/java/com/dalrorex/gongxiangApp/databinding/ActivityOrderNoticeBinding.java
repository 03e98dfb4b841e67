/*
 * Holds the views of the order notice layout, a RecyclerView inside a SmartRefreshLayout, and one
 * bindable OrderNoticeModel. It offers static factories that inflate or bind
 * R.layout.activity_order_notice. Factories without a component pass the library's default one to
 * their deprecated overloads. The model setter is abstract, so a subclass decides how the views
 * follow the model.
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
import com.dalrorex.gongxiangApp.pay.seller.model.OrderNoticeModel;

public abstract class ActivityOrderNoticeBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView rvOrderNotice;
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlOrderNotice;
  /**
   * Holds the model set by the subclass; getOrderNoticeModel returns null until one is set.
   */
  @Bindable
  protected OrderNoticeModel mOrderNoticeModel;

  protected ActivityOrderNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.support.v7.widget.RecyclerView rvOrderNotice, com.scwang.smartrefresh.layout.SmartRefreshLayout srlOrderNotice
  ) {
    // The base class is told how many observable slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvOrderNotice = rvOrderNotice;
    this.srlOrderNotice = srlOrderNotice;
  }

  public abstract void setOrderNoticeModel(@Nullable OrderNoticeModel OrderNoticeModel);

  @Nullable
  public OrderNoticeModel getOrderNoticeModel() {
    return mOrderNoticeModel;
  }

  @NonNull
  public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root shapes layout parameters but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityOrderNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_notice, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOrderNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return (ActivityOrderNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_notice, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityOrderNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOrderNoticeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityOrderNoticeBinding)bind(bindingComponent, view, R.layout.activity_order_notice);
  }
}
