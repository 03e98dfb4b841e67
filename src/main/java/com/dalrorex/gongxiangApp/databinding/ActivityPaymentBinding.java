/*
 * Typed view holder for the payment layout. It exposes eight TextViews as public final fields and
 * a bindable PaymentModel slot whose setter a subclass must supply. The static inflate and bind
 * methods go through ViewDataBinding with R.layout.activity_payment, so callers get this abstract
 * type while the library builds the concrete binding for that layout. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated forms.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.PaymentModel;

public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContentPayment;

  @NonNull
  public final TextView tvOperatePayment;

  @NonNull
  public final TextView tvSubContentPayment;

  @NonNull
  public final TextView tvSubTipsPayment;

  @NonNull
  public final TextView tvTipContentPayment;

  @NonNull
  public final TextView tvTipsPayment;

  @NonNull
  public final TextView tvTitlePayment;

  /**
   * Assigned only by subclass code through setPaymentModel; getPaymentModel returns null until
   * that happens.
   */
  @Bindable
  protected PaymentModel mPaymentModel;

  /**
   * The subclass resolves every view before calling this constructor. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgreement, TextView tvContentPayment, TextView tvOperatePayment,
      TextView tvSubContentPayment, TextView tvSubTipsPayment, TextView tvTipContentPayment,
      TextView tvTipsPayment, TextView tvTitlePayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreement = tvAgreement;
    this.tvContentPayment = tvContentPayment;
    this.tvOperatePayment = tvOperatePayment;
    this.tvSubContentPayment = tvSubContentPayment;
    this.tvSubTipsPayment = tvSubTipsPayment;
    this.tvTipContentPayment = tvTipContentPayment;
    this.tvTipsPayment = tvTipsPayment;
    this.tvTitlePayment = tvTitlePayment;
  }

  /**
   * An implementation must store the model and schedule a rebind so that the views pick up its
   * values.
   */
  public abstract void setPaymentModel(@Nullable PaymentModel paymentModel);

  @Nullable
  public PaymentModel getPaymentModel() {
    return mPaymentModel;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot set to true adds the inflated layout to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is left unattached.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or fetches the binding for a view that was already inflated from activity_payment,
    // then casts it to this type.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
