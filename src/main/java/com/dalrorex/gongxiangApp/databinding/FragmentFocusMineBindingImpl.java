/*
 * Fills FragmentFocusMineBinding's view fields from the inflated layout and tracks pending
 * rebinds. mapBindings uses sViewsWithIds to place four views in slots 1 to 4 of a 5-element
 * array, with the root LinearLayout in slot 0, and the private constructor passes those slots on.
 * No field is observed and no expression is bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentFocusMineBindingImpl extends FragmentFocusMineBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices read in the private constructor.
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.linear_search, 1);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.et_search, 2);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.ptr, 3);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.rvFocus, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentFocusMineBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFocusMineBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange never has a case to handle. In superclass order,
        // etSearch comes first but reads slot 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Cleared once mapping has used the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so requestRebind leads to an executeBindings that clears it.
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
            // A non-null value that is not a FocusViewModel throws ClassCastException.
            setViewModel((com.dalrorex.gongxiangApp.ui.main.viewModel.FocusViewModel) variable);
        }
        else {
            // Other ids are rejected with false instead of being ignored silently.
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.main.viewModel.FocusViewModel ViewModel) {
        // Only stores the value; no flag or rebind follows, so the views stay as they are.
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
            // The pass only resets the flags, since no views depend on variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
