/*
 * Declares the binding type for the activity_source_supply layout. It exposes its indicator, back
 * and publish images and ViewPager as final fields and holds a bindable SourceSupplyModel. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * wraps a view that is already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.source_supply.model.SourceSupplyModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySourceSupplyBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicatorSourceSupply;

  @NonNull
  public final ImageView ivBackSourceSupply;

  @NonNull
  public final ImageView ivPublishSourceSupply;

  @NonNull
  public final ViewPager viewPagerSourceSupply;

  /**
   * A subclass implements the abstract setter that fills this field, so that subclass decides
   * whether setting it also schedules a rebind.
   */
  @Bindable
  protected SourceSupplyModel mSourceSupplyModel;

  /**
   * _localFieldCount is the number of observables the subclass can register. The four views arrive
   * already located by the subclass.
   */
  protected ActivitySourceSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicatorSourceSupply, ImageView ivBackSourceSupply,
      ImageView ivPublishSourceSupply, ViewPager viewPagerSourceSupply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorSourceSupply = indicatorSourceSupply;
    this.ivBackSourceSupply = ivBackSourceSupply;
    this.ivPublishSourceSupply = ivPublishSourceSupply;
    this.viewPagerSourceSupply = viewPagerSourceSupply;
  }

  public abstract void setSourceSupplyModel(@Nullable SourceSupplyModel sourceSupplyModel);

  @Nullable
  public SourceSupplyModel getSourceSupplyModel() {
    return mSourceSupplyModel;
  }

  @NonNull
  public static ActivitySourceSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through unchanged; only the component is defaulted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is needed because inflateInternal returns a general ViewDataBinding for the layout
    // id.
    return (ActivitySourceSupplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_source_supply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySourceSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySourceSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached from any parent.
    return (ActivitySourceSupplyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_source_supply, null, false, component);
  }

  public static ActivitySourceSupplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySourceSupplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_source_supply rather than inflating a new one.
    return (ActivitySourceSupplyBinding)bind(component, view, R.layout.activity_source_supply);
  }
}
