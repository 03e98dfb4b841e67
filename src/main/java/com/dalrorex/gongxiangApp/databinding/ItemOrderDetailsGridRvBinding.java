/*
 * Declares the binding type for the item_order_details_grid_rv layout, which carries one bindable
 * ItemOrderDetailsGridRV model. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent(). A concrete subclass implements the
 * setter, while the getter here just returns the stored field.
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
import com.dalrorex.gongxiangApp.pay.model.ItemOrderDetailsGridRV;

public abstract class ItemOrderDetailsGridRvBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass setter stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected ItemOrderDetailsGridRV mItemOrderDetailsGridRV;


  protected ItemOrderDetailsGridRvBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemOrderDetailsGridRV(@Nullable ItemOrderDetailsGridRV itemOrderDetailsGridRV);

  @Nullable
  public ItemOrderDetailsGridRV getItemOrderDetailsGridRV() {
    return mItemOrderDetailsGridRV;
  }

  @NonNull
  public static ItemOrderDetailsGridRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated row is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsGridRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderDetailsGridRvBinding>inflateInternal(inflater, R.layout.item_order_details_grid_rv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderDetailsGridRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderDetailsGridRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<ItemOrderDetailsGridRvBinding>inflateInternal(inflater, R.layout.item_order_details_grid_rv, null, false, component);
  }

  public static ItemOrderDetailsGridRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderDetailsGridRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_order_details_grid_rv layout.
    return (ItemOrderDetailsGridRvBinding)bind(component, view, R.layout.item_order_details_grid_rv);
  }
}
