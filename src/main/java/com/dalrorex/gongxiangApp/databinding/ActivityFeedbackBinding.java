/*
 * Binds the views of layout activity_feedback to a CommonViewModel, the same model type used by
 * ActivityCurrentMobileBinding. The inflate and bind factories pass the layout id to
 * ViewDataBinding, which creates the concrete subclass. That subclass's constructor supplies the
 * views, stored here as final fields, among them a RecyclerView and several EditTexts. Callers
 * then set the model through setViewModel, whose body is in a subclass, and read it back through
 * getViewModel.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStore;

  @NonNull
  public final EditText etWechat;

  @NonNull
  public final ImageView imWechat;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlFeed;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvVx;

  /**
   * Stays null until the subclass's setViewModel assigns it, so getViewModel can return null.
   */
  @Bindable
  protected CommonViewModel mViewModel;


  /**
   * Receives views already found in the inflated tree and stores each one once. _localFieldCount
   * is the number of observables the subclass will track.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit,
      EditText etContent,
      EditText etPhone,
      EditText etStore,
      EditText etWechat,
      ImageView imWechat,
      ImageView ivBack,
      RelativeLayout rlFeed,
      RecyclerView rvImage,
      TextView tvVx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.etStore = etStore;
    this.etWechat = etWechat;
    this.imWechat = imWechat;
    this.ivBack = ivBack;
    this.rlFeed = rlFeed;
    this.rvImage = rvImage;
    this.tvVx = tvVx;
  }

  /**
   * Implemented by the concrete subclass, which stores the model and schedules the views that
   * depend on it.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is attached nowhere.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_feedback layout.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
