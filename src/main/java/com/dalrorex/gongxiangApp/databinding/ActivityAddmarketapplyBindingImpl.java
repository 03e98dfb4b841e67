/*
 * Concrete binding for activity_addmarketapply that finds the layout's views once through
 * mapBindings and passes them to the abstract parent. The static sViewsWithIds table assigns each
 * view id a slot in the bindings array, with slot 0 as the root LinearLayout, and the private
 * constructor casts each slot to its field type. The dirty flags are guarded by
 * synchronized(this): invalidateAll sets a flag and requests a rebind. executeBindings clears the
 * flags but writes no view values.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityAddmarketapplyBindingImpl extends ActivityAddmarketapplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the private constructor; for example
        // R.id.ivBack maps to 7, and bindings[7] becomes the ivBack field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_apply_market, 1);
        sViewsWithIds.put(R.id.txtphonenumber, 2);
        sViewsWithIds.put(R.id.txtwechatname, 3);
        sViewsWithIds.put(R.id.ivSubmit, 4);
        sViewsWithIds.put(R.id.ll_call_apply_market, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.ivBack, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddmarketapplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers root slot 0 plus the seven id slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddmarketapplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields; arguments follow the parent constructor's parameter order,
        // not slot order, so slot 7 comes second.
        super(bindingComponent, root, 0
            , (com.dalrorex.gongxiangApp.widget.banner.Banner) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag inflation left on the root, and setRootTag then links the root view to
        // this binding so a later bind on it finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as construction finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping below, 0x2 is flag 1; the viewModel flag 0x1 is not set
                // here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is handled; any other id returns false so the caller knows
        // nothing was set.
        if (67 == variableId) {
            setViewModel((com.dalrorex.gongxiangApp.ui.vm.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.vm.CommonViewModel ViewModel) {
        // Stores the model without marking dirty flags or requesting a rebind, so no binding pass
        // follows from this call alone.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags under the same lock used by invalidateAll; no view is written from
            // the view model here.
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
