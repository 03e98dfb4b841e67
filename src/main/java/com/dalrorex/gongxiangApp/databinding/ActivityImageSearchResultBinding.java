/*
 * Declares the typed binding for the image search result layout. It exposes the cropper, bottom
 * sheet, scroll view and included search-list binding as public final fields and holds a
 * CommonViewModel. Static inflate and bind methods create or wrap instances of
 * R.layout.activity_image_search_result. The concrete subclass fills the fields through the
 * protected constructor and decides how setViewModel affects the views.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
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
import android.widget.ScrollView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.widget.cropper.CropImageView;

public abstract class ActivityImageSearchResultBinding extends ViewDataBinding {
  /**
   * Named exactly like its type, so the subclass writes the type fully qualified in its cast.
   */
  @NonNull
  public final CropImageView CropImageView;

  @NonNull
  public final LinearLayout designBottomSheet;

  @NonNull
  public final ImageView imXian;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout llSelectPic;

  @NonNull
  public final ScrollView scrollView;

  /**
   * This is the binding of an included layout, not a view; its views are reached through it.
   */
  @NonNull
  public final FragmentSearchImageListBinding searchList;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as stored, possibly null.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Only stores the references. _localFieldCount is forwarded so the superclass can size its table
   * of observed fields.
   */
  protected ActivityImageSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CropImageView CropImageView, LinearLayout designBottomSheet,
      ImageView imXian, LinearLayout ll1, RelativeLayout llSelectPic, ScrollView scrollView,
      FragmentSearchImageListBinding searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.CropImageView = CropImageView;
    this.designBottomSheet = designBottomSheet;
    this.imXian = imXian;
    this.ll1 = ll1;
    this.llSelectPic = llSelectPic;
    this.scrollView = scrollView;
    this.searchList = searchList;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityImageSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_image_search_result and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityImageSearchResultBinding>inflateInternal(inflater, R.layout.activity_image_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout is inflated with a null root and left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImageSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImageSearchResultBinding>inflateInternal(inflater, R.layout.activity_image_search_result, null, false, component);
  }

  public static ActivityImageSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_image_search_result; the cast assumes it came
    // from that layout.
    return (ActivityImageSearchResultBinding)bind(component, view, R.layout.activity_image_search_result);
  }
}
