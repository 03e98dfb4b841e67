/*
 * Binds an order-notice screen to an OrderNoticeModel. A back image gets the model's back command
 * as its click handler, and a RecyclerView gets a linear layout manager plus an adapter built from
 * the model's item binding and observable list. setOrderNoticeModel and change events from the
 * list each set a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits under the lock and updates only the views whose inputs are flagged. The list is
 * registered as local field 0 so that its changes reach onFieldChange.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.ItemOrderNoticeModel;
import com.dalrorex.gongxiangApp.pay.seller.model.OrderNoticeModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityOrderNoticeBindingImpl extends ActivityOrderNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the refresh layout is found by its id, at slot 3 of the bindings array; slots 0 to
        // 2 hold the root, the back image and the RecyclerView that this binding writes to itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srlOrderNotice, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ActivityOrderNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a four-slot array, one slot for
        // each index 0 to 3 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOrderNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: just the observable list, which
        // executeBindings registers at index 0.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvOrderNotice.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings installs the layout manager and
        // adapter even before any model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls inside both masks 0x6 and 0x7, and it is
                // the only bit that makes executeBindings set the layout manager.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared every dirty bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the same variable id that setOrderNoticeModel passes to notifyPropertyChanged; any
        // other id returns false, so the caller learns that this layout has no such variable.
        if (41 == variableId) {
            setOrderNoticeModel((OrderNoticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderNoticeModel(@Nullable OrderNoticeModel OrderNoticeModel) {
        this.mOrderNoticeModel = OrderNoticeModel;
        synchronized(this) {
            // Bit 0x2 marks the whole model as replaced, so executeBindings rereads the back
            // command, the item binding and the list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered by updateRegistration(0, ...); there are no
                // other local ids, so any other value returns false.
                return onChangeOrderNoticeModelObservableList((ObservableList<ItemOrderNoticeModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderNoticeModelObservableList(ObservableList<ItemOrderNoticeModel> OrderNoticeModelObservableList, int fieldId) {
        // Only fieldId 0 is accepted. Returning true tells the base class that this binding now
        // has work to do.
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
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a change flagged while the
            // rebind runs stays set for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            OrderNoticeModel orderNoticeModel = mOrderNoticeModel;
            BindingCommand onBackCommand = null;
            ItemBinding<ItemOrderNoticeModel> orderNoticeModelItemBinding = null;
            ObservableList<ItemOrderNoticeModel> orderNoticeModelObservableList = null;

            if ((dirtyFlags & 0x7L) != 0) {
                        // The back command is reread only for a model change or a full refresh
                        // (0x6); a list change alone (0x1) cannot alter it.
                        if ((dirtyFlags & 0x6L) != 0) {
                            if (orderNoticeModel != null) {
                                // read orderNoticeModel.onBackCommand
                                onBackCommand = orderNoticeModel.onBackCommand;
                            }
                        }
                if (orderNoticeModel != null) {
                    // read orderNoticeModel.itemBinding
                    orderNoticeModelItemBinding = orderNoticeModel.itemBinding;
                    // read orderNoticeModel.observableList
                    orderNoticeModelObservableList = orderNoticeModel.observableList;
                }
                // Moves the change listener onto the current list, or drops it when the model or
                // its list is null, so events from a replaced list stop marking this binding
                // dirty.
                updateRegistration(0, orderNoticeModelObservableList);
            }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after setOrderNoticeModel, dirtyFlags is 0x2. 0x2 & 0x6 is nonzero, so the
            // click handler is rebound; 0x2 & 0x4 is zero, so the layout manager is left alone;
            // 0x2 & 0x7 is nonzero, so the adapter is reset. After a list change alone (0x1), only
            // the adapter step runs.
            ViewAdapter.onClickCommand(this.mboundView1, onBackCommand, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.rvOrderNotice, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter, the item ids and the view holder factory are all passed as null; only
            // the item binding and the list come from the model.
            BindingRecyclerViewAdapters.setAdapter(this.rvOrderNotice, orderNoticeModelItemBinding, orderNoticeModelObservableList, (BindingRecyclerViewAdapter<ItemOrderNoticeModel>) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderNoticeModel.observableList
        flag 1 (0x2L): orderNoticeModel
        flag 2 (0x4L): null
    flag mapping end*/
}
