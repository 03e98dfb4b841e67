/*
 * Holds the list view and refresh container of the activity_tousu_list layout plus a nullable
 * CommonViewModel, and offers static inflate and bind factories for that layout. Overloads without
 * a component take DataBindingUtil's default component and forward to the deprecated ones, which
 * pass the layout id to ViewDataBinding. The subclass passes the views through the protected
 * constructor and implements setViewModel.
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

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityTousuListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvComplaintList;

  @NonNull
  public final SmartRefreshLayout srlComplaintList;

  /**
   * Set only by the subclass's setViewModel and null until then.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * The two views are stored as given; the subclass casts them from its slot array before passing
   * them.
   */
  protected ActivityTousuListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvComplaintList, SmartRefreshLayout srlComplaintList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvComplaintList = rvComplaintList;
    this.srlComplaintList = srlComplaintList;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTousuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTousuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTousuListBinding>inflateInternal(inflater, R.layout.activity_tousu_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTousuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTousuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityTousuListBinding>inflateInternal(inflater, R.layout.activity_tousu_list, null, false, component);
  }

  public static ActivityTousuListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTousuListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_tousu_list.
    return (ActivityTousuListBinding)bind(component, view, R.layout.activity_tousu_list);
  }
}
