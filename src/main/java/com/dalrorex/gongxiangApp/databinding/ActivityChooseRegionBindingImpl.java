/*
 * Binds a ChooseRegionModel to a six-view layout. Two observable visibility values show or hide
 * the containers at indices 1 and 2, and two click commands go on the image view and the text
 * view. The RecyclerView gets a linear layout manager and an adapter built from the model's
 * itemBinding and observableList. Dirty bits are 0x1 for lyNoDataVisibility, 0x2 for
 * refreshVisibility, 0x4 for the list, 0x8 for the model and 0x10 for a full invalidation.
 * executeBindings applies only the blocks whose masks overlap the recorded bits.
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
import com.dalrorex.gongxiangApp.pay.seller.model.ChooseRegionModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityChooseRegionBindingImpl extends ActivityChooseRegionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Neither includes nor id-mapped views: all six views are reached by index in the bindings
        // array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final RecyclerView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityChooseRegionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, from the root at index 0 to the RecyclerView at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChooseRegionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: the two visibility observables and the observable list, registered
        // as 0, 1 and 2.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone triggers every block, and it is the only bit that sets the layout
                // manager.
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
        // Variable id 7 is the one this layout takes; other ids return false.
        if (7 == variableId) {
            setChooseRegionModel((ChooseRegionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseRegionModel(@Nullable ChooseRegionModel ChooseRegionModel) {
        this.mChooseRegionModel = ChooseRegionModel;
        synchronized(this) {
            // 0x8 is in every mask except 0x10. A new model therefore rebinds visibility, commands
            // and adapter but keeps the existing layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case ids follow the registration order: 0 no-data visibility, 1 refresh visibility,
        // 2 the list.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseRegionModelLyNoDataVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeChooseRegionModelRefreshVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeChooseRegionModelObservableList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseRegionModelLyNoDataVisibility(android.databinding.ObservableField<java.lang.Integer> ChooseRegionModelLyNoDataVisibility, int fieldId) {
        // Only field id 0, a whole-value change, sets bit 0x1 and returns true to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseRegionModelRefreshVisibility(android.databinding.ObservableField<java.lang.Integer> ChooseRegionModelRefreshVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChooseRegionModelObservableList(android.databinding.ObservableList ChooseRegionModelObservableList, int fieldId) {
        // The list handler keeps the same rule as the two visibility handlers and sets bit 0x4
        // only for field id 0.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock keeps changes made during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.seller.model.ChooseRegionModel chooseRegionModel = mChooseRegionModel;
        // 0x19 is the no-data bit 0x1 plus the model bit 0x8 and the invalidation bit 0x10. If
        // refreshVisibility changes alone, the flags are 0x2, which only 0x1a matches, so
        // mboundView1 keeps its visibility.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.Integer> chooseRegionModelLyNoDataVisibility = null;
            if (chooseRegionModel != null) {
                chooseRegionModelLyNoDataVisibility = chooseRegionModel.lyNoDataVisibility;
            }
            updateRegistration(0, chooseRegionModelLyNoDataVisibility);
            java.lang.Integer chooseRegionModelLyNoDataVisibilityGet = null;
            if (chooseRegionModelLyNoDataVisibility != null) {
                chooseRegionModelLyNoDataVisibilityGet = chooseRegionModelLyNoDataVisibility.get();
            }
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so with no model or no
            // value the container is shown.
            this.mboundView1.setVisibility(ViewDataBinding.safeUnbox(chooseRegionModelLyNoDataVisibilityGet));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.Integer> chooseRegionModelRefreshVisibility = null;
            if (chooseRegionModel != null) {
                chooseRegionModelRefreshVisibility = chooseRegionModel.refreshVisibility;
            }
            updateRegistration(1, chooseRegionModelRefreshVisibility);
            java.lang.Integer chooseRegionModelRefreshVisibilityGet = null;
            if (chooseRegionModelRefreshVisibility != null) {
                chooseRegionModelRefreshVisibilityGet = chooseRegionModelRefreshVisibility.get();
            }
            this.mboundView2.setVisibility(ViewDataBinding.safeUnbox(chooseRegionModelRefreshVisibilityGet));
        }
        // The commands are not observed, so they are re-read only when the model is set or
        // everything is invalidated (0x18).
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand chooseRegionModelBackClick = null;
            if (chooseRegionModel != null) {
                chooseRegionModelBackClick = chooseRegionModel.backClick;
            }
            ViewAdapter.onClickCommand(this.mboundView3, chooseRegionModelBackClick, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand chooseRegionModelAddfreightSettingClick = null;
            if (chooseRegionModel != null) {
                chooseRegionModelAddfreightSettingClick = chooseRegionModel.addfreightSettingClick;
            }
            ViewAdapter.onClickCommand(this.mboundView4, chooseRegionModelAddfreightSettingClick, false);
        }
        // The layout manager takes nothing from the model, so it is set only on full invalidation,
        // which the constructor always triggers once.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableList chooseRegionModelObservableList = null;
            if (chooseRegionModel != null) {
                chooseRegionModelObservableList = chooseRegionModel.observableList;
            }
            updateRegistration(2, chooseRegionModelObservableList);
            // itemBinding is not registered for changes. It is read again only when the list, the
            // model or an invalidation triggers this block (0x1c).
            me.tatarka.bindingcollectionadapter2.ItemBinding chooseRegionModelItemBinding = null;
            if (chooseRegionModel != null) {
                chooseRegionModelItemBinding = chooseRegionModel.itemBinding;
            }
            // Passes no custom adapter, item ids or view holder factory, only the item binding and
            // the list.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, chooseRegionModelItemBinding, chooseRegionModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
