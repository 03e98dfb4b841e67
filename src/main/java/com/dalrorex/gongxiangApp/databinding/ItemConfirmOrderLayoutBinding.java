/*
 * Declares the typed binding for the item_confirm_order_layout layout. Callers get an instance by
 * inflating the layout or by attaching to a view that is already inflated, then hand it an
 * ItemConfirmOrderModel through the abstract setter. The model sits in a protected field that the
 * concrete subclass fills and later reads when it writes values into the views. Every factory
 * resolves to ViewDataBinding.inflateInternal or bind with this same layout resource, differing
 * only in parent and binding component.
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
import com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderModel;

public abstract class ItemConfirmOrderLayoutBinding extends ViewDataBinding {
  @Bindable
  protected ItemConfirmOrderModel mItemConfirmOrderModel;

  protected ItemConfirmOrderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted, and the bound views
   * then receive null values on the next pass.
   */
  public abstract void setItemConfirmOrderModel(@Nullable ItemConfirmOrderModel itemConfirmOrderModel);

  @Nullable
  public ItemConfirmOrderModel getItemConfirmOrderModel() {
    return mItemConfirmOrderModel;
  }

  @NonNull
  public static ItemConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the application
    // installed one through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmOrderLayoutBinding>inflateInternal(inflater, R.layout.item_confirm_order_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemConfirmOrderLayoutBinding>inflateInternal(inflater, R.layout.item_confirm_order_layout, null, false, component);
  }

  public static ItemConfirmOrderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConfirmOrderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for item_confirm_order_layout for
    // this view.
    return (ItemConfirmOrderLayoutBinding)bind(component, view, R.layout.item_confirm_order_layout);
  }
}
