/*
 * Binds a withdrawals-record row to an ItemWithdrawalsRecordModel. Its state, date and price
 * observable strings fill three TextViews, and its onItemCommand becomes the click handler of a
 * fourth. Dirty bits 0x1, 0x2 and 0x4 track the three fields, 0x8 marks a replaced model, and 0x10
 * marks full invalidation. executeBindings takes and clears those bits under the lock, then
 * refreshes only the views whose mask matches. Each pass re-registers listeners in slots 0 to 2 on
 * the current model's fields.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.ItemWithdrawalsRecordModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemWithdrawalsRecordBindingImpl extends ItemWithdrawalsRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are the children at binding indices 1 to 4. The first three show
     * text and the fourth receives the click command.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemWithdrawalsRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four bound children. The null tables mean there are no included
        // layouts and no views bound by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemWithdrawalsRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable-field slots, for state, date and price.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings (0x19, 0x1a, 0x1c, 0x18), so
                // invalidation refreshes all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. The initial all-ones value also counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the property id that setItemWithdrawalsRecord notifies with. Any other id returns
        // false and leaves the binding unchanged.
        if (31 == variableId) {
            setItemWithdrawalsRecord((ItemWithdrawalsRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemWithdrawalsRecord(@Nullable ItemWithdrawalsRecordModel ItemWithdrawalsRecord) {
        this.mItemWithdrawalsRecord = ItemWithdrawalsRecord;
        synchronized(this) {
            // 0x8 is part of every mask, so a new record refreshes all four views and moves the
            // three listeners to the new record's fields.
            mDirtyFlags |= 0x8L;
        }
        // Observers are told about the new record at once, while the views are only updated later
        // when the requested rebind runs.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateRegistration calls for state, date and price. Any other
        // slot returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeItemWithdrawalsRecordState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemWithdrawalsRecordDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemWithdrawalsRecordPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemWithdrawalsRecordState(android.databinding.ObservableField<java.lang.String> ItemWithdrawalsRecordState, int fieldId) {
        // Only fieldId 0, which an ObservableField reports on set, marks state dirty. Other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWithdrawalsRecordDate(android.databinding.ObservableField<java.lang.String> ItemWithdrawalsRecordDate, int fieldId) {
        // Sets 0x2, which only the date block's mask 0x1a = 0x10 | 0x8 | 0x2 tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemWithdrawalsRecordPrice(android.databinding.ObservableField<java.lang.String> ItemWithdrawalsRecordPrice, int fieldId) {
        // Sets 0x4, which only the price block's mask 0x1c tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that lands during the pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that all four blocks bind from the same record.
        com.dalrorex.gongxiangApp.pay.seller.model.ItemWithdrawalsRecordModel itemWithdrawalsRecord = mItemWithdrawalsRecord;
        // 0x19 = 0x10 | 0x8 | 0x1. A date-only change (0x2) gives 0x2 & 0x19 = 0, so the state
        // text is not rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemWithdrawalsRecordState = null;
            if (itemWithdrawalsRecord != null) {
                itemWithdrawalsRecordState = itemWithdrawalsRecord.state;
            }
            // Points slot 0 at the current record's state field. With a null record, there is no
            // field for the slot to observe.
            updateRegistration(0, itemWithdrawalsRecordState);
            java.lang.String itemWithdrawalsRecordStateGet = null;
            if (itemWithdrawalsRecordState != null) {
                itemWithdrawalsRecordStateGet = itemWithdrawalsRecordState.get();
            }
            // A null record or an unset state shows null text.
            TextViewBindingAdapter.setText(this.mboundView1, itemWithdrawalsRecordStateGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.String> itemWithdrawalsRecordDate = null;
            if (itemWithdrawalsRecord != null) {
                itemWithdrawalsRecordDate = itemWithdrawalsRecord.date;
            }
            updateRegistration(1, itemWithdrawalsRecordDate);
            java.lang.String itemWithdrawalsRecordDateGet = null;
            if (itemWithdrawalsRecordDate != null) {
                itemWithdrawalsRecordDateGet = itemWithdrawalsRecordDate.get();
            }
            // A null record or an unset date shows null text.
            TextViewBindingAdapter.setText(this.mboundView2, itemWithdrawalsRecordDateGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableField<java.lang.String> itemWithdrawalsRecordPrice = null;
            if (itemWithdrawalsRecord != null) {
                itemWithdrawalsRecordPrice = itemWithdrawalsRecord.price;
            }
            // Slot 2 is the one that onChangeItemWithdrawalsRecordPrice handles, setting 0x4.
            updateRegistration(2, itemWithdrawalsRecordPrice);
            java.lang.String itemWithdrawalsRecordPriceGet = null;
            if (itemWithdrawalsRecordPrice != null) {
                itemWithdrawalsRecordPriceGet = itemWithdrawalsRecordPrice.get();
            }
            // A null record or an unset price shows null text.
            TextViewBindingAdapter.setText(this.mboundView3, itemWithdrawalsRecordPriceGet);
        }
        // onItemCommand is a plain field, so only a new record (0x8) or invalidation (0x10)
        // rebinds it.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand itemWithdrawalsRecordOnItemCommand = null;
            if (itemWithdrawalsRecord != null) {
                itemWithdrawalsRecordOnItemCommand = itemWithdrawalsRecord.onItemCommand;
            }
            // A null record passes a null command. The trailing false is passed to onClickCommand
            // unchanged.
            ViewAdapter.onClickCommand(this.mboundView4, itemWithdrawalsRecordOnItemCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
