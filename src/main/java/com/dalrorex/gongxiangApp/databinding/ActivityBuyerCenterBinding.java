/*
 * Types the activity_buyer_center layout. It exposes no named views, only a BuyerCenterModel
 * variable. inflate and bind build the binding through ViewDataBinding, a concrete subclass
 * implements setBuyerCenterModel, and getBuyerCenterModel returns whatever model was last stored.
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
import com.dalrorex.gongxiangApp.pay.model.BuyerCenterModel;

public abstract class ActivityBuyerCenterBinding extends ViewDataBinding {

  /**
   * This field is null until the subclass setter stores a model.
   */
  @Bindable
  protected BuyerCenterModel mBuyerCenterModel;

  /**
   * No view fields are passed, only the component, the root and the count of observable fields the
   * subclass tracks.
   */
  protected ActivityBuyerCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBuyerCenterModel(@Nullable BuyerCenterModel buyerCenterModel);

  @Nullable
  public BuyerCenterModel getBuyerCenterModel() {
    return mBuyerCenterModel;
  }

  /**
   * Supplies the default component. attachToRoot decides whether the new layout is added to root.
   */
  @NonNull
  public static ActivityBuyerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the given component and this layout's id to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityBuyerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyerCenterBinding>inflateInternal(inflater, R.layout.activity_buyer_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityBuyerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyerCenterBinding>inflateInternal(inflater, R.layout.activity_buyer_center, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_buyer_center rather than inflating a new one.
   */
  public static ActivityBuyerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyerCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyerCenterBinding)bind(component, view, R.layout.activity_buyer_center);
  }
}
