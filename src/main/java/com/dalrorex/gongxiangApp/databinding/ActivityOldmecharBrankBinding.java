/*
 * Gives typed access to a brand-selection screen: a right-side letter index, a brand list, an
 * included common title, confirm and reset buttons, and two letter labels. It also holds a
 * bindable common view model. The static methods inflate the brand layout or bind an existing
 * tree, substituting the default component when none is given. A subclass maps the slots and
 * implements `setViewModel`.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.shuaxuan.RightLetterView;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivityOldmecharBrankBinding extends ViewDataBinding {
  /**
   * Letter index along the right edge, meant to sit beside `rvBrank`.
   */
  @NonNull
  public final RightLetterView rightLv;

  @NonNull
  public final RecyclerView rvBrank;

  /**
   * The binding of an included title layout, not a plain view, so it has its own views and
   * rebinding.
   */
  @NonNull
  public final CommonTitleBinding title;

  /**
   * Confirm and reset buttons are text views; click handling is wired outside this class.
   */
  @NonNull
  public final TextView tvConfirm;

  /**
   * `tvLetter` and `tvTopLetter` are separate labels; which letter each shows is set by other
   * code.
   */
  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTopLetter;

  /**
   * Exposed through `getViewModel`; its effect on views depends on the subclass.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Views arrive in this fixed parameter order; a subclass has to match it when passing its mapped
   * slots.
   */
  protected ActivityOldmecharBrankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RightLetterView rightLv, RecyclerView rvBrank,
      CommonTitleBinding title, TextView tvConfirm, TextView tvLetter, TextView tvReset,
      TextView tvTopLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightLv = rightLv;
    this.rvBrank = rvBrank;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvLetter = tvLetter;
    this.tvReset = tvReset;
    this.tvTopLetter = tvTopLetter;
  }

  /**
   * Implemented by the subclass for this layout.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOldmecharBrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOldmecharBrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All layout-inflating overloads here end in this call with the brand layout resource.
    return ViewDataBinding.<ActivityOldmecharBrankBinding>inflateInternal(inflater, R.layout.activity_oldmechar_brank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOldmecharBrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityOldmecharBrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached tree, since no parent is given.
    return ViewDataBinding.<ActivityOldmecharBrankBinding>inflateInternal(inflater, R.layout.activity_oldmechar_brank, null, false, component);
  }

  @NonNull
  public static ActivityOldmecharBrankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityOldmecharBrankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated tree; the cast fails if the view is not from the brand layout.
    return (ActivityOldmecharBrankBinding)bind(component, view, R.layout.activity_oldmechar_brank);
  }
}
