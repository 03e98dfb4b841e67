/*
 * Abstract binding for the activity_refund_product layout. It exposes the RecyclerView with id
 * rvRefundProduct and holds the RefundProductModel variable. The concrete subclass implements
 * setRefundProductModel and copies model values into views. The static inflate overloads inflate
 * that layout and return its binding, and bind wraps a view already inflated from it. Callers get
 * a binding first and then set the model.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.RefundProductModel;

public abstract class ActivityRefundProductBinding extends ViewDataBinding {
  /**
   * Non-null because the subclass constructor passes in the view mapped to this id. It is the list
   * whose adapter and layout manager the subclass sets.
   */
  @NonNull
  public final RecyclerView rvRefundProduct;

  /**
   * Null until setRefundProductModel stores a model; getRefundProductModel returns it unchanged.
   */
  @Bindable
  protected RefundProductModel mRefundProductModel;


  protected ActivityRefundProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRefundProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRefundProduct = rvRefundProduct;
  }

  public abstract void setRefundProductModel(@Nullable RefundProductModel refundProductModel);

  @Nullable
  public RefundProductModel getRefundProductModel() {
    return mRefundProductModel;
  }

  @NonNull
  public static ActivityRefundProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the four-argument overload, which
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRefundProductBinding>inflateInternal(inflater, R.layout.activity_refund_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated layout comes back detached and the caller
    // must attach it.
    return ViewDataBinding.<ActivityRefundProductBinding>inflateInternal(inflater, R.layout.activity_refund_product, null, false, component);
  }

  public static ActivityRefundProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_refund_product layout.
    return (ActivityRefundProductBinding)bind(component, view, R.layout.activity_refund_product);
  }
}
