/*
 * Declares typed view handles and factory methods for the image grid layout, and leaves the view
 * model setter to a concrete subclass. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_image_grid. The bind overloads wrap a view already inflated from that layout.
 * Either path yields an instance whose final view fields were filled once by the constructor. The
 * CommonViewModel sits in a protected field that subclasses write and getViewModel reads.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class FragmentImageGridBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final RelativeLayout llDir;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDir;

  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * The views arrive already located by the subclass, which also decides how many local fields are
   * observed.
   */
  protected FragmentImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, Button btnOk, TextView btnPreview, LinearLayout content,
      RelativeLayout footerBar, RelativeLayout llDir, RecyclerView recycler, TextView tvDir) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.btnPreview = btnPreview;
    this.content = content;
    this.footerBar = footerBar;
    this.llDir = llDir;
    this.recycler = recycler;
    this.tvDir = tvDir;
  }

  /**
   * Abstract so that each concrete binding decides what setting the view model marks or rebinds.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null, and passes root and attachToRoot
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentImageGridBinding>inflateInternal(inflater, R.layout.fragment_image_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new view is never attached to a container.
    return ViewDataBinding.<FragmentImageGridBinding>inflateInternal(inflater, R.layout.fragment_image_grid, null, false, component);
  }

  public static FragmentImageGridBinding bind(@NonNull View view) {
    // The view must come from fragment_image_grid. The layout id passed on lets the library pick
    // the matching binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImageGridBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImageGridBinding)bind(component, view, R.layout.fragment_image_grid);
  }
}
