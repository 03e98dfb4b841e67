/*
 * Declares the binding type for the fragment_search_image_list layout. It exposes eleven views as
 * final fields: three FrameLayouts, four ImageViews, two RecyclerViews, a SmartRefreshLayout and a
 * TextView. Unlike the other bindings here it declares no view model field or setter, so it only
 * gives typed access to views. All inflate and bind overloads resolve to ViewDataBinding with
 * R.layout.fragment_search_image_list. The non-deprecated forms fill in DataBindingUtil's default
 * component.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSearchImageListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseBanner;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final FrameLayout qiugouBanner;

  @NonNull
  public final FrameLayout rlStates;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final SmartRefreshLayout srlImageSearch;

  @NonNull
  public final ImageView toQiugou;

  @NonNull
  public final TextView tvChoose;

  /**
   * Fields are assigned in declaration order right after the super call. Because they are final,
   * the views cannot be swapped later, and the subclass must supply every one.
   */
  protected FragmentSearchImageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTop, ImageView ivClose, ImageView ivCloseBanner,
      ImageView ivImage, FrameLayout qiugouBanner, FrameLayout rlStates, RecyclerView rvImage,
      RecyclerView rvStore, SmartRefreshLayout srlImageSearch, ImageView toQiugou,
      TextView tvChoose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTop = flTop;
    this.ivClose = ivClose;
    this.ivCloseBanner = ivCloseBanner;
    this.ivImage = ivImage;
    this.qiugouBanner = qiugouBanner;
    this.rlStates = rlStates;
    this.rvImage = rvImage;
    this.rvStore = rvStore;
    this.srlImageSearch = srlImageSearch;
    this.toQiugou = toQiugou;
    this.tvChoose = tvChoose;
  }

  @NonNull
  public static FragmentSearchImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives layout params without attaching, following
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns whatever binding ViewDataBinding builds for this layout, typed as this class.
    return ViewDataBinding.<FragmentSearchImageListBinding>inflateInternal(inflater, R.layout.fragment_search_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is created detached and without parent-derived
    // layout params.
    return ViewDataBinding.<FragmentSearchImageListBinding>inflateInternal(inflater, R.layout.fragment_search_image_list, null, false, component);
  }

  public static FragmentSearchImageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of a fragment_search_image_list layout; any other
    // layout fails the cast.
    return (FragmentSearchImageListBinding)bind(component, view, R.layout.fragment_search_image_list);
  }
}
