/*
 * Declares the binding type for the fragment_search_user_product layout. It exposes an ImageView,
 * a LinearLayout, a ScrollView and a FlowTagView as final fields and keeps a CommonModel as its
 * view model. Static factories either inflate the layout or attach to an existing view of it, all
 * through ViewDataBinding with this layout id. The short forms pass DataBindingUtil's default
 * component to the deprecated ones. The concrete subclass provides setViewModel and fills the four
 * view fields.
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
import android.widget.ScrollView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;
import com.dalrorex.gongxiangApp.ui.merchant.model.CommonModel;

public abstract class FragmentSearchUserProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelect;

  @NonNull
  public final LinearLayout llRecently;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final FlowTagView tagRecently;

  /**
   * Only the subclass's setViewModel writes this. Until that runs, getViewModel returns null.
   */
  @Bindable
  protected CommonModel mViewModel;

  /**
   * Stores the four views after the base constructor has the root and local field count. Being
   * final, they are fixed for the binding's life.
   */
  protected FragmentSearchUserProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDelect, LinearLayout llRecently, ScrollView scrollView,
      FlowTagView tagRecently) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelect = ivDelect;
    this.llRecently = llRecently;
    this.scrollView = scrollView;
    this.tagRecently = tagRecently;
  }

  public abstract void setViewModel(@Nullable CommonModel viewModel);

  @Nullable
  public CommonModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true. Otherwise root, if given, only
    // shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchUserProductBinding>inflateInternal(inflater, R.layout.fragment_search_user_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchUserProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchUserProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is detached and its layout params are not resolved against
    // a container.
    return ViewDataBinding.<FragmentSearchUserProductBinding>inflateInternal(inflater, R.layout.fragment_search_user_product, null, false, component);
  }

  public static FragmentSearchUserProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchUserProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of fragment_search_user_product; otherwise the cast to this type
    // throws ClassCastException.
    return (FragmentSearchUserProductBinding)bind(component, view, R.layout.fragment_search_user_product);
  }
}
