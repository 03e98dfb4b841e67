/*
 * Wraps an item_service_desc_selector view with a container field, llSelect, and two text fields
 * for a label and a description. Inflating and binding follow the same routing as the other row
 * bindings. The short overloads add the default binding component, the longer ones pass the layout
 * id to the library, and the resulting binding is returned to the caller. No model is declared, so
 * the owner sets text and listeners on the fields itself.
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

public abstract class ItemServiceDescSelectorBinding extends ViewDataBinding {
  public final LinearLayout llSelect;

  public final TextView textDesc;

  public final TextView textLabel;

  protected ItemServiceDescSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llSelect, TextView textDesc, TextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSelect = llSelect;
    this.textDesc = textDesc;
    this.textLabel = textLabel;
  }

  public static ItemServiceDescSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceDescSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemServiceDescSelectorBinding>inflateInternal(inflater, R.layout.item_service_desc_selector, root, attachToRoot, component);
  }

  public static ItemServiceDescSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceDescSelectorBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemServiceDescSelectorBinding>inflateInternal(inflater, R.layout.item_service_desc_selector, null, false, component);
  }

  /**
   * Wraps an existing view tree; the layout id tells the library which binding to build for it.
   */
  public static ItemServiceDescSelectorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceDescSelectorBinding bind(View view,
      Object component) {
    return (ItemServiceDescSelectorBinding)bind(component, view, R.layout.item_service_desc_selector);
  }
}
