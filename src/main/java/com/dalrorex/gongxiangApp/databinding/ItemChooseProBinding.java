/*
 * Typed entry point for the item_choose_pro layout: it holds the ChooseProItemModel variable and
 * offers inflate and bind helpers that resolve to a concrete subclass. The layout exposes no view
 * fields, so callers reach its views only through the model the subclass binds. The setter is
 * abstract, and the getter returns whatever was last stored, or null before any set.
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
import com.dalrorex.gongxiangApp.pay.seller.model.ChooseProItemModel;

public abstract class ItemChooseProBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter and read at the start of each rebind.
   */
  @Bindable
  protected ChooseProItemModel mChooseProItemModel;


  /**
   * Only forwards the observable slot count; there are no view arguments to store.
   */
  protected ItemChooseProBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChooseProItemModel(@Nullable ChooseProItemModel chooseProItemModel);

  @Nullable
  public ChooseProItemModel getChooseProItemModel() {
    return mChooseProItemModel;
  }

  @NonNull
  public static ItemChooseProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both non-deprecated inflate overloads end in one of the two deprecated ones, which call
   * inflateInternal with the item_choose_pro layout id.
   */
  @NonNull
  @Deprecated
  public static ItemChooseProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseProBinding>inflateInternal(inflater, R.layout.item_choose_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseProBinding>inflateInternal(inflater, R.layout.item_choose_pro, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_choose_pro, using the default component.
   */
  public static ItemChooseProBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseProBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseProBinding)bind(component, view, R.layout.item_choose_pro);
  }
}
