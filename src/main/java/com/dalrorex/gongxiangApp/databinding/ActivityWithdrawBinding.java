/*
 * Binds the activity_withdraw layout to a WithdrawModel variable without exposing any of its views
 * as fields. The static inflate overloads inflate R.layout.activity_withdraw through
 * ViewDataBinding.inflateInternal, into a parent or on its own, and the bind overloads wrap a view
 * that is already inflated. Leaving out the component argument uses
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setWithdrawModel and
 * stores into mWithdrawModel, which the getter returns.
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
import com.dalrorex.gongxiangApp.pay.seller.model.WithdrawModel;

public abstract class ActivityWithdrawBinding extends ViewDataBinding {
  @Bindable
  protected WithdrawModel mWithdrawModel;


  /**
   * No view references are passed, so code that needs a view must reach it through the root.
   */
  protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWithdrawModel(@Nullable WithdrawModel withdrawModel);

  @Nullable
  public WithdrawModel getWithdrawModel() {
    return mWithdrawModel;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWithdrawBinding>inflateInternal(inflater, R.layout.activity_withdraw, null, false, component);
  }

  public static ActivityWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the activity_withdraw layout whose id is passed in.
    return (ActivityWithdrawBinding)bind(component, view, R.layout.activity_withdraw);
  }
}
