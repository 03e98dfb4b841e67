/*
 * Defines the typed view holder for the activity_voice_list layout. Twenty-five final fields
 * reference its views, and voiceBase holds the binding of an included layout. A @Bindable slot
 * keeps a CommonViewModel that only the subclass's setViewModel writes. The static inflate and
 * bind methods resolve a binding component, using DataBindingUtil.getDefaultComponent() when none
 * is given. They pass R.layout.activity_voice_list to the ViewDataBinding base, which builds the
 * subclass, and the subclass passes every located view into the protected constructor.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityVoiceListBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView methods are available without a cast.
   */
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivHotMerchantList;

  @NonNull
  public final ImageView ivMerchantList;

  @NonNull
  public final ImageView ivPriceMerchantList;

  @NonNull
  public final ImageView ivQiugou;

  @NonNull
  public final ImageView ivRedDot;

  @NonNull
  public final ImageView ivShoppingCart;

  @NonNull
  public final ImageView ivsearchType;

  @NonNull
  public final View lView;

  @NonNull
  public final LinearLayout linearSearch;

  /**
   * A RelativeLayout, unlike the other ll-prefixed fields, which are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llBuyingGoods;

  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final LinearLayout llHot;

  @NonNull
  public final LinearLayout llKeyword;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSecuredTransactionsMerchantList;

  @NonNull
  public final LinearLayout llServer;

  /**
   * A public final view field; the m prefix does not mark it as internal state like mViewModel.
   */
  @NonNull
  public final ImageView mBack;

  /**
   * Held as the concrete SmartRefreshLayout type so its refresh methods are reachable without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RelativeLayout rlCartHome;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvHotMerchantList;

  @NonNull
  public final TextView tvPriceMerchantList;

  @NonNull
  public final TextView tvServer;

  /**
   * Binding of the included voice_base layout rather than a view; it keeps its own pending state,
   * which the subclass forwards.
   */
  @NonNull
  public final VoiceBaseBinding voiceBase;

  /**
   * Null until setViewModel is called; getViewModel returns the stored reference as is.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  protected ActivityVoiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etSearch, ImageView ivHotMerchantList, ImageView ivMerchantList,
      ImageView ivPriceMerchantList, ImageView ivQiugou, ImageView ivRedDot,
      ImageView ivShoppingCart, ImageView ivsearchType, View lView, LinearLayout linearSearch,
      RelativeLayout llBuyingGoods, LinearLayout llCondition, LinearLayout llHot,
      LinearLayout llKeyword, LinearLayout llPrice,
      LinearLayout llSecuredTransactionsMerchantList, LinearLayout llServer, ImageView mBack,
      SmartRefreshLayout ptr, RelativeLayout rlCartHome, RecyclerView rvSort, RecyclerView rvStore,
      TextView tvHotMerchantList, TextView tvPriceMerchantList, TextView tvServer,
      VoiceBaseBinding voiceBase) {
    // The subclass passes 1 as _localFieldCount, the one observed slot used for voiceBase.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivHotMerchantList = ivHotMerchantList;
    this.ivMerchantList = ivMerchantList;
    this.ivPriceMerchantList = ivPriceMerchantList;
    this.ivQiugou = ivQiugou;
    this.ivRedDot = ivRedDot;
    this.ivShoppingCart = ivShoppingCart;
    this.ivsearchType = ivsearchType;
    this.lView = lView;
    this.linearSearch = linearSearch;
    this.llBuyingGoods = llBuyingGoods;
    this.llCondition = llCondition;
    this.llHot = llHot;
    this.llKeyword = llKeyword;
    this.llPrice = llPrice;
    this.llSecuredTransactionsMerchantList = llSecuredTransactionsMerchantList;
    this.llServer = llServer;
    this.mBack = mBack;
    this.ptr = ptr;
    this.rlCartHome = rlCartHome;
    this.rvSort = rvSort;
    this.rvStore = rvStore;
    this.tvHotMerchantList = tvHotMerchantList;
    this.tvPriceMerchantList = tvPriceMerchantList;
    this.tvServer = tvServer;
    this.voiceBase = voiceBase;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters, following LayoutInflater.
    return ViewDataBinding.<ActivityVoiceListBinding>inflateInternal(inflater, R.layout.activity_voice_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's outer view becomes the binding root and is
    // attached nowhere.
    return ViewDataBinding.<ActivityVoiceListBinding>inflateInternal(inflater, R.layout.activity_voice_list, null, false, component);
  }

  public static ActivityVoiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVoiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class maps the existing views by this layout id; the result is cast back to this
    // binding type.
    return (ActivityVoiceListBinding)bind(component, view, R.layout.activity_voice_list);
  }
}
