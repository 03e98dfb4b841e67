/*
 * Typed binding for the quick_view_load_more layout; QuickViewLoadMoreBindingImpl extends it. The
 * inflate and bind overloads that take no component pass DataBindingUtil's default component to
 * the overloads that take one. bind wraps a view that was already inflated from this layout.
 */
package com.quaderia.base.lib.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quaderia.base.lib.R;

public abstract class QuickViewLoadMoreBinding extends ViewDataBinding {

  protected QuickViewLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding for it.
    return ViewDataBinding.<QuickViewLoadMoreBinding>inflateInternal(inflater, R.layout.quick_view_load_more, root, attachToRoot, component);
  }

  @NonNull
  public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickViewLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<QuickViewLoadMoreBinding>inflateInternal(inflater, R.layout.quick_view_load_more, null, false, component);
  }

  public static QuickViewLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickViewLoadMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view under this layout id and casts the general binding result to this type.
    return (QuickViewLoadMoreBinding)bind(component, view, R.layout.quick_view_load_more);
  }
}
