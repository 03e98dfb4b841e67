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
 * Holds the views of the item_server_select_new layout: the clickable row and its single text,
 * with no description text and no variables.
 */
public abstract class ItemServerSelectNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llselect;

  @NonNull
  public final TextView textView;

  protected ItemServerSelectNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llselect, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llselect = llselect;
    this.textView = textView;
  }

  @NonNull
  public static ItemServerSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the default DataBindingComponent, like every non-deprecated entry point here.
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
  public static ItemServerSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServerSelectNewBinding>inflateInternal(inflater, R.layout.item_server_select_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServerSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container.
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
  public static ItemServerSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServerSelectNewBinding>inflateInternal(inflater, R.layout.item_server_select_new, null, false, component);
  }

  @NonNull
  public static ItemServerSelectNewBinding bind(@NonNull View view) {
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
  public static ItemServerSelectNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from item_server_select_new, because that layout id decides which
    // binding class is built before the cast.
    return (ItemServerSelectNewBinding)bind(component, view, R.layout.item_server_select_new);
  }
}
