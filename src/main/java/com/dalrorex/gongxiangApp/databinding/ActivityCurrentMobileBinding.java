/*
 * Binds the views of layout activity_current_mobile to a CommonViewModel. The inflate and bind
 * factories pass that layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass's constructor hands in the views it found, and they are kept here as final fields.
 * Callers then supply the model through setViewModel, whose body lives in a subclass, and read it
 * back with getViewModel.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivityCurrentMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnVerifyPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvMessage;

  /**
   * Null until a subclass's setViewModel stores a model, so getViewModel returns null on a freshly
   * inflated binding.
   */
  @Bindable
  protected CommonViewModel mViewModel;


  /**
   * Takes views already located in the inflated tree. _localFieldCount tells the base class how
   * many observables the subclass will track.
   */
  protected ActivityCurrentMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGo,
      Button btnVerifyPhone,
      EditText etCode,
      EditText etMobile,
      CommonTitleBinding title,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGo = btnGo;
    this.btnVerifyPhone = btnVerifyPhone;
    this.etCode = etCode;
    this.etMobile = etMobile;
    this.title = title;
    this.tvMessage = tvMessage;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCurrentMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrentMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCurrentMobileBinding>inflateInternal(inflater, R.layout.activity_current_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCurrentMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCurrentMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is attached nowhere and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityCurrentMobileBinding>inflateInternal(inflater, R.layout.activity_current_mobile, null, false, component);
  }

  public static ActivityCurrentMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCurrentMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_current_mobile layout.
    return (ActivityCurrentMobileBinding)bind(component, view, R.layout.activity_current_mobile);
  }
}
