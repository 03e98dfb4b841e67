/*
 * Exposes seven views of the activity_login_wechat layout as typed fields: a button TextView, an
 * image, an auto-sliding list and four further TextViews. It also holds a CommonViewModel. Static
 * inflate and bind methods produce the binding for that layout; each short form passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, and the subclass supplies
 * setViewModel.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.widget.AutoSlideRecyclerView;

public abstract class ActivityLoginWechatBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnWxLogin;

  @NonNull
  public final ImageView ivAgreementLogin;

  /**
   * A custom recycler view type; the subclass casts slot 1 of the mapped views to it.
   */
  @NonNull
  public final AutoSlideRecyclerView rvLogin;

  @NonNull
  public final TextView tvCertificationLogin;

  @NonNull
  public final TextView tvHuo;

  @NonNull
  public final TextView tvPwdLogin;

  @NonNull
  public final TextView tvYinSi;

  /**
   * Returned by getViewModel; the subclass stores it, and no binding pass reads it.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  protected ActivityLoginWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnWxLogin, ImageView ivAgreementLogin, AutoSlideRecyclerView rvLogin,
      TextView tvCertificationLogin, TextView tvHuo, TextView tvPwdLogin, TextView tvYinSi) {
    // The subclass passes zero local fields, so no observable is watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWxLogin = btnWxLogin;
    this.ivAgreementLogin = ivAgreementLogin;
    this.rvLogin = rvLogin;
    this.tvCertificationLogin = tvCertificationLogin;
    this.tvHuo = tvHuo;
    this.tvPwdLogin = tvPwdLogin;
    this.tvYinSi = tvYinSi;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is added so callers pass only the inflater, the parent and the attach
    // flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root stays
    // unattached.
    return ViewDataBinding.<ActivityLoginWechatBinding>inflateInternal(inflater, R.layout.activity_login_wechat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginWechatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<ActivityLoginWechatBinding>inflateInternal(inflater, R.layout.activity_login_wechat, null, false, component);
  }

  public static ActivityLoginWechatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginWechatBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view under this layout id to this type.
    return (ActivityLoginWechatBinding)bind(component, view, R.layout.activity_login_wechat);
  }
}
