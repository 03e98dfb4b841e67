/*
 * Declares the binding for the settlement layout: the settlement model slot plus static factories
 * that inflate R.layout.fragment_settlement or attach to an existing view. It exposes no view
 * fields, so callers reach the layout's views only through getRoot(). Every factory goes through
 * the library's inflateInternal or bind, which construct the subclass that implements
 * setSettlementModel.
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
import com.dalrorex.gongxiangApp.pay.seller.model.SettlementModel;

public abstract class FragmentSettlementBinding extends ViewDataBinding {
  /**
   * getSettlementModel returns this field. setSettlementModel writes it and also queues a rebind,
   * whereas a direct write marks nothing dirty.
   */
  @Bindable
  protected SettlementModel mSettlementModel;


  protected FragmentSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSettlementModel(@Nullable SettlementModel settlementModel);

  @Nullable
  public SettlementModel getSettlementModel() {
    return mSettlementModel;
  }

  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettlementBinding>inflateInternal(inflater, R.layout.fragment_settlement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettlementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettlementBinding>inflateInternal(inflater, R.layout.fragment_settlement, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static FragmentSettlementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettlementBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSettlementBinding)bind(component, view, R.layout.fragment_settlement);
  }
}
