/*
 * Declares the binding type for the activity_user_login layout. It exposes two EditTexts, two
 * ImageViews and two TextViews as final fields and holds a bindable UserLoginModel that a subclass
 * sets through the abstract setter. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with layout activity_user_login, and bind wraps an existing
 * view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.dalrorex.gongxiangApp.login.model.UserLoginModel;

public abstract class ActivityUserLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPasswordUserLogin;

  @NonNull
  public final EditText etUsernameUserLogin;

  @NonNull
  public final ImageView ivBackUserLogin;

  @NonNull
  public final ImageView ivWxUserLogin;

  @NonNull
  public final TextView tvLoginByPhoneCode;

  @NonNull
  public final TextView tvUserLogin;

  /**
   * Returned by getUserLoginModel. The subclass's setUserLoginModel decides whether setting it
   * schedules a rebind.
   */
  @Bindable
  protected UserLoginModel mUserLoginModel;

  /**
   * All six views arrive already located, and _localFieldCount goes unchanged to ViewDataBinding
   * as the number of observables the subclass may register.
   */
  protected ActivityUserLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPasswordUserLogin, EditText etUsernameUserLogin, ImageView ivBackUserLogin,
      ImageView ivWxUserLogin, TextView tvLoginByPhoneCode, TextView tvUserLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPasswordUserLogin = etPasswordUserLogin;
    this.etUsernameUserLogin = etUsernameUserLogin;
    this.ivBackUserLogin = ivBackUserLogin;
    this.ivWxUserLogin = ivWxUserLogin;
    this.tvLoginByPhoneCode = tvLoginByPhoneCode;
    this.tvUserLogin = tvUserLogin;
  }

  public abstract void setUserLoginModel(@Nullable UserLoginModel userLoginModel);

  @Nullable
  public UserLoginModel getUserLoginModel() {
    return mUserLoginModel;
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns a general ViewDataBinding for the layout
    // id.
    return (ActivityUserLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree.
    return (ActivityUserLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_login, null, false, component);
  }

  public static ActivityUserLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_user_login instead of inflating a new one.
    return (ActivityUserLoginBinding)bind(component, view, R.layout.activity_user_login);
  }
}
