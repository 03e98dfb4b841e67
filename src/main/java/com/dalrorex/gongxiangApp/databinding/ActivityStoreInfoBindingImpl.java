/*
 * Wires the store info layout's 13 id'd views into the fields of ActivityStoreInfoBinding and
 * binds no data to them. The constructor maps the tree into a 14-slot array and passes the views
 * on by position. setViewModel only stores the reference, with no dirty bit and no rebind request.
 * executeBindings just clears mDirtyFlags, so a pending pass does nothing except end the period in
 * which hasPendingBindings returns true.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityStoreInfoBindingImpl extends ActivityStoreInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 0 is not listed because it is the root LinearLayout, which the constructor reads
        // into mboundView0. Indexes 1 to 13 go to the superclass fields.
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.ivBack, 1);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.cv_user_head, 2);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tv_nick_name, 3);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tv_user_name, 4);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.rl_merchant_maturity, 5);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.time_iv, 6);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tv_user_time, 7);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tvEnterTime, 8);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tvExpireTime, 9);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tvDayNum, 10);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.ivStore, 11);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.llMaturity, 12);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.llMe, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityStoreInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots cover the root at index 0 plus the 13 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStoreInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings returns true until the first
        // executeBindings clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings does not test individual bits, so any nonzero value here just
                // means a pass is pending.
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
        // 67 is the one variable id accepted, and it routes to setViewModel. Any other id returns
        // false.
        if (67 == variableId) {
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonViewModel ViewModel) {
        // No flag is set and no rebind is requested here, so nothing on screen changes when the
        // view model is swapped.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is no case to
        // handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole pass. Afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
