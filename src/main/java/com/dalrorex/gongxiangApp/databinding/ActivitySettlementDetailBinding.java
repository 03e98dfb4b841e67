/*
 * Declares the typed handle for the settlement detail layout: it holds the SettlementDetailModel
 * that the subclass pushes into the views. Its static factories either inflate
 * R.layout.activity_settlement_detail or adopt a view that is already inflated. The short
 * overloads fill in DataBindingUtil's default component and delegate, so every path ends in
 * inflateInternal or bind with this layout id.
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
import com.dalrorex.gongxiangApp.pay.seller.model.SettlementDetailModel;

public abstract class ActivitySettlementDetailBinding extends ViewDataBinding {
  @Bindable
  protected SettlementDetailModel mSettlementDetailModel;


  /**
   * _localFieldCount is how many observables the subclass may register listeners for; the subclass
   * passes 7.
   */
  protected ActivitySettlementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's implementation also marks the model dirty and schedules a rebind, which writing
   * the field directly would skip.
   */
  public abstract void setSettlementDetailModel(@Nullable SettlementDetailModel settlementDetailModel);

  @Nullable
  public SettlementDetailModel getSettlementDetailModel() {
    return mSettlementDetailModel;
  }

  @NonNull
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view only takes root's layout parameters, and the caller must
    // add it to a parent.
    return ViewDataBinding.<ActivitySettlementDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettlementDetailBinding>inflateInternal(inflater, R.layout.activity_settlement_detail, null, false, component);
  }

  public static ActivitySettlementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id on the given view.
    return (ActivitySettlementDetailBinding)bind(component, view, R.layout.activity_settlement_detail);
  }
}
