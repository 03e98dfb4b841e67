/*
 * Declares the typed binding for the invite list layout. It exposes a MagicIndicator and a
 * ViewPager as public final fields and holds an InviteListModel. Static inflate overloads create
 * the layout from R.layout.activity_invite_list, and bind overloads wrap a view already inflated
 * from it. The concrete subclass supplies the view references and the setViewModel behaviour.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.invite.vm.InviteListModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityInviteListBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vp;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as stored, possibly
   * null.
   */
  @Bindable
  protected InviteListModel mViewModel;

  /**
   * Stores both views. _localFieldCount goes to the superclass, and the subclass passes zero.
   */
  protected ActivityInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable InviteListModel viewModel);

  @Nullable
  public InviteListModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_invite_list into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActivityInviteListBinding>inflateInternal(inflater, R.layout.activity_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteListBinding>inflateInternal(inflater, R.layout.activity_invite_list, null, false, component);
  }

  public static ActivityInviteListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_invite_list; the cast assumes that layout.
    return (ActivityInviteListBinding)bind(component, view, R.layout.activity_invite_list);
  }
}
