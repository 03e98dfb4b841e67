/*
 * Declares the views of the activity_success_with layout (two ImageViews and two TextViews) and a
 * nullable CommonViewModel, and supplies static inflate and bind factories for that layout. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated ones, which pass the layout id to ViewDataBinding. A subclass implements setViewModel
 * and fills the view fields through the protected constructor.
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

public abstract class ActivitySuccessWithBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvOne;

  /**
   * Set only by the subclass's setViewModel and null until then; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Arguments are stored as given. The subclass decides which located view becomes each field, so
   * the pairing of field and view is fixed there, not here.
   */
  protected ActivitySuccessWithBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView mBack, TextView tvBack, TextView tvOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mBack = mBack;
    this.tvBack = tvBack;
    this.tvOne = tvOne;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySuccessWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root as it is inflated; otherwise root
    // is only consulted.
    return ViewDataBinding.<ActivitySuccessWithBinding>inflateInternal(inflater, R.layout.activity_success_with, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessWithBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessWithBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the view detached, and the caller attaches it.
    return ViewDataBinding.<ActivitySuccessWithBinding>inflateInternal(inflater, R.layout.activity_success_with, null, false, component);
  }

  public static ActivitySuccessWithBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessWithBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_success_with.
    return (ActivitySuccessWithBinding)bind(component, view, R.layout.activity_success_with);
  }
}
