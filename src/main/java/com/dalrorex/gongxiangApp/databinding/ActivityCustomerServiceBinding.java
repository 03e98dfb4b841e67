/*
 * Declares the binding for the customer-service layout: it holds the three views the layout gives
 * ids (a back image, an add-wechat row and a call text) and a bindable CommonViewModel, and offers
 * static inflate and bind factories. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which calls the base class
 * with R.layout.activity_customer_service.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivityCustomerServiceBinding extends ViewDataBinding {
    @Bindable
    protected CommonViewModel mViewModel;
    public final ImageView ivBack;
    public final LinearLayout llAddWechat;
    public final TextView tvCall;

    /**
     * Subclasses pass the views found in the inflated layout; the fields are final, so they stay
     * fixed for this binding's life.
     */
    protected ActivityCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv_back, LinearLayout llAddWechat, TextView tvCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = iv_back;
        this.llAddWechat = llAddWechat;
        this.tvCall = tvCall;
    }

    /**
     * Subclasses decide whether setting the view model marks bindings dirty.
     */
    public abstract void setViewModel(CommonViewModel viewModel);

    public CommonViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, root, attachToRoot, component);
    }
    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerServiceBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates without a parent: root is null and attachToRoot false, so the caller must add
        // the returned root view itself.
        return ViewDataBinding.<ActivityCustomerServiceBinding>inflateInternal(inflater, R.layout.activity_customer_service, null, false, component);
    }
    public static ActivityCustomerServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomerServiceBinding bind(View view, Object component) {
        // Binds an already inflated view; the cast assumes the view was inflated from this layout.
        return (ActivityCustomerServiceBinding)bind(component, view, R.layout.activity_customer_service);
    }
}
