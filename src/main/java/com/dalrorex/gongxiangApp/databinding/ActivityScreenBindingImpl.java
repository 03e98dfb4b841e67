/*
 * Concrete binding for activity_screen. It maps the inflated view tree into slot-indexed views,
 * hands them to ActivityScreenBinding, and tracks pending work in a dirty-flag word. Construction
 * calls mapBindings with the id-to-slot table, passes each slot to the parent constructor, tags
 * the root and marks everything invalid, which schedules a rebind. The layout declares no binding
 * expressions, so executeBindings only clears the flags and setViewModel only stores the model.
 * The flag word is the state shared by invalidateAll, hasPendingBindings and executeBindings, and
 * each of them locks on this while touching it.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityScreenBindingImpl extends ActivityScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because activity_screen includes no other layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // mBack lands at bindings[1] and tgHotSearch at bindings[23], and the array needs 24
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.linear_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.skPrice, 5);
        sViewsWithIds.put(R.id.llStore, 6);
        sViewsWithIds.put(R.id.tvStoreTitle, 7);
        sViewsWithIds.put(R.id.tvStore, 8);
        sViewsWithIds.put(R.id.tgStore, 9);
        sViewsWithIds.put(R.id.viewStore, 10);
        sViewsWithIds.put(R.id.ll_type, 11);
        sViewsWithIds.put(R.id.tvTypeTitle, 12);
        sViewsWithIds.put(R.id.tvType, 13);
        sViewsWithIds.put(R.id.tvTypeIcon, 14);
        sViewsWithIds.put(R.id.ll_brank, 15);
        sViewsWithIds.put(R.id.tvBrank, 16);
        sViewsWithIds.put(R.id.tvBrankIcon, 17);
        sViewsWithIds.put(R.id.ll_crowd, 18);
        sViewsWithIds.put(R.id.tvCrowd, 19);
        sViewsWithIds.put(R.id.tvCrowdIcon, 20);
        sViewsWithIds.put(R.id.tvReset, 21);
        sViewsWithIds.put(R.id.tvConfirm, 22);
        sViewsWithIds.put(R.id.tgHotSearch, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot in sViewsWithIds, so the array covers slots 0
        // through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that id in sViewsWithIds. The arguments
        // follow the parent constructor's order, not slot order, so etSearch comes from slot 3 and
        // mBack from slot 1. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (com.dalrorex.gongxiangApp.autolayout.MySeekBar) bindings[5]
            , (com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView) bindings[23]
            , (com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in the id table.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout placed on the root view.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so that DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag word with a single set bit instead of ORing into it. Any
                // nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings to the next frame rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The word starts at all ones, so this stays true until the first executeBindings
            // clears it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the id of the viewModel variable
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
        // Only stores the reference; no dirty bit is set and no rebind is requested, because no
        // view reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no change can arrive that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads a bound value, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
