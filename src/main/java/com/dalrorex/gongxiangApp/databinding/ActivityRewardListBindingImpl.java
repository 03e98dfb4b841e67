/*
 * Concrete binding for activity_reward_list: it finds the three id'd views plus the root
 * LinearLayout, passes them to ActivityRewardListBinding and tracks pending work in mDirtyFlags.
 * The constructor ends with invalidateAll, which sets the flags and requests a rebind.
 * executeBindings later clears the flags without updating any view, and the stored
 * RewardListViewModel is not read.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityRewardListBindingImpl extends ActivityRewardListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBackRewardList, 1);
        sViewsWithIds.put(R.id.srlRewardList, 2);
        sViewsWithIds.put(R.id.rvRewardList, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRewardListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRewardListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id map. The RecyclerView comes from slot 3 and the
        // SmartRefreshLayout from slot 2, even though the super constructor lists the list first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It narrows them to 0x2
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 53 routes to setRewardListViewModel; every other id returns false.
        if (53 == variableId) {
            setRewardListViewModel((com.dalrorex.gongxiangApp.ui.lottery.vm.RewardListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardListViewModel(@Nullable com.dalrorex.gongxiangApp.ui.lottery.vm.RewardListViewModel RewardListViewModel) {
        // Assigns the field only; no dirty bit is set and no rebind is requested.
        this.mRewardListViewModel = RewardListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
