/*
 * Declares the typed handle for the settlement list layout, holding the SettlementListModel whose
 * back command the subclass wires to a view. Its static factories either inflate
 * R.layout.activity_settlement_list or adopt a view that is already inflated. The short overloads
 * add DataBindingUtil's default component, so all paths end in inflateInternal or bind with this
 * layout id.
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
import com.dalrorex.gongxiangApp.pay.seller.model.SettlementListModel;

public abstract class ActivitySettlementListBinding extends ViewDataBinding {
  /**
   * The subclass reads this model on each binding pass; a null model gives the back view a null
   * click command.
   */
  @Bindable
  protected SettlementListModel mSettlementListModel;


  /**
   * The subclass passes 0 here, since it registers no observable fields for this layout.
   */
  protected ActivitySettlementListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass's implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setSettlementListModel(@Nullable SettlementListModel settlementListModel);

  @Nullable
  public SettlementListModel getSettlementListModel() {
    return mSettlementListModel;
  }

  @NonNull
  public static ActivitySettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettlementListBinding>inflateInternal(inflater, R.layout.activity_settlement_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettlementListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettlementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivitySettlementListBinding>inflateInternal(inflater, R.layout.activity_settlement_list, null, false, component);
  }

  public static ActivitySettlementListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettlementListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id on the given view.
    return (ActivitySettlementListBinding)bind(component, view, R.layout.activity_settlement_list);
  }
}
