/*
 * Concrete binding for the withdrawals record screen. It maps the inflated views into fields, then
 * on each rebind copies the model's observableList, itemBinding and onBackCommand into the
 * RecyclerView and the back ImageView. Setting the model, or a change in its observable list, sets
 * bits in mDirtyFlags under the object lock. executeBindings takes and clears those bits at once
 * and updates only the views whose bits are set. invalidateAll sets bit 0x4, which alone also
 * triggers the one-time linear layout manager setup.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.ItemWithdrawalsRecordModel;
import com.dalrorex.gongxiangApp.pay.seller.model.WithdrawalsRecordModel;

public class ActivityWithdrawalsRecordBindingImpl extends ActivityWithdrawalsRecordBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get a fixed slot; slot 3 is where
        // mapBindings puts the SmartRefreshLayout, matching bindings[3] in the constructor.
        sViewsWithIds.put(R.id.srlWithdrawalsRecord, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityWithdrawalsRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-slot array: 0 root LinearLayout, 1 back
        // ImageView, 2 RecyclerView, 3 refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalsRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only slot 0, the model's observable list, is watched for
        // changes.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvWithdrawalsRecord.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces the first bind, including the layout-manager setup that only the 0x4 bit
        // triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone passes every mask in executeBindings
                // (0x7, 0x6 and 0x4), so all views are refreshed anyway.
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
        // 76 is the id that setWithdrawalsRecordModel also notifies; any other id returns false,
        // so the caller knows the value was not taken.
        if (76 == variableId) {
            setWithdrawalsRecordModel((WithdrawalsRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawalsRecordModel(@Nullable WithdrawalsRecordModel WithdrawalsRecordModel) {
        this.mWithdrawalsRecordModel = WithdrawalsRecordModel;
        synchronized(this) {
            // 0x2 passes both the 0x7 and 0x6 masks, so the list, the item binding and the back
            // command are all re-read from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered by updateRegistration(0, ...) in executeBindings;
                // any other slot reports no change.
                return onChangeWithdrawalsRecordModelObservableList((android.databinding.ObservableList<ItemWithdrawalsRecordModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawalsRecordModelObservableList(android.databinding.ObservableList<ItemWithdrawalsRecordModel> WithdrawalsRecordModelObservableList, int fieldId) {
        // Only fieldId 0, a change to the observed object as a whole, counts; returning true makes
        // the base class schedule a rebind.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving while views update set fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawalsRecordModel withdrawalsRecordModel = mWithdrawalsRecordModel;

        android.databinding.ObservableList
        withdrawalsRecordModelObservableList
         = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding withdrawalsRecordModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand withdrawalsRecordModelOnBackCommand = null;

        // Example: a list change sets only 0x1, which passes 0x7 but not 0x6, so the list and item
        // binding are re-read and the adapter reset while the back click is left alone.
        if ((dirtyFlags & 0x7L) != 0) {


            if (withdrawalsRecordModel != null) {
                // read withdrawalsRecordModel.observableList
                withdrawalsRecordModelObservableList = withdrawalsRecordModel.observableList;
                // read withdrawalsRecordModel.itemBinding
                withdrawalsRecordModelItemBinding = withdrawalsRecordModel.itemBinding;
            }
            // Re-registers slot 0 against the current list; when the model is null it passes null,
            // which drops the listener on the old list.
            updateRegistration(0, withdrawalsRecordModelObservableList);


            if ((dirtyFlags & 0x6L) != 0) {

                    if (withdrawalsRecordModel != null) {
                        // read withdrawalsRecordModel.onBackCommand
                        withdrawalsRecordModelOnBackCommand = withdrawalsRecordModel.onBackCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null command from a missing model is passed through as well, replacing any earlier
            // click binding.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, withdrawalsRecordModelOnBackCommand,
            false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the 0x4 bit, so the layout manager is set once per invalidateAll rather
            // than on every list change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvWithdrawalsRecord, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The possibly null item binding and list are handed over together; the three trailing
            // nulls ask for no custom adapter, item ids or view holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvWithdrawalsRecord, withdrawalsRecordModelItemBinding, withdrawalsRecordModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawalsRecordModel.observableList
        flag 1 (0x2L): withdrawalsRecordModel
        flag 2 (0x4L): null
    flag mapping end*/
}
