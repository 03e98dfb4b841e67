/*
 * Holds the views of the poster-share layout as public final fields: a photo image, two further
 * images, a container and a share text. It declares no bindable variable. The static inflate and
 * bind methods resolve R.layout.activity_posters_share through ViewDataBinding and return this
 * abstract type. Overloads without a component argument pass the default component from
 * DataBindingUtil.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public abstract class ActivityPostersShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llPosters;

  @NonNull
  public final TextView share;

  @NonNull
  public final ImageView signOut;

  @NonNull
  public final ImageView textPlusImg;

  /**
   * Views are handed in already resolved by the concrete binding; _localFieldCount goes straight
   * to the base class.
   */
  protected ActivityPostersShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, LinearLayout llPosters, TextView share, ImageView signOut,
      ImageView textPlusImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.llPosters = llPosters;
    this.share = share;
    this.signOut = signOut;
    this.textPlusImg = textPlusImg;
  }

  @NonNull
  public static ActivityPostersShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot decides whether the inflated layout is added to root or
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostersShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPostersShareBinding>inflateInternal(inflater, R.layout.activity_posters_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPostersShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPostersShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the result is a detached view tree.
    return ViewDataBinding.<ActivityPostersShareBinding>inflateInternal(inflater, R.layout.activity_posters_share, null, false, component);
  }

  public static ActivityPostersShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPostersShareBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from activity_posters_share and casts the result to
    // this type.
    return (ActivityPostersShareBinding)bind(component, view, R.layout.activity_posters_share);
  }
}
