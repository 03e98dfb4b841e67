/*
 * Keeps the record fragment's list on screen by handing the model's observable list and item
 * binding to a RecyclerView adapter. A change reaches the binding either through setRecordModel or
 * through the list listener in onFieldChange, and each one sets a bit in mDirtyFlags.
 * executeBindings later takes and clears those bits under the object lock and refreshes only what
 * they select. Bit 0x1 is the list, 0x2 is the model, and 0x4 is the full refresh from
 * invalidateAll. The constructor calls invalidateAll, so the first pass sets both the layout
 * manager and the adapter.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.support.v7.widget.RecyclerView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.record.model.RecordModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentRecordBindingImpl extends FragmentRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Indices 1 to 8 feed the base
        // constructor, index 0 is the root, and index 9 is located by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etSearchRecord, 1);
        sViewsWithIds.put(R.id.imFocus, 2);
        sViewsWithIds.put(R.id.ivPicRecord, 3);
        sViewsWithIds.put(R.id.ivStatusEmptyRecord, 4);
        sViewsWithIds.put(R.id.llStatusEmptyRecord, 5);
        sViewsWithIds.put(R.id.srlRecord, 6);
        sViewsWithIds.put(R.id.tvClickEmptyRecord, 7);
        sViewsWithIds.put(R.id.tvStatusEmptyRecord, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // The list of records (tag binding_9): item_record_layout rows of recordModel.observableList.
    @NonNull
    private final RecyclerView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array needs 10 slots: the root, the eight views with ids, and the tagged
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable slot count; slot 0 holds the model's list.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (RecyclerView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding, so a later lookup from the root view returns this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because bit 0x4 by itself makes executeBindings
                // redo every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id that is also passed to notifyPropertyChanged below. Any other id returns
        // false, which tells the caller this layout has no such variable.
        if (46 == variableId) {
            setRecordModel((RecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordModel(@Nullable RecordModel RecordModel) {
        // The field is set before the dirty bit, so a rebind that runs right afterwards reads the
        // new model.
        this.mRecordModel = RecordModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners on this binding that the model variable changed, then
        // schedules executeBindings.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the observed observableList; a whole-list notice rebinds the adapter.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a change that lands mid-pass
            // sets a fresh bit and is handled on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.record.model.RecordModel recordModel = mRecordModel;
        android.databinding.ObservableList recordModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding recordModelItemBinding = null;
        // Example: a list change sets 0x1. Since 0x1 & 0x7 is nonzero, the list and item binding
        // are read again and the adapter is reset. Since 0x1 & 0x4 is 0, the layout manager step
        // is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model both values stay null, so the registration below drops the old
            // list listener and the adapter receives null data.
            if (recordModel != null) {
                recordModelObservableList = recordModel.observableList;
                recordModelItemBinding = recordModel.itemBinding;
            }
            // Moves slot 0's listener to the current list, so edits to a list from a replaced
            // model stop triggering rebinds.
            updateRegistration(0, recordModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full refresh, so a new model keeps the existing linear layout
            // manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView9, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView9, recordModelItemBinding, recordModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordModel.observableList
        flag 1 (0x2L): recordModel
        flag 2 (0x4L): null
    flag mapping end*/
}
