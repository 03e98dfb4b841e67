/*
 * Gives typed access to three views of the activity_shopping_cart layout and to a bindable
 * ShoppingCartModel, and leaves the setter to a concrete subclass. Each static factory either
 * inflates that layout or attaches to a view that is already inflated. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_shopping_cart. The overloads
 * without a component argument fill it in from DataBindingUtil.getDefaultComponent(). The model
 * stored by the subclass setter is read back through getShoppingCartModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.ShoppingCartModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShoppingCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llSelectedAll;

  @NonNull
  public final SmartRefreshLayout srlShoppingCart;

  @Bindable
  protected ShoppingCartModel mShoppingCartModel;


  /**
   * The view references are final and come from the subclass, which finds them in the inflated
   * layout before calling this constructor.
   */
  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClear,
      LinearLayout llSelectedAll,
      SmartRefreshLayout srlShoppingCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClear = ivClear;
    this.llSelectedAll = llSelectedAll;
    this.srlShoppingCart = srlShoppingCart;
  }

  public abstract void setShoppingCartModel(@Nullable ShoppingCartModel shoppingCartModel);

  @Nullable
  public ShoppingCartModel getShoppingCartModel() {
    return mShoppingCartModel;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root and attachToRoot false the layout is inflated on its own, which is what the
    // one-argument overload does.
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, null, false, component);
  }

  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShoppingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to the activity_shopping_cart layout, whose id is
    // passed in.
    return (ActivityShoppingCartBinding)bind(component, view, R.layout.activity_shopping_cart);
  }
}
