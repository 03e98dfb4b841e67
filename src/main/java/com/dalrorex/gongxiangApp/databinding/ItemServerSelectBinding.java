package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

/**
 * Holds the views of the item_server_select layout. It declares no variables, so callers fill
 * these views directly.
 */
public abstract class ItemServerSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llselect;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textView;

  protected ItemServerSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llselect, TextView textDesc, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llselect = llselect;
    this.textDesc = textDesc;
    this.textView = textView;
  }

  @NonNull
  public static ItemServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application's default DataBindingComponent. The deprecated overload below accepts
    // any Object as the component.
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
  public static ItemServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServerSelectBinding>inflateInternal(inflater, R.layout.item_server_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root's layout parameters are not
    // resolved until the view is added to a parent.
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
  public static ItemServerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServerSelectBinding>inflateInternal(inflater, R.layout.item_server_select, null, false, component);
  }

  @NonNull
  public static ItemServerSelectBinding bind(@NonNull View view) {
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
  public static ItemServerSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class, so the view is expected to come from
    // item_server_select for this cast to hold.
    return (ItemServerSelectBinding)bind(component, view, R.layout.item_server_select);
  }
}
