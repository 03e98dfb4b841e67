/*
 * Abstract base binding for the record item layout. It holds two views from the layout,
 * ivCollection and tvState, and the bindable ItemRecordModel. Its static factories either inflate
 * R.layout.item_record_layout or bind a view that already exists. A subclass supplies
 * setItemRecordModel, which stores the model in mItemRecordModel.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.record.model.ItemRecordModel;

public abstract class ItemRecordLayoutBinding extends ViewDataBinding {

    /**
     * Holds the model last passed to the subclass setter; getItemRecordModel returns it, and it is
     * null until a model is set.
     */
    @Bindable
    protected ItemRecordModel mItemRecordModel;
    public final ImageView ivCollection;
    public final TextView tvState;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ItemRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivCollection, TextView tvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCollection = ivCollection;
        this.tvState = tvState;
    }

    public abstract void setItemRecordModel(ItemRecordModel itemRecordModel);

    public ItemRecordModel getItemRecordModel() {
        return mItemRecordModel;
    }

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent().
     */
    public static ItemRecordLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_record_layout under root; attachToRoot has the same meaning as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<ItemRecordLayoutBinding>inflateInternal(inflater, R.layout.item_record_layout, root, attachToRoot, component);
    }

    public static ItemRecordLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordLayoutBinding inflate(LayoutInflater inflater, Object component) {
        // The view is inflated with a null parent and is not attached anywhere, so the caller must
        // add it to a parent.
        return ViewDataBinding.<ItemRecordLayoutBinding>inflateInternal(inflater, R.layout.item_record_layout, null, false, component);
    }

    public static ItemRecordLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecordLayoutBinding bind(View view, Object component) {
        // The view must come from item_record_layout, because the result is cast to this type.
        return (ItemRecordLayoutBinding)bind(component, view, R.layout.item_record_layout);
    }
}
