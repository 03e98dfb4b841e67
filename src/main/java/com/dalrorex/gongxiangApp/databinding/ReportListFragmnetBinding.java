/*
 * Binding type for the report list fragment layout. It exposes five id-tagged views and one
 * bindable variable, a ReportListModel. The inflate and bind overloads obtain the concrete
 * ReportListFragmnetBindingImpl for R.layout.report_list_fragmnet. The subclass's
 * setReportListModel stores the model in mReportListModel and schedules a rebind that feeds the
 * model's list to a RecyclerView. getReportListModel returns whatever was last stored, or null if
 * nothing was.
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
import com.dalrorex.gongxiangApp.ui.report.model.ReportListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ReportListFragmnetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatusEmpty;

  @NonNull
  public final LinearLayout llStatusEmpty;

  @NonNull
  public final SmartRefreshLayout srlReportList;

  @NonNull
  public final TextView tvClickEmptyRecord;

  @NonNull
  public final TextView tvStatusEmpty;

  /**
   * Written by the subclass setter and read during rebinds. It stays null until setReportListModel
   * is called.
   */
  @Bindable
  protected ReportListModel mReportListModel;


  /**
   * _localFieldCount reaches ViewDataBinding unchanged. The subclass passes 1 because it watches
   * one observable list.
   */
  protected ReportListFragmnetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatusEmpty,
      LinearLayout llStatusEmpty,
      SmartRefreshLayout srlReportList,
      TextView tvClickEmptyRecord,
      TextView tvStatusEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusEmpty = ivStatusEmpty;
    this.llStatusEmpty = llStatusEmpty;
    this.srlReportList = srlReportList;
    this.tvClickEmptyRecord = tvClickEmptyRecord;
    this.tvStatusEmpty = tvStatusEmpty;
  }

  /**
   * Implementations must store the model and trigger a rebind so the list view picks it up.
   */
  public abstract void setReportListModel(@Nullable ReportListModel reportListModel);

  /**
   * Returns the last model set, with no copy. It is null before the first setReportListModel call.
   */
  @Nullable
  public ReportListModel getReportListModel() {
    return mReportListModel;
  }

  @NonNull
  public static ReportListFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportListFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates report_list_fragmnet. When attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ReportListFragmnetBinding>inflateInternal(inflater, R.layout.report_list_fragmnet, root, attachToRoot, component);
  }

  @NonNull
  public static ReportListFragmnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportListFragmnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportListFragmnetBinding>inflateInternal(inflater, R.layout.report_list_fragmnet, null, false, component);
  }

  public static ReportListFragmnetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportListFragmnetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a report_list_fragmnet layout.
    return (ReportListFragmnetBinding)bind(component, view, R.layout.report_list_fragmnet);
  }
}
