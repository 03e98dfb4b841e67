/*
 * Gives typed access to the complaint-list screen's views: an image, a back control, a title, an
 * after-sales row, the list and its refresh container. It also holds a bindable common view model.
 * The static entry points inflate the complaint layout or bind an existing tree to it, defaulting
 * the component when none is given. A subclass provides `setViewModel` and the rebinding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMycomplaintBinding extends ViewDataBinding {
  /**
   * All six view fields are final and set once by the constructor from the subclass's mapped
   * array.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final LinearLayout rlAfterSales;

  @NonNull
  public final RecyclerView rvComplaintList;

  /**
   * Refresh container wrapping `rvComplaintList`.
   */
  @NonNull
  public final SmartRefreshLayout srlComplaintList;

  /**
   * Read through `getViewModel`; whether setting it refreshes anything depends on the subclass.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * The view parameters must follow this order, because the subclass passes array slots by
   * position.
   */
  protected ActivityMycomplaintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView mBack, TextView messageTitle, LinearLayout rlAfterSales,
      RecyclerView rvComplaintList, SmartRefreshLayout srlComplaintList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.mBack = mBack;
    this.messageTitle = messageTitle;
    this.rlAfterSales = rlAfterSales;
    this.rvComplaintList = rvComplaintList;
    this.srlComplaintList = srlComplaintList;
  }

  /**
   * Subclasses define what storing the model does to the bound views.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMycomplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component as the fallback.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMycomplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflating overload of this class reaches this call with the complaint layout resource.
    return ViewDataBinding.<ActivityMycomplaintBinding>inflateInternal(inflater, R.layout.activity_mycomplaint, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMycomplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMycomplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller places the returned tree.
    return ViewDataBinding.<ActivityMycomplaintBinding>inflateInternal(inflater, R.layout.activity_mycomplaint, null, false, component);
  }

  @NonNull
  public static ActivityMycomplaintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMycomplaintBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from the complaint layout.
    return (ActivityMycomplaintBinding)bind(component, view, R.layout.activity_mycomplaint);
  }
}
