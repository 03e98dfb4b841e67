/*
 * Declares the typed binding for the logistics-details layout. It holds the LogisticsDetailsModel
 * variable and offers static factories that either inflate that layout or attach to a view that is
 * already inflated. Each factory without a component argument fills in DataBindingUtil's default
 * component and forwards to its deprecated twin. That twin calls ViewDataBinding with
 * R.layout.activity_logistics_details. The concrete subclass supplies setLogisticsDetailsModel and
 * does the view updates.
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
import com.dalrorex.gongxiangApp.pay.model.LogisticsDetailsModel;

public abstract class ActivityLogisticsDetailsBinding extends ViewDataBinding {
  /**
   * Assigned by the subclass's setter; getLogisticsDetailsModel returns it as is, so it is null
   * until a model is set.
   */
  @Bindable
  protected LogisticsDetailsModel mLogisticsDetailsModel;


  protected ActivityLogisticsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setLogisticsDetailsModel(@Nullable LogisticsDetailsModel logisticsDetailsModel);

  @Nullable
  public LogisticsDetailsModel getLogisticsDetailsModel() {
    return mLogisticsDetailsModel;
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_logistics_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated tree is not attached to any parent and the caller
    // must add the root itself.
    return ViewDataBinding.<ActivityLogisticsDetailsBinding>inflateInternal(inflater, R.layout.activity_logistics_details, null, false, component);
  }

  public static ActivityLogisticsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding looks up or creates the binding for this layout id on the view; the cast
    // narrows that general result to this class.
    return (ActivityLogisticsDetailsBinding)bind(component, view, R.layout.activity_logistics_details);
  }
}
