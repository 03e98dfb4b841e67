/*
 * Gives typed access to the tab indicator, sort image, refresh layout and title text of the
 * activity_visitor_product layout. It also holds a bindable VisitorProductModel whose setter a
 * concrete subclass supplies. The static inflate overloads inflate
 * R.layout.activity_visitor_product through ViewDataBinding.inflateInternal, optionally into a
 * parent, and the bind overloads wrap a view that was already inflated. Calls without a component
 * argument use DataBindingUtil.getDefaultComponent(). The model written by the subclass is
 * returned as it is by getVisitorProductModel.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorProductModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVisitorProductBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicatorVisitorProduct;

  @NonNull
  public final ImageView ivSortVisitorProduct;

  @NonNull
  public final SmartRefreshLayout trlVisitorProduct;

  @NonNull
  public final TextView tvVisitorProduct;

  /**
   * Null until a model is set; the subclass reads it when it binds the product list again.
   */
  @Bindable
  protected VisitorProductModel mVisitorProductModel;


  /**
   * The subclass finds the four views in the inflated layout; holding them as final fields keeps
   * each reference fixed for the binding's life.
   */
  protected ActivityVisitorProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicatorVisitorProduct,
      ImageView ivSortVisitorProduct,
      SmartRefreshLayout trlVisitorProduct,
      TextView tvVisitorProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorVisitorProduct = indicatorVisitorProduct;
    this.ivSortVisitorProduct = ivSortVisitorProduct;
    this.trlVisitorProduct = trlVisitorProduct;
    this.tvVisitorProduct = tvVisitorProduct;
  }

  public abstract void setVisitorProductModel(@Nullable VisitorProductModel visitorProductModel);

  @Nullable
  public VisitorProductModel getVisitorProductModel() {
    return mVisitorProductModel;
  }

  @NonNull
  public static ActivityVisitorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorProductBinding>inflateInternal(inflater, R.layout.activity_visitor_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, which is what the one-argument overload
    // does with the default component.
    return ViewDataBinding.<ActivityVisitorProductBinding>inflateInternal(inflater, R.layout.activity_visitor_product, null, false, component);
  }

  public static ActivityVisitorProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the base which layout the view is taken to come from before
    // the cast.
    return (ActivityVisitorProductBinding)bind(component, view, R.layout.activity_visitor_product);
  }
}
