/*
 * Declares the typed views of the activity_peport_detail layout, which are a back image, an image
 * RecyclerView and four text views, plus a bindable CommonViewModel. Static factories inflate or
 * bind that layout. Each overload without a component passes DataBindingUtil's default component
 * to its matching overload. That overload calls inflateInternal with the layout id and casts the
 * result, and bind works the same way over a view that already exists. A subclass supplies
 * setViewModel and passes the mapped views into the constructor.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivityPeportDetailBinding extends  ViewDataBinding {

    public final ImageView mBack;

    public final RecyclerView rvImage;

    public final TextView tvAttr;

    public final TextView tvDesc;

    public final TextView tvKeyword;

    public final TextView tvReason;

    @Bindable
    protected CommonViewModel mViewModel;

    public CommonViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The only way to change the view model from outside. What a change triggers depends on the
     * subclass.
     */
    public abstract void setViewModel(@Nullable CommonViewModel viewModel);

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The views are
     * stored once here and never reassigned.
     */
    protected ActivityPeportDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView mBack, RecyclerView rvImage, TextView tvAttr,
        TextView tvDesc, TextView tvKeyword, TextView tvReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mBack = mBack;
        this.rvImage = rvImage;
        this.tvAttr = tvAttr;
        this.tvDesc = tvDesc;
        this.tvKeyword = tvKeyword;
        this.tvReason = tvReason;
    }

    @NonNull
    public static ActivityPeportDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPeportDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPeportDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_peport_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPeportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned tree is detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPeportDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view tree.
        return (ActivityPeportDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_peport_detail, null, false, component);
    }

    public static ActivityPeportDetailBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPeportDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this view and layout id.
        return (ActivityPeportDetailBinding)bind(component, view, R.layout.activity_peport_detail);
    }
}
