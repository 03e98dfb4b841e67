/*
 * Holds typed references to the back image, list and refresh container of the activity_reward_list
 * layout, plus one RewardListViewModel variable. The static inflate and bind factories either
 * inflate R.layout.activity_reward_list or attach to an existing view. The overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
 * Subclasses supply the views through the protected constructor and implement
 * setRewardListViewModel.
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

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.lottery.vm.RewardListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityRewardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackRewardList;

  @NonNull
  public final RecyclerView rvRewardList;

  /**
   * Typed as SmartRefreshLayout, so callers can reach its refresh methods without a cast.
   */
  @NonNull
  public final SmartRefreshLayout srlRewardList;

  /**
   * getRewardListViewModel returns this field, and the subclass setter assigns it.
   */
  @Bindable
  protected RewardListViewModel mRewardListViewModel;

  /**
   * Views arrive in alphabetical field order: back image, RecyclerView, then refresh layout.
   */
  protected ActivityRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackRewardList, RecyclerView rvRewardList, SmartRefreshLayout srlRewardList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackRewardList = ivBackRewardList;
    this.rvRewardList = rvRewardList;
    this.srlRewardList = srlRewardList;
  }

  public abstract void setRewardListViewModel(@Nullable RewardListViewModel rewardListViewModel);

  @Nullable
  public RewardListViewModel getRewardListViewModel() {
    return mRewardListViewModel;
  }

  @NonNull
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory here resolves the same layout id, so each yields a binding over the same view
    // tree shape.
    return ViewDataBinding.<ActivityRewardListBinding>inflateInternal(inflater, R.layout.activity_reward_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityRewardListBinding>inflateInternal(inflater, R.layout.activity_reward_list, null, false, component);
  }

  public static ActivityRewardListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps view instead of inflating. The layout id selects which binding class the library
    // creates before the cast.
    return (ActivityRewardListBinding)bind(component, view, R.layout.activity_reward_list);
  }
}
