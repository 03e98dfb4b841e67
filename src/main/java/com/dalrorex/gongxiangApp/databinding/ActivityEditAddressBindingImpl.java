/*
 * Binds the edit-address screen to an AddAddressModel. Eight observable fields in the model each
 * get a listener slot. A change in any slot sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then copies only the affected model values into the views. In the other
 * direction, four inverse listeners copy typed text from the edit fields back into the model. A
 * call to setAddAddressModel or invalidateAll marks every binding stale. Bit 0x100 marks a new
 * model and bit 0x200 marks a full invalidation.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null and does no include
     * handling.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // ryEdit and ryDefault are located by view id into slots 12 and 13 of the bindings array.
        // They have no binding expressions and are only passed on to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ryEdit, 12);
        sViewsWithIds.put(R.id.ryDefault, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView8;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // etAddress text -> addAddressModel.copyAddressText
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // The model is read when the event fires, not when the listener is built. If text
            // changes while no model is set, the text is dropped rather than stored.
            com.dalrorex.gongxiangApp.pay.address.model.AddAddressModel addAddressModel = mAddAddressModel;
            if (addAddressModel != null) {
                // etAddress writes back into copyAddressText, the same field that executeBindings
                // shows in etAddress, which closes a two-way loop; the address shown in
                // mboundView8 uses addressText instead.
                android.databinding.ObservableField<java.lang.String> field = addAddressModel.copyAddressText;
                // A model whose field is still null silently ignores the edit.
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // etName text -> addAddressModel.nameText
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.dalrorex.gongxiangApp.pay.address.model.AddAddressModel addAddressModel = mAddAddressModel;
            if (addAddressModel != null) {
                android.databinding.ObservableField<java.lang.String> field = addAddressModel.nameText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // etPhone text -> addAddressModel.phoneText
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.dalrorex.gongxiangApp.pay.address.model.AddAddressModel addAddressModel = mAddAddressModel;
            if (addAddressModel != null) {
                android.databinding.ObservableField<java.lang.String> field = addAddressModel.phoneText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // mboundView8 text -> addAddressModel.addressText
            java.lang.String text = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            com.dalrorex.gongxiangApp.pay.address.model.AddAddressModel addAddressModel = mAddAddressModel;
            if (addAddressModel != null) {
                // mboundView8 pairs with addressText in both directions: executeBindings fills it
                // from addressText and this listener writes it back.
                android.databinding.ObservableField<java.lang.String> field = addAddressModel.addressText;
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    public ActivityEditAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is scanned into a 14-slot array, indexes 0 to 13; the private constructor
        // then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable listener slots, matching localFieldId 0 to 7 in
        // onFieldChange. The array indexes must match the layout's binding order, or the casts
        // fail.
        super(bindingComponent, root, 8
            , (com.dalrorex.gongxiangApp.widget.MyEditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, so they hold
        // no binding tag afterwards.
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.lyArea.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.tvArea.setTag(null);
        this.tvBtn.setTag(null);
        setRootTag(root);
        // This schedules the first full bind. Until a model is set, every view receives null or
        // default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment, rather than an OR, replaces the all-ones value of the field
                // initializer with the single full-invalidation bit. Its mask 0x300 matches every
                // update block, and the 0x200 test alone installs the text watchers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the model bit 0x100 from setAddAddressModel, means
            // executeBindings has work left.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of addAddressModel
        if (1 == variableId) {
            setAddAddressModel((com.dalrorex.gongxiangApp.pay.address.model.AddAddressModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddAddressModel(@Nullable com.dalrorex.gongxiangApp.pay.address.model.AddAddressModel AddAddressModel) {
        // The field is assigned before the bit is set. A rebind started by another thread that
        // sees 0x100 therefore also sees the new model.
        this.mAddAddressModel = AddAddressModel;
        synchronized(this) {
            // Bit 0x100 is part of every block mask (0x3xx), so a new model refreshes every view
            // and re-registers all eight field listeners.
            mDirtyFlags |= 0x100L;
        }
        // Id 1 is the same variable id that setVariable accepts, so observers of this binding
        // learn that the model reference changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a listener slot to one bit: slot n sets bit 1<<n. For example, slot 7,
        // phoneText, sets 0x80. Unknown slots return false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAddAddressModelTvDelVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeAddAddressModelCopyAddressText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAddAddressModelNameText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAddAddressModelEditTitleText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeAddAddressModelRemarkDefaultDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeAddAddressModelAddressText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAddAddressModelAreaText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAddAddressModelPhoneText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddAddressModelTvDelVisibility(android.databinding.ObservableField<java.lang.Integer> AddAddressModelTvDelVisibility, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the field
        // stale. Any other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAddressModelCopyAddressText(android.databinding.ObservableField<java.lang.String> AddAddressModelCopyAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAddressModelNameText(android.databinding.ObservableField<java.lang.String> AddAddressModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAddressModelEditTitleText(android.databinding.ObservableField<java.lang.String> AddAddressModelEditTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAddressModelRemarkDefaultDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> AddAddressModelRemarkDefaultDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAddressModelAddressText(android.databinding.ObservableField<java.lang.String> AddAddressModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAddressModelAreaText(android.databinding.ObservableField<java.lang.String> AddAddressModelAreaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddAddressModelPhoneText(android.databinding.ObservableField<java.lang.String> AddAddressModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step. A field that changes while the views
        // are being updated sets a fresh bit and is picked up on the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> addAddressModelCopyAddressText = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> addAddressModelRemarkDefaultDrawable = null;
        com.dalrorex.gongxiangApp.pay.address.model.AddAddressModel addAddressModel = mAddAddressModel;
        android.databinding.ObservableField<java.lang.String> addAddressModelNameText = null;
        android.databinding.ObservableField<java.lang.String> addAddressModelAreaText = null;
        android.databinding.ObservableField<java.lang.String> addAddressModelPhoneText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand addAddressModelSaveCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand addAddressModelRemarkDefaultCommand = null;
        android.databinding.ObservableField<java.lang.Integer> addAddressModelTvDelVisibility = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand addAddressModelBackCommand = null;
        android.databinding.ObservableField<java.lang.String> addAddressModelEditTitleText = null;
        android.databinding.ObservableField<java.lang.String> addAddressModelAddressText = null;
        int AddAddressModelTvDelVisibilityGet = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand addAddressModelLyAreaCommand = null;
        java.lang.String addAddressModelPhoneTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand addAddressModelDeletCommand = null;
        java.lang.String addAddressModelCopyAddressTextGet = null;
        android.graphics.drawable.Drawable addAddressModelRemarkDefaultDrawableGet = null;
        java.lang.String addAddressModelNameTextGet = null;
        java.lang.String addAddressModelEditTitleTextGet = null;
        java.lang.String addAddressModelAddressTextGet = null;
        java.lang.String addAddressModelAreaTextGet = null;

        // 0x3ff covers the ten bits in use: eight fields, the model bit and the full-invalidation
        // bit.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block tests 0x300 plus one field bit. For example, after phoneText.set the
            // flags are 0x80, so only the 0x380 blocks read the model and only etPhone is updated.
            if ((dirtyFlags & 0x301L) != 0) {


                    if (addAddressModel != null) {
                        // read addAddressModel.tvDelVisibility
                        addAddressModelTvDelVisibility = addAddressModel.tvDelVisibility;
                    }
                    // updateRegistration moves slot 0's listener onto the current field object.
                    // Later set() calls on it then arrive in onFieldChange with localFieldId 0. A
                    // null field, when no model is set, removes the registration.
                    updateRegistration(0, addAddressModelTvDelVisibility);


                    // read ViewDataBinding.safeUnbox(addAddressModel.tvDelVisibility.get())
                    AddAddressModelTvDelVisibilityGet = android.databinding.ViewDataBinding.safeUnbox(addAddressModelTvDelVisibility != null ? addAddressModelTvDelVisibility.get() : null);
            }
            // Commands are plain fields, not observables, with no listener slot. They are re-read
            // only on a new model or a full invalidation, so replacing a command object on a live
            // model is not picked up.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (addAddressModel != null) {
                        // read addAddressModel.saveCommand
                        addAddressModelSaveCommand = addAddressModel.saveCommand;
                        // read addAddressModel.deletCommand
                        addAddressModelDeletCommand = addAddressModel.deletCommand;
                        // read addAddressModel.backCommand
                        addAddressModelBackCommand = addAddressModel.backCommand;
                        // read addAddressModel.lyAreaCommand
                        addAddressModelLyAreaCommand = addAddressModel.lyAreaCommand;
                        // read addAddressModel.remarkDefaultCommand
                        addAddressModelRemarkDefaultCommand = addAddressModel.remarkDefaultCommand;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {


                    if (addAddressModel != null) {
                        // read addAddressModel.copyAddressText
                        addAddressModelCopyAddressText = addAddressModel.copyAddressText;
                    }
                    updateRegistration(1, addAddressModelCopyAddressText);


                    // A null field leaves the local value null, so setText clears the view instead
                    // of failing.
                    if (addAddressModelCopyAddressText != null) {
                        // read addAddressModel.copyAddressText.get()
                        addAddressModelCopyAddressTextGet = addAddressModelCopyAddressText.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {


                    if (addAddressModel != null) {
                        // read addAddressModel.nameText
                        addAddressModelNameText = addAddressModel.nameText;
                    }
                    updateRegistration(2, addAddressModelNameText);


                    if (addAddressModelNameText != null) {
                        // read addAddressModel.nameText.get()
                        addAddressModelNameTextGet = addAddressModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {


                    if (addAddressModel != null) {
                        // read addAddressModel.editTitleText
                        addAddressModelEditTitleText = addAddressModel.editTitleText;
                    }
                    updateRegistration(3, addAddressModelEditTitleText);


                    if (addAddressModelEditTitleText != null) {
                        // read addAddressModel.editTitleText.get()
                        addAddressModelEditTitleTextGet = addAddressModelEditTitleText.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {


                    if (addAddressModel != null) {
                        // read addAddressModel.remarkDefaultDrawable
                        addAddressModelRemarkDefaultDrawable = addAddressModel.remarkDefaultDrawable;
                    }
                    updateRegistration(4, addAddressModelRemarkDefaultDrawable);


                    if (addAddressModelRemarkDefaultDrawable != null) {
                        // read addAddressModel.remarkDefaultDrawable.get()
                        addAddressModelRemarkDefaultDrawableGet = addAddressModelRemarkDefaultDrawable.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {


                    if (addAddressModel != null) {
                        // read addAddressModel.addressText
                        addAddressModelAddressText = addAddressModel.addressText;
                    }
                    updateRegistration(5, addAddressModelAddressText);


                    if (addAddressModelAddressText != null) {
                        // read addAddressModel.addressText.get()
                        addAddressModelAddressTextGet = addAddressModelAddressText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                    if (addAddressModel != null) {
                        // read addAddressModel.areaText
                        addAddressModelAreaText = addAddressModel.areaText;
                    }
                    updateRegistration(6, addAddressModelAreaText);


                    if (addAddressModelAreaText != null) {
                        // read addAddressModel.areaText.get()
                        addAddressModelAreaTextGet = addAddressModelAreaText.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {


                    if (addAddressModel != null) {
                        // read addAddressModel.phoneText
                        addAddressModelPhoneText = addAddressModel.phoneText;
                    }
                    updateRegistration(7, addAddressModelPhoneText);


                    if (addAddressModelPhoneText != null) {
                        // read addAddressModel.phoneText.get()
                        addAddressModelPhoneTextGet = addAddressModelPhoneText.get();
                    }
            }
        }
        // etAddress shows copyAddressText, not addressText.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, addAddressModelCopyAddressTextGet);
        }
        // The watchers are attached only on a full invalidation, which happens once from the
        // constructor or on an explicit invalidateAll call. They forward each edit to the matching
        // inverse listener.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, addAddressModelNameTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, addAddressModelPhoneTextGet);
        }
        // All five clickable views are rebound together whenever the model changes. A null model
        // passes null commands.
        if ((dirtyFlags & 0x300L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.lyArea, addAddressModelLyAreaCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, addAddressModelBackCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, addAddressModelRemarkDefaultCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, addAddressModelDeletCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvBtn, addAddressModelSaveCommand, false);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The default-address marker image follows remarkDefaultDrawable; a null drawable
            // clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, addAddressModelRemarkDefaultDrawableGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addAddressModelEditTitleTextGet);
        }
        // safeUnbox turns a missing field or a null value into 0, which is View.VISIBLE. With no
        // model set, mboundView3 is therefore shown.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView3.setVisibility(AddAddressModelTvDelVisibilityGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, addAddressModelAddressTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, addAddressModelAreaTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
