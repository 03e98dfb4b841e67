/*
 * Typed holder for the item_choose_region layout: it exposes the layout's RecyclerView and stores
 * the ChooseRegionItemModel variable that a subclass binds. Every inflate and bind helper resolves
 * through ViewDataBinding with the item_choose_region layout id. The subclass constructor supplies
 * the located RecyclerView and its observable slot count. The setter is abstract, so storing the
 * model and scheduling a rebind are left to the subclass.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.ChooseRegionItemModel;

public abstract class ItemChooseRegionBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never replaced.
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Null until the subclass setter stores a model; the getter below returns it as it is.
   */
  @Bindable
  protected ChooseRegionItemModel mChooseRegionItemModel;


  /**
   * The RecyclerView arrives already located from the inflated layout; _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ItemChooseRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  public abstract void setChooseRegionItemModel(@Nullable ChooseRegionItemModel chooseRegionItemModel);

  @Nullable
  public ChooseRegionItemModel getChooseRegionItemModel() {
    return mChooseRegionItemModel;
  }

  /**
   * Uses the default component; when attachToRoot is true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static ItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChooseRegionBinding>inflateInternal(inflater, R.layout.item_choose_region, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout parameters are applied.
   */
  @NonNull
  @Deprecated
  public static ItemChooseRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseRegionBinding>inflateInternal(inflater, R.layout.item_choose_region, null, false, component);
  }

  public static ItemChooseRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from item_choose_region.
   */
  @Deprecated
  public static ItemChooseRegionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChooseRegionBinding)bind(component, view, R.layout.item_choose_region);
  }
}
