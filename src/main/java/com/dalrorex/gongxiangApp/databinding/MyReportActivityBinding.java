/*
 * Binding base for the my_report_activity layout, exposing fourteen views as public final fields:
 * eight TextViews, five LinearLayouts and one ImageView, mBack. A bindable CommonViewModel field
 * is shared with the concrete binding, which writes it in setViewModel while getViewModel here
 * reads it. The static inflate and bind methods pass the my_report_activity layout id to
 * ViewDataBinding. ViewDataBinding builds the concrete binding and fills the fields through the
 * protected constructor in parameter order.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class MyReportActivityBinding extends ViewDataBinding {
  /**
   * Withdrawal is a TextView, while llWithdrawal further down is a LinearLayout, so the two are
   * different views.
   */
  @NonNull
  public final TextView Withdrawal;

  @NonNull
  public final LinearLayout llNoPassed;

  @NonNull
  public final LinearLayout llPassed;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llTixian;

  @NonNull
  public final LinearLayout llWithdrawal;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final TextView tvNoPassedNum;

  @NonNull
  public final TextView tvPassedNum;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvReviewNum;

  @NonNull
  public final TextView tvdesc;

  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Parameters follow field order, which sorts the capitalised Withdrawal first and tvdesc last.
   * The caller must pass the views in exactly this order, since most of them share a type.
   */
  protected MyReportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Withdrawal, LinearLayout llNoPassed, LinearLayout llPassed, LinearLayout llReview,
      LinearLayout llTixian, LinearLayout llWithdrawal, ImageView mBack, TextView messageTitle,
      TextView tvMonery, TextView tvNoPassedNum, TextView tvPassedNum, TextView tvReport,
      TextView tvReviewNum, TextView tvdesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Withdrawal = Withdrawal;
    this.llNoPassed = llNoPassed;
    this.llPassed = llPassed;
    this.llReview = llReview;
    this.llTixian = llTixian;
    this.llWithdrawal = llWithdrawal;
    this.mBack = mBack;
    this.messageTitle = messageTitle;
    this.tvMonery = tvMonery;
    this.tvNoPassedNum = tvNoPassedNum;
    this.tvPassedNum = tvPassedNum;
    this.tvReport = tvReport;
    this.tvReviewNum = tvReviewNum;
    this.tvdesc = tvdesc;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static MyReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the binding for my_report_activity under the given component; root may be null, in
    // which case attachToRoot has no parent to attach to.
    return ViewDataBinding.<MyReportActivityBinding>inflateInternal(inflater, R.layout.my_report_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyReportActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyReportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyReportActivityBinding>inflateInternal(inflater, R.layout.my_report_activity, null, false, component);
  }

  public static MyReportActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyReportActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is my_report_activity.
    return (MyReportActivityBinding)bind(component, view, R.layout.my_report_activity);
  }
}
