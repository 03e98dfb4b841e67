/*
 * Binds the lottery prize screen's layout to a LotteryPrizeViewModel and exposes its refresh
 * container, list, three ImageTextLayout entries and header views as typed fields. Static inflate
 * and bind overloads fix the layout id to activity_lottery_prize and forward to ViewDataBinding.
 * The subclass supplies the views through the protected constructor and implements the setter. The
 * getter returns whatever that setter last stored, null before the first call.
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
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.lottery.vm.LotteryPrizeViewModel;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityLotteryPrizeBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextLayout itlFirstLotteryPrize;

  @NonNull
  public final ImageTextLayout itlSecondLotteryPrize;

  @NonNull
  public final ImageTextLayout itlThirdLotteryPrize;

  @NonNull
  public final ImageView ivBackLotteryPrize;

  @NonNull
  public final ImageView ivLotteryPrize;

  @NonNull
  public final RelativeLayout rlOpenLotteryPrize;

  /**
   * The RecyclerView is exposed bare; its adapter and layout manager are left for callers to
   * install.
   */
  @NonNull
  public final RecyclerView rvLotteryPrize;

  /**
   * The SmartRefreshLayout is likewise exposed without any listener attached here.
   */
  @NonNull
  public final SmartRefreshLayout srlLotteryPrize;

  @Bindable
  protected LotteryPrizeViewModel mLotteryPrizeViewModel;

  /**
   * Parameters must come in this order because each is stored into the field of the same name.
   */
  protected ActivityLotteryPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextLayout itlFirstLotteryPrize, ImageTextLayout itlSecondLotteryPrize,
      ImageTextLayout itlThirdLotteryPrize, ImageView ivBackLotteryPrize, ImageView ivLotteryPrize,
      RelativeLayout rlOpenLotteryPrize, RecyclerView rvLotteryPrize,
      SmartRefreshLayout srlLotteryPrize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itlFirstLotteryPrize = itlFirstLotteryPrize;
    this.itlSecondLotteryPrize = itlSecondLotteryPrize;
    this.itlThirdLotteryPrize = itlThirdLotteryPrize;
    this.ivBackLotteryPrize = ivBackLotteryPrize;
    this.ivLotteryPrize = ivLotteryPrize;
    this.rlOpenLotteryPrize = rlOpenLotteryPrize;
    this.rvLotteryPrize = rvLotteryPrize;
    this.srlLotteryPrize = srlLotteryPrize;
  }

  public abstract void setLotteryPrizeViewModel(@Nullable LotteryPrizeViewModel lotteryPrizeViewModel);

  @Nullable
  public LotteryPrizeViewModel getLotteryPrizeViewModel() {
    return mLotteryPrizeViewModel;
  }

  @NonNull
  public static ActivityLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_lottery_prize under root; when attachToRoot is false root contributes
    // layout parameters but does not receive the view.
    return ViewDataBinding.<ActivityLotteryPrizeBinding>inflateInternal(inflater, R.layout.activity_lottery_prize, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root element's layout_* attributes are not resolved against one.
    return ViewDataBinding.<ActivityLotteryPrizeBinding>inflateInternal(inflater, R.layout.activity_lottery_prize, null, false, component);
  }

  public static ActivityLotteryPrizeBinding bind(@NonNull View view) {
    // Intended for a view already inflated from activity_lottery_prize; this overload simply adds
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout is activity_lottery_prize.
    return (ActivityLotteryPrizeBinding)bind(component, view, R.layout.activity_lottery_prize);
  }
}
