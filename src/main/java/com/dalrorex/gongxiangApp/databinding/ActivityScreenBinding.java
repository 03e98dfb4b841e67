/*
 * Exposes the views of the activity_screen layout as typed final fields and holds a
 * CommonViewModel variable for it. Callers get an instance through one of the static inflate or
 * bind methods. Each of them hands the activity_screen layout id to the data binding library,
 * which builds the concrete subclass, and that subclass passes the located views up through the
 * protected constructor. The view model is written through the abstract setViewModel, which the
 * subclass implements, and read back through getViewModel.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.MySeekBar;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout;

public abstract class ActivityScreenBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout llBrank;

  @NonNull
  public final LinearLayout llCrowd;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final MySeekBar skPrice;

  @NonNull
  public final FlowTagView tgHotSearch;

  @NonNull
  public final TagFlowLayout tgStore;

  @NonNull
  public final TextView tvBrank;

  @NonNull
  public final ImageView tvBrankIcon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCrowd;

  @NonNull
  public final ImageView tvCrowdIcon;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvStoreTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView tvTypeIcon;

  @NonNull
  public final TextView tvTypeTitle;

  @NonNull
  public final View viewStore;

  /**
   * Stays null until the subclass's setViewModel stores a model, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * The library supplies every view argument already cast from its slot in the mapped bindings
   * array. _localFieldCount tells the base class how many observable fields it tracks; the
   * subclass passes zero for this layout.
   */
  protected ActivityScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout linearSearch, LinearLayout llBrank, LinearLayout llCrowd,
      LinearLayout llStore, LinearLayout llType, ImageView mBack, MySeekBar skPrice,
      FlowTagView tgHotSearch, TagFlowLayout tgStore, TextView tvBrank, ImageView tvBrankIcon,
      TextView tvConfirm, TextView tvCrowd, ImageView tvCrowdIcon, TextView tvPrice,
      TextView tvReset, TextView tvStore, TextView tvStoreTitle, TextView tvType,
      ImageView tvTypeIcon, TextView tvTypeTitle, View viewStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.linearSearch = linearSearch;
    this.llBrank = llBrank;
    this.llCrowd = llCrowd;
    this.llStore = llStore;
    this.llType = llType;
    this.mBack = mBack;
    this.skPrice = skPrice;
    this.tgHotSearch = tgHotSearch;
    this.tgStore = tgStore;
    this.tvBrank = tvBrank;
    this.tvBrankIcon = tvBrankIcon;
    this.tvConfirm = tvConfirm;
    this.tvCrowd = tvCrowd;
    this.tvCrowdIcon = tvCrowdIcon;
    this.tvPrice = tvPrice;
    this.tvReset = tvReset;
    this.tvStore = tvStore;
    this.tvStoreTitle = tvStoreTitle;
    this.tvType = tvType;
    this.tvTypeIcon = tvTypeIcon;
    this.tvTypeTitle = tvTypeTitle;
    this.viewStore = viewStore;
  }

  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the component registered through DataBindingUtil.setDefaultComponent, which may be
    // null, and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_screen into root, attaching it only when attachToRoot is
    // true, and returns the binding created for the inflated tree.
    return ViewDataBinding.<ActivityScreenBinding>inflateInternal(inflater, R.layout.activity_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form has no parent, so it forwards to the overload that inflates
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout_ attributes on the root view are not turned into
    // LayoutParams, and the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<ActivityScreenBinding>inflateInternal(inflater, R.layout.activity_screen, null, false, component);
  }

  public static ActivityScreenBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated instead of inflating one; the view is expected to
    // be the root of an activity_screen hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binder for the activity_screen layout id and returns a general
    // ViewDataBinding, so the cast narrows it to this type.
    return (ActivityScreenBinding)bind(component, view, R.layout.activity_screen);
  }
}
