/*
 * Gives a list row built from item_can_withdraw_list typed access to its select marker, icon,
 * nickname, price, self, source and time views, so an adapter can fill the row without
 * findViewById. No model variable is declared, so all content is set directly on these fields.
 * Rows are created through inflate or attached to an existing view through bind, and every
 * overload ends in the library call for this one layout id.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public abstract class ItemCanWithdrawListBinding extends ViewDataBinding {
  public final ImageView icSelect;

  public final ImageView ivIcon;

  public final TextView nickname;

  public final TextView tvPrice;

  public final TextView tvSelf;

  public final TextView tvSource;

  public final TextView tvTime;

  protected ItemCanWithdrawListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icSelect, ImageView ivIcon, TextView nickname, TextView tvPrice, TextView tvSelf,
      TextView tvSource, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icSelect = icSelect;
    this.ivIcon = ivIcon;
    this.nickname = nickname;
    this.tvPrice = tvPrice;
    this.tvSelf = tvSelf;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  /**
   * Typical adapter path: pass the parent and false, so the row gets the parent's layout
   * parameters but is left for the list to attach.
   */
  public static ItemCanWithdrawListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCanWithdrawListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemCanWithdrawListBinding>inflateInternal(inflater, R.layout.item_can_withdraw_list, root, attachToRoot, component);
  }

  public static ItemCanWithdrawListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes null and false, so the row is neither sized against a parent nor attached to one.
   */
  @Deprecated
  public static ItemCanWithdrawListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemCanWithdrawListBinding>inflateInternal(inflater, R.layout.item_can_withdraw_list, null, false, component);
  }

  public static ItemCanWithdrawListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCanWithdrawListBinding bind(View view, Object component) {
    return (ItemCanWithdrawListBinding)bind(component, view, R.layout.item_can_withdraw_list);
  }
}
