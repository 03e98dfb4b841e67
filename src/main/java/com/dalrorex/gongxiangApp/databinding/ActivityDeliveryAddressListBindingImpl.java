/*
 * Pushes a DeliveryAddressListModel into the views of its layout. Two Integer observables set the
 * visibility of two LinearLayouts, and three click commands go onto an ImageView and two
 * TextViews. An observable list, together with its item binding, feeds the RecyclerView. Setting
 * the model, or a change in any of the three observables, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and runs only the blocks whose mask
 * they hit. Bits 0x1, 0x2 and 0x4 stand for the three observables, 0x8 for the model and 0x10 for
 * a full refresh.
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
import com.dalrorex.gongxiangApp.pay.address.model.DeliveryAddressListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityDeliveryAddressListBindingImpl extends ActivityDeliveryAddressListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists views that have an id but no binding expression. Their slots 1 to 5 in the
        // bindings array go to the base class as its public fields rather than being kept here.
        sViewsWithIds.put(R.id.ivStatusEmpty, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rvContent, 3);
        sViewsWithIds.put(R.id.tvClickEmpty, 4);
        sViewsWithIds.put(R.id.tvStatusEmpty, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 0 is the root and slots 6 to 10 are the views with expressions. Holding them here lets
     * executeBindings write to them without a lookup.
     */
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityDeliveryAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryAddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables listened to at once. It matches registration ids 0, 1 and
        // 2 in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag by which mapBindings found this view; each bound view below gets the
        // same treatment.
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        // Ties this binding to the root view so later lookups from that view find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so a full invalidation
                // refreshes every view. It is also the only time the layout manager is set. This
                // assignment replaces the initial all-ones value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending. This binding includes no child bindings, so
            // nothing else needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id of the model variable. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the variable was not taken. A value of the wrong
        // type fails the cast with ClassCastException.
        if (10 == variableId) {
            setDeliveryAddressListModel((DeliveryAddressListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliveryAddressListModel(@Nullable DeliveryAddressListModel DeliveryAddressListModel) {
        this.mDeliveryAddressListModel = DeliveryAddressListModel;
        synchronized(this) {
            // 0x8 hits every mask except the 0x10-only block. Swapping the model therefore
            // re-reads all fields, commands and the list, but keeps the existing layout manager.
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners of this binding see the model change. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 is lyNoDataVisibility, 1 is
        // refreshVisibility and 2 is observableList.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryAddressListModelLyNoDataVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDeliveryAddressListModelRefreshVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDeliveryAddressListModelObservableList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryAddressListModelLyNoDataVisibility(android.databinding.ObservableField<java.lang.Integer> DeliveryAddressListModelLyNoDataVisibility, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the view dirty. Returning true asks
        // the base class to rebind; any other id returns false and nothing is redrawn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryAddressListModelRefreshVisibility(android.databinding.ObservableField<java.lang.Integer> DeliveryAddressListModelRefreshVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryAddressListModelObservableList(android.databinding.ObservableList DeliveryAddressListModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A list change arrives with fieldId 0 and sets 0x4, which re-runs only the
                    // adapter block.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change reported while binding runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.address.model.DeliveryAddressListModel deliveryAddressListModel = mDeliveryAddressListModel;
        // 0x19 is 0x10 | 0x8 | 0x1. For example, if only lyNoDataVisibility changed, dirtyFlags is
        // 0x1. That hits this mask and misses 0x1a, 0x18, 0x10 and 0x1c, so only mboundView6 is
        // updated.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.Integer> deliveryAddressListModelLyNoDataVisibility = null;
            if (deliveryAddressListModel != null) {
                deliveryAddressListModelLyNoDataVisibility = deliveryAddressListModel.lyNoDataVisibility;
            }
            // Moves listener slot 0 onto the current field, or drops it when the model or field is
            // null, so a replaced model's old field stops triggering rebinds.
            updateRegistration(0, deliveryAddressListModelLyNoDataVisibility);
            java.lang.Integer deliveryAddressListModelLyNoDataVisibilityGet = null;
            if (deliveryAddressListModelLyNoDataVisibility != null) {
                deliveryAddressListModelLyNoDataVisibilityGet = deliveryAddressListModelLyNoDataVisibility.get();
            }
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so the layout shows
            // while no model or value is present.
            this.mboundView6.setVisibility(ViewDataBinding.safeUnbox(deliveryAddressListModelLyNoDataVisibilityGet));
        }
        // 0x1a is 0x10 | 0x8 | 0x2, so a refreshVisibility change alone updates only mboundView7.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.Integer> deliveryAddressListModelRefreshVisibility = null;
            if (deliveryAddressListModel != null) {
                deliveryAddressListModelRefreshVisibility = deliveryAddressListModel.refreshVisibility;
            }
            updateRegistration(1, deliveryAddressListModelRefreshVisibility);
            java.lang.Integer deliveryAddressListModelRefreshVisibilityGet = null;
            if (deliveryAddressListModelRefreshVisibility != null) {
                deliveryAddressListModelRefreshVisibilityGet = deliveryAddressListModelRefreshVisibility.get();
            }
            this.mboundView7.setVisibility(ViewDataBinding.safeUnbox(deliveryAddressListModelRefreshVisibilityGet));
        }
        // The commands are plain fields, not observables, so these blocks run only on a full
        // refresh or a new model (0x18). Replacing a command inside the same model does not reach
        // the view.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand deliveryAddressListModelBackCommand = null;
            if (deliveryAddressListModel != null) {
                deliveryAddressListModelBackCommand = deliveryAddressListModel.backCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView8, deliveryAddressListModelBackCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand deliveryAddressListModelTvAddAddressClick = null;
            if (deliveryAddressListModel != null) {
                deliveryAddressListModelTvAddAddressClick = deliveryAddressListModel.tvAddAddressClick;
            }
            ViewAdapter.onClickCommand(this.mboundView9, deliveryAddressListModelTvAddAddressClick, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand deliveryAddressListModelTvSendAddressClick = null;
            if (deliveryAddressListModel != null) {
                deliveryAddressListModelTvSendAddressClick = deliveryAddressListModel.tvSendAddressClick;
            }
            ViewAdapter.onClickCommand(this.mboundView10, deliveryAddressListModelTvSendAddressClick, false);
        }
        // Runs only after invalidateAll, since no other path sets 0x10, and gives the RecyclerView
        // a linear layout manager.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rvContent, LayoutManagers.linear());
        }
        // 0x1c covers a list change (0x4) as well as a new model or a full refresh. itemBinding is
        // read on each pass but is not observed.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableList deliveryAddressListModelObservableList = null;
            if (deliveryAddressListModel != null) {
                deliveryAddressListModelObservableList = deliveryAddressListModel.observableList;
            }
            updateRegistration(2, deliveryAddressListModelObservableList);
            me.tatarka.bindingcollectionadapter2.ItemBinding deliveryAddressListModelItemBinding = null;
            if (deliveryAddressListModel != null) {
                deliveryAddressListModelItemBinding = deliveryAddressListModel.itemBinding;
            }
            // Supplies no custom adapter, item-id source or view-holder factory.
            BindingRecyclerViewAdapters.setAdapter(this.rvContent, deliveryAddressListModelItemBinding, deliveryAddressListModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
