/*
 * Typed access to the views of the layout_no_network layout: a reload button and the relative
 * layout around it. Callers either inflate the layout with one of the static inflate methods or
 * wrap an already inflated view with bind. Each path hands the layout id to ViewDataBinding, which
 * builds the concrete binding and fills the two final view fields through the constructor.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;

public abstract class LayoutNoNetworkBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReload;

  @NonNull
  public final RelativeLayout rlNoNetwork;

  protected LayoutNoNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReload, RelativeLayout rlNoNetwork) {
    // The superclass keeps the component, root and local field count, and the two view fields are
    // assigned once here and never change afterwards because they are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.rlNoNetwork = rlNoNetwork;
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoNetworkBinding>inflateInternal(inflater, R.layout.layout_no_network, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached anywhere and no parent layout params are
    // applied to it.
    return ViewDataBinding.<LayoutNoNetworkBinding>inflateInternal(inflater, R.layout.layout_no_network, null, false, component);
  }

  public static LayoutNoNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from layout_no_network, because bind picks the
    // binding class from the layout id passed here.
    return (LayoutNoNetworkBinding)bind(component, view, R.layout.layout_no_network);
  }
}
