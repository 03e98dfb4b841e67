/*
 * Drives the shipping address screen from a ShippingAddressModel. Two Integer fields set the
 * visibility of two LinearLayouts, two BindingCommands handle clicks on an ImageView and a
 * TextView, and an ObservableList with an ItemBinding feeds the RecyclerView. Dirty bits 0x1, 0x2
 * and 0x4 mark the two visibility fields and the list, 0x8 marks a new model and 0x10 a full
 * refresh. The listener callbacks and the setter only set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock and reruns the blocks whose mask
 * matches.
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
import com.dalrorex.gongxiangApp.pay.address.model.ShippingAddressModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityShippingAddressBindingImpl extends ActivityShippingAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id are placed at fixed slots in the binding array, refreshLayout at 1 and
        // rvContent at 2, and the private constructor hands both to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rvContent, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityShippingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root, 1 and 2 for the id views, and 3 to 6 for the bound
        // children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves listener slots 0 to 2 for the two visibility fields and the list.
        super(bindingComponent, root, 3
            , (SmartRefreshLayout) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask and is the only bit that sets the layout manager. The
                // linear layout manager is therefore applied on the first pass and after any later
                // invalidateAll, but not on a model swap.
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
        // 63 is the id for shippingAddressModel; any other id returns false.
        if (63 == variableId) {
            setShippingAddressModel((ShippingAddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShippingAddressModel(@Nullable ShippingAddressModel ShippingAddressModel) {
        this.mShippingAddressModel = ShippingAddressModel;
        synchronized(this) {
            // 0x8 belongs to every mask except 0x10. A new model therefore rebinds all views and
            // moves the three listeners to its fields, but keeps the existing layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match those registered in executeBindings: 0 lyNoDataVisibility, 1
        // refreshVisibility, 2 observableList.
        switch (localFieldId) {
            case 0 :
                return onChangeShippingAddressModelLyNoDataVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeShippingAddressModelRefreshVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeShippingAddressModelObservableList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShippingAddressModelLyNoDataVisibility(android.databinding.ObservableField<java.lang.Integer> ShippingAddressModelLyNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingAddressModelRefreshVisibility(android.databinding.ObservableField<java.lang.Integer> ShippingAddressModelRefreshVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingAddressModelObservableList(android.databinding.ObservableList ShippingAddressModelObservableList, int fieldId) {
        // Only fieldId 0 marks bit 0x4. A true result makes ViewDataBinding request a rebind,
        // which rebuilds the adapter binding with the list.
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
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.address.model.ShippingAddressModel shippingAddressModel = mShippingAddressModel;
        // 0x19 is the field bit 0x1 plus the model and refresh bits. A null model, field or value
        // reaches safeUnbox as null and becomes 0, which is View.VISIBLE, so mboundView3 is shown
        // in that case.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.Integer> shippingAddressModelLyNoDataVisibility = null;
            if (shippingAddressModel != null) {
                shippingAddressModelLyNoDataVisibility = shippingAddressModel.lyNoDataVisibility;
            }
            updateRegistration(0, shippingAddressModelLyNoDataVisibility);
            java.lang.Integer shippingAddressModelLyNoDataVisibilityGet = null;
            if (shippingAddressModelLyNoDataVisibility != null) {
                shippingAddressModelLyNoDataVisibilityGet = shippingAddressModelLyNoDataVisibility.get();
            }
            this.mboundView3.setVisibility(ViewDataBinding.safeUnbox(shippingAddressModelLyNoDataVisibilityGet));
        }
        // The same pattern applies with bit 0x2 for refreshVisibility and mboundView4: a field
        // holding View.GONE (8) hides mboundView4, while null shows it.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.Integer> shippingAddressModelRefreshVisibility = null;
            if (shippingAddressModel != null) {
                shippingAddressModelRefreshVisibility = shippingAddressModel.refreshVisibility;
            }
            updateRegistration(1, shippingAddressModelRefreshVisibility);
            java.lang.Integer shippingAddressModelRefreshVisibilityGet = null;
            if (shippingAddressModelRefreshVisibility != null) {
                shippingAddressModelRefreshVisibilityGet = shippingAddressModelRefreshVisibility.get();
            }
            this.mboundView4.setVisibility(ViewDataBinding.safeUnbox(shippingAddressModelRefreshVisibilityGet));
        }
        // Commands are read without listeners, so they change only on a new model or a full
        // refresh (0x18); a null command is passed as is.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand shippingAddressModelBackCommand = null;
            if (shippingAddressModel != null) {
                shippingAddressModelBackCommand = shippingAddressModel.backCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView5, shippingAddressModelBackCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand shippingAddressModelNewAddressCommand = null;
            if (shippingAddressModel != null) {
                shippingAddressModelNewAddressCommand = shippingAddressModel.newAddressCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView6, shippingAddressModelNewAddressCommand, false);
        }
        // Only the full-refresh bit applies here, so the layout manager is set once per
        // invalidateAll, independent of the model.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rvContent, LayoutManagers.linear());
        }
        // 0x1c covers list changes, a new model and a full refresh. itemBinding has no listener
        // and is reread only here, so replacing it inside the model takes effect at the next list
        // change, model swap or full refresh.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableList shippingAddressModelObservableList = null;
            if (shippingAddressModel != null) {
                shippingAddressModelObservableList = shippingAddressModel.observableList;
            }
            // Points slot 2's listener at the current list, or clears the slot when the list is
            // null.
            updateRegistration(2, shippingAddressModelObservableList);
            me.tatarka.bindingcollectionadapter2.ItemBinding shippingAddressModelItemBinding = null;
            if (shippingAddressModel != null) {
                shippingAddressModelItemBinding = shippingAddressModel.itemBinding;
            }
            // Passes null for the adapter, item ids and view holder factory, leaving those choices
            // to BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.rvContent, shippingAddressModelItemBinding, shippingAddressModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
