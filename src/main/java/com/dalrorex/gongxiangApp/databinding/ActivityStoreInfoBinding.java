/*
 * Holds typed references to the id'd views of the store info layout along with a CommonViewModel
 * slot, and offers static factories that inflate or bind that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with activity_store_info, and every bind overload passes that
 * same layout id. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass decides what setViewModel does with
 * the model.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityStoreInfoBinding extends ViewDataBinding {

    /**
     * The subclass's setViewModel fills this field and getViewModel returns it. It stays null
     * until it is set.
     */
    @Bindable
    protected CommonViewModel mViewModel;
    @NonNull
    public final CircleImageView cvUserHead;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivStore;
    @NonNull
    public final LinearLayout llMaturity;
    @NonNull
    public final LinearLayout llMe;
    @NonNull
    public final RelativeLayout rlMerchantMaturity;
    @NonNull
    public final ImageView timeIv;
    @NonNull
    public final TextView tvDayNum;
    @NonNull
    public final TextView tvEnterTime;
    @NonNull
    public final TextView tvExpireTime;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvUserTime;

    /**
     * The parameter order must match the subclass's super call exactly, because both sides rely on
     * position. A swap would store a view in the wrong field.
     */
    protected ActivityStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageView cvUserHead, ImageView ivBack, ImageView ivStore
        , LinearLayout llMaturity, LinearLayout llMe, RelativeLayout rlMerchantMaturity
        , ImageView timeIv, TextView tvDayNum, TextView tvEnterTime
        , TextView tvExpireTime, TextView tvNickName, TextView tvUserName
        , TextView tvUserTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvUserHead = cvUserHead;
        this.ivBack = ivBack;
        this.ivStore = ivStore;
        this.llMaturity = llMaturity;
        this.llMe = llMe;
        this.rlMerchantMaturity = rlMerchantMaturity;
        this.timeIv = timeIv;
        this.tvDayNum = tvDayNum;
        this.tvEnterTime = tvEnterTime;
        this.tvExpireTime = tvExpireTime;
        this.tvNickName = tvNickName;
        this.tvUserName = tvUserName;
        this.tvUserTime = tvUserTime;
    }
    /**
     * In ActivityStoreInfoBindingImpl this only stores the reference, and no view is refreshed
     * from it.
     */
    public abstract void setViewModel(@Nullable CommonViewModel viewModel);
    @Nullable
    public CommonViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot keep their LayoutInflater meaning: when attachToRoot is false,
        // root only lends layout parameters.
        return ViewDataBinding.<ActivityStoreInfoBinding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.activity_store_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated tree comes back unattached.
        return ViewDataBinding.<ActivityStoreInfoBinding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.activity_store_info, null, false, component);
    }
    public static ActivityStoreInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityStoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated store info view tree instead of inflating a new one.
        return (ActivityStoreInfoBinding)bind(component, view, com.dalrorex.gongxiangApp.R.layout.activity_store_info);
    }
}
