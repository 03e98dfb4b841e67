/*
 * Binds the lottery rule screen's layout to a LotteryRuleViewModel and exposes its back ImageView
 * as the only view field. Static inflate and bind overloads fix the layout id to
 * activity_lottery_rule and forward to ViewDataBinding. The subclass provides the view through the
 * constructor and stores the model through the setter.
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

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.lottery.vm.LotteryRuleViewModel;

public abstract class ActivityLotteryRuleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackLotteryRule;

  /**
   * Null until the subclass's setter stores a model.
   */
  @Bindable
  protected LotteryRuleViewModel mLotteryRuleViewModel;

  /**
   * Takes the single mapped view and keeps it in the final field.
   */
  protected ActivityLotteryRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackLotteryRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackLotteryRule = ivBackLotteryRule;
  }

  public abstract void setLotteryRuleViewModel(@Nullable LotteryRuleViewModel lotteryRuleViewModel);

  @Nullable
  public LotteryRuleViewModel getLotteryRuleViewModel() {
    return mLotteryRuleViewModel;
  }

  @NonNull
  public static ActivityLotteryRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding of the freshly inflated activity_lottery_rule tree, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityLotteryRuleBinding>inflateInternal(inflater, R.layout.activity_lottery_rule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityLotteryRuleBinding>inflateInternal(inflater, R.layout.activity_lottery_rule, null, false, component);
  }

  public static ActivityLotteryRuleBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // Correct only for views inflated from activity_lottery_rule, since the result is cast to this
    // type.
    return (ActivityLotteryRuleBinding)bind(component, view, R.layout.activity_lottery_rule);
  }
}
