/*
 * Typed holder for the phone-login layout. It exposes two EditTexts, two ImageViews and three
 * TextViews as public final fields, plus a bindable PhoneLoginModel slot whose setter a subclass
 * implements. The static inflate and bind methods hand R.layout.activity_phone_login to
 * ViewDataBinding and return this abstract type. Forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() along to the deprecated overloads.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.login.model.PhoneLoginModel;

public abstract class ActivityPhoneLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCodeLogin;

  @NonNull
  public final EditText etPhoneLogin;

  @NonNull
  public final ImageView ivBackPhoneLogin;

  @NonNull
  public final ImageView ivWxPhoneLogin;

  @NonNull
  public final TextView tvLoginByUsername;

  @NonNull
  public final TextView tvPhoneLogin;

  @NonNull
  public final TextView tvVerificationPhoneLogin;

  /**
   * Written only through setPhoneLoginModel in a subclass; getPhoneLoginModel returns null until
   * then.
   */
  @Bindable
  protected PhoneLoginModel mPhoneLoginModel;

  /**
   * Views arrive already resolved from the subclass; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected ActivityPhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCodeLogin, EditText etPhoneLogin, ImageView ivBackPhoneLogin,
      ImageView ivWxPhoneLogin, TextView tvLoginByUsername, TextView tvPhoneLogin,
      TextView tvVerificationPhoneLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCodeLogin = etCodeLogin;
    this.etPhoneLogin = etPhoneLogin;
    this.ivBackPhoneLogin = ivBackPhoneLogin;
    this.ivWxPhoneLogin = ivWxPhoneLogin;
    this.tvLoginByUsername = tvLoginByUsername;
    this.tvPhoneLogin = tvPhoneLogin;
    this.tvVerificationPhoneLogin = tvVerificationPhoneLogin;
  }

  /**
   * An implementation must keep the model and schedule a rebind for the views to follow it.
   */
  public abstract void setPhoneLoginModel(@Nullable PhoneLoginModel phoneLoginModel);

  @Nullable
  public PhoneLoginModel getPhoneLoginModel() {
    return mPhoneLoginModel;
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater: the layout is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<ActivityPhoneLoginBinding>inflateInternal(inflater, R.layout.activity_phone_login, null, false, component);
  }

  public static ActivityPhoneLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_phone_login.
    return (ActivityPhoneLoginBinding)bind(component, view, R.layout.activity_phone_login);
  }
}
