/*
 * Abstract data-binding class for the activity_auto_sharing layout. It exposes the layout's
 * id-bearing views and one nested binding as final fields, plus one bindable CommonViewModel
 * variable. The views include check boxes, radio buttons in a radio group, a price EditText, a
 * drag-sortable grid and a scroll view. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the activity_auto_sharing layout id.
 * DataBindingUtil's default component is used unless a component is passed. A concrete subclass
 * must implement setViewModel; the fields are fixed at construction and never change afterwards.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.widget.DragSortGridView;

public abstract class ActivityAutoSharingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnShareCombination;

  /**
   * Typed as a LinearLayout, so it is a container rather than a TextView like btnShare.
   */
  @NonNull
  public final LinearLayout btnShareSingle;

  /**
   * Both cbAmount and cbProportion are RadioButtons, while the other cb-prefixed fields are
   * CheckBoxes.
   */
  @NonNull
  public final RadioButton cbAmount;

  @NonNull
  public final CheckBox cbCollect;

  @NonNull
  public final RadioButton cbProportion;

  @NonNull
  public final CheckBox cbSavePic;

  @NonNull
  public final CheckBox cbSaveVideo;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CheckBox cbZdzf;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Despite its name, this field is a RelativeLayout, not a CheckBox.
   */
  @NonNull
  public final RelativeLayout checkbox11;

  @NonNull
  public final EditText etAddPrice;

  /**
   * A nested CommonTitleBinding for an included layout rather than a View; its own views are
   * reached through this binding.
   */
  @NonNull
  public final CommonTitleBinding include;

  @NonNull
  public final LinearLayout llCollectProduct;

  @NonNull
  public final TextView loaderMore;

  /**
   * Custom DragSortGridView from the app's widget package, not a platform grid.
   */
  @NonNull
  public final DragSortGridView lvShare;

  @NonNull
  public final RadioGroup rgSelect;

  @NonNull
  public final RelativeLayout rlCollect;

  @NonNull
  public final RelativeLayout rlSavePic;

  @NonNull
  public final RelativeLayout rlSaveVideo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSavePic;

  @NonNull
  public final TextView tvSettingTime;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareCombination;

  @NonNull
  public final TextView tvShareSingle;

  /**
   * Bindable view model; written only through the subclass's setViewModel and returned by
   * getViewModel.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Every view and the nested binding arrive already resolved by the subclass, in the order of
   * this parameter list, so the subclass must pass arguments in exactly this order.
   */
  protected ActivityAutoSharingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnShare, TextView btnShareCombination, LinearLayout btnShareSingle,
      RadioButton cbAmount, CheckBox cbCollect, RadioButton cbProportion, CheckBox cbSavePic,
      CheckBox cbSaveVideo, CheckBox cbSelect, CheckBox cbZdzf, CheckBox checkbox,
      RelativeLayout checkbox11, EditText etAddPrice, CommonTitleBinding include,
      LinearLayout llCollectProduct, TextView loaderMore, DragSortGridView lvShare,
      RadioGroup rgSelect, RelativeLayout rlCollect, RelativeLayout rlSavePic,
      RelativeLayout rlSaveVideo, ScrollView scrollView, TextView tv, TextView tvPercent,
      TextView tvSavePic, TextView tvSettingTime, TextView tvShare, TextView tvShareCombination,
      TextView tvShareSingle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.btnShareCombination = btnShareCombination;
    this.btnShareSingle = btnShareSingle;
    this.cbAmount = cbAmount;
    this.cbCollect = cbCollect;
    this.cbProportion = cbProportion;
    this.cbSavePic = cbSavePic;
    this.cbSaveVideo = cbSaveVideo;
    this.cbSelect = cbSelect;
    this.cbZdzf = cbZdzf;
    this.checkbox = checkbox;
    this.checkbox11 = checkbox11;
    this.etAddPrice = etAddPrice;
    this.include = include;
    this.llCollectProduct = llCollectProduct;
    this.loaderMore = loaderMore;
    this.lvShare = lvShare;
    this.rgSelect = rgSelect;
    this.rlCollect = rlCollect;
    this.rlSavePic = rlSavePic;
    this.rlSaveVideo = rlSaveVideo;
    this.scrollView = scrollView;
    this.tv = tv;
    this.tvPercent = tvPercent;
    this.tvSavePic = tvSavePic;
    this.tvSettingTime = tvSettingTime;
    this.tvShare = tvShare;
    this.tvShareCombination = tvShareCombination;
    this.tvShareSingle = tvShareSingle;
  }

  /**
   * Implemented by the concrete subclass, which decides whether setting the model triggers a
   * rebind.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityAutoSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the parented and parentless overloads end here with the activity_auto_sharing layout
    // id.
    return ViewDataBinding.<ActivityAutoSharingBinding>inflateInternal(inflater, R.layout.activity_auto_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoSharingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoSharingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoSharingBinding>inflateInternal(inflater, R.layout.activity_auto_sharing, null, false, component);
  }

  /**
   * For a view that is already inflated; it must be the root of an activity_auto_sharing layout.
   */
  public static ActivityAutoSharingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can check the view against that layout before the
    // cast.
    return (ActivityAutoSharingBinding)bind(component, view, R.layout.activity_auto_sharing);
  }
}
