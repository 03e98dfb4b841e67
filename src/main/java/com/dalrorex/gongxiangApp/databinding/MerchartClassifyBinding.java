/*
 * Binding base for the merchart_classify layout, holding two RecyclerViews, reset and confirm text
 * views, and the binding of an included common title layout. It also carries a bindable
 * CommonViewModel. The concrete binding supplies the setter, while the getter here reads the
 * shared protected field. The static inflate and bind methods pass the merchart_classify layout id
 * to ViewDataBinding, which creates the concrete binding and supplies the views through the
 * protected constructor.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class MerchartClassifyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView merchartLeftRecycle;

  @NonNull
  public final RecyclerView merchartRightRecycle;

  /**
   * This is not a view but the child binding of the included title layout, so the title's own
   * views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding title;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  /**
   * Protected so the concrete binding can write it; it stays null until setViewModel runs.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  protected MerchartClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView merchartLeftRecycle, RecyclerView merchartRightRecycle, CommonTitleBinding title,
      TextView tvConfirm, TextView tvReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.merchartLeftRecycle = merchartLeftRecycle;
    this.merchartRightRecycle = merchartRightRecycle;
    this.title = title;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    // Returns whatever was last passed to setViewModel, or null if nothing was.
    return mViewModel;
  }

  @NonNull
  public static MerchartClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchartClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MerchartClassifyBinding>inflateInternal(inflater, R.layout.merchart_classify, root, attachToRoot, component);
  }

  @NonNull
  public static MerchartClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MerchartClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot set to false.
    return ViewDataBinding.<MerchartClassifyBinding>inflateInternal(inflater, R.layout.merchart_classify, null, false, component);
  }

  public static MerchartClassifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MerchartClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (MerchartClassifyBinding)bind(component, view, R.layout.merchart_classify);
  }
}
