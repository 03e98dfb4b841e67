/*
 * Fills FragmentFocusV2Binding's nine view fields from the inflated layout and tracks whether a
 * rebind is pending. mapBindings places each id listed in sViewsWithIds in slots 1 to 9 of a
 * 10-element array, with slot 0 taken by the root LinearLayout, and the private constructor
 * reorders those slots into the superclass parameters. No field is observed and no expression is
 * bound, so the flag cycle of invalidateAll, hasPendingBindings and executeBindings just sets,
 * tests and clears mDirtyFlags.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentFocusV2BindingImpl extends FragmentFocusV2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot order here follows the layout, while the constructor uses superclass order, so
        // each index must be matched by hand.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.frameMain, 1);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.mineFocus, 2);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.dyFocus, 3);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.expireFocus, 4);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.it1, 5);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.viewExpire, 6);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.abnormalFocus, 7);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.it2, 8);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.viewAbnormal, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentFocusV2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 covers the root in slot 0 plus nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentFocusV2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, abnormalFocus is the first superclass argument but reads slot 7, and
        // viewExpire is last but reads slot 6.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (com.dalrorex.gongxiangApp.widget_new.ImageTextLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.dalrorex.gongxiangApp.widget_new.ImageTextLayout) bindings[5]
            , (com.dalrorex.gongxiangApp.widget_new.ImageTextLayout) bindings[8]
            , (com.dalrorex.gongxiangApp.widget_new.ImageTextLayout) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag served only for mapping and is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until the next pass.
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
            // A non-null value of another type throws ClassCastException.
            setViewModel((com.dalrorex.gongxiangApp.ui.main.viewModel.FocusViewModel) variable);
        }
        else {
            // Returning false lets a caller see that the id is not declared in this layout.
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.main.viewModel.FocusViewModel ViewModel) {
        // Only stored: no flag is set and no rebind is requested, so nothing on screen changes.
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
            // The flags are reset because no views are bound to variables.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
