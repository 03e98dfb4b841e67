/*
 * Fills FragmentEvaluateRankBinding's view fields from the inflated layout and tracks whether a
 * rebind is pending. sViewsWithIds maps three view ids to slots 1 to 3, mapBindings fills a
 * 4-element array from it, and the private constructor hands those slots to the superclass.
 * Nothing is observed and no expressions are bound, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears mDirtyFlags.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentEvaluateRankBindingImpl extends FragmentEvaluateRankBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.rvType, 1);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.ptr, 2);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.rvEvaluateRank, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentEvaluateRankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are slot 0 for the root LinearLayout and slots 1 to 3 for the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEvaluateRankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty switch in onFieldChange. The superclass order
        // ptr, rvEvaluateRank, rvType reads slots 2, 3 and 1.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root is found by tag rather than id, and its tag is cleared once it is mapped.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the viewModel variable
        if (67 == variableId) {
            // A non-null variable of any other type throws ClassCastException here.
            setViewModel((com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.EvaluateRankViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller knows the variable does not belong to this
            // layout.
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.EvaluateRankViewModel ViewModel) {
        // The call only stores the value: no dirty bit is set and no rebind is requested, so views
        // are not touched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
