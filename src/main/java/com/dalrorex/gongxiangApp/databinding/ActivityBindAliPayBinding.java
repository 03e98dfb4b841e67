/*
 * Types the activity_bind_ali_pay layout. inflate and bind return a binding whose two public
 * EditText fields give direct access to the account and real-name inputs. A BindAliPayModel is
 * stored through the abstract setter, which the concrete subclass implements, and read back
 * through the getter.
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
import android.widget.EditText;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.BindAliPayModel;

public abstract class ActivityBindAliPayBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAliPayAccount;

  @NonNull
  public final EditText etRealName;

  /**
   * Only the subclass setter writes this field, and it is null until a model is set.
   */
  @Bindable
  protected BindAliPayModel mBindAliPayModel;

  /**
   * The two inputs arrive in the order account then real name, and are kept as final fields for
   * the binding's lifetime.
   */
  protected ActivityBindAliPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAliPayAccount, EditText etRealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAliPayAccount = etAliPayAccount;
    this.etRealName = etRealName;
  }

  public abstract void setBindAliPayModel(@Nullable BindAliPayModel bindAliPayModel);

  @Nullable
  public BindAliPayModel getBindAliPayModel() {
    return mBindAliPayModel;
  }

  /**
   * Supplies the default DataBindingComponent. attachToRoot decides whether the new layout is
   * added to root.
   */
  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAliPayBinding>inflateInternal(inflater, R.layout.activity_bind_ali_pay, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindAliPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindAliPayBinding>inflateInternal(inflater, R.layout.activity_bind_ali_pay, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bind_ali_pay rather than inflating a new one.
   */
  public static ActivityBindAliPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic bind result is cast to this type, so the view must belong to this layout.
   */
  @Deprecated
  public static ActivityBindAliPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindAliPayBinding)bind(component, view, R.layout.activity_bind_ali_pay);
  }
}
