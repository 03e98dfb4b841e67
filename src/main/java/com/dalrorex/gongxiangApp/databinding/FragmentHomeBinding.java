/*
 * Declares the data-binding base for the fragment_home layout. It exposes fourteen views as final
 * public fields and holds one bindable HomeFragmentViewModel. A subclass fills the fields through
 * the constructor and implements setViewModel. Static methods inflate the layout, either attached
 * to a parent or standalone, or bind a view already inflated from it; the shorter overloads pass
 * the default binding component.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.main.viewModel.HomeFragmentViewModel;
import com.dalrorex.gongxiangApp.util.CRoundView;
import com.dalrorex.gongxiangApp.widget.NoScrollViewPager;
import com.stx.xmarqueeview.XMarqueeView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so callers reach
   * these views directly without looking them up.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final CRoundView imFankui;

  @NonNull
  public final CRoundView imPost;

  @NonNull
  public final MagicIndicator indicatorHome;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivSearchGif;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivTypeHome;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTopHome;

  @NonNull
  public final XMarqueeView marqueeView;

  @NonNull
  public final RelativeLayout rlBarHome;

  @NonNull
  public final NoScrollViewPager vpHome;

  /**
   * Read through getViewModel; only a subclass writes it, in setViewModel.
   */
  @Bindable
  protected HomeFragmentViewModel mViewModel;


  /**
   * The view arguments are taken in the same order as the fields. Swapping two of the same type,
   * such as two ImageViews, would still compile but would wire the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      FrameLayout flBanner,
      CRoundView imFankui,
      CRoundView imPost,
      MagicIndicator indicatorHome,
      ImageView ivCamera,
      ImageView ivSearchGif,
      ImageView ivShop,
      ImageView ivTypeHome,
      LinearLayout llSearch,
      LinearLayout llTopHome,
      XMarqueeView marqueeView,
      RelativeLayout rlBarHome,
      NoScrollViewPager vpHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flBanner = flBanner;
    this.imFankui = imFankui;
    this.imPost = imPost;
    this.indicatorHome = indicatorHome;
    this.ivCamera = ivCamera;
    this.ivSearchGif = ivSearchGif;
    this.ivShop = ivShop;
    this.ivTypeHome = ivTypeHome;
    this.llSearch = llSearch;
    this.llTopHome = llTopHome;
    this.marqueeView = marqueeView;
    this.rlBarHome = rlBarHome;
    this.vpHome = vpHome;
  }

  public abstract void setViewModel(@Nullable HomeFragmentViewModel viewModel);

  @Nullable
  public HomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home with root as the parent, attaching the view only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from fragment_home; the cast assumes that layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
