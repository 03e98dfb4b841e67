/*
 * Declares the typed view handles for the activity_withdrawalsdel layout and the factory methods
 * that create or attach them. A subclass supplies the views through the protected constructor and
 * implements setViewModel. The inflate overloads without a component parameter delegate to the
 * default data-binding component. Every path ends in the library's inflateInternal or bind, called
 * with this layout's resource id.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWithdrawalsdelBinding extends ViewDataBinding {
  /**
   * Binding object for an included layout, not a plain view; its own views are reached through it.
   */
  @NonNull
  public final LayoutNoDataBinding layoutNoData;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView messageTitle;

  @NonNull
  public final RecyclerView rvRecordsList;

  @NonNull
  public final SmartRefreshLayout srlRecordsList;

  /**
   * The bindable view model. It is only read back through getViewModel; subclasses decide how
   * setting it affects the views.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * The subclass passes in the views it has already located in the inflated hierarchy; this
   * constructor only stores them in the final fields.
   */
  protected ActivityWithdrawalsdelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutNoDataBinding layoutNoData, ImageView mBack, TextView messageTitle,
      RecyclerView rvRecordsList, SmartRefreshLayout srlRecordsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = layoutNoData;
    this.mBack = mBack;
    this.messageTitle = messageTitle;
    this.rvRecordsList = rvRecordsList;
    this.srlRecordsList = srlRecordsList;
  }

  /**
   * Abstract, so each subclass decides whether setting the model marks dirty state and triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWithdrawalsdelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalsdelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_withdrawalsdel under root. The attachToRoot flag decides whether
    // the result is added to root or root only supplies layout parameters.
    return ViewDataBinding.<ActivityWithdrawalsdelBinding>inflateInternal(inflater, R.layout.activity_withdrawalsdel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalsdelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalsdelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<ActivityWithdrawalsdelBinding>inflateInternal(inflater, R.layout.activity_withdrawalsdel, null, false, component);
  }

  public static ActivityWithdrawalsdelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalsdelBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view that is already inflated instead of creating a new one. The cast assumes
    // the view came from this layout.
    return (ActivityWithdrawalsdelBinding)bind(component, view, R.layout.activity_withdrawalsdel);
  }
}
