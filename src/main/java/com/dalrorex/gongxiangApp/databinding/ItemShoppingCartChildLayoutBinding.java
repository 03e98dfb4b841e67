/*
 * Declares the binding type for one shopping-cart child row, item_shopping_cart_child_layout. It
 * holds an ItemShoppingCartChildModel slot, which the subclass's setter assigns before it marks
 * every view for refresh. The static inflate and bind methods obtain a binding for a new or
 * existing view. Each overload without a component argument supplies DataBindingUtil's default
 * component, so all paths share the same layout id.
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
import com.dalrorex.gongxiangApp.pay.model.ItemShoppingCartChildModel;

public abstract class ItemShoppingCartChildLayoutBinding extends ViewDataBinding {
  /**
   * Returned by the getter; ItemShoppingCartChildLayoutBindingImpl's setter stores it and
   * schedules a full rewrite of the row.
   */
  @Bindable
  protected ItemShoppingCartChildModel mItemShoppingCartChildModel;


  protected ItemShoppingCartChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemShoppingCartChildModel(@Nullable ItemShoppingCartChildModel itemShoppingCartChildModel);

  @Nullable
  public ItemShoppingCartChildModel getItemShoppingCartChildModel() {
    return mItemShoppingCartChildModel;
  }

  @NonNull
  public static ItemShoppingCartChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout parameters and the caller adds the view to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCartChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingCartChildLayoutBinding>inflateInternal(inflater, R.layout.item_shopping_cart_child_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingCartChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCartChildLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the row is detached until a
    // container, such as a list, adds it.
    return ViewDataBinding.<ItemShoppingCartChildLayoutBinding>inflateInternal(inflater, R.layout.item_shopping_cart_child_layout, null, false, component);
  }

  public static ItemShoppingCartChildLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingCartChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding that belongs to this layout id for the view, and the cast
    // returns it as this type.
    return (ItemShoppingCartChildLayoutBinding)bind(component, view, R.layout.item_shopping_cart_child_layout);
  }
}
