/*
 * Declares the binding type for the activity_set_freight layout. It holds five views from that
 * layout (an empty-state image and two texts, a SmartRefreshLayout and a RecyclerView), a bindable
 * SetFreightModel, and static factories that inflate or bind the layout. Every inflate and bind
 * overload ends in inflateInternal or bind with R.layout.activity_set_freight, and the
 * non-deprecated ones supply DataBindingUtil.getDefaultComponent(). Storing a model and refreshing
 * the views is left to a subclass through the abstract setSetFreightModel.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.SetFreightModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySetFreightBinding extends ViewDataBinding {
  public final ImageView ivStatusEmpty;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView rvContent;
  public final TextView tvClickEmpty;
  public final TextView tvStatusEmpty;
  @Bindable
  protected SetFreightModel mSetFreightModel;
  /**
   * _localFieldCount is forwarded to ViewDataBinding, where it sizes the table of observable
   * fields a subclass can register.
   */
  protected ActivitySetFreightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatusEmpty, SmartRefreshLayout refreshLayout, RecyclerView rvContent,
      TextView tvClickEmpty, TextView tvStatusEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusEmpty = ivStatusEmpty;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.tvClickEmpty = tvClickEmpty;
    this.tvStatusEmpty = tvStatusEmpty;
  }
  /**
   * Subclasses implement this setter. getSetFreightModel only returns mSetFreightModel, which is
   * null until something assigns it.
   */
  public abstract void setSetFreightModel(@Nullable SetFreightModel setFreightModel);
  @Nullable
  public SetFreightModel getSetFreightModel() {
    return mSetFreightModel;
  }
  @NonNull
  public static ActivitySetFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivitySetFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged: with true the inflated tree is added to root, with
    // false root only supplies layout parameters.
    return ViewDataBinding.<ActivitySetFreightBinding>inflateInternal(inflater, R.layout.activity_set_freight, root, attachToRoot, component);
  }
  @NonNull
  public static ActivitySetFreightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivitySetFreightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySetFreightBinding>inflateInternal(inflater, R.layout.activity_set_freight, null, false, component);
  }
  public static ActivitySetFreightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ActivitySetFreightBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that is already inflated. The cast assumes the view's layout is
    // R.layout.activity_set_freight.
    return (ActivitySetFreightBinding)bind(component, view, R.layout.activity_set_freight);
  }
}
