/*
 * Holds typed references to the views of the activity_reward layout and one RewardViewModel
 * variable. Its static factories build an instance either by inflating that layout or by binding a
 * view that is already inflated. The overloads without a component argument look up
 * DataBindingUtil.getDefaultComponent() and forward it to the deprecated overloads. Those pass
 * R.layout.activity_reward to ViewDataBinding, which picks the concrete subclass. Subclasses
 * receive every view through the protected constructor and must implement setRewardViewModel.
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
import com.dalrorex.gongxiangApp.ui.lottery.vm.RewardViewModel;

public abstract class ActivityRewardBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned only in the constructor, so a view reference cannot be
   * swapped after the binding exists.
   */
  @NonNull
  public final ImageView ivAddressReward;

  @NonNull
  public final ImageView ivBackReward;

  @NonNull
  public final ImageView ivPrizeReward;

  @NonNull
  public final LinearLayout llAddressReward;

  @NonNull
  public final TextView tvAddressInfoReward;

  @NonNull
  public final TextView tvAddressReward;

  @NonNull
  public final TextView tvDescPrizeReward;

  @NonNull
  public final TextView tvLevelPrizeReward;

  @NonNull
  public final TextView tvOperateReward;

  @NonNull
  public final TextView tvProgressReward;

  @NonNull
  public final TextView tvTimeReward;

  /**
   * getRewardViewModel reads this field back, and the subclass's setRewardViewModel writes it.
   */
  @Bindable
  protected RewardViewModel mRewardViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Views must arrive in this parameter order,
   * which is alphabetical by field name rather than by position in the layout.
   */
  protected ActivityRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddressReward, ImageView ivBackReward, ImageView ivPrizeReward,
      LinearLayout llAddressReward, TextView tvAddressInfoReward, TextView tvAddressReward,
      TextView tvDescPrizeReward, TextView tvLevelPrizeReward, TextView tvOperateReward,
      TextView tvProgressReward, TextView tvTimeReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressReward = ivAddressReward;
    this.ivBackReward = ivBackReward;
    this.ivPrizeReward = ivPrizeReward;
    this.llAddressReward = llAddressReward;
    this.tvAddressInfoReward = tvAddressInfoReward;
    this.tvAddressReward = tvAddressReward;
    this.tvDescPrizeReward = tvDescPrizeReward;
    this.tvLevelPrizeReward = tvLevelPrizeReward;
    this.tvOperateReward = tvOperateReward;
    this.tvProgressReward = tvProgressReward;
    this.tvTimeReward = tvTimeReward;
  }

  public abstract void setRewardViewModel(@Nullable RewardViewModel rewardViewModel);

  @Nullable
  public RewardViewModel getRewardViewModel() {
    return mRewardViewModel;
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves only as the layout parent. With attachToRoot false, the view gets root's layout
    // params but is not added to it.
    return ViewDataBinding.<ActivityRewardBinding>inflateInternal(inflater, R.layout.activity_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and without
    // parent layout params.
    return ViewDataBinding.<ActivityRewardBinding>inflateInternal(inflater, R.layout.activity_reward, null, false, component);
  }

  public static ActivityRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree instead of inflating one. The layout id tells ViewDataBinding which
    // binding class to create for view before the cast.
    return (ActivityRewardBinding)bind(component, view, R.layout.activity_reward);
  }
}
