/*
 * Gives typed access to the refund-order screen's one exposed view, frameRefundOrder, and holds a
 * @Bindable RefundOrderModel that a subclass sets. Instances come from the activity_refund_order
 * layout. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * component-taking counterpart. That counterpart calls ViewDataBinding.inflateInternal or bind
 * with the layout id.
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
import android.widget.FrameLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.RefundOrderModel;

public abstract class ActivityRefundOrderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameRefundOrder;

  /**
   * Null until a subclass setter stores a model; getRefundOrderModel returns it without checks.
   */
  @Bindable
  protected RefundOrderModel mRefundOrderModel;

  /**
   * _localFieldCount goes straight to the base class, which uses it to size its table of
   * observable listeners.
   */
  protected ActivityRefundOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRefundOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRefundOrder = frameRefundOrder;
  }

  public abstract void setRefundOrderModel(@Nullable RefundOrderModel refundOrderModel);

  @Nullable
  public RefundOrderModel getRefundOrderModel() {
    return mRefundOrderModel;
  }

  @NonNull
  public static ActivityRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refund_order, root, attachToRoot, component) instead.
   */
  @NonNull
  @Deprecated
  public static ActivityRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundOrderBinding>inflateInternal(inflater, R.layout.activity_refund_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_refund_order, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRefundOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the XML root are not applied until the view is
    // added to a container.
    return ViewDataBinding.<ActivityRefundOrderBinding>inflateInternal(inflater, R.layout.activity_refund_order, null, false, component);
  }

  public static ActivityRefundOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  public static ActivityRefundOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast takes the base bind result as this layout's binding type, since
    // R.layout.activity_refund_order is the layout id passed.
    return (ActivityRefundOrderBinding)bind(component, view, R.layout.activity_refund_order);
  }
}
