/*
 * Declares the two typed views of the activity_ranking layout, a content FrameLayout and a back
 * ImageView, plus a bindable RankingModel. Static inflate and bind overloads build or attach the
 * binding for that layout. Each overload without a component passes DataBindingUtil's default
 * component on. The overload with a component calls inflateInternal, or bind, with the layout id
 * and casts the result. A subclass supplies setViewModel and the two view references.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.merchant.model.RankingModel;

public abstract class ActivityRankingBinding extends  ViewDataBinding {

    public final FrameLayout flContent;

    public final ImageView ivBackShoppingDetail;

    @Bindable
    protected RankingModel mViewModel;

    public RankingModel getViewModel() {
        return mViewModel;
    }

    /**
     * Declared here but implemented in a subclass. What a change triggers depends on that
     * subclass.
     */
    public abstract void setViewModel(@Nullable RankingModel viewModel);

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Both views are
     * stored once and never reassigned.
     */
    protected ActivityRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flContent, ImageView ivBackShoppingDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivBackShoppingDetail = ivBackShoppingDetail;
    }

    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true, the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and casts the result to this binding type.
        return (ActivityRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached view tree.
        return (ActivityRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ranking, null, false, component);
    }

    public static ActivityRankingBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library returns for this view and layout id.
        return (ActivityRankingBinding)bind(component, view, R.layout.activity_ranking);
    }
}
