/*
 * Maps the record screen's views without binding any expression. The back button, title and frame
 * are found by id, and the root LinearLayout is found by tag. Setting the model only stores it,
 * onFieldChange ignores every change, and executeBindings just clears the dirty bits.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slots match the casts in the private constructor; together with the root at slot 0
        // they fill the four-slot bindings array.
        sViewsWithIds.put(R.id.ivBackRecord, 1);
        sViewsWithIds.put(R.id.tvTitleRecord, 2);
        sViewsWithIds.put(R.id.frameRecord, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordModel
        flag 1 (0x2L): null
    flag mapping end*/
    public ActivityRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root at slot 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since no model field is watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) marks a full rebind; it makes hasPendingBindings return true until
                // executeBindings clears it.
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
        // Only variable id 46 is stored; other ids return false.
        if (46 == variableId) {
            setRecordModel((com.dalrorex.gongxiangApp.record.model.RecordModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setRecordModel(@Nullable com.dalrorex.gongxiangApp.record.model.RecordModel RecordModel) {
        // No dirty flag is set and no rebind is requested, since no view reads the model.
        this.mRecordModel = RecordModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work; without it hasPendingBindings would keep
            // returning true after the first bind.
            mDirtyFlags = 0;
        }
    }
}
