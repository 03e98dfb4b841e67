/*
 * Binds the lottery invite screen's layout to a LotteryInviteViewModel and exposes seven of its
 * views as typed fields. The static inflate and bind methods route through ViewDataBinding with
 * the layout id fixed to activity_lottery_invite, so callers never pass it themselves. The
 * subclass that maps the views supplies them to the protected constructor and implements the
 * setter. The view model field stays null until that setter runs.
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
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.lottery.vm.LotteryInviteViewModel;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;

public abstract class ActivityLotteryInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageTextLayout itlPyqLotteryInvite;

  @NonNull
  public final ImageTextLayout itlSaveLotteryInvite;

  @NonNull
  public final ImageTextLayout itlWxLotteryInvite;

  @NonNull
  public final ImageView ivBackLotteryInvite;

  @NonNull
  public final ImageView ivBgLotteryInvite;

  @NonNull
  public final ImageView ivQRCodeLotteryInvite;

  @NonNull
  public final RelativeLayout rlBgLotteryInvite;

  /**
   * Written only by the subclass's setter, so the getter below returns null until a model has been
   * set.
   */
  @Bindable
  protected LotteryInviteViewModel mLotteryInviteViewModel;

  /**
   * Each view is stored under the parameter of the same name, so the caller must pass them in this
   * exact order, whatever positions they held when the layout was mapped.
   */
  protected ActivityLotteryInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextLayout itlPyqLotteryInvite, ImageTextLayout itlSaveLotteryInvite,
      ImageTextLayout itlWxLotteryInvite, ImageView ivBackLotteryInvite, ImageView ivBgLotteryInvite,
      ImageView ivQRCodeLotteryInvite, RelativeLayout rlBgLotteryInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itlPyqLotteryInvite = itlPyqLotteryInvite;
    this.itlSaveLotteryInvite = itlSaveLotteryInvite;
    this.itlWxLotteryInvite = itlWxLotteryInvite;
    this.ivBackLotteryInvite = ivBackLotteryInvite;
    this.ivBgLotteryInvite = ivBgLotteryInvite;
    this.ivQRCodeLotteryInvite = ivQRCodeLotteryInvite;
    this.rlBgLotteryInvite = rlBgLotteryInvite;
  }

  public abstract void setLotteryInviteViewModel(@Nullable LotteryInviteViewModel lotteryInviteViewModel);

  @Nullable
  public LotteryInviteViewModel getLotteryInviteViewModel() {
    return mLotteryInviteViewModel;
  }

  @NonNull
  public static ActivityLotteryInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default component, so custom binding adapters registered
    // there are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; with attachToRoot true the new tree is added to
    // root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityLotteryInviteBinding>inflateInternal(inflater, R.layout.activity_lottery_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLotteryInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLotteryInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the view detached, so the parent's layout parameters are
    // not applied to the root element.
    return ViewDataBinding.<ActivityLotteryInviteBinding>inflateInternal(inflater, R.layout.activity_lottery_invite, null, false, component);
  }

  public static ActivityLotteryInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLotteryInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_lottery_invite; the cast relies on the binding looked up
    // for that layout id.
    return (ActivityLotteryInviteBinding)bind(component, view, R.layout.activity_lottery_invite);
  }
}
