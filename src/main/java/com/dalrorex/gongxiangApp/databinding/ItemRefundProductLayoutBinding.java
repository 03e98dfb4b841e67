/*
 * Declares the typed binding for the item_refund_product_layout view tree, which holds one
 * ItemRefundProductModel variable. Subclasses apply the model to the views when
 * setItemRefundProductModel is called. The static inflate and bind methods create or attach the
 * binding and cast the result to this type.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.ItemRefundProductModel;

public abstract class ItemRefundProductLayoutBinding extends android.databinding.ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected ItemRefundProductModel mItemRefundProductModel;
    /**
     * The local field count says how many observable slots the subclass may register.
     */
    protected ItemRefundProductLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses must store the model and request a rebind; the getter below simply returns the
     * stored field.
     */
    public abstract void setItemRefundProductModel(@Nullable com.dalrorex.gongxiangApp.pay.model.ItemRefundProductModel ItemRefundProductModel);
    public com.dalrorex.gongxiangApp.pay.model.ItemRefundProductModel getItemRefundProductModel() {
        return mItemRefundProductModel;
    }

    @NonNull
    public static ItemRefundProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component so that callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the new views are added to root; the cast holds only if the
        // layout maps to this binding class.
        return (ItemRefundProductLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_product_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRefundProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundProductLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ItemRefundProductLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_refund_product_layout, null, false, bindingComponent);
    }
    @NonNull
    public static ItemRefundProductLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRefundProductLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to an existing view that was inflated from the same layout, rather than
        // inflating a new one.
        return (ItemRefundProductLayoutBinding)bind(bindingComponent, view, R.layout.item_refund_product_layout);
    }
}
