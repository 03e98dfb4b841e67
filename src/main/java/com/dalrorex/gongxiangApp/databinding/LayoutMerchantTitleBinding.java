/*
 * Typed holder for the nine id-tagged views of the merchant title bar layout: five images, a
 * search row, two relative containers and a text view. Static inflate overloads create it from
 * R.layout.layout_merchant_title through ViewDataBinding.inflateInternal. The bind overloads
 * attach it to a view that was already inflated. The concrete LayoutMerchantTitleBindingImpl
 * supplies the views through the protected constructor, and callers read the public final fields
 * directly.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public abstract class LayoutMerchantTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSearchGif;

  @NonNull
  public final ImageView ivSearchWhite;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout titleBack;

  @NonNull
  public final RelativeLayout titleTop;

  @NonNull
  public final TextView tvComplainWhite;


  /**
   * Parameter order fixes which found view lands in which field. A subclass must pass views in
   * this order, whatever slot numbers it used while mapping.
   */
  protected LayoutMerchantTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      ImageView ivBack2,
      ImageView ivImage,
      ImageView ivSearchGif,
      ImageView ivSearchWhite,
      LinearLayout llSearch,
      RelativeLayout titleBack,
      RelativeLayout titleTop,
      TextView tvComplainWhite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBack2 = ivBack2;
    this.ivImage = ivImage;
    this.ivSearchGif = ivSearchGif;
    this.ivSearchWhite = ivSearchWhite;
    this.llSearch = llSearch;
    this.titleBack = titleBack;
    this.titleTop = titleTop;
    this.tvComplainWhite = tvComplainWhite;
  }

  @NonNull
  public static LayoutMerchantTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_merchant_title and returns its binding. The root is added to the parent only
    // when attachToRoot is true.
    return ViewDataBinding.<LayoutMerchantTitleBinding>inflateInternal(inflater, R.layout.layout_merchant_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMerchantTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root and give it layout
    // parameters.
    return ViewDataBinding.<LayoutMerchantTitleBinding>inflateInternal(inflater, R.layout.layout_merchant_title, null, false, component);
  }

  public static LayoutMerchantTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMerchantTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a layout_merchant_title inflation, because the result is
    // cast to this type.
    return (LayoutMerchantTitleBinding)bind(component, view, R.layout.layout_merchant_title);
  }
}
