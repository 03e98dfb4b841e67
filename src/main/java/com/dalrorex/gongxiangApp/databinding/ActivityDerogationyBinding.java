/*
 * Declares the binding for the derogationy layout: eight views with ids, among them a radio group
 * with two buttons, a back image, a rule row, a ScrollViewPager and a view typed only as View,
 * plus a bindable CommonViewModel. Static factories inflate the layout, with or without a parent,
 * or bind an existing view, and every non-deprecated overload passes
 * DataBindingUtil.getDefaultComponent() to a deprecated overload that does the work.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.widget.ScrollViewPager;

public abstract class ActivityDerogationyBinding extends ViewDataBinding {
    @Bindable
    protected CommonViewModel mViewModel;
    public final ImageView image;
    public final ImageView ivBack;
    /**
     * Held as a plain View, so callers must cast before using any subclass method.
     */
    public final View jquan;
    public final ScrollViewPager mVpFocus;
    public final RadioGroup radioGroup;
    public final RadioButton rbPut;
    public final RadioButton rbTouSu;
    public final RelativeLayout rlGuize;

    /**
     * The subclass must pass each view in this parameter position, cast to the type declared here,
     * whatever slot it was mapped into.
     */
    protected ActivityDerogationyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image, ImageView iv_back, View jquan, ScrollViewPager mVpFocus, RadioGroup radioGroup, RadioButton rbPut, RadioButton rbTouSu, RelativeLayout rlGuize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.ivBack = iv_back;
        this.jquan = jquan;
        this.mVpFocus = mVpFocus;
        this.radioGroup = radioGroup;
        this.rbPut = rbPut;
        this.rbTouSu = rbTouSu;
        this.rlGuize = rlGuize;
    }

    public abstract void setViewModel(CommonViewModel viewModel);

    public CommonViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityDerogationyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDerogationyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityDerogationyBinding>inflateInternal(inflater, R.layout.activity_derogationy, root, attachToRoot, component);
    }

    public static ActivityDerogationyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDerogationyBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityDerogationyBinding>inflateInternal(inflater, R.layout.activity_derogationy, null, false, component);
    }

    public static ActivityDerogationyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDerogationyBinding bind(View view, Object component) {
        // Assumes the view was inflated from R.layout.activity_derogationy; otherwise the cast to
        // this binding type fails.
        return (ActivityDerogationyBinding)bind(component, view, R.layout.activity_derogationy);
    }
}
