/*
 * Abstract binding for the fragment_order_list layout. It gives direct access to the order
 * RecyclerView, its SmartRefreshLayout and the empty-state views (a container, an image and two
 * texts), plus a bindable OrderListFragmentModel. The model setter is abstract, so storing the
 * model and refreshing views falls to a subclass. This class only keeps the views and the model
 * and offers the inflate and bind factories. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.OrderListFragmentModel;

public abstract class FragmentOrderListBinding extends android.databinding.ViewDataBinding {
    /**
     * Exposed through getOrderListFragmentModel; it stays null until a subclass setter assigns it.
     */
    @android.databinding.Bindable
    protected OrderListFragmentModel mOrderListFragmentModel;
    public final android.widget.ImageView ivStatusEmpty;
    public final android.widget.LinearLayout llStatusEmpty;
    public final android.support.v7.widget.RecyclerView rvOrderList;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout srlOrderList;
    public final android.widget.TextView tvClickEmpty;
    public final android.widget.TextView tvStatusEmpty;
    /**
     * The caller must pass views in exactly this parameter order; the two TextViews share a type,
     * so swapping them would compile but bind the wrong views.
     */
    protected FragmentOrderListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView ivStatusEmpty, android.widget.LinearLayout llStatusEmpty
        , android.support.v7.widget.RecyclerView rvOrderList, com.scwang.smartrefresh.layout.SmartRefreshLayout srlOrderList
        , android.widget.TextView tvClickEmpty, android.widget.TextView tvStatusEmpty
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivStatusEmpty = ivStatusEmpty;
        this.llStatusEmpty = llStatusEmpty;
        this.rvOrderList = rvOrderList;
        this.srlOrderList = srlOrderList;
        this.tvClickEmpty = tvClickEmpty;
        this.tvStatusEmpty = tvStatusEmpty;
    }
    /**
     * Abstract so an implementation can both store the model and mark its views for rebinding.
     */
    public abstract void setOrderListFragmentModel(@Nullable OrderListFragmentModel OrderListFragmentModel);
    @Nullable
    public OrderListFragmentModel getOrderListFragmentModel() {
        // Returns null if no model has been set yet.
        return mOrderListFragmentModel;
    }
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return android.databinding.ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOrderListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation with no parent, so the caller must add the returned root view itself.
        return android.databinding.ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, bindingComponent);
    }
    public static FragmentOrderListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOrderListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Finds the binding for an existing view by the fragment_order_list layout id and casts it
        // to this type.
        return (FragmentOrderListBinding)bind(bindingComponent, view, R.layout.fragment_order_list);
    }
}
