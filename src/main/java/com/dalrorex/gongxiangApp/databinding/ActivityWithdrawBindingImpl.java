/*
 * Binds a WithdrawModel to the withdraw screen. Four observable string fields fill three text
 * views and an edit text, two commands become click handlers on an image and a text view, and
 * typing in the edit text is written back to the model's price. A long of dirty bits records what
 * changed: 0x1 to 0x8 for the four fields, 0x10 for a new model and 0x20 for a full refresh.
 * Setters and field callbacks set bits and request a rebind. executeBindings later takes and
 * clears the bits under the instance lock and updates only the views those bits reach.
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
import com.dalrorex.gongxiangApp.pay.seller.model.WithdrawModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityWithdrawBindingImpl extends ActivityWithdrawBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id lookups are used, so mapBindings places all seven views
        // without an id table.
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
    private final android.widget.EditText mboundView3;
    // The typed amount goes back into WithdrawModel.price, as the Alipay binding screen's fields do.
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mWithdrawModel at the moment of each edit, so the watcher attached once in
            // executeBindings keeps working after the model is replaced. With no model, or a null
            // price field, the typed text is dropped.
            if (mWithdrawModel != null && mWithdrawModel.price != null) {
                mWithdrawModel.price.set(TextViewBindingAdapter.getTextString(mboundView3));
            }
        }
    };
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot per bound view, with index 0 holding the
        // root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots: slots 0 to 3 are the username, aliPayAccount, price
        // and withdrawPrice fields registered in executeBindings.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later bind() of that view can find it.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is part of every mask in executeBindings, so one
                // full pass updates every view and also attaches the text watcher, which only this
                // bit triggers.
                mDirtyFlags = 0x20L;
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
        // 74 is the variable id this binding matches to setWithdrawModel. Any other id leaves the
        // model untouched and returns false, so the caller knows the variable was not taken.
        if (74 == variableId) {
            setWithdrawModel((WithdrawModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWithdrawModel(@Nullable WithdrawModel WithdrawModel) {
        this.mWithdrawModel = WithdrawModel;
        synchronized(this) {
            // 0x10 reaches every block of executeBindings except the text-watcher one, so a new
            // model refreshes all four texts and both click commands.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of bindable property 74 that the model changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration. For example, case 2 is the
        // price field, whether it was changed from the edit text or from code.
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawModelUsername((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWithdrawModelAliPayAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeWithdrawModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWithdrawModelWithdrawPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithdrawModelUsername(android.databinding.ObservableField<java.lang.String> WithdrawModelUsername, int fieldId) {
        // Only fieldId 0 counts as a change; any other id leaves the bits alone and returns false.
        // A true return lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawModelAliPayAccount(android.databinding.ObservableField<java.lang.String> WithdrawModelAliPayAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawModelPrice(android.databinding.ObservableField<java.lang.String> WithdrawModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWithdrawModelWithdrawPrice(android.databinding.ObservableField<java.lang.String> WithdrawModelWithdrawPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the bits together under the lock. A change that arrives while
            // views are being updated therefore sets fresh bits for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.seller.model.WithdrawModel withdrawModel = mWithdrawModel;
        // Example: a username change sets 0x1. 0x1 & 0x31 is non-zero, so this block runs, while
        // 0x1 & 0x32, 0x34 and 0x38 are all zero, so the other views keep their text.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.ObservableField<java.lang.String> withdrawModelUsername = null;
            if (withdrawModel != null) {
                withdrawModelUsername = withdrawModel.username;
            }
            // Moves the slot-0 observer to the current model's field, or drops it when the model
            // is null. Later set() calls on that field then arrive as onFieldChange case 0.
            updateRegistration(0, withdrawModelUsername);
            java.lang.String withdrawModelUsernameGet = null;
            if (withdrawModelUsername != null) {
                withdrawModelUsernameGet = withdrawModelUsername.get();
            }
            // A null model or null field puts null text in the view.
            TextViewBindingAdapter.setText(this.mboundView1, withdrawModelUsernameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.ObservableField<java.lang.String> withdrawModelAliPayAccount = null;
            if (withdrawModel != null) {
                withdrawModelAliPayAccount = withdrawModel.aliPayAccount;
            }
            updateRegistration(1, withdrawModelAliPayAccount);
            java.lang.String withdrawModelAliPayAccountGet = null;
            if (withdrawModelAliPayAccount != null) {
                withdrawModelAliPayAccountGet = withdrawModelAliPayAccount.get();
            }
            TextViewBindingAdapter.setText(this.mboundView2, withdrawModelAliPayAccountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.ObservableField<java.lang.String> withdrawModelPrice = null;
            if (withdrawModel != null) {
                withdrawModelPrice = withdrawModel.price;
            }
            updateRegistration(2, withdrawModelPrice);
            java.lang.String withdrawModelPriceGet = null;
            if (withdrawModelPrice != null) {
                withdrawModelPriceGet = withdrawModelPrice.get();
            }
            TextViewBindingAdapter.setText(this.mboundView3, withdrawModelPriceGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.ObservableField<java.lang.String> withdrawModelWithdrawPrice = null;
            if (withdrawModel != null) {
                withdrawModelWithdrawPrice = withdrawModel.withdrawPrice;
            }
            updateRegistration(3, withdrawModelWithdrawPrice);
            java.lang.String withdrawModelWithdrawPriceGet = null;
            if (withdrawModelWithdrawPrice != null) {
                withdrawModelWithdrawPriceGet = withdrawModelWithdrawPrice.get();
            }
            TextViewBindingAdapter.setText(this.mboundView4, withdrawModelWithdrawPriceGet);
        }
        // The commands are plain fields with no observable slot, so only a new model (0x10) or a
        // full refresh (0x20) rebinds them.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand withdrawModelOnBackCommand = null;
            if (withdrawModel != null) {
                withdrawModelOnBackCommand = withdrawModel.onBackCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView5, withdrawModelOnBackCommand, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand withdrawModelOnWithdrawCommand = null;
            if (withdrawModel != null) {
                withdrawModelOnWithdrawCommand = withdrawModel.onWithdrawCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView6, withdrawModelOnWithdrawCommand, false);
        }
        // The watcher is attached only on a full refresh. It reads the current model itself, so
        // setWithdrawModel does not need to reattach it.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
