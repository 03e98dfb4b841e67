/*
 * Binding type for the empty-state layout R.layout.layout_no_data, which exposes no view fields
 * and no variables. The inflate overloads create it through inflateInternal, and the bind
 * overloads attach it to an existing root. Callers mostly use getRoot.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;

public abstract class LayoutNoDataBinding extends ViewDataBinding {

  /**
   * No views are passed up, because the layout has no id-tagged children to expose.
   */
  protected LayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_no_data. It is attached to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, null, false, component);
  }

  public static LayoutNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a layout_no_data layout, since the result is cast to this
    // type.
    return (LayoutNoDataBinding)bind(component, view, R.layout.layout_no_data);
  }
}
