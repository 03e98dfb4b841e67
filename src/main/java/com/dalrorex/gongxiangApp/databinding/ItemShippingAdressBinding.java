/*
 * Declares the binding type for the item_shipping_adress row and its factories. The type holds one
 * ShippingAddressItemModel slot, which the subclass's setter fills before it schedules a refresh.
 * The inflate and bind overloads without a component pass DataBindingUtil's default component on.
 * Every route ends in inflateInternal or the base bind with the item_shipping_adress layout id.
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
import com.dalrorex.gongxiangApp.pay.address.model.ShippingAddressItemModel;

public abstract class ItemShippingAdressBinding extends ViewDataBinding {
  /**
   * The getter returns this field as it is; ItemShippingAdressBindingImpl's setter writes it and
   * sets the dirty bit that refreshes every view.
   */
  @Bindable
  protected ShippingAddressItemModel mShippingAddressItemModel;


  protected ItemShippingAdressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShippingAddressItemModel(@Nullable ShippingAddressItemModel shippingAddressItemModel);

  @Nullable
  public ShippingAddressItemModel getShippingAddressItemModel() {
    return mShippingAddressItemModel;
  }

  @NonNull
  public static ItemShippingAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent is used only for layout parameters, and the caller
    // must add the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShippingAdressBinding>inflateInternal(inflater, R.layout.item_shipping_adress, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShippingAdressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShippingAdressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the address row gets no parent layout params until a container
    // adds it.
    return ViewDataBinding.<ItemShippingAdressBinding>inflateInternal(inflater, R.layout.item_shipping_adress, null, false, component);
  }

  public static ItemShippingAdressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShippingAdressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for this view; the cast assumes it
    // is this type.
    return (ItemShippingAdressBinding)bind(component, view, R.layout.item_shipping_adress);
  }
}
