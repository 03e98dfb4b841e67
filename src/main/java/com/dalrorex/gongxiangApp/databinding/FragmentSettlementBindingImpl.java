/*
 * Binds the settlement model to the layout: its emptyText string goes to a TextView, and its
 * observable list and item binding go to a RecyclerView adapter. Two observable slots are watched,
 * 0 for emptyText and 1 for the list. A change in either slot, or a new model from
 * setSettlementModel, sets a bit in mDirtyFlags. executeBindings takes and clears those bits under
 * the lock and reruns only the steps they select. The bits are 0x1 for text, 0x2 for the list, 0x4
 * for the model and 0x8 for the full refresh from invalidateAll, which the constructor calls to
 * drive the first pass.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.SettlementModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentSettlementBindingImpl extends FragmentSettlementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the three views by their binding tags and places them
        // in slots 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RecyclerView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentSettlementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettlementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: emptyText at 0 and the list at 1.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x8 falls in both masks of executeBindings.
                // The text, the layout manager and the adapter therefore all rerun.
                mDirtyFlags = 0x8L;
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
        // 61 is the id that is also passed to notifyPropertyChanged below. Any other id returns
        // false.
        if (61 == variableId) {
            setSettlementModel((SettlementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettlementModel(@Nullable SettlementModel SettlementModel) {
        this.mSettlementModel = SettlementModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new model refreshes the text and the adapter but
            // leaves the layout manager alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number tells which observable fired, and an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSettlementModelEmptyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettlementModelObservableList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettlementModelEmptyText(android.databinding.ObservableField<java.lang.String> SettlementModelEmptyText, int fieldId) {
        // fieldId 0 marks the text dirty. Any other property id leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettlementModelObservableList(android.databinding.ObservableList SettlementModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens under the lock, so a change that arrives mid-pass sets new
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.seller.model.SettlementModel settlementModel = mSettlementModel;
        // 0xd is 0x1, 0x4 and 0x8. Example: emptyText changes and sets 0x1. Since 0x1 & 0xd is
        // nonzero, the text is rebound, and since 0x1 & 0xe is 0, the adapter is not touched.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.ObservableField<java.lang.String> settlementModelEmptyText = null;
            if (settlementModel != null) {
                settlementModelEmptyText = settlementModel.emptyText;
            }
            // Points slot 0 at the current field so its later changes reach onFieldChange. A null
            // value drops the old registration.
            updateRegistration(0, settlementModelEmptyText);
            java.lang.String settlementModelEmptyTextGet = null;
            if (settlementModelEmptyText != null) {
                settlementModelEmptyTextGet = settlementModelEmptyText.get();
            }
            // A null model or a null emptyText gives the TextView null text.
            TextViewBindingAdapter.setText(this.mboundView1, settlementModelEmptyTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
        }
        // 0xe is 0x2, 0x4 and 0x8, so a list change, a new model or a full refresh resets the
        // adapter.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.ObservableList settlementModelObservableList = null;
            if (settlementModel != null) {
                settlementModelObservableList = settlementModel.observableList;
            }
            // Moves slot 1 to the current list, so a list from a replaced model stops firing.
            updateRegistration(1, settlementModelObservableList);
            me.tatarka.bindingcollectionadapter2.ItemBinding settlementModelItemBinding = null;
            if (settlementModel != null) {
                settlementModelItemBinding = settlementModel.itemBinding;
            }
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, settlementModelItemBinding, settlementModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
