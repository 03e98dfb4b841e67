/*
 * Declares the binding type for item_order_notice_layout. It holds the bindable
 * ItemOrderNoticeModel and offers static inflate and bind factories. setItemOrderNoticeModel is
 * abstract, so a concrete subclass stores the model and drives the view updates.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.ItemOrderNoticeModel;

public abstract class ItemOrderNoticeLayoutBinding extends ViewDataBinding {

    /**
     * Read through getItemOrderNoticeModel; it stays null until a subclass setter assigns it.
     */
    @Bindable
    protected ItemOrderNoticeModel mItemOrderNoticeModel;


    protected ItemOrderNoticeLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }


    public abstract void setItemOrderNoticeModel(ItemOrderNoticeModel ItemOrderNoticeModel);

    public ItemOrderNoticeModel getItemOrderNoticeModel() {
        return mItemOrderNoticeModel;
    }

    public static ItemOrderNoticeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderNoticeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemOrderNoticeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_notice_layout, root, attachToRoot, component);
    }
    public static ItemOrderNoticeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderNoticeLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a parent itself.
        return (ItemOrderNoticeLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_order_notice_layout, null, false, component);
    }
    public static ItemOrderNoticeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemOrderNoticeLayoutBinding bind(View view, Object component) {
        // Binds an existing view against item_order_notice_layout and casts the result to this
        // type.
        return (ItemOrderNoticeLayoutBinding)bind(component, view, R.layout.item_order_notice_layout);
    }
}
