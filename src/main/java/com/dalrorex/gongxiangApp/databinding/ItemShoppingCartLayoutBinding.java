/*
 * Declares the typed binding for the item_shopping_cart_layout layout. It holds one bindable
 * ItemShoppingCartModel and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. The short inflate and bind overloads fetch the default component
 * from DataBindingUtil and delegate to the deprecated overloads, which pass the layout id to
 * ViewDataBinding. Storing the model is left to a concrete subclass, which must write
 * mItemShoppingCartModel so the getter can return it.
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
import com.dalrorex.gongxiangApp.pay.model.ItemShoppingCartModel;

public abstract class ItemShoppingCartLayoutBinding extends ViewDataBinding {
  /**
   * Read by the getter and written by the subclass setter; it stays null until
   * setItemShoppingCartModel stores a model.
   */
  @Bindable
  protected ItemShoppingCartModel mItemShoppingCartModel;


  protected ItemShoppingCartLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must also mark the binding dirty, or the views keep showing the old model.
   */
  public abstract void setItemShoppingCartModel(@Nullable ItemShoppingCartModel itemShoppingCartModel);

  @Nullable
  public ItemShoppingCartModel getItemShoppingCartModel() {
    return mItemShoppingCartModel;
  }

  @NonNull
  public static ItemShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<ItemShoppingCartLayoutBinding>inflateInternal(inflater, R.layout.item_shopping_cart_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemShoppingCartLayoutBinding>inflateInternal(inflater, R.layout.item_shopping_cart_layout, null, false, component);
  }

  public static ItemShoppingCartLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingCartLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_shopping_cart_layout, the layout
    // id looked up here.
    return (ItemShoppingCartLayoutBinding)bind(component, view, R.layout.item_shopping_cart_layout);
  }
}
