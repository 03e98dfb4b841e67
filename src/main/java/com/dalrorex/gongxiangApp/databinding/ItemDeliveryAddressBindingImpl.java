/*
 * Binds a DeliveryAddressItemModel to one address row: name, phone and address text plus a click
 * command on the edit icon. Each observed text field owns one dirty bit, the model another, and a
 * fifth marks a full refresh. Setters and field listeners raise bits and request a rebind;
 * executeBindings consumes them and updates only the matching views. Listener slots 0 to 2 are
 * re-pointed at the current model's fields on each pass that reads them.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ItemDeliveryAddressBindingImpl extends ItemDeliveryAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ivAddress is mapped by id: it has no binding expression, so it lands in slot 5
        // after the tagged views 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAddress, 5);
    }

    public ItemDeliveryAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from tags 0 to 4 plus the id-mapped slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDeliveryAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: nameText, addressText and phoneText as local field
        // ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // ivAddress is absent here because it carried no binding tag to clear.
        this.ivEditContent.setTag(null);
        this.ryItem.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x10 is in every branch mask, so the first pass after
                // construction binds every view.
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
        // 9 is the same id the setter reports through notifyPropertyChanged; other ids return
        // false.
        if (9 == variableId) {
            setDeliveryAddressItemModel((com.dalrorex.gongxiangApp.pay.address.model.DeliveryAddressItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliveryAddressItemModel(@Nullable com.dalrorex.gongxiangApp.pay.address.model.DeliveryAddressItemModel DeliveryAddressItemModel) {
        this.mDeliveryAddressItemModel = DeliveryAddressItemModel;
        synchronized(this) {
            // 0x8 belongs to each model-dependent mask, so a new model refreshes all three texts
            // and the edit command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings; a true return schedules
        // another pass.
        switch (localFieldId) {
            case 0 :
                return onChangeDeliveryAddressItemModelNameText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDeliveryAddressItemModelAddressText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDeliveryAddressItemModelPhoneText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDeliveryAddressItemModelNameText(android.databinding.ObservableField<java.lang.String> DeliveryAddressItemModelNameText, int fieldId) {
        // Only fieldId 0, the whole-value change ObservableField reports on set, marks the name
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryAddressItemModelAddressText(android.databinding.ObservableField<java.lang.String> DeliveryAddressItemModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeliveryAddressItemModelPhoneText(android.databinding.ObservableField<java.lang.String> DeliveryAddressItemModelPhoneText, int fieldId) {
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
        // Flags are taken and cleared under the lock, so bits raised during this pass start a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One snapshot of the model is used by every branch below.
        com.dalrorex.gongxiangApp.pay.address.model.DeliveryAddressItemModel deliveryAddressItemModel = mDeliveryAddressItemModel;
        java.lang.String deliveryAddressItemModelNameTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand deliveryAddressItemModelEditCommand = null;
        android.databinding.ObservableField<java.lang.String> deliveryAddressItemModelPhoneText = null;
        java.lang.String deliveryAddressItemModelAddressTextGet = null;
        android.databinding.ObservableField<java.lang.String> deliveryAddressItemModelAddressText = null;
        java.lang.String deliveryAddressItemModelPhoneTextGet = null;
        android.databinding.ObservableField<java.lang.String> deliveryAddressItemModelNameText = null;

        // 0x1f spans all five flags, so this holds whenever any bit is pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full refresh 0x10, model 0x8 and nameText 0x1. Example: phoneText.set()
            // alone leaves dirtyFlags 0x4, so only the 0x1c branch runs and only tvPhone is
            // updated.
            if ((dirtyFlags & 0x19L) != 0) {

                        if (deliveryAddressItemModel != null) {
                            // read deliveryAddressItemModel.nameText
                            deliveryAddressItemModelNameText = deliveryAddressItemModel.nameText;
                        }
                        // Re-registering slot 0 drops the listener on a previous model's field;
                        // with no model it just unregisters.
                        updateRegistration(0, deliveryAddressItemModelNameText);


                        if (deliveryAddressItemModelNameText != null) {
                            // read deliveryAddressItemModel.nameText.get()
                            deliveryAddressItemModelNameTextGet = deliveryAddressItemModelNameText.get();
                        }
            }
            // editCommand has no flag of its own, so a new command on the same model shows only
            // after the model is set again or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                        if (deliveryAddressItemModel != null) {
                            // read deliveryAddressItemModel.editCommand
                            deliveryAddressItemModelEditCommand = deliveryAddressItemModel.editCommand;
                        }
            }
            // 0x1a is 0x10, 0x8 and addressText 0x2.
            if ((dirtyFlags & 0x1aL) != 0) {

                        if (deliveryAddressItemModel != null) {
                            // read deliveryAddressItemModel.addressText
                            deliveryAddressItemModelAddressText = deliveryAddressItemModel.addressText;
                        }
                        updateRegistration(1, deliveryAddressItemModelAddressText);


                        if (deliveryAddressItemModelAddressText != null) {
                            // read deliveryAddressItemModel.addressText.get()
                            deliveryAddressItemModelAddressTextGet = deliveryAddressItemModelAddressText.get();
                        }
            }
            // 0x1c is 0x10, 0x8 and phoneText 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                        if (deliveryAddressItemModel != null) {
                            // read deliveryAddressItemModel.phoneText
                            deliveryAddressItemModelPhoneText = deliveryAddressItemModel.phoneText;
                        }
                        updateRegistration(2, deliveryAddressItemModelPhoneText);


                        if (deliveryAddressItemModelPhoneText != null) {
                            // read deliveryAddressItemModel.phoneText.get()
                            deliveryAddressItemModelPhoneTextGet = deliveryAddressItemModelPhoneText.get();
                        }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With no model the command stays null and is passed to the edit icon as null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivEditContent, deliveryAddressItemModelEditCommand, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, deliveryAddressItemModelAddressTextGet);
        }
        // Name, address and phone are written independently, each only when its own bit, the model
        // bit or the full-refresh bit is set.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, deliveryAddressItemModelNameTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, deliveryAddressItemModelPhoneTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryAddressItemModel.nameText
        flag 1 (0x2L): deliveryAddressItemModel.addressText
        flag 2 (0x4L): deliveryAddressItemModel.phoneText
        flag 3 (0x8L): deliveryAddressItemModel
        flag 4 (0x10L): null
    flag mapping end*/
}
