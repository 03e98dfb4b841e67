/*
 * Declares the typed binding for the item_visitor_detail layout, holding one bindable
 * VisitorItemDetailModel. Static inflate overloads create the layout and bind overloads wrap a
 * view already inflated from it. The short forms fetch the default component from DataBindingUtil
 * and delegate to deprecated overloads that pass the layout id to ViewDataBinding. A concrete
 * subclass must implement the setter so the getter sees the stored model.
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
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorItemDetailModel;

public abstract class ItemVisitorDetailBinding extends ViewDataBinding {
  /**
   * Read by the getter and written by the subclass setter; it is null until a model is set.
   */
  @Bindable
  protected VisitorItemDetailModel mItemVisitorDetailModel;


  protected ItemVisitorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and mark the binding dirty, or the views stay stale.
   */
  public abstract void setItemVisitorDetailModel(@Nullable VisitorItemDetailModel itemVisitorDetailModel);

  @Nullable
  public VisitorItemDetailModel getItemVisitorDetailModel() {
    return mItemVisitorDetailModel;
  }

  @NonNull
  public static ItemVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters.
    return ViewDataBinding.<ItemVisitorDetailBinding>inflateInternal(inflater, R.layout.item_visitor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the result.
    return ViewDataBinding.<ItemVisitorDetailBinding>inflateInternal(inflater, R.layout.item_visitor_detail, null, false, component);
  }

  public static ItemVisitorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_visitor_detail.
    return (ItemVisitorDetailBinding)bind(component, view, R.layout.item_visitor_detail);
  }
}
