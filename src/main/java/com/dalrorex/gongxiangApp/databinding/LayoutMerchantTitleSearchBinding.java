/*
 * Typed holder for the search-style merchant title: an EditText and two ImageViews. The static
 * inflate overloads route to inflateInternal with R.layout.layout_merchant_title_search. The bind
 * overloads wrap an existing root view. LayoutMerchantTitleSearchBindingImpl locates the views and
 * passes them to the protected constructor.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;

public abstract class LayoutMerchantTitleSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText icetSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;


  /**
   * Stores the three views once. The order is EditText, back image, then the other image, and a
   * subclass must follow it.
   */
  protected LayoutMerchantTitleSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText icetSearch,
      ImageView ivBack,
      ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icetSearch = icetSearch;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
  }

  @NonNull
  public static LayoutMerchantTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new layout joins root or only borrows its layout
    // parameters.
    return ViewDataBinding.<LayoutMerchantTitleSearchBinding>inflateInternal(inflater, R.layout.layout_merchant_title_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMerchantTitleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMerchantTitleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent-less inflation: the returned root is detached until the caller adds it somewhere.
    return ViewDataBinding.<LayoutMerchantTitleSearchBinding>inflateInternal(inflater, R.layout.layout_merchant_title_search, null, false, component);
  }

  public static LayoutMerchantTitleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMerchantTitleSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes view is the root of a layout_merchant_title_search layout.
    return (LayoutMerchantTitleSearchBinding)bind(component, view, R.layout.layout_merchant_title_search);
  }
}
