/*
 * Provides typed access to the item_withdrawal_record row: an llDetail container plus state,
 * price, self, source and time text views. Instances come from inflate for a new row, or from bind
 * for an existing view. Each path resolves to the library call with this layout id, using the
 * default component unless one is given. No variable is bound, so the caller writes the record's
 * values into the views itself.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public abstract class ItemWithdrawalRecordBinding extends ViewDataBinding {
  public final LinearLayout llDetail;

  public final TextView state;

  public final TextView tvPrice;

  public final TextView tvSelf;

  public final TextView tvSource;

  public final TextView tvTime;

  /**
   * The six views are stored in the order the parameters are declared, and the local field count
   * is handed to the superclass unchanged.
   */
  protected ItemWithdrawalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llDetail, TextView state, TextView tvPrice, TextView tvSelf, TextView tvSource,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDetail = llDetail;
    this.state = state;
    this.tvPrice = tvPrice;
    this.tvSelf = tvSelf;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
  }

  public static ItemWithdrawalRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawalRecordBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemWithdrawalRecordBinding>inflateInternal(inflater, R.layout.item_withdrawal_record, root, attachToRoot, component);
  }

  public static ItemWithdrawalRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawalRecordBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemWithdrawalRecordBinding>inflateInternal(inflater, R.layout.item_withdrawal_record, null, false, component);
  }

  /**
   * Routes to the deprecated overload with the default component; that overload's cast narrows the
   * library's result to this type.
   */
  public static ItemWithdrawalRecordBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawalRecordBinding bind(View view, Object component) {
    return (ItemWithdrawalRecordBinding)bind(component, view, R.layout.item_withdrawal_record);
  }
}
