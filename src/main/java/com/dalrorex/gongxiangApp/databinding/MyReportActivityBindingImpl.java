/*
 * Concrete binding for my_report_activity that locates its fourteen id-tagged views plus the root
 * LinearLayout and tracks rebinding with one dirty-flag word. Construction fills a fifteen-slot
 * array, passes the views to the superclass, clears the root's tag, tags the root with this
 * binding and marks it dirty. The only variable is the CommonViewModel, which setViewModel stores
 * without setting a dirty bit. executeBindings just resets the flags, so no view here is updated
 * from the model.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class MyReportActivityBindingImpl extends MyReportActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 14, with slot 0 being the root. R.id.ll_Withdrawal maps to
        // 14, the highest, which is why mapBindings below asks for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.messageTitle, 2);
        sViewsWithIds.put(R.id.tvdesc, 3);
        sViewsWithIds.put(R.id.ll_tixian, 4);
        sViewsWithIds.put(R.id.tv_monery, 5);
        sViewsWithIds.put(R.id.Withdrawal, 6);
        sViewsWithIds.put(R.id.tv_report, 7);
        sViewsWithIds.put(R.id.ll_review, 8);
        sViewsWithIds.put(R.id.tv_reviewNum, 9);
        sViewsWithIds.put(R.id.ll_passed, 10);
        sViewsWithIds.put(R.id.tv_passedNum, 11);
        sViewsWithIds.put(R.id.ll_noPassed, 12);
        sViewsWithIds.put(R.id.tv_noPassedNum, 13);
        sViewsWithIds.put(R.id.ll_Withdrawal, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MyReportActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MyReportActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked to match the superclass parameter order, not slot order: Withdrawal
        // comes first from slot 6, and tvdesc comes last from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // 67 is the variable id of viewModel
        if (67 == variableId) {
            // An object of the wrong type for this id fails the cast with a ClassCastException.
            setViewModel((com.dalrorex.gongxiangApp.ui.vm.CommonViewModel) variable);
        }
        else {
            // Unknown ids are refused, so a caller can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.vm.CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
