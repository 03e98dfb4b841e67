/*
 * Abstract binding for the activity_withdrawals_record layout. It holds the layout's RecyclerView
 * and SmartRefreshLayout as public final fields, plus a bindable WithdrawalsRecordModel that a
 * concrete subclass pushes into the views. The static inflate overloads build the view tree and
 * its binding in one step through ViewDataBinding.inflateInternal. The bind overloads attach a
 * binding to a view tree that already exists. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.WithdrawalsRecordModel;

public abstract class ActivityWithdrawalsRecordBinding extends android.databinding.ViewDataBinding {
    /**
     * Read back by getWithdrawalsRecordModel; the subclass setter writes it and then schedules a
     * rebind.
     */
    @android.databinding.Bindable
    protected WithdrawalsRecordModel mWithdrawalsRecordModel;
    public final android.support.v7.widget.RecyclerView rvWithdrawalsRecord;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlWithdrawalsRecord;
    /**
     * _localFieldCount tells the base class how many observable objects the subclass watches; the
     * two views arrive already cast from the subclass's mapped bindings array.
     */
    protected ActivityWithdrawalsRecordBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView rvWithdrawalsRecord, com.scwang.smartrefresh.layout.SmartRefreshLayout srlWithdrawalsRecord
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvWithdrawalsRecord = rvWithdrawalsRecord;
        this.srlWithdrawalsRecord = srlWithdrawalsRecord;
    }
    /**
     * Abstract because storing the model must also raise dirty flags and request a rebind in the
     * concrete binding.
     */
    public abstract void setWithdrawalsRecordModel(@Nullable WithdrawalsRecordModel WithdrawalsRecordModel);
    @Nullable
    public WithdrawalsRecordModel getWithdrawalsRecordModel() {
        return mWithdrawalsRecordModel;
    }
    @NonNull
    public static ActivityWithdrawalsRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalsRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id fixes which XML is inflated; with attachToRoot true the new tree is added
        // to root.
        return android.databinding.ViewDataBinding.<ActivityWithdrawalsRecordBinding>inflateInternal(inflater, R.layout.activity_withdrawals_record, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawalsRecordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalsRecordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Uses a null parent and attachToRoot false, so the tree is built detached and the caller
        // must add the root view itself.
        return android.databinding.ViewDataBinding.<ActivityWithdrawalsRecordBinding>inflateInternal(inflater, R.layout.activity_withdrawals_record, null, false, bindingComponent);
    }
    public static ActivityWithdrawalsRecordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWithdrawalsRecordBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Looks up the binding for the given view by the activity_withdrawals_record layout id and
        // casts it to this type.
        return (ActivityWithdrawalsRecordBinding)bind(bindingComponent, view, R.layout.activity_withdrawals_record);
    }
}
