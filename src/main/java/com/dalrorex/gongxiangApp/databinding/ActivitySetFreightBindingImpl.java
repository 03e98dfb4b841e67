/*
 * Binds a SetFreightModel to a screen with an empty-state panel, a refreshable RecyclerView list,
 * and back and add click targets. Five views with ids are handed to the base class and four more
 * are kept here as fields, all found by one mapBindings pass over the root. Dirty bits record what
 * changed: 0x1 the no-data visibility field, 0x2 the refresh visibility field, 0x4 the list, 0x8 a
 * new model and 0x10 a full invalidation. The model's two ObservableFields and its ObservableList
 * are registered as local fields 0 to 2. Their changes come back through onFieldChange and set the
 * matching bit, and executeBindings then reruns only the blocks whose mask includes a set bit.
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
import com.dalrorex.gongxiangApp.pay.seller.model.SetFreightModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivitySetFreightBindingImpl extends ActivitySetFreightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the index in the bindings array that mapBindings fills for that view, 1
        // to 5, and the private constructor passes them to the base class in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivStatusEmpty, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rvContent, 3);
        sViewsWithIds.put(R.id.tvClickEmpty, 4);
        sViewsWithIds.put(R.id.tvStatusEmpty, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySetFreightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten views in all: the root at 0, the five id views at 1 to 5, and four bound views
        // without ids at 6 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySetFreightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves the local field slots 0 to 2 that updateRegistration uses for
        // the model's observables.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so invalidation reruns all
                // blocks, and the layout-manager block depends on this bit alone.
                mDirtyFlags = 0x10L;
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
        // Only variable id 58 is accepted; other ids return false without changing anything.
        if (58 == variableId) {
            setSetFreightModel((SetFreightModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetFreightModel(@Nullable SetFreightModel SetFreightModel) {
        this.mSetFreightModel = SetFreightModel;
        synchronized(this) {
            // Bit 0x8 appears in every mask except the layout-manager one, so a new model
            // refreshes visibilities, commands and the list adapter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is no-data visibility, 1 is
        // refresh visibility and 2 is the list; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSetFreightModelLyNoDataVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeSetFreightModelRefreshVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeSetFreightModelObservableList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetFreightModelLyNoDataVisibility(android.databinding.ObservableField<java.lang.Integer> SetFreightModelLyNoDataVisibility, int fieldId) {
        // Only fieldId 0 marks the no-data bit; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetFreightModelRefreshVisibility(android.databinding.ObservableField<java.lang.Integer> SetFreightModelRefreshVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetFreightModelObservableList(android.databinding.ObservableList SetFreightModelObservableList, int fieldId) {
        // A list change sets 0x4, which is covered only by the adapter block's 0x1c mask.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.seller.model.SetFreightModel setFreightModel = mSetFreightModel;
        // 0x19 is 0x10 | 0x8 | 0x1. When only the no-data field changes, the flags are 0x1, and
        // 0x1 & 0x1a, 0x1 & 0x18, 0x1 & 0x10 and 0x1 & 0x1c are all 0, so this is the only block
        // that runs.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.Integer> setFreightModelLyNoDataVisibility = null;
            if (setFreightModel != null) {
                setFreightModelLyNoDataVisibility = setFreightModel.lyNoDataVisibility;
            }
            // Re-registering slot 0 with the current model's field moves the listener from any
            // previous model's field to this one.
            updateRegistration(0, setFreightModelLyNoDataVisibility);
            java.lang.Integer setFreightModelLyNoDataVisibilityGet = null;
            if (setFreightModelLyNoDataVisibility != null) {
                setFreightModelLyNoDataVisibilityGet = setFreightModelLyNoDataVisibility.get();
            }
            // safeUnbox turns a missing value into 0, so a null model or null field makes the
            // panel View.VISIBLE.
            this.mboundView6.setVisibility(ViewDataBinding.safeUnbox(setFreightModelLyNoDataVisibilityGet));
        }
        // 0x1a is 0x10 | 0x8 | 0x2, so a refresh-visibility change alone runs this block.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.Integer> setFreightModelRefreshVisibility = null;
            if (setFreightModel != null) {
                setFreightModelRefreshVisibility = setFreightModel.refreshVisibility;
            }
            updateRegistration(1, setFreightModelRefreshVisibility);
            java.lang.Integer setFreightModelRefreshVisibilityGet = null;
            if (setFreightModelRefreshVisibility != null) {
                setFreightModelRefreshVisibilityGet = setFreightModelRefreshVisibility.get();
            }
            this.mboundView7.setVisibility(ViewDataBinding.safeUnbox(setFreightModelRefreshVisibilityGet));
        }
        // 0x18 covers only a new model or a full invalidation, because the commands are plain
        // fields that are not observed.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand setFreightModelBackClick = null;
            if (setFreightModel != null) {
                setFreightModelBackClick = setFreightModel.backClick;
            }
            ViewAdapter.onClickCommand(this.mboundView8, setFreightModelBackClick, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand setFreightModelAddfreightSettingClick = null;
            if (setFreightModel != null) {
                setFreightModelAddfreightSettingClick = setFreightModel.addfreightSettingClick;
            }
            ViewAdapter.onClickCommand(this.mboundView9, setFreightModelAddfreightSettingClick, false);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // This runs only on bit 0x10, so the linear layout manager is set by the constructor's
            // invalidateAll and later invalidations, never by a model or list change.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvContent, LayoutManagers.linear());
        }
        // 0x1c is 0x10 | 0x8 | 0x4, so a list change reaches here and reattaches the adapter with
        // the current itemBinding and list.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableList setFreightModelObservableList = null;
            if (setFreightModel != null) {
                setFreightModelObservableList = setFreightModel.observableList;
            }
            updateRegistration(2, setFreightModelObservableList);
            me.tatarka.bindingcollectionadapter2.ItemBinding setFreightModelItemBinding = null;
            if (setFreightModel != null) {
                setFreightModelItemBinding = setFreightModel.itemBinding;
            }
            BindingRecyclerViewAdapters.setAdapter(this.rvContent, setFreightModelItemBinding, setFreightModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
