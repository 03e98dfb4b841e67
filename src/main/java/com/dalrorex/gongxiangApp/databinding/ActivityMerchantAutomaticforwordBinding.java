/*
 * Typed binding for the activity_merchant_automaticforword layout, holding one final reference to
 * each identified view and a bindable CommonViewModel. The views include a SmartRefreshLayout, a
 * product RecyclerView, a CircleImageView, a CheckBox and several TextViews and RelativeLayouts. A
 * concrete subclass supplies them once through the protected constructor. Instances come from the
 * static inflate overloads, which inflate the layout, or from bind, which wraps a view already
 * inflated from it. The overloads without a component fall back to DataBindingUtil's default
 * component.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMerchantAutomaticforwordBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAllchoice;

  @NonNull
  public final CircleImageView cvUserHead;

  /**
   * Declared as a plain ImageView, unlike cvUserHead, which is a CircleImageView, so only
   * ImageView methods are available on it.
   */
  @NonNull
  public final ImageView cvUserSponsor;

  @NonNull
  public final ImageView ivBackList;

  @NonNull
  public final ImageView ivOperate;

  /**
   * Refresh container from the SmartRefreshLayout library; its refresh callbacks are not set in
   * this class.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlTagClassification;

  @NonNull
  public final RelativeLayout rlTagZdzf;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvAttentionsSum;

  @NonNull
  public final TextView tvAttentionsWeek;

  @NonNull
  public final TextView tvBrowses;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvNewProducts;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRemark;

  /**
   * Stays null until setViewModel stores a model; getViewModel returns the stored reference
   * unchanged.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Parameters follow the field declaration order, which is alphabetical by field name, so a
   * subclass passing views by position must keep that order; each view is assigned once to a final
   * field.
   */
  protected ActivityMerchantAutomaticforwordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbAllchoice, CircleImageView cvUserHead,
      ImageView cvUserSponsor, ImageView ivBackList, ImageView ivOperate,
      SmartRefreshLayout ptr, RelativeLayout rlContact, RelativeLayout rlTagClassification,
      RelativeLayout rlTagZdzf, RecyclerView rvProduct, TextView tvAddress, TextView tvAttention,
      TextView tvAttentionsSum, TextView tvAttentionsWeek, TextView tvBrowses, TextView tvChat,
      TextView tvNewProducts, TextView tvNickName, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAllchoice = cbAllchoice;
    this.cvUserHead = cvUserHead;
    this.cvUserSponsor = cvUserSponsor;
    this.ivBackList = ivBackList;
    this.ivOperate = ivOperate;
    this.ptr = ptr;
    this.rlContact = rlContact;
    this.rlTagClassification = rlTagClassification;
    this.rlTagZdzf = rlTagZdzf;
    this.rvProduct = rvProduct;
    this.tvAddress = tvAddress;
    this.tvAttention = tvAttention;
    this.tvAttentionsSum = tvAttentionsSum;
    this.tvAttentionsWeek = tvAttentionsWeek;
    this.tvBrowses = tvBrowses;
    this.tvChat = tvChat;
    this.tvNewProducts = tvNewProducts;
    this.tvNickName = tvNickName;
    this.tvRemark = tvRemark;
  }

  /**
   * Each concrete subclass must implement this; the base class only reads the field back through
   * getViewModel.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMerchantAutomaticforwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantAutomaticforwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so each call returns a binding over a fresh
    // activity_merchant_automaticforword hierarchy; attachToRoot decides whether that hierarchy is
    // added to root or only given root's layout parameters.
    return ViewDataBinding.<ActivityMerchantAutomaticforwordBinding>inflateInternal(inflater, R.layout.activity_merchant_automaticforword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantAutomaticforwordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantAutomaticforwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the result is detached and the caller
    // must place its root view into a container.
    return ViewDataBinding.<ActivityMerchantAutomaticforwordBinding>inflateInternal(inflater, R.layout.activity_merchant_automaticforword, null, false, component);
  }

  public static ActivityMerchantAutomaticforwordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantAutomaticforwordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, which is cast to this type; view should be
    // the root of an activity_merchant_automaticforword hierarchy.
    return (ActivityMerchantAutomaticforwordBinding)bind(component, view, R.layout.activity_merchant_automaticforword);
  }
}
