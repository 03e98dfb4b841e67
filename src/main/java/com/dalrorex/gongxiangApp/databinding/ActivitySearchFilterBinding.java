/*
 * Holds typed references to the id'd views of the activity_search_filter layout. These include the
 * search box and its icons, the brand, crowd, store and type sections, and price inputs made of
 * two EditTexts, a RangeChooseBar, a RadioGroup and four RadioButtons. Several RecyclerViews and
 * FlowTagView tag areas are also held. Unlike the reward bindings, it declares no bound variable
 * and no setter, so callers fill and wire these views themselves. The inflate and bind factories
 * resolve R.layout.activity_search_filter, and the overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;
import com.dalrorex.gongxiangApp.widget.RangeChooseBar;

public abstract class ActivitySearchFilterBinding extends ViewDataBinding {
  /**
   * Trust each declared type rather than the field name's prefix; several fields hold a different
   * widget class than the prefix implies.
   */
  @NonNull
  public final EditText etHeightPrice;

  @NonNull
  public final EditText etLowPrice;

  /**
   * An EditText, so callers read the query through getText(); this class attaches no listener to
   * it.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imTeach;

  @NonNull
  public final ImageView imsch;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivDelect;

  /**
   * linearSearch is a RelativeLayout despite its name, so casting it to LinearLayout throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout linearSearch;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCrowd;

  @NonNull
  public final LinearLayout llStore;

  /**
   * llStoreSearch is also a RelativeLayout, while llBrand, llCrowd, llStore, llType, llback and
   * lllserch are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout llStoreSearch;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llback;

  @NonNull
  public final LinearLayout lllserch;

  @NonNull
  public final ImageView mBack;

  /**
   * Exposed with the app's RangeChooseBar type, so its own methods are reachable without a cast.
   */
  @NonNull
  public final RangeChooseBar priceSeekBar;

  /**
   * Each RadioButton is exposed on its own alongside rgPrice, so callers can address a single
   * option directly.
   */
  @NonNull
  public final RadioButton rbPriceRange1;

  @NonNull
  public final RadioButton rbPriceRange2;

  @NonNull
  public final RadioButton rbPriceRange3;

  @NonNull
  public final RadioButton rbPriceRange4;

  /**
   * Nothing in this class sets an adapter on any of these RecyclerViews; the caller supplies one
   * for each.
   */
  @NonNull
  public final RecyclerView recyclerAttr;

  @NonNull
  public final RecyclerView recyclerCrow;

  @NonNull
  public final RecyclerView recyclerService;

  @NonNull
  public final RecyclerView recyclerType;

  @NonNull
  public final RadioGroup rgPrice;

  @NonNull
  public final ScrollView scrollView;

  /**
   * tagRecently, tgContainer and tgSearch share the FlowTagView type from the findkeyword library
   * package.
   */
  @NonNull
  public final FlowTagView tagRecently;

  @NonNull
  public final TextView textq;

  @NonNull
  public final FlowTagView tgContainer;

  @NonNull
  public final FlowTagView tgSearch;

  @NonNull
  public final TextView tvBrank;

  /**
   * tvBrankIcon, tvCrowdIcon and tvTypeIcon are ImageViews despite the tv prefix.
   */
  @NonNull
  public final ImageView tvBrankIcon;

  /**
   * tvConfirm is a LinearLayout, a container rather than a TextView, so it accepts click handling
   * but has no setText.
   */
  @NonNull
  public final LinearLayout tvConfirm;

  @NonNull
  public final TextView tvCrowd;

  @NonNull
  public final ImageView tvCrowdIcon;

  @NonNull
  public final TextView tvHotSearch;

  @NonNull
  public final TextView tvMiaoShu;

  @NonNull
  public final TextView tvRecently;

  /**
   * tvReset is an ImageView, not a TextView.
   */
  @NonNull
  public final ImageView tvReset;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView tvTypeIcon;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Every parameter is stored unchanged, in alphabetical field order. A subclass must keep exactly
   * this order, because neighbours often share a type (etHeightPrice and etLowPrice are both
   * EditText) and a swap would still compile.
   */
  protected ActivitySearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etHeightPrice, EditText etLowPrice, EditText etSearch,
      ImageView imTeach, ImageView imsch, ImageView ivClean, ImageView ivDelect,
      RelativeLayout linearSearch, LinearLayout llBrand, LinearLayout llCrowd, LinearLayout llStore,
      RelativeLayout llStoreSearch, LinearLayout llType, LinearLayout llback,
      LinearLayout lllserch, ImageView mBack, RangeChooseBar priceSeekBar, RadioButton rbPriceRange1,
      RadioButton rbPriceRange2, RadioButton rbPriceRange3, RadioButton rbPriceRange4,
      RecyclerView recyclerAttr, RecyclerView recyclerCrow, RecyclerView recyclerService,
      RecyclerView recyclerType, RadioGroup rgPrice, ScrollView scrollView,
      FlowTagView tagRecently, TextView textq, FlowTagView tgContainer, FlowTagView tgSearch,
      TextView tvBrank, ImageView tvBrankIcon, LinearLayout tvConfirm, TextView tvCrowd,
      ImageView tvCrowdIcon, TextView tvHotSearch, TextView tvMiaoShu, TextView tvRecently,
      ImageView tvReset, TextView tvSearch, TextView tvStore, TextView tvStoreTitle,
      TextView tvTitle, TextView tvType, ImageView tvTypeIcon, TextView tvTypeTitle) {
    // _localFieldCount passes straight to ViewDataBinding; this class observes no fields of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.etHeightPrice = etHeightPrice;
    this.etLowPrice = etLowPrice;
    this.etSearch = etSearch;
    this.imTeach = imTeach;
    this.imsch = imsch;
    this.ivClean = ivClean;
    this.ivDelect = ivDelect;
    this.linearSearch = linearSearch;
    this.llBrand = llBrand;
    this.llCrowd = llCrowd;
    this.llStore = llStore;
    this.llStoreSearch = llStoreSearch;
    this.llType = llType;
    this.llback = llback;
    this.lllserch = lllserch;
    this.mBack = mBack;
    this.priceSeekBar = priceSeekBar;
    this.rbPriceRange1 = rbPriceRange1;
    this.rbPriceRange2 = rbPriceRange2;
    this.rbPriceRange3 = rbPriceRange3;
    this.rbPriceRange4 = rbPriceRange4;
    this.recyclerAttr = recyclerAttr;
    this.recyclerCrow = recyclerCrow;
    this.recyclerService = recyclerService;
    this.recyclerType = recyclerType;
    this.rgPrice = rgPrice;
    this.scrollView = scrollView;
    this.tagRecently = tagRecently;
    this.textq = textq;
    this.tgContainer = tgContainer;
    this.tgSearch = tgSearch;
    this.tvBrank = tvBrank;
    this.tvBrankIcon = tvBrankIcon;
    this.tvConfirm = tvConfirm;
    this.tvCrowd = tvCrowd;
    this.tvCrowdIcon = tvCrowdIcon;
    this.tvHotSearch = tvHotSearch;
    this.tvMiaoShu = tvMiaoShu;
    this.tvRecently = tvRecently;
    this.tvReset = tvReset;
    this.tvSearch = tvSearch;
    this.tvStore = tvStore;
    this.tvStoreTitle = tvStoreTitle;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvTypeIcon = tvTypeIcon;
    this.tvTypeTitle = tvTypeTitle;
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root applies root's layout params but leaves the view
    // detached; true adds it to root.
    return ViewDataBinding.<ActivitySearchFilterBinding>inflateInternal(inflater, R.layout.activity_search_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: it resolves the default component and then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached tree without parent layout params.
    return ViewDataBinding.<ActivitySearchFilterBinding>inflateInternal(inflater, R.layout.activity_search_filter, null, false, component);
  }

  public static ActivitySearchFilterBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view before the cast.
    return (ActivitySearchFilterBinding)bind(component, view, R.layout.activity_search_filter);
  }
}
