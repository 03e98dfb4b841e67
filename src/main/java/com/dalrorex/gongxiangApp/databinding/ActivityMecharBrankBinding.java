/*
 * Declares the typed binding for the activity_mechar_brank layout, holding one final reference to
 * each identified view and a bindable CommonViewModel. Instances come from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps a view already inflated from it.
 * The overloads without a component forward to the ones with a component, passing
 * DataBindingUtil's default component. A concrete subclass implements setViewModel and hands every
 * view to the protected constructor once, so the fields never change afterwards.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.shuaxuan.RightLetterView;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivityMecharBrankBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final RecyclerView reSearch;

  @NonNull
  public final RightLetterView rightLv;

  @NonNull
  public final RelativeLayout rlFot;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvBrank;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTopLetter;

  @NonNull
  public final TextView tvsouchConfirm;

  /**
   * Holds the model last passed to setViewModel and stays null until one is set; getViewModel
   * returns it as is.
   */
  @Bindable
  protected CommonViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields are declared, so a subclass passing them by
   * position must keep that order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityMecharBrankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout linearSearch, LinearLayout llTitle, ImageView mBack,
      RecyclerView reSearch, RightLetterView rightLv, RelativeLayout rlFot, RelativeLayout rlTop,
      RecyclerView rvBrank, TextView tvConfirm, TextView tvLetter, TextView tvReset,
      TextView tvTopLetter, TextView tvsouchConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.linearSearch = linearSearch;
    this.llTitle = llTitle;
    this.mBack = mBack;
    this.reSearch = reSearch;
    this.rightLv = rightLv;
    this.rlFot = rlFot;
    this.rlTop = rlTop;
    this.rvBrank = rvBrank;
    this.tvConfirm = tvConfirm;
    this.tvLetter = tvLetter;
    this.tvReset = tvReset;
    this.tvTopLetter = tvTopLetter;
    this.tvsouchConfirm = tvsouchConfirm;
  }

  /**
   * Abstract, so each concrete subclass must supply how the model is stored.
   */
  public abstract void setViewModel(@Nullable CommonViewModel viewModel);

  @Nullable
  public CommonViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMecharBrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMecharBrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated view only takes root's layout parameters and is not
    // added to it; with true it becomes a child of root.
    return ViewDataBinding.<ActivityMecharBrankBinding>inflateInternal(inflater, R.layout.activity_mechar_brank, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMecharBrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMecharBrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root view is
    // detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityMecharBrankBinding>inflateInternal(inflater, R.layout.activity_mechar_brank, null, false, component);
  }

  public static ActivityMecharBrankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMecharBrankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_mechar_brank; the base bind returns a plain
    // ViewDataBinding, which is cast to this type.
    return (ActivityMecharBrankBinding)bind(component, view, R.layout.activity_mechar_brank);
  }
}
