/*
 * Defines the typed view holder for the activity_tousu_state layout. Final fields reference its
 * views and the nested layoutNoData binding, and a @Bindable slot holds a CommonViewModel. The
 * inflate and bind factories either take a component or fill in
 * DataBindingUtil.getDefaultComponent(). They then hand R.layout.activity_tousu_state to the
 * ViewDataBinding base, which builds the concrete subclass. That subclass finds the views and
 * passes them into the protected constructor.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivityTousuStateBinding extends ViewDataBinding {
  /**
   * A nested binding for an included layout, not a plain view, so it carries its own views and
   * pending state.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvJuti;

  @NonNull
  public final TextView tvMingxi;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it unchanged, and it is
   * null until set.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  protected ActivityTousuStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, View line, LinearLayout llData, LinearLayout llReason,
      TextView tvJuti, TextView tvMingxi, TextView tvReason, TextView tvState, TextView tvTime) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.line = line;
    this.llData = llData;
    this.llReason = llReason;
    this.tvJuti = tvJuti;
    this.tvMingxi = tvMingxi;
    this.tvReason = tvReason;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTousuStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTousuStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root; with false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityTousuStateBinding>inflateInternal(inflater, R.layout.activity_tousu_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTousuStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTousuStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the layout is inflated detached, with its outer view as the binding root.
    return ViewDataBinding.<ActivityTousuStateBinding>inflateInternal(inflater, R.layout.activity_tousu_state, null, false, component);
  }

  public static ActivityTousuStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTousuStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTousuStateBinding)bind(component, view, R.layout.activity_tousu_state);
  }
}
