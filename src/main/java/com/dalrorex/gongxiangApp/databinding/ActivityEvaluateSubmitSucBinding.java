/*
 * Declares the binding for the evaluate-submit-success layout, which exposes no views by id and
 * carries only a bindable EvaluateSucViewModel. Static inflate and bind factories load
 * R.layout.activity_evaluate_submit_suc, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that call the base class.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.EvaluateSucViewModel;

public abstract class ActivityEvaluateSubmitSucBinding extends ViewDataBinding {
    @Bindable
    protected EvaluateSucViewModel mViewModel;

    /**
     * Only the component, root and local field count are forwarded, since the layout has no views
     * with ids to hold.
     */
    protected ActivityEvaluateSubmitSucBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(EvaluateSucViewModel viewModel);

    /**
     * Returns the stored view model, or null before setViewModel is called.
     */
    public EvaluateSucViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityEvaluateSubmitSucBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEvaluateSubmitSucBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityEvaluateSubmitSucBinding>inflateInternal(inflater, R.layout.activity_evaluate_submit_suc, root, attachToRoot, component);
    }
    public static ActivityEvaluateSubmitSucBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEvaluateSubmitSucBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates detached: root is null and attachToRoot false.
        return ViewDataBinding.<ActivityEvaluateSubmitSucBinding>inflateInternal(inflater, R.layout.activity_evaluate_submit_suc, null, false, component);
    }
    public static ActivityEvaluateSubmitSucBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEvaluateSubmitSucBinding bind(View view, Object component) {
        // Binding a view from another layout makes this cast fail.
        return (ActivityEvaluateSubmitSucBinding)bind(component, view, R.layout.activity_evaluate_submit_suc);
    }
}
