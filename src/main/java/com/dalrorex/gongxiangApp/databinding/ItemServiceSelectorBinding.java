/*
 * The smallest of these row bindings: item_service_selector yields just a LinearLayout, llSelect,
 * and a TextView, textLabel. The constructor stores both once. inflate creates a fresh tree and
 * bind adopts an existing one, and every overload funnels into the library with this layout's id,
 * using the default component unless one is supplied. The owner fills the label and works with
 * llSelect directly, as no bindable variable exists.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public abstract class ItemServiceSelectorBinding extends ViewDataBinding {
  public final LinearLayout llSelect;

  public final TextView textLabel;

  protected ItemServiceSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSelect, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelect = llSelect;
    this.textLabel = textLabel;
  }

  /**
   * Hands attachToRoot through unchanged: true adds the row to root at once, while false only uses
   * root for layout parameters.
   */
  public static ItemServiceSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemServiceSelectorBinding>inflateInternal(inflater, R.layout.item_service_selector, root, attachToRoot, component);
  }

  public static ItemServiceSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceSelectorBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemServiceSelectorBinding>inflateInternal(inflater, R.layout.item_service_selector, null, false, component);
  }

  public static ItemServiceSelectorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceSelectorBinding bind(View view, Object component) {
    return (ItemServiceSelectorBinding)bind(component, view, R.layout.item_service_selector);
  }
}
