/*
 * Abstract binding for the withdrawals-list layout. It holds the model and final references to
 * nine views, and a concrete subclass fills those references and implements
 * setWithdrawalsListModel. The static inflate and bind factories go through ViewDataBinding with
 * this layout's resource id. The two-argument forms that take no component use DataBindingUtil's
 * default component.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.report.model.WithdrawalsListModel;

public abstract class ActivityWithdrawalsListBinding extends ViewDataBinding {

    /**
     * Read by the subclass's executeBindings; it changes only through setWithdrawalsListModel,
     * which also schedules a rebind.
     */
    @Bindable
    protected WithdrawalsListModel mWithdrawalsListModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments arrive already cast from the mapped binding array, in this parameter order, which
     * differs from their array indexes.
     */
    protected ActivityWithdrawalsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivStatusEmpty
        , android.widget.LinearLayout llStatusEmpty
        , android.widget.ImageView mBack
        , android.support.v7.widget.RecyclerView rvReportList
        , com.scwang.smartrefresh.layout.SmartRefreshLayout srlReportList
        , android.widget.TextView tvClickEmptyRecord
        , android.widget.TextView tvName
        , android.widget.TextView tvNumber
        , android.widget.TextView tvStatusEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatusEmpty = ivStatusEmpty;
        this.llStatusEmpty = llStatusEmpty;
        this.mBack = mBack;
        this.rvReportList = rvReportList;
        this.srlReportList = srlReportList;
        this.tvClickEmptyRecord = tvClickEmptyRecord;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvStatusEmpty = tvStatusEmpty;
    }
    /**
     * The subclass implementation also raises a dirty bit and requests a rebind; null is accepted
     * and makes every model-driven value null on the next bind.
     */
    public abstract void setWithdrawalsListModel(@Nullable WithdrawalsListModel WithdrawalsListModel);
    @Nullable
    public WithdrawalsListModel getWithdrawalsListModel() {
        // Returns null until a model has been set.
        return mWithdrawalsListModel;
    }

    /**
     * Filled once in the constructor from the mapped views and never reassigned.
     */
    @NonNull
    public final android.widget.ImageView ivStatusEmpty;
    @NonNull
    public final android.widget.LinearLayout llStatusEmpty;
    @NonNull
    public final android.widget.ImageView mBack;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvReportList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlReportList;
    @NonNull
    public final android.widget.TextView tvClickEmptyRecord;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvStatusEmpty;

    @NonNull
    public static ActivityWithdrawalsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot has LayoutInflater's meaning: when true, the inflated tree is added to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned object is the concrete binding that the data binding library maps to this
        // layout, cast to the abstract type.
        return (ActivityWithdrawalsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawals_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawalsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so a parent must add the root view
        // itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalsListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityWithdrawalsListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_withdrawals_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWithdrawalsListBinding bind(@NonNull android.view.View view) {
        // The view passed in must be the root of an inflated activity_withdrawals_list layout,
        // since the layout id is passed to bind along with it.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWithdrawalsListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (ActivityWithdrawalsListBinding)bind(bindingComponent, view, R.layout.activity_withdrawals_list);
    }
}
