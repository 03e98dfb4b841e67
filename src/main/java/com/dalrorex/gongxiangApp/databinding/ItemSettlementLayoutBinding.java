/*
 * Declares the binding type for the item_settlement_layout row and the ways to obtain one. It
 * holds a single ItemSettlementModel slot, which the subclass's setter fills before it refreshes
 * the views. The static factories either inflate the layout or attach to a view that is already
 * inflated. Each overload without a component argument forwards DataBindingUtil's default
 * component, so every path ends in inflateInternal or the base bind with the same layout id.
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
import com.dalrorex.gongxiangApp.pay.seller.model.ItemSettlementModel;

public abstract class ItemSettlementLayoutBinding extends ViewDataBinding {
  /**
   * Holds the model for the getter below; the setter in ItemSettlementLayoutBindingImpl assigns it
   * and marks every view for refresh.
   */
  @Bindable
  protected ItemSettlementModel mItemSettlementModel;


  protected ItemSettlementLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemSettlementModel(@Nullable ItemSettlementModel itemSettlementModel);

  @Nullable
  public ItemSettlementModel getItemSettlementModel() {
    return mItemSettlementModel;
  }

  @NonNull
  public static ItemSettlementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettlementLayoutBinding>inflateInternal(inflater, R.layout.item_settlement_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSettlementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSettlementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row has no parent layout params
    // until it is added to a container.
    return ViewDataBinding.<ItemSettlementLayoutBinding>inflateInternal(inflater, R.layout.item_settlement_layout, null, false, component);
  }

  public static ItemSettlementLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettlementLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for this view; the result is cast
    // back to this type.
    return (ItemSettlementLayoutBinding)bind(component, view, R.layout.item_settlement_layout);
  }
}
