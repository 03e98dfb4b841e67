/*
 * Typed holder for the twelve id-tagged views of the merchant shop-type layout, with static
 * factories that create it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.layout_merchant_shop_type. The bind overloads wrap a view that was already inflated
 * from that layout. The data binding library builds the concrete
 * LayoutMerchantShopTypeBindingImpl, which sets the final fields through the protected
 * constructor. The class declares no bindable variables, so callers work with the view fields
 * directly.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public abstract class LayoutMerchantShopTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final LinearLayout llShopType;

  @NonNull
  public final LinearLayout llStoreData;

  @NonNull
  public final LinearLayout llTypeRoot;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvAttentionsWeek;

  @NonNull
  public final TextView tvBrowses;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvMouthSale;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvShopDetail;


  /**
   * Each view argument must already have been located in the inflated tree. The fields are final,
   * so they are set once here and can never be re-pointed. _localFieldCount is the number of
   * observable fields the subclass watches, and it goes unchanged to ViewDataBinding.
   */
  protected LayoutMerchantShopTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLine,
      LinearLayout llShopType,
      LinearLayout llStoreData,
      LinearLayout llTypeRoot,
      RecyclerView rvType,
      TextView tvAttentionsWeek,
      TextView tvBrowses,
      TextView tvHour,
      TextView tvMinute,
      TextView tvMouthSale,
      TextView tvPercentage,
      TextView tvShopDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLine = llLine;
    this.llShopType = llShopType;
    this.llStoreData = llStoreData;
    this.llTypeRoot = llTypeRoot;
    this.rvType = rvType;
    this.tvAttentionsWeek = tvAttentionsWeek;
    this.tvBrowses = tvBrowses;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvMouthSale = tvMouthSale;
    this.tvPercentage = tvPercentage;
    this.tvShopDetail = tvShopDetail;
  }

  @NonNull
  public static LayoutMerchantShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the application-wide default DataBindingComponent, which is null unless one
    // was installed through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters and the result stays detached.
    return ViewDataBinding.<LayoutMerchantShopTypeBinding>inflateInternal(inflater, R.layout.layout_merchant_shop_type, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMerchantShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantShopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view has no parent and no
    // parent-derived layout parameters.
    return ViewDataBinding.<LayoutMerchantShopTypeBinding>inflateInternal(inflater, R.layout.layout_merchant_shop_type, null, false, component);
  }

  public static LayoutMerchantShopTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMerchantShopTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind result is cast to this type, so view should be the root of a
    // layout_merchant_shop_type layout.
    return (LayoutMerchantShopTypeBinding)bind(component, view, R.layout.layout_merchant_shop_type);
  }
}
