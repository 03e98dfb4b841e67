/*
 * Abstract binding for the item_confirm_order_child_layout layout, holding an
 * ItemConfirmOrderChildModel that a subclass stores through the abstract setter and that the
 * getter returns. Each static inflate and bind method ends in ViewDataBinding with this layout id.
 * Overloads without a component use DataBindingUtil's default component.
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
import com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderChildModel;

public abstract class ItemConfirmOrderChildLayoutBinding extends ViewDataBinding {
    /**
     * Protected so the concrete setter can store it; it stays null until a model is set.
     */
    @Bindable
    protected ItemConfirmOrderChildModel mItemChildModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots the subclass
     * will use.
     */
    protected ItemConfirmOrderChildLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItemChildModel(@Nullable ItemConfirmOrderChildModel itemChildModel);

    @Nullable
    public ItemConfirmOrderChildModel getItemChildModel() {
        return mItemChildModel;
    }

    @NonNull
    public static ItemConfirmOrderChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component; parent and attach flag
        // pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConfirmOrderChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderChildLayoutBinding>inflateInternal(inflater, R.layout.item_confirm_order_child_layout, root, attachToRoot, component);
    }
    @NonNull
    public static ItemConfirmOrderChildLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the view to a
        // hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemConfirmOrderChildLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemConfirmOrderChildLayoutBinding>inflateInternal(inflater, R.layout.item_confirm_order_child_layout, null, false, component);
    }
    public static ItemConfirmOrderChildLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemConfirmOrderChildLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of ViewDataBinding.bind for this layout id is cast to this type.
        return (ItemConfirmOrderChildLayoutBinding)bind(component, view, R.layout.item_confirm_order_child_layout);
    }
}
