/*
 * Binds a RequestRefundModel to a refund request form. Seven string observables fill text views,
 * and three of them (price, phone and message) also fill EditTexts whose edits are written back;
 * four command fields handle clicks, and an observable list with its itemBinding feeds a
 * RecyclerView. Dirty bits 0x1 to 0x80 stand for refundWay, refundReason, totalPriceText, price,
 * refundShipping, phone, message and observableList in that order, with 0x100 for a new model and
 * 0x200 for a full rebind. Callbacks and the setter set bits, and executeBindings takes and clears
 * the mask under the lock, running only the blocks whose masks overlap it.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.RequestRefundModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityRequestRefundBindingImpl extends ActivityRequestRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts each id-mapped view in the slot given here. Slots 1 to 4 are exactly
        // the four views passed to the superclass constructor.
        sViewsWithIds.put(R.id.etMessageRequestRefund, 1);
        sViewsWithIds.put(R.id.etPhoneRequestRefund, 2);
        sViewsWithIds.put(R.id.etPriceRequestRefund, 3);
        sViewsWithIds.put(R.id.rvRequestRefund, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final ImageView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPriceRequestRefundandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each edit of etPriceRequestRefund and writes the text into price. That sets bit
        // 0x8, and the next pass writes price into both mboundView8 and the EditText, so the plain
        // text view mirrors the typed value. With no model or no price field, the edit is dropped.
        @Override
        public void onChange() {
            // etPriceRequestRefund text -> requestRefundModel.price
            java.lang.String text = TextViewBindingAdapter.getTextString(etPriceRequestRefund);
            com.dalrorex.gongxiangApp.pay.model.RequestRefundModel requestRefundModel = mRequestRefundModel;
            if (requestRefundModel != null && requestRefundModel.price != null) {
                requestRefundModel.price.set(text);
            }
        }
    };
    /**
     * Same round trip for phone: an edit sets bit 0x20, and the pass copies phone into
     * mboundView10 and etPhoneRequestRefund.
     */
    private android.databinding.InverseBindingListener etPhoneRequestRefundandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // etPhoneRequestRefund text -> requestRefundModel.phone
            java.lang.String text = TextViewBindingAdapter.getTextString(etPhoneRequestRefund);
            com.dalrorex.gongxiangApp.pay.model.RequestRefundModel requestRefundModel = mRequestRefundModel;
            if (requestRefundModel != null && requestRefundModel.phone != null) {
                requestRefundModel.phone.set(text);
            }
        }
    };
    /**
     * Same round trip for message through bit 0x40, mirrored into mboundView11 and
     * etMessageRequestRefund.
     */
    private android.databinding.InverseBindingListener etMessageRequestRefundandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // etMessageRequestRefund text -> requestRefundModel.message
            java.lang.String text = TextViewBindingAdapter.getTextString(etMessageRequestRefund);
            com.dalrorex.gongxiangApp.pay.model.RequestRefundModel requestRefundModel = mRequestRefundModel;
            if (requestRefundModel != null && requestRefundModel.message != null) {
                requestRefundModel.message.set(text);
            }
        }
    };

    public ActivityRequestRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14, the highest being mboundView14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRequestRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per observable registered with ids 0 to 7 in executeBindings.
        super(bindingComponent, root, 8
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        // Tags the root with this binding. The invalidateAll that follows sets 0x200 and schedules
        // the first pass, which attaches the watchers and layout manager.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every block mask, from 0x301 through 0x380 and 0x200 itself, so this
                // one bit runs all blocks. The assignment also replaces the field's all-ones
                // initial value.
                mDirtyFlags = 0x200L;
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
        // 51 is this layout's id for the model variable, also passed to notifyPropertyChanged. Any
        // other id returns false.
        if (51 == variableId) {
            setRequestRefundModel((RequestRefundModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestRefundModel(@Nullable RequestRefundModel RequestRefundModel) {
        this.mRequestRefundModel = RequestRefundModel;
        synchronized(this) {
            // 0x100 is in every block mask except the bare 0x200 one. A new or null model
            // therefore reruns the value, command and adapter blocks and moves each registration
            // to the new model's fields, while the watchers and layout manager stay as they are.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the id given to updateRegistration for that observable, so each
        // case's cast matches what executeBindings registered there. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRequestRefundModelRefundWay((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRequestRefundModelRefundReason((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeRequestRefundModelTotalPriceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRequestRefundModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRequestRefundModelRefundShipping((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRequestRefundModelPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeRequestRefundModelMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeRequestRefundModelObservableList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRequestRefundModelRefundWay(android.databinding.ObservableField<java.lang.String> RequestRefundModelRefundWay, int fieldId) {
        // Only fieldId 0 is handled: it sets this observable's bit and returns true, and anything
        // else returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 drives the refundWay block, whose mask is 0x301.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestRefundModelRefundReason(android.databinding.ObservableField<java.lang.String> RequestRefundModelRefundReason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 drives the refundReason block, whose mask is 0x302.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestRefundModelTotalPriceText(android.databinding.ObservableField<java.lang.String> RequestRefundModelTotalPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 drives the totalPriceText block, whose mask is 0x304. That value has
                    // no EditText, so it reaches only mboundView7.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestRefundModelPrice(android.databinding.ObservableField<java.lang.String> RequestRefundModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 drives the price block (mask 0x308), whether the change came from
                    // code or from the price watcher.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestRefundModelRefundShipping(android.databinding.ObservableField<java.lang.String> RequestRefundModelRefundShipping, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives the refundShipping block, whose mask is 0x310.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestRefundModelPhone(android.databinding.ObservableField<java.lang.String> RequestRefundModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 drives the phone block, whose mask is 0x320.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestRefundModelMessage(android.databinding.ObservableField<java.lang.String> RequestRefundModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 drives the message block, whose mask is 0x340.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRequestRefundModelObservableList(android.databinding.ObservableList RequestRefundModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 drives the adapter block, whose mask is 0x380.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-pass sets new bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all blocks in this pass see one model.
        com.dalrorex.gongxiangApp.pay.model.RequestRefundModel requestRefundModel = mRequestRefundModel;
        // 0x301 = 0x200 | 0x100 | 0x1. Example: typing in the price field sets only 0x8. Since 0x8
        // & 0x301 is zero, refundWay is skipped, while 0x8 & 0x308 is nonzero, so the price block
        // runs.
        if ((dirtyFlags & 0x301L) != 0) {
            android.databinding.ObservableField<java.lang.String> requestRefundModelRefundWay = null;
            if (requestRefundModel != null) {
                requestRefundModelRefundWay = requestRefundModel.refundWay;
            }
            // Registering before reading keeps this observer on the current model's field as local
            // id 0. With no model, null is registered and nothing is observed.
            updateRegistration(0, requestRefundModelRefundWay);
            java.lang.String requestRefundModelRefundWayGet = null;
            if (requestRefundModelRefundWay != null) {
                requestRefundModelRefundWayGet = requestRefundModelRefundWay.get();
            }
            TextViewBindingAdapter.setText(this.mboundView5, requestRefundModelRefundWayGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            android.databinding.ObservableField<java.lang.String> requestRefundModelRefundReason = null;
            if (requestRefundModel != null) {
                requestRefundModelRefundReason = requestRefundModel.refundReason;
            }
            updateRegistration(1, requestRefundModelRefundReason);
            java.lang.String requestRefundModelRefundReasonGet = null;
            if (requestRefundModelRefundReason != null) {
                requestRefundModelRefundReasonGet = requestRefundModelRefundReason.get();
            }
            TextViewBindingAdapter.setText(this.mboundView6, requestRefundModelRefundReasonGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            android.databinding.ObservableField<java.lang.String> requestRefundModelTotalPriceText = null;
            if (requestRefundModel != null) {
                requestRefundModelTotalPriceText = requestRefundModel.totalPriceText;
            }
            updateRegistration(2, requestRefundModelTotalPriceText);
            java.lang.String requestRefundModelTotalPriceTextGet = null;
            if (requestRefundModelTotalPriceText != null) {
                requestRefundModelTotalPriceTextGet = requestRefundModelTotalPriceText.get();
            }
            TextViewBindingAdapter.setText(this.mboundView7, requestRefundModelTotalPriceTextGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            android.databinding.ObservableField<java.lang.String> requestRefundModelPrice = null;
            if (requestRefundModel != null) {
                requestRefundModelPrice = requestRefundModel.price;
            }
            updateRegistration(3, requestRefundModelPrice);
            java.lang.String requestRefundModelPriceGet = null;
            if (requestRefundModelPrice != null) {
                requestRefundModelPriceGet = requestRefundModelPrice.get();
            }
            // A null value, as with no model or no price field, empties both views.
            TextViewBindingAdapter.setText(this.mboundView8, requestRefundModelPriceGet);
            // The same value goes to the EditText, closing the round trip that the price watcher
            // begins.
            TextViewBindingAdapter.setText(this.etPriceRequestRefund, requestRefundModelPriceGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            android.databinding.ObservableField<java.lang.String> requestRefundModelRefundShipping = null;
            if (requestRefundModel != null) {
                requestRefundModelRefundShipping = requestRefundModel.refundShipping;
            }
            updateRegistration(4, requestRefundModelRefundShipping);
            java.lang.String requestRefundModelRefundShippingGet = null;
            if (requestRefundModelRefundShipping != null) {
                requestRefundModelRefundShippingGet = requestRefundModelRefundShipping.get();
            }
            TextViewBindingAdapter.setText(this.mboundView9, requestRefundModelRefundShippingGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            android.databinding.ObservableField<java.lang.String> requestRefundModelPhone = null;
            if (requestRefundModel != null) {
                requestRefundModelPhone = requestRefundModel.phone;
            }
            updateRegistration(5, requestRefundModelPhone);
            java.lang.String requestRefundModelPhoneGet = null;
            if (requestRefundModelPhone != null) {
                requestRefundModelPhoneGet = requestRefundModelPhone.get();
            }
            TextViewBindingAdapter.setText(this.mboundView10, requestRefundModelPhoneGet);
            // Phone goes to both the text view and the EditText, as price does.
            TextViewBindingAdapter.setText(this.etPhoneRequestRefund, requestRefundModelPhoneGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            android.databinding.ObservableField<java.lang.String> requestRefundModelMessage = null;
            if (requestRefundModel != null) {
                requestRefundModelMessage = requestRefundModel.message;
            }
            updateRegistration(6, requestRefundModelMessage);
            java.lang.String requestRefundModelMessageGet = null;
            if (requestRefundModelMessage != null) {
                requestRefundModelMessageGet = requestRefundModelMessage.get();
            }
            TextViewBindingAdapter.setText(this.mboundView11, requestRefundModelMessageGet);
            TextViewBindingAdapter.setText(this.etMessageRequestRefund, requestRefundModelMessageGet);
        }
        // The commands are plain fields, so they are rebound only for a new model or a full rebind
        // (mask 0x300).
        if ((dirtyFlags & 0x300L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand requestRefundModelOnBackCommand = null;
            if (requestRefundModel != null) {
                requestRefundModelOnBackCommand = requestRefundModel.onBackCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView12, requestRefundModelOnBackCommand, false);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand requestRefundModelOnRefundReasonCommand = null;
            if (requestRefundModel != null) {
                requestRefundModelOnRefundReasonCommand = requestRefundModel.onRefundReasonCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView13, requestRefundModelOnRefundReasonCommand, false);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand requestRefundModelOnCommitCommand = null;
            if (requestRefundModel != null) {
                requestRefundModelOnCommitCommand = requestRefundModel.onCommitCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView14, requestRefundModelOnCommitCommand, false);
        }
        // Done only on the full pass. The layout manager does not depend on the model, and each
        // watcher reads mRequestRefundModel when it fires, so neither needs redoing when the model
        // changes.
        if ((dirtyFlags & 0x200L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rvRequestRefund, LayoutManagers.linear());
            TextViewBindingAdapter.setTextWatcher(this.etPriceRequestRefund, null, null, null, etPriceRequestRefundandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPhoneRequestRefund, null, null, null, etPhoneRequestRefundandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etMessageRequestRefund, null, null, null, etMessageRequestRefundandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            android.databinding.ObservableList requestRefundModelObservableList = null;
            if (requestRefundModel != null) {
                requestRefundModelObservableList = requestRefundModel.observableList;
            }
            // The list is registered as local id 7. itemBinding is read but not observed, so a new
            // itemBinding on the same model shows up only when this block runs for another reason.
            updateRegistration(7, requestRefundModelObservableList);
            me.tatarka.bindingcollectionadapter2.ItemBinding requestRefundModelItemBinding = null;
            if (requestRefundModel != null) {
                requestRefundModelItemBinding = requestRefundModel.itemBinding;
            }
            // The list and itemBinding are passed together; the adapter, item-id and
            // view-holder-factory arguments are null.
            BindingRecyclerViewAdapters.setAdapter(this.rvRequestRefund, requestRefundModelItemBinding, requestRefundModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
