/*
 * Declares the binding for the typed search screen. It holds public final references to the
 * screen's views, including a MagicIndicator and a ViewPager, the included title search binding,
 * and a bindable MerchantSearchViewModel. A subclass fills the references and implements
 * setViewModel. The static methods inflate activity_merchant_home_search_type or bind an existing
 * view. Overloads without a component pass DataBindingUtil's default one to the deprecated
 * overloads.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.merchant.model.MerchantSearchViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMerchantHomeSearchTypeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final FrameLayout flType;
    @NonNull
    public final ImageView ivAllType;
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
    /**
     * Indicator view from the MagicIndicator library, held next to viewPage.
     */
    @NonNull
    public final MagicIndicator magicIndicatorType;
    /**
     * Nested binding for the included title search layout, the same binding type the plain search
     * screen uses.
     */
    @NonNull
    public final LayoutMerchantTitleSearchBinding titleSearch;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvServer;
    @NonNull
    public final ViewPager viewPage;
    /**
     * Written by the subclass's setViewModel and null until then; getViewModel returns it as is.
     */
    @Bindable
    protected MerchantSearchViewModel mViewModel;

    /**
     * _localFieldCount goes to the base class as the number of fields the subclass observes. The
     * views are stored without checks, so the subclass must pass them in this parameter order.
     */
    protected ActivityMerchantHomeSearchTypeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flContent, FrameLayout flType, ImageView ivAllType,
        ImageView ivCollect, ImageView ivHot, ImageView ivMerchantList, ImageView ivPrice,
        LinearLayout llChangeShow, LinearLayout llCondition, LinearLayout llHot, LinearLayout llPrice,
        LinearLayout llRoot, LinearLayout llServer, MagicIndicator magicIndicatorType,
        LayoutMerchantTitleSearchBinding titleSearch, TextView tvHot, TextView tvPrice,
        TextView tvServer, ViewPager viewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.flType = flType;
        this.ivAllType = ivAllType;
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
        this.magicIndicatorType = magicIndicatorType;
        this.titleSearch = titleSearch;
        this.tvHot = tvHot;
        this.tvPrice = tvPrice;
        this.tvServer = tvServer;
        this.viewPage = viewPage;
    }

    public abstract void setViewModel(@Nullable MerchantSearchViewModel viewModel);

    @Nullable
    public MerchantSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated layout is added to root at once; root may be null.
     */
    @NonNull
    public static ActivityMerchantHomeSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantHomeSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityMerchantHomeSearchTypeBinding>inflateInternal(inflater, R.layout.activity_merchant_home_search_type, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must attach the root view itself.
     */
    @NonNull
    public static ActivityMerchantHomeSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantHomeSearchTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMerchantHomeSearchTypeBinding>inflateInternal(inflater, R.layout.activity_merchant_home_search_type, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_merchant_home_search_type and casts the result
     * to this type.
     */
    @NonNull
    public static ActivityMerchantHomeSearchTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMerchantHomeSearchTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMerchantHomeSearchTypeBinding)bind(component, view, R.layout.activity_merchant_home_search_type);
    }
}
