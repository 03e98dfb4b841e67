/*
 * Declares the typed binding for the activity_invite_list_ta layout. It exposes one FrameLayout as
 * a public final field and holds an InviteListModel. Static inflate overloads create the layout,
 * and bind overloads wrap a view already inflated from it. The concrete subclass supplies the view
 * and the setViewModel behaviour.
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
import android.widget.FrameLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.invite.vm.InviteListModel;

public abstract class ActivityInviteListTaBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as stored, possibly
   * null.
   */
  @Bindable
  protected InviteListModel mViewModel;

  /**
   * Stores the container. _localFieldCount goes to the superclass, and the subclass passes zero.
   */
  protected ActivityInviteListTaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public abstract void setViewModel(@Nullable InviteListModel viewModel);

  @Nullable
  public InviteListModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteListTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteListTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_invite_list_ta into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ActivityInviteListTaBinding>inflateInternal(inflater, R.layout.activity_invite_list_ta, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteListTaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: inflated with a null root and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteListTaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteListTaBinding>inflateInternal(inflater, R.layout.activity_invite_list_ta, null, false, component);
  }

  public static ActivityInviteListTaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteListTaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_invite_list_ta; the cast assumes that layout.
    return (ActivityInviteListTaBinding)bind(component, view, R.layout.activity_invite_list_ta);
  }
}
