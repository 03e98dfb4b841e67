package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.address.model.DeliveryAddressListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_delivery_address_list layout. It exposes the refresh layout, the list
 * and the empty-state views that carry an id, and holds the model that the subclass writes into
 * the views.
 */
public abstract class ActivityDeliveryAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatusEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvClickEmpty;

  @NonNull
  public final TextView tvStatusEmpty;

  /**
   * Holds the last model given to setDeliveryAddressListModel. It is null until one is set.
   */
  @Bindable
  protected DeliveryAddressListModel mDeliveryAddressListModel;

  protected ActivityDeliveryAddressListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivStatusEmpty, SmartRefreshLayout refreshLayout,
      RecyclerView rvContent, TextView tvClickEmpty, TextView tvStatusEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusEmpty = ivStatusEmpty;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvClickEmpty = tvClickEmpty;
    this.tvStatusEmpty = tvStatusEmpty;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on a later pass, not
   * during this call.
   */
  public abstract void setDeliveryAddressListModel(
      @Nullable DeliveryAddressListModel deliveryAddressListModel);

  @Nullable
  public DeliveryAddressListModel getDeliveryAddressListModel() {
    return mDeliveryAddressListModel;
  }

  @NonNull
  public static ActivityDeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors in projects that
   * do not use Data Binding. As a result, one may pass any type instance to
   * this method and no error will be thrown during compilation if that instance
   * does not implement DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryAddressListBinding>inflateInternal(inflater, R.layout.activity_delivery_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors in projects that
   * do not use Data Binding. As a result, one may pass any type instance to
   * this method and no error will be thrown during compilation if that instance
   * does not implement DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityDeliveryAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied and the caller must
    // attach the view itself.
    return ViewDataBinding.<ActivityDeliveryAddressListBinding>inflateInternal(inflater, R.layout.activity_delivery_address_list, null, false, component);
  }

  public static ActivityDeliveryAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing linking errors in projects that
   * do not use Data Binding. As a result, one may pass any type instance to
   * this method and no error will be thrown during compilation if that instance
   * does not implement DataBindingComponent.
   */
  @Deprecated
  public static ActivityDeliveryAddressListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to be the root inflated from activity_delivery_address_list, because the cast
    // relies on the binding found for that layout.
    return (ActivityDeliveryAddressListBinding)bind(component, view, R.layout.activity_delivery_address_list);
  }
}
