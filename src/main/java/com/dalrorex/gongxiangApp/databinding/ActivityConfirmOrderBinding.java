package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.ConfirmOrderModel;

/**
 * Binding for the activity_confirm_order layout. It exposes the four views that carry an id and
 * holds the model that the subclass writes into the views.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollViewConfirmOrder;

  @NonNull
  public final RecyclerView rvConfirmOrder;

  @NonNull
  public final TextView tvSubTitleConfirmOrder;

  @NonNull
  public final TextView tvTitleConfirmOrder;

  /**
   * Holds the last model given to setConfirmOrderModel. It is null until one is set.
   */
  @Bindable
  protected ConfirmOrderModel mConfirmOrderModel;

  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView nestedScrollViewConfirmOrder, RecyclerView rvConfirmOrder,
      TextView tvSubTitleConfirmOrder, TextView tvTitleConfirmOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollViewConfirmOrder = nestedScrollViewConfirmOrder;
    this.rvConfirmOrder = rvConfirmOrder;
    this.tvSubTitleConfirmOrder = tvSubTitleConfirmOrder;
    this.tvTitleConfirmOrder = tvTitleConfirmOrder;
  }

  /**
   * Implementations store the model and request a rebind, so the views change on a later pass, not
   * inside this call.
   */
  public abstract void setConfirmOrderModel(@Nullable ConfirmOrderModel confirmOrderModel);

  @Nullable
  public ConfirmOrderModel getConfirmOrderModel() {
    return mConfirmOrderModel;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied and the caller must
    // attach the view itself.
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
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
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root inflated from activity_confirm_order, because the cast relies on
    // the binding found for that layout.
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
