/*
 * Gives typed access to the focus overview layout: a main FrameLayout, several ImageTextLayout
 * tiles, two RelativeLayout sections with their View dividers, and a bindable FocusViewModel slot.
 * The static inflate and bind overloads all go through ViewDataBinding with
 * R.layout.fragment_focus_v2, and the deprecated forms take an explicit component. A concrete
 * subclass passes the resolved views into the constructor and implements setViewModel, which
 * writes the mViewModel that getViewModel reads.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.ui.main.viewModel.FocusViewModel;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;

public abstract class FragmentFocusV2Binding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout abnormalFocus;
    @NonNull
    public final ImageTextLayout dyFocus;
    @NonNull
    public final RelativeLayout expireFocus;
    @NonNull
    public final FrameLayout frameMain;
    @NonNull
    public final ImageTextLayout it1;
    @NonNull
    public final ImageTextLayout it2;
    @NonNull
    public final ImageTextLayout mineFocus;
    @NonNull
    public final View viewAbnormal;
    @NonNull
    public final View viewExpire;
    /**
     * Holds the same view-model type that FragmentFocusMineBinding declares, set only by the
     * subclass.
     */
    @Bindable
    protected FocusViewModel mViewModel;

    /**
     * The nine views come in alphabetical field order, not in layout order, and each is copied
     * into the field of the same name.
     */
    protected FragmentFocusV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout abnormalFocus, ImageTextLayout dyFocus, RelativeLayout expireFocus, FrameLayout frameMain, ImageTextLayout it1
        , ImageTextLayout it2, ImageTextLayout mineFocus, View viewAbnormal, View viewExpire
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abnormalFocus = abnormalFocus;
        this.dyFocus = dyFocus;
        this.expireFocus = expireFocus;
        this.frameMain = frameMain;
        this.it1 = it1;
        this.it2 = it2;
        this.mineFocus = mineFocus;
        this.viewAbnormal = viewAbnormal;
        this.viewExpire = viewExpire;
    }
    /**
     * Left abstract so the concrete class decides whether setting the model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable FocusViewModel viewModel);
    @Nullable
    public FocusViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentFocusV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFocusV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root.
        return ViewDataBinding.<FragmentFocusV2Binding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.fragment_focus_v2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFocusV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFocusV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root view is returned unattached, for the caller to place.
        return ViewDataBinding.<FragmentFocusV2Binding>inflateInternal(inflater, com.dalrorex.gongxiangApp.R.layout.fragment_focus_v2, null, false, component);
    }
    public static FragmentFocusV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFocusV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The given view must be the root of fragment_focus_v2, or the cast fails.
        return (FragmentFocusV2Binding)bind(component, view, com.dalrorex.gongxiangApp.R.layout.fragment_focus_v2);
    }
}
