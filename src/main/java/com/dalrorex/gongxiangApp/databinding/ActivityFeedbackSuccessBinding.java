/*
 * Abstract binding for layout activity_feedback_success that exposes a single ImageView, ivBack,
 * and holds a CommonViewModel. The static inflate and bind overloads pass
 * R.layout.activity_feedback_success to ViewDataBinding, using DataBindingUtil's default component
 * when none is given. setViewModel is left to ActivityFeedbackSuccessBindingImpl.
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
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public abstract class ActivityFeedbackSuccessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    /**
     * Written by the subclass's setViewModel; getViewModel returns null until then.
     */
    @Bindable
    protected CommonViewModel mViewModel;

    /**
     * The subclass passes local field count 0 and the view in slot 1.
     */
    protected ActivityFeedbackSuccessBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
    }

    public abstract void setViewModel(@Nullable CommonViewModel viewModel);

    @Nullable
    public CommonViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Defers to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; root may be null.
        return ViewDataBinding.<ActivityFeedbackSuccessBinding>inflateInternal(inflater, R.layout.activity_feedback_success, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates standalone: no parent and not attached.
        return ViewDataBinding.<ActivityFeedbackSuccessBinding>inflateInternal(inflater, R.layout.activity_feedback_success, null, false, component);
    }

    public static ActivityFeedbackSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityFeedbackSuccessBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view came from activity_feedback_success.
        return (ActivityFeedbackSuccessBinding)bind(component, view, R.layout.activity_feedback_success);
    }
}
