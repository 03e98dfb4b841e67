/*
 * Typed binding for the item_image_layout cell, holding an ItemRequestRefundImageModel and
 * offering static factories to inflate the layout or wrap an existing view. It exposes no view
 * fields: ItemImageLayoutBindingImpl keeps its views private and fills them from the model after
 * setItemRequestRefundImageModel is called.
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
import com.dalrorex.gongxiangApp.pay.model.ItemRequestRefundImageModel;

public abstract class ItemImageLayoutBinding extends ViewDataBinding {
  /**
   * Set only through the abstract setter, whose implementation announces the change under id 23
   * and schedules a rebind.
   */
  @Bindable
  protected ItemRequestRefundImageModel mItemRequestRefundImageModel;

  /**
   * Only the local field count is passed, since no views are exposed at this level.
   */
  protected ItemImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItemRequestRefundImageModel(
      @Nullable ItemRequestRefundImageModel itemRequestRefundImageModel);

  @Nullable
  public ItemRequestRefundImageModel getItemRequestRefundImageModel() {
    return mItemRequestRefundImageModel;
  }

  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImageLayoutBinding>inflateInternal(inflater, R.layout.item_image_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, using the default binding component.
   */
  @NonNull
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImageLayoutBinding>inflateInternal(inflater, R.layout.item_image_layout, null, false, component);
  }

  public static ItemImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_image_layout, since the result is cast to this
   * type.
   */
  @Deprecated
  public static ItemImageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemImageLayoutBinding)bind(component, view, R.layout.item_image_layout);
  }
}
