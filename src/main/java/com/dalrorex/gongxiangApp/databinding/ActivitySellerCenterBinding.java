/*
 * Declares the typed binding for the seller-center layout, which exposes no views as fields and
 * carries only the SellerCenterModel variable. A subclass implements setSellerCenterModel. The
 * static inflate and bind methods resolve to activity_seller_center, using the default
 * DataBindingComponent unless one is given.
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

import com.dalrorex.gongxiangApp.pay.seller.model.SellerCenterModel;

public abstract class ActivitySellerCenterBinding extends ViewDataBinding {

    /**
     * Holds the last model passed to the setter; getSellerCenterModel returns null until one is
     * set.
     */
    @Bindable
    protected SellerCenterModel mSellerCenterModel;

    /**
     * No view references are passed; only the root and the observable slot count reach
     * ViewDataBinding.
     */
    protected ActivitySellerCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setSellerCenterModel(@Nullable SellerCenterModel sellerCenterModel);

    @Nullable
    public SellerCenterModel getSellerCenterModel() {
        return mSellerCenterModel;
    }

    @NonNull
    public static ActivitySellerCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The three-argument form uses the default component registered on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellerCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySellerCenterBinding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.activity_seller_center, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySellerCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellerCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return ViewDataBinding.<ActivitySellerCenterBinding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.activity_seller_center, null, false, component);
    }
    public static ActivitySellerCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySellerCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already tied to the view or creates one; the cast requires the view
        // to come from activity_seller_center.
        return (ActivitySellerCenterBinding)bind(component, view, com.dalrorex.gongxiangApp.R.layout.activity_seller_center);
    }
}
