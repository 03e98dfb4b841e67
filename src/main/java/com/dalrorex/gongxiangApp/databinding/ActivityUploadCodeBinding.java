/*
 * Declares the binding type for the activity_upload_code layout. It exposes delectCommand and
 * imCode as final fields and holds a bindable UploadCodeModel for the subclass to set. The inflate
 * overloads go through ViewDataBinding.inflateInternal with layout activity_upload_code, and bind
 * wraps an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.dalrorex.gongxiangApp.ui.setting.UploadCodeModel;

public abstract class ActivityUploadCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView delectCommand;

  @NonNull
  public final ImageView imCode;

  /**
   * Filled by the abstract setter in the subclass and returned by getUploadCodeModel.
   */
  @Bindable
  protected UploadCodeModel mUploadCodeModel;

  /**
   * Both views are passed in already located, and _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityUploadCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delectCommand, ImageView imCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delectCommand = delectCommand;
    this.imCode = imCode;
  }

  public abstract void setUploadCodeModel(@Nullable UploadCodeModel uploadCodeModel);

  @Nullable
  public UploadCodeModel getUploadCodeModel() {
    return mUploadCodeModel;
  }

  @NonNull
  public static ActivityUploadCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns a general ViewDataBinding.
    return (ActivityUploadCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUploadCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (ActivityUploadCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_upload_code, null, false, component);
  }

  public static ActivityUploadCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_upload_code.
    return (ActivityUploadCodeBinding)bind(component, view, R.layout.activity_upload_code);
  }
}
