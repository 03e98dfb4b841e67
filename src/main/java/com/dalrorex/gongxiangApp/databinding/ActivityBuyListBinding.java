/*
 * Declares the typed view fields and view-model slot for the buy-list layout, plus static entry
 * points that create a binding or attach one to a view. Every inflate and bind overload ends up
 * calling the library with R.layout.activity_buy_list, using the default binding component when
 * none is given. The concrete subclass supplies setViewModel.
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

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBuyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackBuyList;

  @NonNull
  public final RecyclerView rvBuyList;

  @NonNull
  public final SmartRefreshLayout srlBuyList;

  /**
   * Marks the property as bindable so the layout can refer to it; subclasses assign it in
   * setViewModel.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Subclasses pass the views they found in the layout; _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected ActivityBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBackBuyList, RecyclerView rvBuyList, SmartRefreshLayout srlBuyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackBuyList = ivBackBuyList;
    this.rvBuyList = rvBuyList;
    this.srlBuyList = srlBuyList;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_buy_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyListBinding>inflateInternal(inflater, R.layout.activity_buy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_buy_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the new view has no parent.
    return ViewDataBinding.<ActivityBuyListBinding>inflateInternal(inflater, R.layout.activity_buy_list, null, false, component);
  }

  public static ActivityBuyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBuyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under this layout id; the view must come from
    // activity_buy_list for the cast to hold.
    return (ActivityBuyListBinding)bind(component, view, R.layout.activity_buy_list);
  }
}
