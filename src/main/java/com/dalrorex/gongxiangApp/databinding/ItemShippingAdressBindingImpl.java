/*
 * Binds a shipping-address row to a ShippingAddressItemModel by way of dirty bits kept in one
 * long. Bits 0x1, 0x2 and 0x4 stand for the name, phone and address fields, 0x8 for a new model
 * and 0x10 for a full refresh. Field callbacks and the setter only set bits and ask for a rebind.
 * executeBindings then clears the bits and rewrites the matching views, moving each field listener
 * to the current model as it goes. The edit command is read only when the model changes or
 * everything is invalidated.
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
import com.dalrorex.gongxiangApp.pay.address.model.ShippingAddressItemModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemShippingAdressBindingImpl extends ItemShippingAdressBinding  {

    /**
     * No included layouts and no views looked up by id, so both arguments to mapBindings are null.
     */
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

    public ItemShippingAdressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root LinearLayout and indices 1 to 4 the TextViews for name,
        // phone, address and the edit command.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemShippingAdressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observed ObservableField, matching slots 0 to 2 in
        // onFieldChange.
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
        // Keeps this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every executeBindings mask, so this forces a full rewrite and fresh
                // registrations on the next pass.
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
        // Only id 62 is accepted, the same id notifyPropertyChanged gets in the setter; other ids
        // return false and are ignored.
        if (62 == variableId) {
            setShippingAddressItemModel((ShippingAddressItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShippingAddressItemModel(@Nullable ShippingAddressItemModel ShippingAddressItemModel) {
        // A null model is accepted: the next pass clears the three registrations and passes null
        // to every view.
        this.mShippingAddressItemModel = ShippingAddressItemModel;
        synchronized(this) {
            // Bit 0x8 appears in all four masks below, so a new model refreshes name, phone,
            // address and the edit command together.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 nameText, 1 phoneText, 2 addressText, the same numbers executeBindings passes
        // to updateRegistration; they must stay in step or a change would dirty the wrong view.
        switch (localFieldId) {
            case 0 :
                return onChangeShippingAddressItemModelNameText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeShippingAddressItemModelPhoneText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeShippingAddressItemModelAddressText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShippingAddressItemModelNameText(android.databinding.ObservableField<java.lang.String> ShippingAddressItemModelNameText, int fieldId) {
        // A change is taken only for fieldId 0; true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingAddressItemModelPhoneText(android.databinding.ObservableField<java.lang.String> ShippingAddressItemModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShippingAddressItemModelAddressText(android.databinding.ObservableField<java.lang.String> ShippingAddressItemModelAddressText, int fieldId) {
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
            // Clearing under the lock lets a change that arrives mid-pass set new bits for a later
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of the model, so all four blocks use the same instance.
        com.dalrorex.gongxiangApp.pay.address.model.ShippingAddressItemModel shippingAddressItemModel = mShippingAddressItemModel;
        // Example: a phone change sets 0x2, which matches 0x1a only, so just mboundView2 is
        // rewritten; a full invalidate (0x10) runs all four blocks.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.String> shippingAddressItemModelNameText = null;
            if (shippingAddressItemModel != null) {
                shippingAddressItemModelNameText = shippingAddressItemModel.nameText;
            }
            // Re-points slot 0 at the current nameText; with no model the slot is left without a
            // listener.
            updateRegistration(0, shippingAddressItemModelNameText);
            java.lang.String shippingAddressItemModelNameTextGet = null;
            if (shippingAddressItemModelNameText != null) {
                shippingAddressItemModelNameTextGet = shippingAddressItemModelNameText.get();
            }
            // A null name empties the TextView unless it is already empty.
            TextViewBindingAdapter.setText(this.mboundView1, shippingAddressItemModelNameTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.String> shippingAddressItemModelPhoneText = null;
            if (shippingAddressItemModel != null) {
                shippingAddressItemModelPhoneText = shippingAddressItemModel.phoneText;
            }
            updateRegistration(1, shippingAddressItemModelPhoneText);
            java.lang.String shippingAddressItemModelPhoneTextGet = null;
            if (shippingAddressItemModelPhoneText != null) {
                shippingAddressItemModelPhoneTextGet = shippingAddressItemModelPhoneText.get();
            }
            TextViewBindingAdapter.setText(this.mboundView2, shippingAddressItemModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableField<java.lang.String> shippingAddressItemModelAddressText = null;
            if (shippingAddressItemModel != null) {
                shippingAddressItemModelAddressText = shippingAddressItemModel.addressText;
            }
            updateRegistration(2, shippingAddressItemModelAddressText);
            java.lang.String shippingAddressItemModelAddressTextGet = null;
            if (shippingAddressItemModelAddressText != null) {
                shippingAddressItemModelAddressTextGet = shippingAddressItemModelAddressText.get();
            }
            TextViewBindingAdapter.setText(this.mboundView3, shippingAddressItemModelAddressTextGet);
        }
        // editCommand is not observable, so this block runs only for a new model or a full
        // refresh.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand shippingAddressItemModelEditCommand = null;
            if (shippingAddressItemModel != null) {
                shippingAddressItemModelEditCommand = shippingAddressItemModel.editCommand;
            }
            // The edit command is wired to mboundView4, the last TextView.
            ViewAdapter.onClickCommand(this.mboundView4, shippingAddressItemModelEditCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
