/*
 * Gives typed access to the activity_historylist layout's views, a top bar, back and clean images
 * and a RecyclerView, plus one bindable CommonViewModel. Overloads without a component use
 * DataBindingUtil's default component and forward to those that take one, which pass the layout
 * resource to the ViewDataBinding base.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivityHistorylistBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final RelativeLayout rlTop;

  public final RecyclerView rvDynamic;

  public final ImageView tvClean;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null before that.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Arguments follow field order; the subclass casts each from its mapped slot, so the two orders
   * must stay in step.
   */
  protected ActivityHistorylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTop, RecyclerView rvDynamic, ImageView tvClean) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTop = rlTop;
    this.rvDynamic = rvDynamic;
    this.tvClean = tvClean;
  }

  public abstract void setViewModel(CommonViewModel viewModel);

  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * A parent supplies layout parameters; attachToRoot decides whether the root is added to it.
   */
  public static ActivityHistorylistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistorylistBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityHistorylistBinding>inflateInternal(inflater, R.layout.activity_historylist, root, attachToRoot, component);
  }

  public static ActivityHistorylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attach, the caller must add the returned root view itself.
   */
  @Deprecated
  public static ActivityHistorylistBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityHistorylistBinding>inflateInternal(inflater, R.layout.activity_historylist, null, false, component);
  }

  public static ActivityHistorylistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base result, so the view should come from an activity_historylist inflation.
   */
  @Deprecated
  public static ActivityHistorylistBinding bind(View view, Object component) {
    return (ActivityHistorylistBinding)bind(component, view, R.layout.activity_historylist);
  }
}
