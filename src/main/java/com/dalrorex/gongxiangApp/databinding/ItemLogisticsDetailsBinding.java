/*
 * Typed binding for the item_logistics_details row, holding one LogisticsDetailsItem variable and
 * offering static factories that inflate the layout or wrap a view that is already inflated. It
 * exposes no view fields, and the abstract setter is left to a concrete subclass.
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
import com.dalrorex.gongxiangApp.pay.model.LogisticsDetailsItem;

public abstract class ItemLogisticsDetailsBinding extends ViewDataBinding {
  @Bindable
  protected LogisticsDetailsItem mItemLogisticsDetails;

  /**
   * No view references are passed, only the count of observable slots for the subclass.
   */
  protected ItemLogisticsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemLogisticsDetails(
      @Nullable LogisticsDetailsItem itemLogisticsDetails);

  @Nullable
  public LogisticsDetailsItem getItemLogisticsDetails() {
    return mItemLogisticsDetails;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticsDetailsBinding>inflateInternal(inflater, R.layout.item_logistics_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false.
   */
  @NonNull
  public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLogisticsDetailsBinding>inflateInternal(inflater, R.layout.item_logistics_details, null, false, component);
  }

  /**
   * The view must come from item_logistics_details, since the result is cast to this type.
   */
  public static ItemLogisticsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLogisticsDetailsBinding)bind(component, view, R.layout.item_logistics_details);
  }
}
