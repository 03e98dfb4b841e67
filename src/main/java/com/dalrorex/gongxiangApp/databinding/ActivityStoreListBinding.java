/*
 * Holds typed references to the views of the activity_store_list layout plus a nullable
 * CommonViewModel, and offers static factories that inflate or bind that layout. Each inflate and
 * bind overload without a component argument fetches DataBindingUtil's default component and
 * forwards to the deprecated overload, which hands the layout id to ViewDataBinding. The subclass
 * fills the view fields through the protected constructor and implements setViewModel.
 * getViewModel only reads the field that setter writes.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelect;

  @NonNull
  public final LinearLayout llRecently;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final FlowTagView tagRecently;

  @NonNull
  public final TextView tvSearch;

  /**
   * Written only by the subclass's setViewModel, so it stays null until that is called, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * The view arguments are stored unchanged in the final fields, so the subclass must pass each
   * view already cast to its declared type. _localFieldCount goes to ViewDataBinding to size its
   * table of observed fields.
   */
  protected ActivityStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivDelect, LinearLayout llRecently, ImageView mBack,
      SmartRefreshLayout ptr, RecyclerView rvProduct, FlowTagView tagRecently, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivDelect = ivDelect;
    this.llRecently = llRecently;
    this.mBack = mBack;
    this.ptr = ptr;
    this.rvProduct = rvProduct;
    this.tagRecently = tagRecently;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout for root and returns the binding made for it. With
    // attachToRoot true the new view is also added to root.
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated view has no parent and the caller
    // must place it in a container.
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, null, false, component);
  }

  public static ActivityStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast to this type assumes the view came from
    // activity_store_list.
    return (ActivityStoreListBinding)bind(component, view, R.layout.activity_store_list);
  }
}
