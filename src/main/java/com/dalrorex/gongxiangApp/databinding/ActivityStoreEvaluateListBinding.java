/*
 * Holds a typed reference to each id'd view of the store evaluation list layout, including an
 * AppBarLayout, a SmartRefreshLayout, a RecyclerView and the score TextViews, plus a bindable
 * StoreEvaluateListViewModel. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_store_evaluate_list. The bind overloads use ViewDataBinding.bind with the same
 * layout id. Overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass supplies the views through the protected constructor and implements setViewModel.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.StoreEvaluateListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityStoreEvaluateListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appraiseAll;

  @NonNull
  public final LinearLayout layoutPreviewAppraise;

  @NonNull
  public final TextView overallScoreNum;

  @NonNull
  public final TextView overallScoreRate;

  @NonNull
  public final TextView pictureNum;

  @NonNull
  public final TextView qualityScoreAvg;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView serviceScoreAvg;

  @NonNull
  public final TextView shipScoreAvg;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvEvaluate;

  /**
   * Stays null until setViewModel is called, and getViewModel returns it unchanged.
   */
  @Bindable
  protected StoreEvaluateListViewModel mViewModel;

  /**
   * The subclass must pass the views in exactly this order. Seven parameters are TextViews, so a
   * swap still compiles but shows, say, shipping scores in the quality field. _localFieldCount
   * goes to ViewDataBinding as the number of observable fields tracked.
   */
  protected ActivityStoreEvaluateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, TextView appraiseAll,
      LinearLayout layoutPreviewAppraise, TextView overallScoreNum, TextView overallScoreRate,
      TextView pictureNum, TextView qualityScoreAvg, RecyclerView rvComment,
      TextView serviceScoreAvg, TextView shipScoreAvg, SmartRefreshLayout srl, TextView tvEvaluate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.appraiseAll = appraiseAll;
    this.layoutPreviewAppraise = layoutPreviewAppraise;
    this.overallScoreNum = overallScoreNum;
    this.overallScoreRate = overallScoreRate;
    this.pictureNum = pictureNum;
    this.qualityScoreAvg = qualityScoreAvg;
    this.rvComment = rvComment;
    this.serviceScoreAvg = serviceScoreAvg;
    this.shipScoreAvg = shipScoreAvg;
    this.srl = srl;
    this.tvEvaluate = tvEvaluate;
  }

  @Nullable
  public StoreEvaluateListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so what assigning a model triggers depends on the subclass.
   */
  public abstract void setViewModel(@Nullable StoreEvaluateListViewModel viewModel);

  /**
   * root supplies the layout parameters, and attachToRoot true also adds the inflated view to
   * root.
   */
  @NonNull
  public static ActivityStoreEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreEvaluateListBinding>inflateInternal(inflater, R.layout.activity_store_evaluate_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * view.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreEvaluateListBinding>inflateInternal(inflater, R.layout.activity_store_evaluate_list, null, false, component);
  }

  public static ActivityStoreEvaluateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the lookup for R.layout.activity_store_evaluate_list yields this type,
   * so the view should come from that layout.
   */
  @Deprecated
  public static ActivityStoreEvaluateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStoreEvaluateListBinding)bind(component, view, R.layout.activity_store_evaluate_list);
  }
}
