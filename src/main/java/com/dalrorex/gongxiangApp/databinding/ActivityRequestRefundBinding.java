/*
 * Abstract binding for the activity_request_refund layout. It exposes three EditTexts for message,
 * phone and price plus the rvRequestRefund RecyclerView, and it holds the RequestRefundModel
 * variable. The concrete subclass maps those views by id, passes them to the constructor here, and
 * implements setRequestRefundModel. The static inflate overloads inflate the layout, attached to a
 * parent or detached, and bind wraps a view already inflated from it.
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
import android.widget.EditText;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.RequestRefundModel;

public abstract class ActivityRequestRefundBinding extends ViewDataBinding {
  /**
   * The four view fields are final and set once by the constructor, from the views the subclass
   * found by id.
   */
  @NonNull
  public final EditText etMessageRequestRefund;

  @NonNull
  public final EditText etPhoneRequestRefund;

  @NonNull
  public final EditText etPriceRequestRefund;

  @NonNull
  public final RecyclerView rvRequestRefund;

  /**
   * Null until setRequestRefundModel stores a model; the getter returns the field as is.
   */
  @Bindable
  protected RequestRefundModel mRequestRefundModel;


  protected ActivityRequestRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessageRequestRefund,
      EditText etPhoneRequestRefund,
      EditText etPriceRequestRefund,
      RecyclerView rvRequestRefund) {
    // Forwards the component, root and local field count before storing the four views.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessageRequestRefund = etMessageRequestRefund;
    this.etPhoneRequestRefund = etPhoneRequestRefund;
    this.etPriceRequestRefund = etPriceRequestRefund;
    this.rvRequestRefund = rvRequestRefund;
  }

  public abstract void setRequestRefundModel(@Nullable RequestRefundModel requestRefundModel);

  @Nullable
  public RequestRefundModel getRequestRefundModel() {
    return mRequestRefundModel;
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRequestRefundBinding>inflateInternal(inflater, R.layout.activity_request_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and attachToRoot false, so the caller is responsible for attaching
    // it.
    return ViewDataBinding.<ActivityRequestRefundBinding>inflateInternal(inflater, R.layout.activity_request_refund, null, false, component);
  }

  public static ActivityRequestRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_request_refund layout.
    return (ActivityRequestRefundBinding)bind(component, view, R.layout.activity_request_refund);
  }
}
