/*
 * Declares the typed binding for the item_visitor_product_detail layout. Static inflate and bind
 * overloads create a binding for that layout or attach one to an already inflated view. A bindable
 * slot holds the ItemVisitorProductModel that the concrete subclass pushes into the views.
 * Overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.visitor.model.ItemVisitorProductModel;

public abstract class ItemVisitorProductDetailBinding extends ViewDataBinding {
    /**
     * Read by the getter and written through the subclass setter, which also sets a dirty bit and
     * requests a rebind; assigning it directly would skip both, so the views would not refresh.
     */
    @Bindable
    protected ItemVisitorProductModel mItemVisitorProductModel;
    /**
     * localFieldCount is the number of observable slots the subclass registers;
     * ItemVisitorProductDetailBindingImpl passes 1.
     */
    protected ItemVisitorProductDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root,localFieldCount);
    }
    public static ItemVisitorProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ItemVisitorProductDetailBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVisitorProductDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        return (ItemVisitorProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_visitor_product_detail, root, attachToRoot, dataBindingComponent);
    }
    public static ItemVisitorProductDetailBinding inflate(LayoutInflater inflater) {
        return ItemVisitorProductDetailBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVisitorProductDetailBinding inflate(LayoutInflater inflater, Object dataBindingComponent) {
        return (ItemVisitorProductDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_visitor_product_detail, null, false, dataBindingComponent);
    }
    public static ItemVisitorProductDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemVisitorProductDetailBinding bind(View view, Object dataBindingComponent) {
        return (ItemVisitorProductDetailBinding)bind(dataBindingComponent, view, R.layout.item_visitor_product_detail);
    }
    /**
     * The implementation stores the model and requests a rebind; the getter below returns the last
     * model stored, or null before the first call.
     */
    public abstract void setItemVisitorProductModel(ItemVisitorProductModel ItemVisitorProductModel);
    public ItemVisitorProductModel getItemVisitorProductModel() {
        return mItemVisitorProductModel;
    }
}
