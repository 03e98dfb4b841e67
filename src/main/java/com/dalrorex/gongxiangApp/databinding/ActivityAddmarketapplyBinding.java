/*
 * Abstract data-binding class for the activity_addmarketapply layout. It exposes the layout's
 * id-bearing views as final fields and one bindable CommonViewModel variable. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component unless one is passed. A concrete subclass such as
 * ActivityAddmarketapplyBindingImpl supplies setViewModel.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.widget.banner.Banner;

public abstract class ActivityAddmarketapplyBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerApplyMarket;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSubmit;

  @NonNull
  public final LinearLayout llCallApplyMarket;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final EditText txtphonenumber;

  @NonNull
  public final EditText txtwechatname;

  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Views arrive already resolved and cast by the subclass; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected ActivityAddmarketapplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerApplyMarket, ImageView ivBack, ImageView ivSubmit, LinearLayout llCallApplyMarket,
      TextView tvPhone, EditText txtphonenumber, EditText txtwechatname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerApplyMarket = bannerApplyMarket;
    this.ivBack = ivBack;
    this.ivSubmit = ivSubmit;
    this.llCallApplyMarket = llCallApplyMarket;
    this.tvPhone = tvPhone;
    this.txtphonenumber = txtphonenumber;
    this.txtwechatname = txtwechatname;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityAddmarketapplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddmarketapplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddmarketapplyBinding>inflateInternal(inflater, R.layout.activity_addmarketapply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddmarketapplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddmarketapplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddmarketapplyBinding>inflateInternal(inflater, R.layout.activity_addmarketapply, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of an activity_addmarketapply layout
   * for the cast in the overload below to hold.
   */
  public static ActivityAddmarketapplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddmarketapplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can check the view against that layout.
    return (ActivityAddmarketapplyBinding)bind(component, view, R.layout.activity_addmarketapply);
  }
}
