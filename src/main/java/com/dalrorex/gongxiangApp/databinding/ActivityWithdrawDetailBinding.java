/*
 * Declares the data-binding base for the activity_withdraw_detail layout, holding one bindable
 * WithdrawDetailModel whose setter a subclass implements. Static inflate and bind methods create
 * an instance for that layout or attach one to an inflated view. The shorter overloads pass the
 * default binding component.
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
import com.dalrorex.gongxiangApp.pay.seller.model.WithdrawDetailModel;

public abstract class ActivityWithdrawDetailBinding extends ViewDataBinding {
  /**
   * Read through getWithdrawDetailModel; only a subclass writes it, via setWithdrawDetailModel.
   */
  @Bindable
  protected WithdrawDetailModel mWithdrawDetailModel;


  /**
   * _localFieldCount, the number of observable slots, is passed unchanged to ViewDataBinding.
   */
  protected ActivityWithdrawDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWithdrawDetailModel(@Nullable WithdrawDetailModel withdrawDetailModel);

  @Nullable
  public WithdrawDetailModel getWithdrawDetailModel() {
    return mWithdrawDetailModel;
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_withdraw_detail and returns its binding. The view is attached to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityWithdrawDetailBinding>inflateInternal(inflater, R.layout.activity_withdraw_detail, null, false, component);
  }

  public static ActivityWithdrawDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from activity_withdraw_detail; the cast assumes that
    // layout.
    return (ActivityWithdrawDetailBinding)bind(component, view, R.layout.activity_withdraw_detail);
  }
}
