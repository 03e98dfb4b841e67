/*
 * Typed binding for the activity_merchant_home layout, whose bindable variable is a
 * MerchantHomeModel rather than the CommonViewModel used by the other bindings here. Besides plain
 * views such as an AppBarLayout, a SmartRefreshLayout and a product RecyclerView, it exposes three
 * nested bindings, layoutType, layoutUser and titleSearch, each its own binding class for an
 * included layout. A concrete subclass sets every reference once through the protected
 * constructor, and all are final. The static inflate and bind overloads produce instances for this
 * layout and use DataBindingUtil's default component when none is passed.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.merchant.model.MerchantHomeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMerchantHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivStoreBg;

  /**
   * A nested binding rather than a View; the included layout's views are reached through its own
   * fields, and its root view through layoutType.getRoot().
   */
  @NonNull
  public final LayoutMerchantShopTypeBinding layoutType;

  /**
   * Also a nested binding, of type MerchantShopHeardBinding; reach its views through that object's
   * own fields.
   */
  @NonNull
  public final MerchantShopHeardBinding layoutUser;

  @NonNull
  public final LinearLayout llChangeShow;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RelativeLayout rlCart;

  /**
   * Several rl-prefixed fields here are LinearLayouts, and rlCart is the only RelativeLayout, so
   * code that uses these views must go by the declared types, not the prefix.
   */
  @NonNull
  public final LinearLayout rlContact;

  @NonNull
  public final LinearLayout rlCopyWx;

  @NonNull
  public final LinearLayout rlTagZdzf;

  @NonNull
  public final LinearLayout rlWx;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final ImageView shopImg;

  @NonNull
  public final ImageView storeBgAlpha;

  /**
   * The third nested binding; like layoutType and layoutUser, it is handed to the constructor as a
   * finished binding object.
   */
  @NonNull
  public final LayoutMerchantTitleBinding titleSearch;

  /**
   * Holds the last MerchantHomeModel passed to setViewModel; getViewModel returns it unchanged,
   * and it stays null until a model is set.
   */
  @Bindable
  protected MerchantHomeModel mViewModel;

  /**
   * Parameter order matches field order, so a subclass must pass views and nested bindings in
   * exactly this sequence.
   */
  protected ActivityMerchantHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout flBg, ImageView ivCollect, ImageView ivStoreBg,
      LayoutMerchantShopTypeBinding layoutType, MerchantShopHeardBinding layoutUser,
      LinearLayout llChangeShow, SmartRefreshLayout ptr, RelativeLayout rlCart,
      LinearLayout rlContact, LinearLayout rlCopyWx, LinearLayout rlTagZdzf, LinearLayout rlWx,
      RecyclerView rvProduct, ImageView shopImg, ImageView storeBgAlpha,
      LayoutMerchantTitleBinding titleSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flBg = flBg;
    this.ivCollect = ivCollect;
    this.ivStoreBg = ivStoreBg;
    this.layoutType = layoutType;
    this.layoutUser = layoutUser;
    this.llChangeShow = llChangeShow;
    this.ptr = ptr;
    this.rlCart = rlCart;
    this.rlContact = rlContact;
    this.rlCopyWx = rlCopyWx;
    this.rlTagZdzf = rlTagZdzf;
    this.rlWx = rlWx;
    this.rvProduct = rvProduct;
    this.shopImg = shopImg;
    this.storeBgAlpha = storeBgAlpha;
    this.titleSearch = titleSearch;
  }

  /**
   * Subclasses must implement this; the parameter type is MerchantHomeModel, so a CommonViewModel
   * from the sibling bindings cannot be passed.
   */
  public abstract void setViewModel(@Nullable MerchantHomeModel viewModel);

  @Nullable
  public MerchantHomeModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMerchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_merchant_home together with the layouts it includes and returns the
    // binding; with attachToRoot true the hierarchy is added to root.
    return ViewDataBinding.<ActivityMerchantHomeBinding>inflateInternal(inflater, R.layout.activity_merchant_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ActivityMerchantHomeBinding>inflateInternal(inflater, R.layout.activity_merchant_home, null, false, component);
  }

  public static ActivityMerchantHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_merchant_home; the base result is cast to this
    // type.
    return (ActivityMerchantHomeBinding)bind(component, view, R.layout.activity_merchant_home);
  }
}
