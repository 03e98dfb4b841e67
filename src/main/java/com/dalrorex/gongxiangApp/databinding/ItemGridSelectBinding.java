/*
 * Typed binding for the item_grid_select layout, exposing its single TextView and static factories
 * that either inflate the layout or wrap a view that is already inflated. It declares no
 * variables, so callers set text on textView directly.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public abstract class ItemGridSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The TextView arrives already cast from the mapped layout. _localFieldCount is the number of
   * observable slots the concrete subclass tracks.
   */
  protected ItemGridSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  /**
   * Delegates with the default binding component. When attachToRoot is false, the parent only
   * supplies layout parameters.
   */
  @NonNull
  public static ItemGridSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridSelectBinding>inflateInternal(inflater, R.layout.item_grid_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the result is not attached and gets no container layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static ItemGridSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGridSelectBinding>inflateInternal(inflater, R.layout.item_grid_select, null, false, component);
  }

  /**
   * The view must come from item_grid_select, since the result is cast to this type.
   */
  public static ItemGridSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGridSelectBinding)bind(component, view, R.layout.item_grid_select);
  }
}
