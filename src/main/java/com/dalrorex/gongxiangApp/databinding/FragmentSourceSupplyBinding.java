/*
 * Holds the source-supply layout's five views that carry ids, together with its source supply
 * model, and provides static factories that inflate R.layout.fragment_source_supply or attach to
 * an existing view. Every factory reaches the library's inflateInternal or bind. Those calls build
 * the subclass, which passes the five views through the protected constructor. Writes to the model
 * go through the abstract setter, so the subclass can queue a rebind.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.source_supply.model.SourceSupplyModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentSourceSupplyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatusEmptySourceSupply;

  @NonNull
  public final LinearLayout llStatusEmptySourceSupply;

  @NonNull
  public final SmartRefreshLayout srlSourceSupply;

  @NonNull
  public final TextView tvClickEmptySourceSupply;

  @NonNull
  public final TextView tvStatusEmptySourceSupply;

  /**
   * getSourceSupplyModel returns this field. Set it through setSourceSupplyModel, because a direct
   * assignment marks nothing dirty.
   */
  @Bindable
  protected SourceSupplyModel mSourceSupplyModel;


  /**
   * The five view arguments come from the subclass's bindings array, indices 1 to 5, in the order
   * of its id map. _localFieldCount is passed to the library unchanged.
   */
  protected FragmentSourceSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatusEmptySourceSupply,
      LinearLayout llStatusEmptySourceSupply,
      SmartRefreshLayout srlSourceSupply,
      TextView tvClickEmptySourceSupply,
      TextView tvStatusEmptySourceSupply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatusEmptySourceSupply = ivStatusEmptySourceSupply;
    this.llStatusEmptySourceSupply = llStatusEmptySourceSupply;
    this.srlSourceSupply = srlSourceSupply;
    this.tvClickEmptySourceSupply = tvClickEmptySourceSupply;
    this.tvStatusEmptySourceSupply = tvStatusEmptySourceSupply;
  }

  public abstract void setSourceSupplyModel(@Nullable SourceSupplyModel sourceSupplyModel);

  @Nullable
  public SourceSupplyModel getSourceSupplyModel() {
    return mSourceSupplyModel;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSourceSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This variant takes an explicit component. Every other inflate overload ends here or at its
   * no-parent twin below.
   */
  @NonNull
  @Deprecated
  public static FragmentSourceSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceSupplyBinding>inflateInternal(inflater, R.layout.fragment_source_supply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
   */
  @NonNull
  public static FragmentSourceSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSourceSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceSupplyBinding>inflateInternal(inflater, R.layout.fragment_source_supply, null, false, component);
  }

  /**
   * For a view already inflated from this layout, using the default component.
   */
  public static FragmentSourceSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSourceSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSourceSupplyBinding)bind(component, view, R.layout.fragment_source_supply);
  }
}
