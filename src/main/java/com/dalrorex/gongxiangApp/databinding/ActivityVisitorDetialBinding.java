/*
 * Gives typed access to the tab indicator, screen image, refresh layout and title text of the
 * activity_visitor_detial layout, and holds a bindable VisitorDetailModel. A concrete subclass
 * implements setVisitorDetailModel, which stores into mVisitorDetailModel;
 * ActivityVisitorDetialBindingImpl's version also marks a dirty bit and requests a rebind.
 * getVisitorDetailModel reads the field directly. The static inflate overloads use
 * R.layout.activity_visitor_detial through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view that is already inflated. Both fall back on DataBindingUtil.getDefaultComponent()
 * when no component is given.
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
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorDetailModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVisitorDetialBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a model is set; when a rebind finds it null, the back command and the list are
   * bound as null.
   */
  @Bindable
  protected VisitorDetailModel mVisitorDetailModel;


  /**
   * The four views arrive already found by the subclass; _localFieldCount tells the base how many
   * observable fields it may register.
   */
  protected ActivityVisitorDetialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator,
      ImageView ivScreen,
      SmartRefreshLayout refreshLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivScreen = ivScreen;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  public abstract void setVisitorDetailModel(@Nullable VisitorDetailModel visitorDetailModel);

  @Nullable
  public VisitorDetailModel getVisitorDetailModel() {
    return mVisitorDetailModel;
  }

  @NonNull
  public static ActivityVisitorDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot lets a caller add the inflated layout to a parent in the same
    // step.
    return ViewDataBinding.<ActivityVisitorDetialBinding>inflateInternal(inflater, R.layout.activity_visitor_detial, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitorDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitorDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitorDetialBinding>inflateInternal(inflater, R.layout.activity_visitor_detial, null, false, component);
  }

  public static ActivityVisitorDetialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitorDetialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from the activity_visitor_detial layout named by the id
    // passed in.
    return (ActivityVisitorDetialBinding)bind(component, view, R.layout.activity_visitor_detial);
  }
}
