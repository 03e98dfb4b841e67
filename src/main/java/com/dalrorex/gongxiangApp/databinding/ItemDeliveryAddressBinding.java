/*
 * Declares the typed binding for the item_delivery_address layout, exposing its six views as
 * public final fields plus a bindable DeliveryAddressItemModel. Instances come from the static
 * inflate or bind factories, all resolving to this same layout resource. The abstract setter is
 * implemented by a subclass that pushes the model's values into these views.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.address.model.DeliveryAddressItemModel;

public abstract class ItemDeliveryAddressBinding extends ViewDataBinding {
  /**
   * Found by its view id rather than a binding tag, since no model value is bound to it.
   */
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivEditContent;

  @NonNull
  public final RelativeLayout ryItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Written only through setDeliveryAddressItemModel in the subclass; when null, the text views
   * are bound to null values.
   */
  @Bindable
  protected DeliveryAddressItemModel mDeliveryAddressItemModel;

  /**
   * The views arrive already resolved from the layout's view array; this constructor only stores
   * them and passes the local field count on to ViewDataBinding.
   */
  protected ItemDeliveryAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddress, ImageView ivEditContent, RelativeLayout ryItem, TextView tvAddress,
      TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.ivEditContent = ivEditContent;
    this.ryItem = ryItem;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  public abstract void setDeliveryAddressItemModel(@Nullable DeliveryAddressItemModel deliveryAddressItemModel);

  @Nullable
  public DeliveryAddressItemModel getDeliveryAddressItemModel() {
    return mDeliveryAddressItemModel;
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the application
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; the returned root is not
    // yet added to it.
    return ViewDataBinding.<ItemDeliveryAddressBinding>inflateInternal(inflater, R.layout.item_delivery_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must place the root view in a hierarchy itself.
    return ViewDataBinding.<ItemDeliveryAddressBinding>inflateInternal(inflater, R.layout.item_delivery_address, null, false, component);
  }

  public static ItemDeliveryAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeliveryAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding registered for item_delivery_address for this
    // view.
    return (ItemDeliveryAddressBinding)bind(component, view, R.layout.item_delivery_address);
  }
}
