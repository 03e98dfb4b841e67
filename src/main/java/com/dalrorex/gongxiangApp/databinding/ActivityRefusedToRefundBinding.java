/*
 * Abstract binding for the activity_refused_to_refund layout. It holds only the
 * RefusedToRefundModel variable and exposes no views, so its constructor just forwards to
 * ViewDataBinding. A subclass implements setRefusedToRefundModel and the view updates. The static
 * inflate overloads inflate this layout, with or without a parent, and bind wraps a view already
 * inflated from it.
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
import com.dalrorex.gongxiangApp.pay.model.RefusedToRefundModel;

public abstract class ActivityRefusedToRefundBinding extends ViewDataBinding {
  /**
   * Null until the subclass setter stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected RefusedToRefundModel mRefusedToRefundModel;


  protected ActivityRefusedToRefundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRefusedToRefundModel(@Nullable RefusedToRefundModel refusedToRefundModel);

  @Nullable
  public RefusedToRefundModel getRefusedToRefundModel() {
    return mRefusedToRefundModel;
  }

  @NonNull
  public static ActivityRefusedToRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefusedToRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefusedToRefundBinding>inflateInternal(inflater, R.layout.activity_refused_to_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefusedToRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefusedToRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and attachToRoot is false, so attaching is left to the caller.
    return ViewDataBinding.<ActivityRefusedToRefundBinding>inflateInternal(inflater, R.layout.activity_refused_to_refund, null, false, component);
  }

  public static ActivityRefusedToRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefusedToRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_refused_to_refund.
    return (ActivityRefusedToRefundBinding)bind(component, view, R.layout.activity_refused_to_refund);
  }
}
