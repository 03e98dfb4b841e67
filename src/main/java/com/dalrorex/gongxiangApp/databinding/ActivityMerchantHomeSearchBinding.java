/*
 * Declares the search screen's binding: public final references to its views and the included
 * title search binding, plus a bindable search view model. A subclass fills the references from
 * the mapped view tree and implements setViewModel. The static methods inflate the search layout
 * or attach to a view that is already inflated. Each overload without a component passes
 * DataBindingUtil's default component to the deprecated overload that takes one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.merchant.model.MerchantSearchViewModel;

public abstract class ActivityMerchantHomeSearchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageView ivCollect;
    @NonNull
    public final ImageView ivHot;
    @NonNull
    public final ImageView ivMerchantList;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final LinearLayout llChangeShow;
    @NonNull
    public final LinearLayout llCondition;
    @NonNull
    public final LinearLayout llHot;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llServer;
    @NonNull
    public final LayoutMerchantTitleSearchBinding titleSearch;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvServer;
    /**
     * Written by the subclass's setViewModel; it stays null until a model is set, and getViewModel
     * returns it as is.
     */
    @Bindable
    protected MerchantSearchViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. Every
     * view argument is stored as given, so the subclass must pass them in exactly this parameter
     * order.
     */
    protected ActivityMerchantHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, ImageView ivCollect,
        ImageView ivHot, ImageView ivMerchantList, ImageView ivPrice, LinearLayout llChangeShow,
        LinearLayout llCondition, LinearLayout llHot, LinearLayout llPrice, LinearLayout llRoot,
        LinearLayout llServer, LayoutMerchantTitleSearchBinding titleSearch, TextView tvHot,
        TextView tvPrice, TextView tvServer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivCollect = ivCollect;
        this.ivHot = ivHot;
        this.ivMerchantList = ivMerchantList;
        this.ivPrice = ivPrice;
        this.llChangeShow = llChangeShow;
        this.llCondition = llCondition;
        this.llHot = llHot;
        this.llPrice = llPrice;
        this.llRoot = llRoot;
        this.llServer = llServer;
        this.titleSearch = titleSearch;
        this.tvHot = tvHot;
        this.tvPrice = tvPrice;
        this.tvServer = tvServer;
    }

    public abstract void setViewModel(@Nullable MerchantSearchViewModel viewModel);

    @Nullable
    public MerchantSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the view
     * itself; root may be null.
     */
    @NonNull
    public static ActivityMerchantHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMerchantHomeSearchBinding>inflateInternal(inflater, R.layout.activity_merchant_home_search, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the binding's root
     * view in a container.
     */
    @NonNull
    public static ActivityMerchantHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMerchantHomeSearchBinding>inflateInternal(inflater, R.layout.activity_merchant_home_search, null, false, component);
    }
    /**
     * Binds a view already inflated from the search layout and casts the result to this type.
     */
    @NonNull
    public static ActivityMerchantHomeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMerchantHomeSearchBinding)bind(component, view, R.layout.activity_merchant_home_search);
    }
}
