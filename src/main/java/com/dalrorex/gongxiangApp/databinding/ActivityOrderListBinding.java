/*
 * Holds the views of the order list layout, a tab indicator, a status bar spacer and a ViewPager,
 * plus one bindable OrderListModel. It offers static factories that inflate or bind
 * R.layout.activity_order_list. The model setter is abstract and left to a subclass.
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
import com.dalrorex.gongxiangApp.pay.model.OrderListModel;
import com.dalrorex.gongxiangApp.widget.StatusBarHeightView;

public abstract class ActivityOrderListBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicatorOrderList;
  @NonNull
  public final StatusBarHeightView sbhSearchOrder;
  @NonNull
  public final android.support.v4.view.ViewPager viewPagerOrderList;
  /**
   * Holds the model set by the subclass; getOrderListModel returns null until one is set.
   */
  @Bindable
  protected OrderListModel mOrderListModel;

  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , net.lucode.hackware.magicindicator.MagicIndicator magicIndicatorOrderList, StatusBarHeightView sbhSearchOrder, android.support.v4.view.ViewPager viewPagerOrderList
  ) {
    // The local field count is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicatorOrderList = magicIndicatorOrderList;
    this.sbhSearchOrder = sbhSearchOrder;
    this.viewPagerOrderList = viewPagerOrderList;
  }

  public abstract void setOrderListModel(@Nullable OrderListModel OrderListModel);

  @Nullable
  public OrderListModel getOrderListModel() {
    return mOrderListModel;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment.
    return (ActivityOrderListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_list, null, false, bindingComponent);
  }
  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityOrderListBinding)bind(bindingComponent, view, R.layout.activity_order_list);
  }
}
