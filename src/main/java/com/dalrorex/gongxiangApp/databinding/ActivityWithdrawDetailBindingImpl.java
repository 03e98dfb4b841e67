/*
 * Binds a withdrawal-detail model to a layout of seven views: the root LinearLayout, a back
 * ImageView and five TextViews. Setting the model, or a change in any of its five observable
 * string fields, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, re-reads only the model fields whose bits are set, re-registers change
 * listeners on them, and writes the values into the matching views. Bit 5 (new model) and bit 6
 * (full invalidation) are in every block's mask, so either one refreshes every view, while a
 * single field change refreshes one view.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityWithdrawDetailBindingImpl extends ActivityWithdrawDetailBinding {

    /**
     * Both lookup tables are null, so mapBindings collects only the seven views the layout tags
     * for binding, at indexes 0 to 6 of the returned array.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * The 7 is the size of the binding array and must be the highest bound index plus one; a
     * smaller value would leave index 6 out of range in the private constructor.
     */
    public ActivityWithdrawDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, 0 to 4, that executeBindings registers
        // through updateRegistration and onFieldChange dispatches on.
        super(bindingComponent, root, 5
            );
        // Each cast assumes the layout puts this view type at this index; a mismatch throws
        // ClassCastException here, before any binding runs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // The root is tagged with this binding before the first rebind is requested, so
        // DataBindingUtil.getBinding on the root can find it from then on.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are overwritten, not ORed, because bit 6 alone reaches every update block. For
        // example 0x40 & 0x61 = 0x40, which is nonzero, so the date block runs, and the same holds
        // for the other five masks.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a rebind is still owed; executeBindings clears all of them at
        // once.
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
        // Only variable id 73 is accepted, the same id passed to notifyPropertyChanged below; any
        // other id returns false without touching the flags.
        if (73 == variableId) {
            setWithdrawDetailModel((com.dalrorex.gongxiangApp.pay.seller.model.WithdrawDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawDetailModel(@Nullable com.dalrorex.gongxiangApp.pay.seller.model.WithdrawDetailModel WithdrawDetailModel) {
        // The field is stored before the bit is raised, so a rebind that follows sees the new
        // model. Bit 0x20 is in every field mask, so all five texts and the back command are
        // re-read; a null model makes all of them null.
        this.mWithdrawDetailModel = WithdrawDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 date, 1
        // state, 2 orderNum, 3 price, 4 account. An unknown slot returns false and requests
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawDetailModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWithdrawDetailModelState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWithdrawDetailModelOrderNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWithdrawDetailModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeWithdrawDetailModelAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole value of the ObservableField, counts as a change; it raises bit
     * 0x1, which only the date mask 0x61 tests, and true makes the caller schedule a rebind.
     */
    private boolean onChangeWithdrawDetailModelDate(android.databinding.ObservableField<java.lang.String> WithdrawDetailModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the date handler; bit 0x2 is tested only by the state mask 0x62.
     */
    private boolean onChangeWithdrawDetailModelState(android.databinding.ObservableField<java.lang.String> WithdrawDetailModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x4 is tested only by the order-number mask 0x64.
     */
    private boolean onChangeWithdrawDetailModelOrderNum(android.databinding.ObservableField<java.lang.String> WithdrawDetailModelOrderNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x8 is tested only by the price mask 0x68.
     */
    private boolean onChangeWithdrawDetailModelPrice(android.databinding.ObservableField<java.lang.String> WithdrawDetailModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x10 is tested only by the account mask 0x70.
     */
    private boolean onChangeWithdrawDetailModelAccount(android.databinding.ObservableField<java.lang.String> WithdrawDetailModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and gets a rebind of its own instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withdrawDetailModelDateGet = null;
        com.dalrorex.gongxiangApp.pay.seller.model.WithdrawDetailModel withdrawDetailModel = mWithdrawDetailModel;
        android.databinding.ObservableField<java.lang.String> withdrawDetailModelOrderNum = null;
        android.databinding.ObservableField<java.lang.String> withdrawDetailModelDate = null;
        android.databinding.ObservableField<java.lang.String> withdrawDetailModelState_1 = null;
        android.databinding.ObservableField<java.lang.String> withdrawDetailModelAccount = null;
        java.lang.String withdrawDetailModelOrderNumGet = null;
        BindingCommand withdrawDetailModelOnBackCommand = null;
        java.lang.String withdrawDetailModelPriceGet = null;
        java.lang.String withdrawDetailModelAccountGet = null;
        android.databinding.ObservableField<java.lang.String> withdrawDetailModelPrice = null;
        java.lang.String withdrawDetailModelStateGet = null;

        // 0x7f covers bits 0 to 6; if none is set, nothing is read and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block runs for its own field bit or for 0x60. For example, if only the price
            // changed, the flags are 0x8, so only the 0x68 block reads, and only mboundView2 is
            // rewritten.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (withdrawDetailModel != null) {
                        // read withdrawDetailModel.date
                        withdrawDetailModelDate = withdrawDetailModel.date;
                    }
                    // This runs even when the field is null, so a listener left on a previous
                    // model's date is dropped when the model is replaced. Slot 0 sends later
                    // changes to onChangeWithdrawDetailModelDate.
                    updateRegistration(0, withdrawDetailModelDate);


                    if (withdrawDetailModelDate != null) {
                        // read withdrawDetailModel.date.get()
                        withdrawDetailModelDateGet = withdrawDetailModelDate.get();
                    }
            }
            // The back command is a plain field with no listener, so it is re-read only for a new
            // model or a full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (withdrawDetailModel != null) {
                        // read withdrawDetailModel.onBackCommand
                        withdrawDetailModelOnBackCommand = withdrawDetailModel.onBackCommand;
                    }
            }
            // With a null model, every registration below is made with null and every text stays
            // null, so all five TextViews are set to null.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (withdrawDetailModel != null) {
                        // read withdrawDetailModel.state
                        withdrawDetailModelState_1 = withdrawDetailModel.state;
                    }
                    updateRegistration(1, withdrawDetailModelState_1);


                    if (withdrawDetailModelState_1 != null) {
                        // read withdrawDetailModel.state.get()
                        withdrawDetailModelStateGet = withdrawDetailModelState_1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (withdrawDetailModel != null) {
                        // read withdrawDetailModel.orderNum
                        withdrawDetailModelOrderNum = withdrawDetailModel.orderNum;
                    }
                    updateRegistration(2, withdrawDetailModelOrderNum);


                    if (withdrawDetailModelOrderNum != null) {
                        // read withdrawDetailModel.orderNum.get()
                        withdrawDetailModelOrderNumGet = withdrawDetailModelOrderNum.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (withdrawDetailModel != null) {
                        // read withdrawDetailModel.price
                        withdrawDetailModelPrice = withdrawDetailModel.price;
                    }
                    updateRegistration(3, withdrawDetailModelPrice);


                    if (withdrawDetailModelPrice != null) {
                        // read withdrawDetailModel.price.get()
                        withdrawDetailModelPriceGet = withdrawDetailModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (withdrawDetailModel != null) {
                        // read withdrawDetailModel.account
                        withdrawDetailModelAccount = withdrawDetailModel.account;
                    }
                    updateRegistration(4, withdrawDetailModelAccount);


                    if (withdrawDetailModelAccount != null) {
                        // read withdrawDetailModel.account.get()
                        withdrawDetailModelAccountGet = withdrawDetailModelAccount.get();
                    }
            }
        }
        // Binds the back ImageView to the model's command; when there is no model the command
        // passed is null.
        if ((dirtyFlags & 0x60L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, withdrawDetailModelOnBackCommand, false);
        }
        // The views are written in a different order from the reads, but each write uses the same
        // mask as the block that read its value, so a view is written only in a pass that also
        // read its value.
        if ((dirtyFlags & 0x68L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, withdrawDetailModelPriceGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, withdrawDetailModelStateGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, withdrawDetailModelDateGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, withdrawDetailModelAccountGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, withdrawDetailModelOrderNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawDetailModel.date
        flag 1 (0x2L): withdrawDetailModel.state
        flag 2 (0x4L): withdrawDetailModel.orderNum
        flag 3 (0x8L): withdrawDetailModel.price
        flag 4 (0x10L): withdrawDetailModel.account
        flag 5 (0x20L): withdrawDetailModel
        flag 6 (0x40L): null
    flag mapping end*/
}
