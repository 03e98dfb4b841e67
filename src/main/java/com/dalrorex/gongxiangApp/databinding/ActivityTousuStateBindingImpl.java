/*
 * Concrete binding for activity_tousu_state that locates its views once, at construction, and
 * afterwards only relays work to the included layout_no_data binding. mapBindings fills a ten-slot
 * array from the two static tables, and the private constructor casts each slot into the parent.
 * mDirtyFlags records pending work and is read and written under the lock on this in each method.
 * invalidateAll and child changes set it, and executeBindings clears it before running the child.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTousuStateBindingImpl extends ActivityTousuStateBinding {

    /**
     * Slot 0, the root FrameLayout, contains one include, layout_no_data, whose binding is stored
     * at slot 1 of the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot; for example R.id.tv_state maps to 3, so bindings[3]
     * becomes tvState.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data"},
            new int[] {1},
            new int[] {com.dalrorex.gongxiangApp.R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.llData, 2);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tv_state, 3);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tv_time, 4);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.line, 5);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.ll_reason, 6);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tv_reason, 7);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tv_mingxi, 8);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tv_juti, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTousuStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTousuStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot numbers: tvJuti takes slot 9
        // while tvState takes slot 3.
        super(bindingComponent, root, 1
            , (com.dalrorex.gongxiangApp.databinding.LayoutNoDataBinding) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.layoutNoData);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapping read from the root FrameLayout; setRootTag then stores this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to bit 0x4 rather than all ones, then invalidates the child too, so both
                // report pending work until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        layoutNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 67 is the only one handled; any other id leaves state untouched and returns
        // false.
        if (67 == variableId) {
            setViewModel((com.dalrorex.gongxiangApp.ui.vm.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.vm.CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutNoData((com.dalrorex.gongxiangApp.databinding.LayoutNoDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoData(LayoutNoDataBinding LayoutNoData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the included binding sets bit 0x1 and returns true;
                        // other field ids return false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change it reports during that run sets
            // bits again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
