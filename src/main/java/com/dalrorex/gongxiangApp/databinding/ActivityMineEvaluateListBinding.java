/*
 * Gives typed access to the views of the "mine evaluate list" layout and a bindable view-model
 * slot. The `inflate` and `bind` entry points all end in one of two calls: inflating that layout
 * resource or binding an existing view tree to it. The overloads without a component fill in the
 * default component, and the concrete subclass supplies `setViewModel` and the binding logic.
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

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.MineEvaluateListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityMineEvaluateListBinding extends ViewDataBinding {
  /**
   * The list view; a subclass fills it from the mapped view array in its constructor.
   */
  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final SmartRefreshLayout srl;

  /**
   * Held here so `getViewModel` can read it; the subclass decides how setting it triggers a
   * rebind.
   */
  @Bindable
  protected MineEvaluateListViewModel mViewModel;

  /**
   * Only subclasses call this, passing views already located in the inflated tree plus their count
   * of observed fields.
   */
  protected ActivityMineEvaluateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommentList, SmartRefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommentList = rvCommentList;
    this.srl = srl;
  }

  /**
   * Implementations must store the model and decide whether the bound views refresh.
   */
  public abstract void setViewModel(@Nullable MineEvaluateListViewModel viewModel);

  @Nullable
  public MineEvaluateListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMineEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All layout-inflating overloads end here; `attachToRoot` decides whether the new tree is
    // added to `root`.
    return ViewDataBinding.<ActivityMineEvaluateListBinding>inflateInternal(inflater, R.layout.activity_mine_evaluate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMineEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned tree stands alone until the caller adds it.
    return ViewDataBinding.<ActivityMineEvaluateListBinding>inflateInternal(inflater, R.layout.activity_mine_evaluate_list, null, false, component);
  }

  @NonNull
  public static ActivityMineEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMineEvaluateListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views that already exist instead of inflating; the cast fails if the view does not
    // carry this layout.
    return (ActivityMineEvaluateListBinding)bind(component, view, R.layout.activity_mine_evaluate_list);
  }
}
