/*
 * Declares the typed binding for the item_withdrawals_record layout. Static inflate and bind
 * overloads create the binding or attach it to an inflated view, and every one of them resolves
 * R.layout.item_withdrawals_record. A bindable field holds the ItemWithdrawalsRecordModel. The
 * model is set through the abstract setter, so the concrete subclass decides which views read it
 * and when they refresh.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.ItemWithdrawalsRecordModel;

public abstract class ItemWithdrawalsRecordBinding extends ViewDataBinding {
    @Bindable
    protected ItemWithdrawalsRecordModel mItemWithdrawalsRecord;
    protected ItemWithdrawalsRecordBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root,localFieldCount);
    }
    public static ItemWithdrawalsRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ItemWithdrawalsRecordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawalsRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        return (ItemWithdrawalsRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_withdrawals_record, root, attachToRoot, dataBindingComponent);
    }
    public static ItemWithdrawalsRecordBinding inflate(LayoutInflater inflater) {
        return ItemWithdrawalsRecordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawalsRecordBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned binding's root view is not
        // attached to any container.
        return (ItemWithdrawalsRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_withdrawals_record, null, false, dataBindingComponent);
    }
    public static ItemWithdrawalsRecordBinding bind(View view) {
        // Uses DataBindingUtil's default component; the deprecated overload below accepts an
        // explicit one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawalsRecordBinding bind(View view, Object dataBindingComponent) {
        return (ItemWithdrawalsRecordBinding)bind(dataBindingComponent, view, R.layout.item_withdrawals_record);
    }
    public abstract void setItemWithdrawalsRecord(ItemWithdrawalsRecordModel ItemWithdrawalsRecord);
    public ItemWithdrawalsRecordModel getItemWithdrawalsRecord() {
        return mItemWithdrawalsRecord;
    }
}
