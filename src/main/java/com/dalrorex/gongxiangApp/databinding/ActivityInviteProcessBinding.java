/*
 * Exposes the views of the invite-process layout as typed fields, holds its InviteProcessModel,
 * and turns a layout inflater or an existing root view into a binding for
 * R.layout.activity_invite_process. Each short factory passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which hands the layout id to
 * ViewDataBinding. The subclass supplies setViewModel and the binding logic.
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
import com.dalrorex.gongxiangApp.ui.invite.vm.InviteProcessModel;

public abstract class ActivityInviteProcessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgTop;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected InviteProcessModel mViewModel;

  protected ActivityInviteProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBgTop) {
    // The local field count passed up sizes the observer slots the subclass registers into.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBgTop = ivBgTop;
  }

  public abstract void setViewModel(@Nullable InviteProcessModel viewModel);

  @Nullable
  public InviteProcessModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInviteProcessBinding>inflateInternal(inflater, R.layout.activity_invite_process, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInviteProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not added to any view group.
    return ViewDataBinding.<ActivityInviteProcessBinding>inflateInternal(inflater, R.layout.activity_invite_process, null, false, component);
  }

  public static ActivityInviteProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (ActivityInviteProcessBinding)bind(component, view, R.layout.activity_invite_process);
  }
}
