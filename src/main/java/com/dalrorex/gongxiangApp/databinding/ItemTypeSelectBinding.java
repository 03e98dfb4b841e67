/*
 * Declares the typed binding for the item_type_select layout, which has no bindable variables. Its
 * static inflate overloads create the layout and its bind overloads wrap a view already inflated
 * from it. The short overloads take the default component from DataBindingUtil and delegate to the
 * deprecated overloads that pass the layout id.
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

public abstract class ItemTypeSelectBinding extends ViewDataBinding {

  /**
   * Passes the local field count straight up; this binding defines no variables of its own.
   */
  protected ItemTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ItemTypeSelectBinding>inflateInternal(inflater, R.layout.item_type_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<ItemTypeSelectBinding>inflateInternal(inflater, R.layout.item_type_select, null, false, component);
  }

  public static ItemTypeSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_type_select.
    return (ItemTypeSelectBinding)bind(component, view, R.layout.item_type_select);
  }
}
