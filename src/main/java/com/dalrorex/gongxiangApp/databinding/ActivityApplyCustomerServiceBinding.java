/*
 * Exposes the activity_apply_customer_service layout as a typed binding. The static inflate and
 * bind methods build an instance through ViewDataBinding. Callers then reach the input view
 * through etApplyCustomerService and hand an ApplyCustomerServiceModel to the setter, which a
 * concrete subclass implements. The getter returns whatever model was last stored, which may be
 * null.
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
import android.widget.EditText;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.ApplyCustomerServiceModel;

public abstract class ActivityApplyCustomerServiceBinding extends ViewDataBinding {
  @NonNull
  public final EditText etApplyCustomerService;

  /**
   * Only the subclass setter writes this field. It stays null until a model is set, and
   * getApplyCustomerServiceModel simply returns it.
   */
  @Bindable
  protected ApplyCustomerServiceModel mApplyCustomerServiceModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will track. The
   * EditText comes from the views mapped out of the inflated layout.
   */
  protected ActivityApplyCustomerServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etApplyCustomerService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etApplyCustomerService = etApplyCustomerService;
  }

  public abstract void setApplyCustomerServiceModel(
      @Nullable ApplyCustomerServiceModel applyCustomerServiceModel);

  @Nullable
  public ApplyCustomerServiceModel getApplyCustomerServiceModel() {
    return mApplyCustomerServiceModel;
  }

  /**
   * Supplies the default DataBindingComponent. When attachToRoot is true, the inflated layout is
   * added to root as a child.
   */
  @NonNull
  public static ActivityApplyCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight to inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static ActivityApplyCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_apply_customer_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller decides where the root view goes.
   */
  @NonNull
  public static ActivityApplyCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplyCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_apply_customer_service, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_apply_customer_service instead of inflating a new
   * one.
   */
  public static ActivityApplyCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result of the generic bind is cast to this type, so the view must come from this layout.
   */
  @Deprecated
  public static ActivityApplyCustomerServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplyCustomerServiceBinding)bind(component, view, R.layout.activity_apply_customer_service);
  }
}
