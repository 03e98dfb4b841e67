/*
 * Binds item_withdrawal_record_details, whose rows expose an icon, a nickname, and price, self and
 * time labels. The fields are fixed at construction and set by whichever subclass the library
 * creates for this layout. Callers reach it through the inflate overloads for a new row, or the
 * bind overloads for a view already in place. The forms that omit a component fill in the default
 * one.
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

public abstract class ItemWithdrawalRecordDetailsBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final TextView nickname;

  public final TextView tvPrice;

  public final TextView tvSelf;

  public final TextView tvTime;

  protected ItemWithdrawalRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivIcon, TextView nickname, TextView tvPrice, TextView tvSelf,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.nickname = nickname;
    this.tvPrice = tvPrice;
    this.tvSelf = tvSelf;
    this.tvTime = tvTime;
  }

  /**
   * With a parent and false, sizing follows the parent while attaching is left to the caller, as a
   * list adapter needs.
   */
  public static ItemWithdrawalRecordDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawalRecordDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemWithdrawalRecordDetailsBinding>inflateInternal(inflater, R.layout.item_withdrawal_record_details, root, attachToRoot, component);
  }

  public static ItemWithdrawalRecordDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawalRecordDetailsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and no attach: the row comes back detached.
    return ViewDataBinding.<ItemWithdrawalRecordDetailsBinding>inflateInternal(inflater, R.layout.item_withdrawal_record_details, null, false, component);
  }

  public static ItemWithdrawalRecordDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawalRecordDetailsBinding bind(View view,
      Object component) {
    return (ItemWithdrawalRecordDetailsBinding)bind(component, view, R.layout.item_withdrawal_record_details);
  }
}
