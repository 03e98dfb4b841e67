/*
 * Declares the typed binding for the item_withdrawals layout. Static inflate and bind overloads
 * create a binding or attach one to an inflated view. A bindable slot holds the ItemMoneryModel.
 * The layout's RoundImageView that has an id is exposed as the public final image field, which the
 * subclass passes into the constructor and then fills from the model.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.report.model.ItemMoneryModel;
import com.dalrorex.gongxiangApp.widget.RoundImageView;

public abstract class ItemWithdrawalsBinding extends ViewDataBinding {
    @Bindable
    protected ItemMoneryModel mItemMoneryModel;
    protected ItemWithdrawalsBinding(Object bindingComponent, View root, int localFieldCount
        , RoundImageView image
) {
        super(bindingComponent, root,localFieldCount);
            // Assigned once here; the subclass then clears its tag and drives both its visibility
            // and its picture.
            this.image = image;
    }
    public static ItemWithdrawalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ItemWithdrawalsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        return (ItemWithdrawalsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_withdrawals, root, attachToRoot, dataBindingComponent);
    }
    public static ItemWithdrawalsBinding inflate(LayoutInflater inflater) {
        return ItemWithdrawalsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawalsBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        // Inflates without a parent, so the root view is returned detached.
        return (ItemWithdrawalsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_withdrawals, null, false, dataBindingComponent);
    }
    public static ItemWithdrawalsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWithdrawalsBinding bind(View view, Object bindingComponent) {
        return (ItemWithdrawalsBinding)bind(bindingComponent, view, R.layout.item_withdrawals);
    }
    /**
     * The implementation stores the model, marks it dirty and requests a rebind; the getter
     * returns the last model stored, or null before any call.
     */
    public abstract void setItemMoneryModel(ItemMoneryModel ItemMoneryModel);
    public ItemMoneryModel getItemMoneryModel() {
        return mItemMoneryModel;
    }
    public final RoundImageView image;
}
