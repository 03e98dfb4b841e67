/*
 * Declares the binding type for the item_order_list_layout layout, which carries one bindable
 * ItemOrderListModel. The static inflate and bind overloads all reach
 * ViewDataBinding.inflateInternal or bind with that layout id. Those without a component argument
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass implements
 * setItemOrderListModel, and getItemOrderListModel returns whatever was last stored.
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
import com.dalrorex.gongxiangApp.pay.model.ItemOrderListModel;

public abstract class ItemOrderListLayoutBinding extends ViewDataBinding {
  /**
   * Held for subclasses and returned unchanged by getItemOrderListModel; null until a model is
   * set.
   */
  @Bindable
  protected ItemOrderListModel mItemOrderListModel;


  protected ItemOrderListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemOrderListModel(@Nullable ItemOrderListModel itemOrderListModel);

  @Nullable
  public ItemOrderListModel getItemOrderListModel() {
    return mItemOrderListModel;
  }

  @NonNull
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the new view is added to root; otherwise root
    // only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderListLayoutBinding>inflateInternal(inflater, R.layout.item_order_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the root view is returned detached.
    return ViewDataBinding.<ItemOrderListLayoutBinding>inflateInternal(inflater, R.layout.item_order_list_layout, null, false, component);
  }

  public static ItemOrderListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an item_order_list_layout; the result is cast to this type.
    return (ItemOrderListLayoutBinding)bind(component, view, R.layout.item_order_list_layout);
  }
}
