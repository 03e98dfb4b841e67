/*
 * Concrete binding that connects a ReportListModel to the layout's unnamed RecyclerView.
 * setReportListModel stores the model and sets a dirty bit. executeBindings reads the model's
 * observableList and itemBinding and gives them to BindingRecyclerViewAdapters.setAdapter.
 * updateRegistration watches that list, so its changes come back through onFieldChange and set
 * another dirty bit, which leads to a fresh rebind. The three bits are 0x1 for a list change, 0x2
 * for a new model and 0x4 for a full invalidation. All of them are read and cleared under the
 * object's lock before any view work.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.report.model.ReportListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ReportListFragmnetBindingImpl extends ReportListFragmnetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStatusEmpty, 1);
        sViewsWithIds.put(R.id.llStatusEmpty, 2);
        sViewsWithIds.put(R.id.srlReportList, 3);
        sViewsWithIds.put(R.id.tvClickEmptyRecord, 4);
        sViewsWithIds.put(R.id.tvStatusEmpty, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * This RecyclerView has no id, so mapBindings finds it by its binding tag rather than through
     * sViewsWithIds.
     */
    @NonNull
    private final RecyclerView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ReportListFragmnetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at 0, the five id-mapped views at 1 to 5, and the tagged
        // RecyclerView at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReportListFragmnetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding to reserve one observed-field slot, local field 0, which
        // holds the model's list.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation. executeBindings checks this bit alone before it
                // sets the layout manager, so that setup runs at construction and on later
                // invalidateAll calls, not on each model or list change.
                mDirtyFlags = 0x4L;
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
        // 50 is the same id that setReportListModel passes to notifyPropertyChanged. The cast
        // fails if variable is not null or a ReportListModel.
        if (50 == variableId) {
            setReportListModel((ReportListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReportListModel(@Nullable ReportListModel ReportListModel) {
        this.mReportListModel = ReportListModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. It is merged with OR so it does not erase pending bits
            // such as 0x1 from a list change.
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that the model changed. super.requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot that updateRegistration(0, ...) fills with the model's
                // observableList.
                return onChangeReportListModelObservableList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportListModelObservableList(android.databinding.ObservableList ReportListModelObservableList, int fieldId) {
        // Changes from the registered list arrive with fieldId 0. Returning true makes the library
        // schedule a rebind, which then sees bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Any change that arrives
        // during the view work below sets fresh bits and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.ui.report.model.ReportListModel reportListModel = mReportListModel;
        // The linear layout manager is installed only when 0x4 is set. For example, flags 0x2
        // after a model change skip this step and only re-set the adapter.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, LayoutManagers.linear());
        }
        // 0x7 covers all three bits, so any model change, list change or full invalidation
        // re-reads the model and re-sets the adapter.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableList reportListModelObservableList = null;
            if (reportListModel != null) {
                reportListModelObservableList = reportListModel.observableList;
            }
            // Moves the watch from any previous list to the current one. A null model passes null
            // here, which leaves slot 0 unwatched.
            updateRegistration(0, reportListModelObservableList);
            me.tatarka.bindingcollectionadapter2.ItemBinding reportListModelItemBinding = null;
            if (reportListModel != null) {
                reportListModelItemBinding = reportListModel.itemBinding;
            }
            // With a null model, both the item binding and the list are null. The adapter, item-id
            // and view-holder-factory arguments are null in every case.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, reportListModelItemBinding, reportListModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
