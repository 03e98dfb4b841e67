/*
 * Declares the typed views of the activity_publish_ads layout: a description EditText, an
 * add-image frame, two images, a text view and the included common_title binding. It also holds a
 * bindable CommonViewModel. Static inflate overloads without a component fill in DataBindingUtil's
 * default component and call the overload that runs inflateInternal with this layout id. bind does
 * the same for a view that already exists. A subclass supplies setViewModel and passes the mapped
 * views and title binding into the constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivityPublishAdsBinding extends  ViewDataBinding {

    public final EditText etDesc;

    public final FrameLayout fgAddImage;

    public final ImageView ivAdd;

    public final ImageView ivImage;

    @Bindable
    protected CommonViewModel mViewModel;

    /**
     * The included title layout's own binding. Its views are reached through this binding rather
     * than through fields here.
     */
    @NonNull
    public final CommonTitleBinding title;

    public final TextView tvPushInfo;

    public CommonViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable CommonViewModel viewModel);

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. All views and the
     * title binding are stored once and never reassigned.
     */
    protected ActivityPublishAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etDesc, FrameLayout fgAddImage, ImageView ivAdd, ImageView ivImage,
        CommonTitleBinding title, TextView tvPushInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDesc = etDesc;
        this.fgAddImage = fgAddImage;
        this.ivAdd = ivAdd;
        this.ivImage = ivImage;
        this.title = title;
        this.tvPushInfo = tvPushInfo;
    }

    @NonNull
    public static ActivityPublishAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot true, the inflated view is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublishAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and casts the result to this binding type.
        return (ActivityPublishAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_ads, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublishAdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublishAdsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached view tree.
        return (ActivityPublishAdsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_ads, null, false, component);
    }

    public static ActivityPublishAdsBinding bind(@NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishAdsBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this view and layout id.
        return (ActivityPublishAdsBinding)bind(component, view, R.layout.activity_publish_ads);
    }
}
