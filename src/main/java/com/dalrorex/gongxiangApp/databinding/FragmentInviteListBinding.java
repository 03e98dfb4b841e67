/*
 * Typed handles and factory methods for the invite list layout: a SmartRefreshLayout, a
 * RecyclerView, and a title TextView, plus an InviteRecordListModel field for the subclass to set.
 * Inflation always goes through inflateInternal with R.layout.fragment_invite_list. bind wraps a
 * view already inflated from that layout with this type.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.invite.vm.InviteRecordListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentInviteListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rvInviteList;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected InviteRecordListModel mViewModel;

  /**
   * Each field is assigned once here from views the subclass has already located. The local field
   * count goes straight to the base class.
   */
  protected FragmentInviteListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout ptr, RecyclerView rvInviteList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptr = ptr;
    this.rvInviteList = rvInviteList;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable InviteRecordListModel viewModel);

  @Nullable
  public InviteRecordListModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used, and root and attachToRoot pass through. attachToRoot false
    // leaves the caller to add the view to a container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload always inflates fragment_invite_list whatever
    // component is given.
    return ViewDataBinding.<FragmentInviteListBinding>inflateInternal(inflater, R.layout.fragment_invite_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentInviteListBinding>inflateInternal(inflater, R.layout.fragment_invite_list, null, false, component);
  }

  public static FragmentInviteListBinding bind(@NonNull View view) {
    // Binds an existing root view of fragment_invite_list using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInviteListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInviteListBinding)bind(component, view, R.layout.fragment_invite_list);
  }
}
