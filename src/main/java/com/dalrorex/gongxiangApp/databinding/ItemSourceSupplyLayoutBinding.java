/*
 * Declares the typed binding for the item_source_supply_layout layout, holding one bindable
 * ItemSourceSupplyModel. Its static inflate and bind overloads take the default component from
 * DataBindingUtil and delegate to deprecated overloads that pass this layout id to
 * ViewDataBinding. The model setter is abstract, so a concrete subclass must store
 * mItemSourceSupplyModel and schedule the rebind.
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
import com.dalrorex.gongxiangApp.source_supply.model.ItemSourceSupplyModel;

public abstract class ItemSourceSupplyLayoutBinding extends ViewDataBinding {
  /**
   * Returned as is by the getter; it remains null until a subclass setter stores a model.
   */
  @Bindable
  protected ItemSourceSupplyModel mItemSourceSupplyModel;


  protected ItemSourceSupplyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the argument in mItemSourceSupplyModel, since that field is all the
   * getter reads.
   */
  public abstract void setItemSourceSupplyModel(@Nullable ItemSourceSupplyModel itemSourceSupplyModel);

  @Nullable
  public ItemSourceSupplyModel getItemSourceSupplyModel() {
    return mItemSourceSupplyModel;
  }

  @NonNull
  public static ItemSourceSupplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceSupplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the new view is not added to
    // it.
    return ViewDataBinding.<ItemSourceSupplyLayoutBinding>inflateInternal(inflater, R.layout.item_source_supply_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSourceSupplyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSourceSupplyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemSourceSupplyLayoutBinding>inflateInternal(inflater, R.layout.item_source_supply_layout, null, false, component);
  }

  public static ItemSourceSupplyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSourceSupplyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from item_source_supply_layout.
    return (ItemSourceSupplyLayoutBinding)bind(component, view, R.layout.item_source_supply_layout);
  }
}
