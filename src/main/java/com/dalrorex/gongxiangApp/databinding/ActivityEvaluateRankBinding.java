/*
 * Declares the binding for the evaluate-rank layout: it exposes a MagicIndicator tab strip and a
 * ViewPager by id and carries a bindable EvaluateRankViewModel. Static inflate and bind factories
 * resolve R.layout.activity_evaluate_rank, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.EvaluateRankViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityEvaluateRankBinding extends ViewDataBinding {
    /**
     * Protected so the subclass can write it in setViewModel and read it when binding;
     * getViewModel returns it as is, null until set.
     */
    @Bindable
    protected EvaluateRankViewModel mViewModel;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPage;

    protected ActivityEvaluateRankBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator magicIndicator, ViewPager viewPage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.viewPage = viewPage;
    }

    /**
     * Declared abstract so the subclass controls the dirty-flag handling when the view model
     * changes.
     */
    public abstract void setViewModel(EvaluateRankViewModel viewModel);

    public EvaluateRankViewModel getViewModel() {
        return mViewModel;
    }

    public static ActivityEvaluateRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEvaluateRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityEvaluateRankBinding>inflateInternal(inflater, R.layout.activity_evaluate_rank, root, attachToRoot, component);
    }
    public static ActivityEvaluateRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEvaluateRankBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, no layout parameters come from a container, and the caller attaches the
        // returned root.
        return ViewDataBinding.<ActivityEvaluateRankBinding>inflateInternal(inflater, R.layout.activity_evaluate_rank, null, false, component);
    }
    public static ActivityEvaluateRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEvaluateRankBinding bind(View view, Object component) {
        // The cast assumes the view's layout is activity_evaluate_rank.
        return (ActivityEvaluateRankBinding)bind(component, view, R.layout.activity_evaluate_rank);
    }
}
