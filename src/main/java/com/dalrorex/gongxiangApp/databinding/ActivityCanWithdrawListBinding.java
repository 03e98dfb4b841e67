/*
 * Declares typed fields for the views of the withdraw-list layout and a bindable slot for its
 * CanWithdrawListModel. It also provides static entry points that inflate that layout or attach a
 * binding to an existing view. The entry points without a component pass the library's default
 * component to the overloads that take one, and those call the library with
 * R.layout.activity_can_withdraw_list. setViewModel is left to a subclass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.invite.vm.CanWithdrawListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityCanWithdrawListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icSelect;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout selectAll;

  @NonNull
  public final TextView tvAlipayInfo;

  @NonNull
  public final TextView tvWithdraw;

  /**
   * Holds the model set through a subclass's setViewModel and read back by getViewModel; it is
   * null until one is set.
   */
  @Bindable
  protected CanWithdrawListModel mViewModel;

  /**
   * The view parameters arrive in alphabetical order of field name and each is stored as given, so
   * a subclass must pass them in exactly this order.
   */
  protected ActivityCanWithdrawListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icSelect, TextView nickname,
      SmartRefreshLayout ptr, RecyclerView rv, LinearLayout selectAll, TextView tvAlipayInfo,
      TextView tvWithdraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelect = icSelect;
    this.nickname = nickname;
    this.ptr = ptr;
    this.rv = rv;
    this.selectAll = selectAll;
    this.tvAlipayInfo = tvAlipayInfo;
    this.tvWithdraw = tvWithdraw;
  }

  public abstract void setViewModel(@Nullable CanWithdrawListModel viewModel);

  @Nullable
  public CanWithdrawListModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCanWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the new view's
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_can_withdraw_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCanWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCanWithdrawListBinding>inflateInternal(inflater, R.layout.activity_can_withdraw_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCanWithdrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_can_withdraw_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCanWithdrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCanWithdrawListBinding>inflateInternal(inflater, R.layout.activity_can_withdraw_list, null, false, component);
  }

  /**
   * The view must come from an inflated activity_can_withdraw_list layout for the cast in the
   * overload below to succeed.
   */
  public static ActivityCanWithdrawListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCanWithdrawListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCanWithdrawListBinding)bind(component, view, R.layout.activity_can_withdraw_list);
  }
}
