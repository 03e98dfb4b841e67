/*
 * Exposes the ten views of the merchant_shop_heard layout as public final fields: a circular head
 * image, follow and header frames, edit-name and follow icons, two TagFlowLayout tag rows, a tip
 * view, and description and nickname text. The static inflate and bind methods both go through
 * ViewDataBinding with the merchant_shop_heard layout id. The concrete binding that this creates
 * locates each view and passes it into the protected constructor in parameter order. No bindable
 * variables are declared, so the view fields are the only state this class holds.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class MerchantShopHeardBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView cvUserHead;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivFollow;

  /**
   * rankTag and storeTag are two separate TagFlowLayout instances with the same type, so swapping
   * them in the constructor call would compile but bind each field to the wrong view.
   */
  @NonNull
  public final TagFlowLayout rankTag;

  @NonNull
  public final TagFlowLayout storeTag;

  @NonNull
  public final View tipView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNickName;

  /**
   * Parameters are in alphabetical order of field name, and the caller must pass the views in
   * exactly this order since several share a type.
   */
  protected MerchantShopHeardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView cvUserHead, FrameLayout flFollow, FrameLayout flHeader, ImageView ivEditName,
      ImageView ivFollow, TagFlowLayout rankTag, TagFlowLayout storeTag, View tipView,
      TextView tvDesc, TextView tvNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUserHead = cvUserHead;
    this.flFollow = flFollow;
    this.flHeader = flHeader;
    this.ivEditName = ivEditName;
    this.ivFollow = ivFollow;
    this.rankTag = rankTag;
    this.storeTag = storeTag;
    this.tipView = tipView;
    this.tvDesc = tvDesc;
    this.tvNickName = tvNickName;
  }

  @NonNull
  public static MerchantShopHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchantShopHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<MerchantShopHeardBinding>inflateInternal(inflater, R.layout.merchant_shop_heard, root, attachToRoot, component);
  }

  @NonNull
  public static MerchantShopHeardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchantShopHeardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MerchantShopHeardBinding>inflateInternal(inflater, R.layout.merchant_shop_heard, null, false, component);
  }

  public static MerchantShopHeardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchantShopHeardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MerchantShopHeardBinding)bind(component, view, R.layout.merchant_shop_heard);
  }
}
