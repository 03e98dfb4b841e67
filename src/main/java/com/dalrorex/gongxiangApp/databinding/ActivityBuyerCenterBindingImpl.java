/*
 * Binds a BuyerCenterModel to a fourteen-view layout. Five ObservableField<String> values fill
 * text views 1 to 5, and nine click commands go on image view 6 and text views 7 to 13. Setting
 * the model, or a change in an observed field, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * views whose masks overlap them. Bits 0x1 to 0x10 belong to the five fields in order, 0x20 to the
 * model and 0x40 to a full invalidation.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.BuyerCenterModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityBuyerCenterBindingImpl extends ActivityBuyerCenterBinding  {

    /**
     * No included layouts and no id-mapped views, so every bound view is reached by its index in
     * the bindings array.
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
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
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
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityBuyerCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the number of bound views; mapBindings returns them in an array indexed 0 to
        // 13, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBuyerCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of local observable fields. It matches the registration ids 0 to 4
        // used in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tag is cleared once the view has been captured from the bindings array; the same
        // step repeats for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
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
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Links the root to this binding, and the call to invalidateAll that follows schedules the
        // first full bind, so the views show the model's state without waiting for a change.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough because every mask tested in
                // executeBindings includes it. It also replaces the all-ones starting value of the
                // field.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not meant for this layout.
        if (4 == variableId) {
            setBuyerCenterModel((BuyerCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBuyerCenterModel(@Nullable BuyerCenterModel BuyerCenterModel) {
        this.mBuyerCenterModel = BuyerCenterModel;
        synchronized(this) {
            // Bit 0x20 is in every mask in executeBindings. So a new model, or null, refreshes all
            // text and all click commands and moves the observable registrations to the new
            // model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Listeners on this binding hear about the new model before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 pendingPayment, 1 delivered, 2
        // received, 3 completed, 4 shoppingCart. An unknown id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeBuyerCenterModelPendingPayment((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBuyerCenterModelDelivered((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBuyerCenterModelReceived((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBuyerCenterModelCompleted((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBuyerCenterModelShoppingCart((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBuyerCenterModelPendingPayment(android.databinding.ObservableField<java.lang.String> BuyerCenterModelPendingPayment, int fieldId) {
        // Only field id 0, which the data binding library sends when the whole value changes, sets
        // the bit; returning true tells the base class a rebind is needed. The four handlers below
        // keep the same rule with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyerCenterModelDelivered(android.databinding.ObservableField<java.lang.String> BuyerCenterModelDelivered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyerCenterModelReceived(android.databinding.ObservableField<java.lang.String> BuyerCenterModelReceived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyerCenterModelCompleted(android.databinding.ObservableField<java.lang.String> BuyerCenterModelCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBuyerCenterModelShoppingCart(android.databinding.ObservableField<java.lang.String> BuyerCenterModelShoppingCart, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared while the lock is held. A change that arrives while
            // the views are being updated then sets fresh bits for the next pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.model.BuyerCenterModel buyerCenterModel = mBuyerCenterModel;
        // 0x61 is this field's bit 0x1 plus the model bit 0x20 and the invalidation bit 0x40. If
        // only pendingPayment changed, dirtyFlags is 0x1: 0x1 & 0x61 is nonzero, so view 1 is
        // updated, while 0x1 & 0x62 is zero, so the delivered text and the rest are skipped.
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.ObservableField<java.lang.String> buyerCenterModelPendingPayment = null;
            if (buyerCenterModel != null) {
                buyerCenterModelPendingPayment = buyerCenterModel.pendingPayment;
            }
            // Registration runs even when the field is null, so the listener on a replaced or
            // cleared model's field is dropped.
            updateRegistration(0, buyerCenterModelPendingPayment);
            java.lang.String buyerCenterModelPendingPaymentGet = null;
            if (buyerCenterModelPendingPayment != null) {
                buyerCenterModelPendingPaymentGet = buyerCenterModelPendingPayment.get();
            }
            // A null model or null field leaves a null string, which is passed straight to
            // setText.
            TextViewBindingAdapter.setText(this.mboundView1, buyerCenterModelPendingPaymentGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.ObservableField<java.lang.String> buyerCenterModelDelivered = null;
            if (buyerCenterModel != null) {
                buyerCenterModelDelivered = buyerCenterModel.delivered;
            }
            updateRegistration(1, buyerCenterModelDelivered);
            java.lang.String buyerCenterModelDeliveredGet = null;
            if (buyerCenterModelDelivered != null) {
                buyerCenterModelDeliveredGet = buyerCenterModelDelivered.get();
            }
            TextViewBindingAdapter.setText(this.mboundView2, buyerCenterModelDeliveredGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.ObservableField<java.lang.String> buyerCenterModelReceived = null;
            if (buyerCenterModel != null) {
                buyerCenterModelReceived = buyerCenterModel.received;
            }
            updateRegistration(2, buyerCenterModelReceived);
            java.lang.String buyerCenterModelReceivedGet = null;
            if (buyerCenterModelReceived != null) {
                buyerCenterModelReceivedGet = buyerCenterModelReceived.get();
            }
            TextViewBindingAdapter.setText(this.mboundView3, buyerCenterModelReceivedGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.ObservableField<java.lang.String> buyerCenterModelCompleted = null;
            if (buyerCenterModel != null) {
                buyerCenterModelCompleted = buyerCenterModel.completed;
            }
            updateRegistration(3, buyerCenterModelCompleted);
            java.lang.String buyerCenterModelCompletedGet = null;
            if (buyerCenterModelCompleted != null) {
                buyerCenterModelCompletedGet = buyerCenterModelCompleted.get();
            }
            TextViewBindingAdapter.setText(this.mboundView4, buyerCenterModelCompletedGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.ObservableField<java.lang.String> buyerCenterModelShoppingCart = null;
            if (buyerCenterModel != null) {
                buyerCenterModelShoppingCart = buyerCenterModel.shoppingCart;
            }
            updateRegistration(4, buyerCenterModelShoppingCart);
            java.lang.String buyerCenterModelShoppingCartGet = null;
            if (buyerCenterModelShoppingCart != null) {
                buyerCenterModelShoppingCartGet = buyerCenterModelShoppingCart.get();
            }
            TextViewBindingAdapter.setText(this.mboundView5, buyerCenterModelShoppingCartGet);
        }
        // Commands are plain fields, not observables. They are re-read only when the model is set
        // or everything is invalidated (mask 0x60), never on a field value change alone.
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand buyerCenterModelOnBackCommand = null;
            if (buyerCenterModel != null) {
                buyerCenterModelOnBackCommand = buyerCenterModel.onBackCommand;
            }
            // With no model, a null command is handed to the adapter for this view.
            ViewAdapter.onClickCommand(this.mboundView6, buyerCenterModelOnBackCommand, false);
        }
        // Views 7 to 13 follow the same pattern, each taking its own command from the model:
        // refund, pending payment, delivered, received, completed, shopping cart and shipping
        // address in turn.
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand buyerCenterModelOnRefundCommand = null;
            if (buyerCenterModel != null) {
                buyerCenterModelOnRefundCommand = buyerCenterModel.onRefundCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView7, buyerCenterModelOnRefundCommand, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand buyerCenterModelOnPendingPaymentCommand = null;
            if (buyerCenterModel != null) {
                buyerCenterModelOnPendingPaymentCommand = buyerCenterModel.onPendingPaymentCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView8, buyerCenterModelOnPendingPaymentCommand, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand buyerCenterModelOnDeliveredCommand = null;
            if (buyerCenterModel != null) {
                buyerCenterModelOnDeliveredCommand = buyerCenterModel.onDeliveredCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView9, buyerCenterModelOnDeliveredCommand, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand buyerCenterModelOnReceivedCommand = null;
            if (buyerCenterModel != null) {
                buyerCenterModelOnReceivedCommand = buyerCenterModel.onReceivedCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView10, buyerCenterModelOnReceivedCommand, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand buyerCenterModelOnCompletedCommand = null;
            if (buyerCenterModel != null) {
                buyerCenterModelOnCompletedCommand = buyerCenterModel.onCompletedCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView11, buyerCenterModelOnCompletedCommand, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand buyerCenterModelOnShoppingCartCommand = null;
            if (buyerCenterModel != null) {
                buyerCenterModelOnShoppingCartCommand = buyerCenterModel.onShoppingCartCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView12, buyerCenterModelOnShoppingCartCommand, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand buyerCenterModelOnShippingAddressCommand = null;
            if (buyerCenterModel != null) {
                buyerCenterModelOnShippingAddressCommand = buyerCenterModel.onShippingAddressCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView13, buyerCenterModelOnShippingAddressCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
