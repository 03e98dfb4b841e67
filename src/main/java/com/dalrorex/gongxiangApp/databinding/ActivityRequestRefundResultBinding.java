/*
 * Abstract binding for the activity_request_refund_result layout that holds one bindable
 * RequestRefundResultModel and offers static factories to inflate that layout or bind an existing
 * view. Each inflate and bind overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil's default component. That twin calls into ViewDataBinding to build the
 * concrete binding. The model is only stored here; the subclass setter decides how it reaches the
 * views.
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
import com.dalrorex.gongxiangApp.pay.model.RequestRefundResultModel;

public abstract class ActivityRequestRefundResultBinding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this, and the getter returns it as is, so it stays null until
   * a model is set.
   */
  @Bindable
  protected RequestRefundResultModel mRequestRefundResultModel;


  protected ActivityRequestRefundResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRequestRefundResultModel(@Nullable RequestRefundResultModel requestRefundResultModel);

  @Nullable
  public RequestRefundResultModel getRequestRefundResultModel() {
    return mRequestRefundResultModel;
  }

  @NonNull
  public static ActivityRequestRefundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestRefundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource; root and attachToRoot mean the same as for
    // LayoutInflater.
    return ViewDataBinding.<ActivityRequestRefundResultBinding>inflateInternal(inflater, R.layout.activity_request_refund_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestRefundResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestRefundResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is unattached and the caller must add
    // it.
    return ViewDataBinding.<ActivityRequestRefundResultBinding>inflateInternal(inflater, R.layout.activity_request_refund_result, null, false, component);
  }

  public static ActivityRequestRefundResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestRefundResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of activity_request_refund_result.
    return (ActivityRequestRefundResultBinding)bind(component, view, R.layout.activity_request_refund_result);
  }
}
