/*
 * Declares the typed binding for the lottery layout. It exposes nine id-bearing views as public
 * final fields and holds a LotteryViewModel variable. The static inflate and bind overloads
 * without a component fill in DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding with R.layout.activity_lottery. The concrete subclass
 * finds the views and passes them to the protected constructor.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.lottery.vm.LotteryViewModel;

public abstract class ActivityLotteryBinding extends ViewDataBinding {
  /**
   * This field and the eight below are set once from the constructor arguments and never change.
   * Callers use them directly, since no view expression updates them.
   */
  @NonNull
  public final ImageView ivBackLottery;

  @NonNull
  public final ImageView ivBgLottery;

  @NonNull
  public final ImageView ivInviteFriendLottery;

  @NonNull
  public final ImageView ivLottery;

  @NonNull
  public final ImageView ivOpenLottery;

  @NonNull
  public final ImageView ivRewardLottery;

  @NonNull
  public final ImageView ivRuleLottery;

  @NonNull
  public final TextView tvCountLottery;

  /**
   * Typed as a plain View, so callers must cast it before using any widget-specific method.
   */
  @NonNull
  public final View viewRewardLottery;

  /**
   * Returned by getLotteryViewModel as is; none of the views here read it.
   */
  @Bindable
  protected LotteryViewModel mLotteryViewModel;


  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots; the concrete
   * binding passes 0.
   */
  protected ActivityLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackLottery,
      ImageView ivBgLottery,
      ImageView ivInviteFriendLottery,
      ImageView ivLottery,
      ImageView ivOpenLottery,
      ImageView ivRewardLottery,
      ImageView ivRuleLottery,
      TextView tvCountLottery,
      View viewRewardLottery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackLottery = ivBackLottery;
    this.ivBgLottery = ivBgLottery;
    this.ivInviteFriendLottery = ivInviteFriendLottery;
    this.ivLottery = ivLottery;
    this.ivOpenLottery = ivOpenLottery;
    this.ivRewardLottery = ivRewardLottery;
    this.ivRuleLottery = ivRuleLottery;
    this.tvCountLottery = tvCountLottery;
    this.viewRewardLottery = viewRewardLottery;
  }

  /**
   * The concrete setter only stores the model and does not schedule a rebind.
   */
  public abstract void setLotteryViewModel(@Nullable LotteryViewModel lotteryViewModel);

  @Nullable
  public LotteryViewModel getLotteryViewModel() {
    return mLotteryViewModel;
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLotteryBinding>inflateInternal(inflater, R.layout.activity_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root is not attached to any parent.
    return ViewDataBinding.<ActivityLotteryBinding>inflateInternal(inflater, R.layout.activity_lottery, null, false, component);
  }

  public static ActivityLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for activity_lottery on the given view and narrows it to
    // this type.
    return (ActivityLotteryBinding)bind(component, view, R.layout.activity_lottery);
  }
}
