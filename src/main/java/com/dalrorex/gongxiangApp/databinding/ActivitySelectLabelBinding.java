/*
 * Exposes the views of the activity_select_label layout as typed fields, including the nested
 * binding of an included common_title layout, and holds a CommonViewModel variable. The static
 * inflate and bind methods hand the activity_select_label layout id to the data binding library.
 * The library builds the concrete subclass, which passes the located views and the included
 * binding up through the protected constructor.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout;

public abstract class ActivitySelectLabelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TagFlowLayout gvLabel;

  /**
   * This is a binding object, not a view: the included common_title layout gets its own
   * CommonTitleBinding, and its views are reached through that binding.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tv1;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * _localFieldCount counts the observable fields the base class watches; the subclass passes 1
   * for the included title binding.
   */
  protected ActivitySelectLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TagFlowLayout gvLabel, CommonTitleBinding title, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.gvLabel = gvLabel;
    this.title = title;
    this.tv1 = tv1;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_select_label into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySelectLabelBinding>inflateInternal(inflater, R.layout.activity_select_label, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivitySelectLabelBinding>inflateInternal(inflater, R.layout.activity_select_label, null, false, component);
  }

  public static ActivitySelectLabelBinding bind(@NonNull View view) {
    // For a view that was already inflated from activity_select_label.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLabelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectLabelBinding)bind(component, view, R.layout.activity_select_label);
  }
}
