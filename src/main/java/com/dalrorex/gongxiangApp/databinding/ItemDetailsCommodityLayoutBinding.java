/*
 * Binds the item_details_commodity_layout layout to one bindable ItemDetailsCommodityModel, which
 * concrete subclasses apply to the views. The static inflate overloads build the view tree from
 * that layout and return its binding, while the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component to
 * their component-taking counterparts.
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
import com.dalrorex.gongxiangApp.pay.model.ItemDetailsCommodityModel;

public abstract class ItemDetailsCommodityLayoutBinding extends ViewDataBinding {

    @Bindable
    protected ItemDetailsCommodityModel mItemChildModel;

    /**
     * localFieldCount is the number of observable fields the binding tracks, passed through
     * unchanged to ViewDataBinding.
     */
    protected ItemDetailsCommodityLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemDetailsCommodityModel getItemChildModel(){
        return mItemChildModel;
    }
    public abstract void setItemChildModel(@Nullable ItemDetailsCommodityModel parentModel);

    @NonNull
    public static ItemDetailsCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailsCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout params.
        return ViewDataBinding.<ItemDetailsCommodityLayoutBinding>inflateInternal(inflater, R.layout.item_details_commodity_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDetailsCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDetailsCommodityLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root and false mean the view is neither attached nor given parent layout params.
        return ViewDataBinding.<ItemDetailsCommodityLayoutBinding>inflateInternal(inflater, R.layout.item_details_commodity_layout, null, false, bindingComponent);
    }
    public static ItemDetailsCommodityLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDetailsCommodityLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view coming from this layout, since the binding is looked up by
        // layout id.
        return (ItemDetailsCommodityLayoutBinding)bind(bindingComponent, view, R.layout.item_details_commodity_layout);
    }
}
