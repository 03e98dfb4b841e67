/*
 * Declares the typed binding for the order-search layout. It exposes the search EditText and the
 * refund-order FrameLayout as final fields and holds the SearchOrderModel variable for a subclass
 * to apply. Its static inflate and bind entry points all resolve to the activity_search_order
 * layout, using the default DataBindingComponent unless one is passed.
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
import android.widget.EditText;
import android.widget.FrameLayout;

import com.dalrorex.gongxiangApp.pay.model.SearchOrderModel;

public abstract class ActivitySearchOrderBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearchOrder;
    @NonNull
    public final FrameLayout frameRefundOrder;

    /**
     * Stored by the subclass setter; getSearchOrderModel returns it as is, which is null until a
     * model is set.
     */
    @Bindable
    protected SearchOrderModel mSearchOrderModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the views
     * arrive already looked up and cast.
     */
    protected ActivitySearchOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearchOrder
        , FrameLayout frameRefundOrder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearchOrder = etSearchOrder;
        this.frameRefundOrder = frameRefundOrder;
    }

    /**
     * Implementations store the model and schedule a rebind so the views pick up its values.
     */
    public abstract void setSearchOrderModel(@Nullable SearchOrderModel searchOrderModel);

    @Nullable
    public SearchOrderModel getSearchOrderModel() {
        return mSearchOrderModel;
    }

    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component registered on
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.activity_search_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root gets no parent layout
        // params.
        return ViewDataBinding.<ActivitySearchOrderBinding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.activity_search_order, null, false, component);
    }
    public static ActivitySearchOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already tied to the view or creates one; the cast assumes the view
        // was inflated from activity_search_order.
        return (ActivitySearchOrderBinding)bind(component, view, com.dalrorex.gongxiangApp.R.layout.activity_search_order);
    }
}
