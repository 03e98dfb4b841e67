/*
 * Declares the binding type for the item_visitor_list layout. It holds the bound VisitorItemModel
 * and provides static factories that either inflate the layout or attach to a view that already
 * exists. The short inflate and bind overloads forward to their deprecated overloads using
 * DataBindingUtil's default component. Those overloads then call ViewDataBinding's internal
 * inflate or bind, keyed by R.layout.item_visitor_list. Subclasses supply setVisitorItemModel,
 * which stores the model and schedules a rebind.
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
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorItemModel;

public abstract class ItemVisitorListBinding extends ViewDataBinding {
  @Bindable
  protected VisitorItemModel mVisitorItemModel;


  protected ItemVisitorListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted, and the views are then
   * bound as if every field were empty.
   */
  public abstract void setVisitorItemModel(@Nullable VisitorItemModel visitorItemModel);

  @Nullable
  public VisitorItemModel getVisitorItemModel() {
    return mVisitorItemModel;
  }

  @NonNull
  public static ItemVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitorListBinding>inflateInternal(inflater, R.layout.item_visitor_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisitorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view without a parent, so the caller
    // must add getRoot() to a container itself.
    return ViewDataBinding.<ItemVisitorListBinding>inflateInternal(inflater, R.layout.item_visitor_list, null, false, component);
  }

  public static ItemVisitorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitorListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns to this type, so the view is expected to have
    // been inflated from item_visitor_list.
    return (ItemVisitorListBinding)bind(component, view, R.layout.item_visitor_list);
  }
}
