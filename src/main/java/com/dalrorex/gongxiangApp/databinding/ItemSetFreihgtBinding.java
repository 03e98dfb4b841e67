package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.SetFreightItemModel;

/**
 * Base binding for item_set_freihgt with one variable, setFreightItemModel. The implementing
 * subclass supplies the setter and the rebind it triggers.
 */
public abstract class ItemSetFreihgtBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCity;

  /**
   * Stays null until setSetFreightItemModel is called, and the getter returns it unchanged.
   */
  @Bindable
  protected SetFreightItemModel mSetFreightItemModel;

  protected ItemSetFreihgtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCity = tvCity;
  }

  public SetFreightItemModel getSetFreightItemModel() {
    return mSetFreightItemModel;
  }

  /**
   * Null is accepted here. Expressions reading the model then see no value.
   */
  public abstract void setSetFreightItemModel(@Nullable SetFreightItemModel setFreightItemModel);

  @NonNull
  public static ItemSetFreihgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil class to get the default component.
   *
   * Replaced by inflate(inflater, root, attachToRoot)
   */
  @NonNull
  @Deprecated
  public static ItemSetFreihgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSetFreihgtBinding>inflateInternal(inflater, R.layout.item_set_freihgt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSetFreihgtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil class to get the default component.
   *
   * Replaced by inflate(inflater)
   */
  @NonNull
  @Deprecated
  public static ItemSetFreihgtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSetFreihgtBinding>inflateInternal(inflater, R.layout.item_set_freihgt, null, false, component);
  }

  @NonNull
  public static ItemSetFreihgtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * Use DataBindingUtil class to get the default component.
   *
   * Replaced by bind(view)
   */
  @NonNull
  @Deprecated
  public static ItemSetFreihgtBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from the item_set_freihgt layout, since that layout id picks the
    // binding class before the cast.
    return (ItemSetFreihgtBinding)bind(component, view, R.layout.item_set_freihgt);
  }
}
