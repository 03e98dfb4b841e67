/*
 * Pushes a FundManagementModel into nine views: three String observables become the text of three
 * TextViews, and five click commands go onto an ImageView and four TextViews. Setting the model,
 * or a change in any of the three observables, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and runs only the blocks whose mask they hit.
 * Bits 0x1, 0x2 and 0x4 stand for price, withdrawn and unSettlement, 0x8 for the model and 0x10
 * for a full refresh.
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
import com.dalrorex.gongxiangApp.pay.seller.model.FundManagementModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityFundManagementBindingImpl extends ActivityFundManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here has an id without a binding expression, so the base class receives no view
        // fields and every slot is kept locally.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 0 is the root, slots 1 to 3 take the three String fields, and slots 4 to 8 take the
     * five click commands.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityFundManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, covering slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityFundManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches registration ids 0, 1 and 2 for price, withdrawn and unSettlement.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag by which mapBindings found this view; each bound view below is handled
        // the same way.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so later lookups from that view find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x10, so a full invalidation re-runs all
                // eight blocks. This assignment replaces the initial all-ones value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the model's variable id. Other ids return false and change nothing, and a value of
        // the wrong type fails the cast.
        if (11 == variableId) {
            setFundManagementModel((FundManagementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFundManagementModel(@Nullable FundManagementModel FundManagementModel) {
        this.mFundManagementModel = FundManagementModel;
        synchronized(this) {
            // 0x8 is in every mask here, so a new model refreshes all three texts and all five
            // commands.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners of this binding the model changed, then schedules executeBindings rather
        // than running it at once.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 is price, 1 is withdrawn and 2 is
        // unSettlement.
        switch (localFieldId) {
            case 0 :
                return onChangeFundManagementModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFundManagementModelWithdrawn((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFundManagementModelUnSettlement((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFundManagementModelPrice(android.databinding.ObservableField<java.lang.String> FundManagementModelPrice, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets a bit. Returning true makes the base
        // class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFundManagementModelWithdrawn(android.databinding.ObservableField<java.lang.String> FundManagementModelWithdrawn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFundManagementModelUnSettlement(android.databinding.ObservableField<java.lang.String> FundManagementModelUnSettlement, int fieldId) {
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
            // Copying and then zeroing under the lock keeps changes that arrive mid-pass for the
            // next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.seller.model.FundManagementModel fundManagementModel = mFundManagementModel;
        // 0x19 is 0x10 | 0x8 | 0x1. For example, a price change alone leaves dirtyFlags at 0x1,
        // which only this mask hits, so mboundView1 is the only view rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.String> fundManagementModelPrice = null;
            if (fundManagementModel != null) {
                fundManagementModelPrice = fundManagementModel.price;
            }
            // Moves listener slot 0 to the current price field, or drops it when the model or
            // field is null, so an old model's field stops causing rebinds.
            updateRegistration(0, fundManagementModelPrice);
            java.lang.String fundManagementModelPriceGet = null;
            if (fundManagementModelPrice != null) {
                fundManagementModelPriceGet = fundManagementModelPrice.get();
            }
            // When the model or field is null, null text is passed on.
            TextViewBindingAdapter.setText(this.mboundView1, fundManagementModelPriceGet);
        }
        // 0x1a is 0x10 | 0x8 | 0x2. A withdrawn change sets 0x2 and updates only mboundView2.
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.String> fundManagementModelWithdrawn = null;
            if (fundManagementModel != null) {
                fundManagementModelWithdrawn = fundManagementModel.withdrawn;
            }
            updateRegistration(1, fundManagementModelWithdrawn);
            java.lang.String fundManagementModelWithdrawnGet = null;
            if (fundManagementModelWithdrawn != null) {
                fundManagementModelWithdrawnGet = fundManagementModelWithdrawn.get();
            }
            TextViewBindingAdapter.setText(this.mboundView2, fundManagementModelWithdrawnGet);
        }
        // 0x1c is 0x10 | 0x8 | 0x4. An unSettlement change sets 0x4 and updates only mboundView3.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableField<java.lang.String> fundManagementModelUnSettlement = null;
            if (fundManagementModel != null) {
                fundManagementModelUnSettlement = fundManagementModel.unSettlement;
            }
            updateRegistration(2, fundManagementModelUnSettlement);
            java.lang.String fundManagementModelUnSettlementGet = null;
            if (fundManagementModelUnSettlement != null) {
                fundManagementModelUnSettlementGet = fundManagementModelUnSettlement.get();
            }
            TextViewBindingAdapter.setText(this.mboundView3, fundManagementModelUnSettlementGet);
        }
        // The commands are plain fields that are never registered, so these five blocks run only
        // on a full refresh or a new model (0x18). Changing a command inside the same model does
        // not reach the view.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand fundManagementModelOnBackCommand = null;
            if (fundManagementModel != null) {
                fundManagementModelOnBackCommand = fundManagementModel.onBackCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView4, fundManagementModelOnBackCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand fundManagementModelOnWithdrawnCommand = null;
            if (fundManagementModel != null) {
                fundManagementModelOnWithdrawnCommand = fundManagementModel.onWithdrawnCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView5, fundManagementModelOnWithdrawnCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand fundManagementModelOnUnSettlementCommand = null;
            if (fundManagementModel != null) {
                fundManagementModelOnUnSettlementCommand = fundManagementModel.onUnSettlementCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView6, fundManagementModelOnUnSettlementCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand fundManagementModelOnWithdrawalsRecordCommand = null;
            if (fundManagementModel != null) {
                fundManagementModelOnWithdrawalsRecordCommand = fundManagementModel.onWithdrawalsRecordCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView7, fundManagementModelOnWithdrawalsRecordCommand, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand fundManagementModelOnWithdrawCommand = null;
            if (fundManagementModel != null) {
                fundManagementModelOnWithdrawCommand = fundManagementModel.onWithdrawCommand;
            }
            // mboundView8 gets onWithdrawCommand, a different field from the onWithdrawnCommand
            // bound to mboundView5 above.
            ViewAdapter.onClickCommand(this.mboundView8, fundManagementModelOnWithdrawCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
