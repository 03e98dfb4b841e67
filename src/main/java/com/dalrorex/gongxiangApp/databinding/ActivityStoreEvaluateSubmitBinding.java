/*
 * Declares typed view references and a view model slot for the store evaluation submit layout,
 * plus static factories that inflate or bind that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with activity_store_evaluate_submit, and every bind overload
 * passes that same layout id. The returned object is therefore whatever binding the library
 * registers for that layout. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Setting the view model is left to a subclass through the
 * abstract setViewModel.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.StoreEvaluateSubmitViewModel;
import com.dalrorex.gongxiangApp.widget.StarView;

public abstract class ActivityStoreEvaluateSubmitBinding extends ViewDataBinding {

    @Bindable
    protected StoreEvaluateSubmitViewModel mViewModel;
    @NonNull
    public final EditText etDesc;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final StarView starOverallScore;
    @NonNull
    public final StarView starQualityScore;
    @NonNull
    public final StarView starServiceScore;
    @NonNull
    public final StarView starShipScore;
    @NonNull
    public final TextView tvEvaluate;

    /**
     * _localFieldCount is the number of observable fields the subclass will register. Each view
     * argument is stored once and never reassigned.
     */
    protected ActivityStoreEvaluateSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etDesc, RecyclerView rvImage, StarView starOverallScore, StarView starQualityScore
        , StarView starServiceScore, StarView starShipScore, TextView tvEvaluate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.rvImage = rvImage;
        this.starOverallScore = starOverallScore;
        this.starQualityScore = starQualityScore;
        this.starServiceScore = starServiceScore;
        this.starShipScore = starShipScore;
        this.tvEvaluate = tvEvaluate;
    }
    public abstract void setViewModel(@Nullable StoreEvaluateSubmitViewModel viewModel);
    @Nullable
    public StoreEvaluateSubmitViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityStoreEvaluateSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreEvaluateSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is false,
        // root only supplies layout parameters.
        return ViewDataBinding.<ActivityStoreEvaluateSubmitBinding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.activity_store_evaluate_submit, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStoreEvaluateSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreEvaluateSubmitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view comes back unattached.
        return ViewDataBinding.<ActivityStoreEvaluateSubmitBinding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.activity_store_evaluate_submit, null, false, component);
    }
    public static ActivityStoreEvaluateSubmitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoreEvaluateSubmitBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from this layout instead of inflating a new one.
        return (ActivityStoreEvaluateSubmitBinding)bind(component, view, com.dalrorex.gongxiangApp.R.layout.activity_store_evaluate_submit);
    }
}
