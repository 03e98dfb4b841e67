/*
 * Concrete binding for the merchant layout that owns a nested binding for the included no-network
 * layout. It forwards lifecycle owner, invalidation and pending-work checks to that nested
 * binding. The static IncludedLayouts entry makes mapBindings create the include's binding in slot
 * 1, which becomes noWork and is treated as local field 0. A change reported for that field sets
 * flag 0x1. executeBindings clears the flags and then runs the nested binding's own pass. The view
 * model is stored but drives no view.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentMerchantBindingImpl extends FragmentMerchantBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 4 is the slot count. Entry 0 says the view in slot 0 contains one include, named
        // layout_no_network, whose binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_network"},
            new int[] {1},
            new int[] {R.layout.layout_no_network});
        // Only slots 2 and 3 are found by id. Slot 0 is the root and slot 1 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr_merchant, 2);
        sViewsWithIds.put(R.id.rv_merchant, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentMerchantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. The included binding is that field, at
        // index 0, as onFieldChange expects.
        super(bindingComponent, root, 1
            , (LayoutNoNetworkBinding) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links noWork to this binding so that the nested binding's rebind requests are routed
        // through this one.
        setContainedBinding(this.noWork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit. The nested binding is invalidated too, so both
                // bindings run a pass.
                mDirtyFlags = 0x4L;
        }
        noWork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are zero.
        if (noWork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so that the nested binding observes the same lifecycle as its
        // parent.
        noWork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is noWork, and no other index is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeNoWork((LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoWork(LayoutNoNetworkBinding NoWork, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets flag 0x1 and returns true, which reports the change as needing a
            // rebind. Other ids return false and mark nothing.
            case 0: {
                synchronized(this) {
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
            mDirtyFlags = 0;
        }
        // The nested pass runs after this binding's flags are reset, so the included layout is
        // rebound in the same call as its parent.
        executeBindingsOn(noWork);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noWork
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
      flag mapping end*/
}
