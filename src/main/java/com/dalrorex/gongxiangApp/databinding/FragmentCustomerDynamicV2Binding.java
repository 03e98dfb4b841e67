/*
 * Declares the typed view handles for the fragment_customer_dynamic_v2 layout and the factory
 * methods that create or attach it. The layout holds an app bar, two marquee views, a search row,
 * a refreshable list, and a nested voiceBase binding for an included layout. A subclass locates
 * these and passes them to the protected constructor. The inflate overloads without a component
 * parameter use the default component. Every path ends in inflateInternal or bind with this
 * layout's resource id.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xmarqueeview.XMarqueeView;

public abstract class FragmentCustomerDynamicV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * One of two XMarqueeView fields; marqueeView is the other, and each can be driven separately.
   */
  @NonNull
  public final XMarqueeView carouseMarqueeView;

  @NonNull
  public final ImageView ivQiugou;

  /**
   * Exposed so callers can show or hide the marker; nothing in this class sets it.
   */
  @NonNull
  public final ImageView ivRedDot;

  /**
   * Despite its ll prefix this field is a RelativeLayout, while llEvaluateRank is a LinearLayout;
   * the field types are what casts must match.
   */
  @NonNull
  public final RelativeLayout llBuyingGoods;

  @NonNull
  public final LinearLayout llEvaluateRank;

  @NonNull
  public final XMarqueeView marqueeView;

  /**
   * The SmartRefreshLayout that wraps the refreshable content, rvDynamic being the list that holds
   * the items.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RecyclerView rvDynamic;

  @NonNull
  public final TextView tvSearch;

  /**
   * Binding object for an included layout, not a plain view. Its views are reached through it.
   */
  @NonNull
  public final VoiceBaseBinding voiceBase;

  /**
   * Stores the twelve handles in the order the subclass passes them. The order must match this
   * parameter list, because several handles share a type.
   */
  protected FragmentCustomerDynamicV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, XMarqueeView carouseMarqueeView,
      ImageView ivQiugou, ImageView ivRedDot, RelativeLayout llBuyingGoods,
      LinearLayout llEvaluateRank, XMarqueeView marqueeView, SmartRefreshLayout ptr,
      LinearLayout rlSearch, RecyclerView rvDynamic, TextView tvSearch, VoiceBaseBinding voiceBase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.carouseMarqueeView = carouseMarqueeView;
    this.ivQiugou = ivQiugou;
    this.ivRedDot = ivRedDot;
    this.llBuyingGoods = llBuyingGoods;
    this.llEvaluateRank = llEvaluateRank;
    this.marqueeView = marqueeView;
    this.ptr = ptr;
    this.rlSearch = rlSearch;
    this.rvDynamic = rvDynamic;
    this.tvSearch = tvSearch;
    this.voiceBase = voiceBase;
  }

  @NonNull
  public static FragmentCustomerDynamicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDynamicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_customer_dynamic_v2 under root. Whether the view is attached follows
    // attachToRoot.
    return ViewDataBinding.<FragmentCustomerDynamicV2Binding>inflateInternal(inflater, R.layout.fragment_customer_dynamic_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerDynamicV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerDynamicV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentCustomerDynamicV2Binding>inflateInternal(inflater, R.layout.fragment_customer_dynamic_v2, null, false, component);
  }

  public static FragmentCustomerDynamicV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerDynamicV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from
    // fragment_customer_dynamic_v2.
    return (FragmentCustomerDynamicV2Binding)bind(component, view, R.layout.fragment_customer_dynamic_v2);
  }
}
