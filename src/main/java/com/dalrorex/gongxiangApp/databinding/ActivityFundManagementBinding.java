/*
 * Declares the binding type for the activity_fund_management layout. It holds the
 * FundManagementModel variable, and a generated subclass must implement its setter. Every inflate
 * and bind helper ends in ViewDataBinding.inflateInternal or bind with that layout id; the
 * overloads without a component pass DataBindingUtil's default component.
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

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.FundManagementModel;

public abstract class ActivityFundManagementBinding extends ViewDataBinding {
    @Bindable
    protected FundManagementModel mFundManagementModel;

    protected ActivityFundManagementBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    @Nullable
    public FundManagementModel getFundManagementModel() {
        return this.mFundManagementModel;
    }

    /**
     * The subclass stores the model and schedules a rebind.
     */
    public abstract void setFundManagementModel(@Nullable FundManagementModel fundManagementModel);

    @NonNull
    public static ActivityFundManagementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFundManagementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast assumes the layout really produced this binding type.
        return (ActivityFundManagementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_fund_management, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityFundManagementBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityFundManagementBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent, the inflated root is not attached to anything.
        return (ActivityFundManagementBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_fund_management, null, false, obj);
    }

    public static ActivityFundManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityFundManagementBinding bind(@NonNull View view, @Nullable Object obj) {
        // Throws nothing extra here; the cast relies on the view having been inflated from
        // activity_fund_management.
        return (ActivityFundManagementBinding) bind(obj, view, R.layout.activity_fund_management);
    }
}
