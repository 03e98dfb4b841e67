/*
 * Keeps ten views of the settlement detail screen in step with a SettlementDetailModel. Seven
 * TextViews show the model's seven ObservableField<String> values, and an ImageView and a TextView
 * pass clicks to the model's two BindingCommands. All state lives in one long of dirty bits: 0x1
 * to 0x40 mark the seven fields, 0x80 marks a new model and 0x100 marks a full refresh. The setter
 * and the field listeners only set bits and request a rebind. executeBindings later takes and
 * clears the bits under the lock and rewrites only the views whose mask matches, re-registering
 * listeners as it goes.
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
import com.dalrorex.gongxiangApp.pay.seller.model.SettlementDetailModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySettlementDetailBindingImpl extends ActivitySettlementDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no extra views located by id, so every bound view is
        // found by its index alone.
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
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySettlementDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 10 slots: index 0 for the root
        // LinearLayout and 1 to 9 for the bound children. The private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 reserves listener slots 0 to 6, one for each observable field that executeBindings
        // registers.
        super(bindingComponent, root, 7
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag frees it for other use once mapBindings has located the view; the same
        // is done for each bound view below.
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can return
        // it. The invalidateAll that follows schedules the first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit and is part of every mask in executeBindings, so
                // the next pass rewrites all ten views. Assigning it instead of OR-ing drops any
                // bits already set, which loses nothing because this bit covers them all.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any dirty bit is set, that is, between a setter call or field
            // change and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59 is the id this binding accepts for settlementDetailModel. Any other id returns false,
        // so the caller can tell the variable was not taken. A value of the wrong class fails the
        // cast with ClassCastException.
        if (59 == variableId) {
            setSettlementDetailModel((SettlementDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettlementDetailModel(@Nullable SettlementDetailModel SettlementDetailModel) {
        // The reference is stored before the dirty bit is set, so a pass started by the request
        // below reads the new model.
        this.mSettlementDetailModel = SettlementDetailModel;
        synchronized(this) {
            // 0x80 is in every mask in executeBindings. Swapping the model therefore rewrites
            // every view and moves each listener to the new model's fields.
            mDirtyFlags |= 0x80L;
        }
        // Tells listeners on this binding that the settlementDetailModel property changed; the
        // rebind itself is only requested here, not run.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 price, 1 state, 2 date, 3
        // orderNum, 4 totalPrice, 5 handlingFee, 6 realPrice. A true result makes ViewDataBinding
        // request a rebind, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettlementDetailModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSettlementDetailModelState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSettlementDetailModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSettlementDetailModelOrderNum((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSettlementDetailModelTotalPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSettlementDetailModelHandlingFee((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSettlementDetailModelRealPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSettlementDetailModelPrice(android.databinding.ObservableField<java.lang.String> SettlementDetailModelPrice, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its value is set, marks bit 0x1.
        // Other ids return false and change nothing. The six handlers below follow the same rule
        // with bits 0x2 to 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettlementDetailModelState(android.databinding.ObservableField<java.lang.String> SettlementDetailModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettlementDetailModelDate(android.databinding.ObservableField<java.lang.String> SettlementDetailModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettlementDetailModelOrderNum(android.databinding.ObservableField<java.lang.String> SettlementDetailModelOrderNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettlementDetailModelTotalPrice(android.databinding.ObservableField<java.lang.String> SettlementDetailModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettlementDetailModelHandlingFee(android.databinding.ObservableField<java.lang.String> SettlementDetailModelHandlingFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettlementDetailModelRealPrice(android.databinding.ObservableField<java.lang.String> SettlementDetailModelRealPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock means a change that arrives during this pass
        // sets fresh bits and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that all the blocks below use the same model reference.
        com.dalrorex.gongxiangApp.pay.seller.model.SettlementDetailModel settlementDetailModel = mSettlementDetailModel;
        // For example, price.set(...) sets only 0x1. Since 0x1 & 0x181 is nonzero this block runs,
        // while 0x1 & 0x182 is 0, so the state block is skipped. A null model or field leads to a
        // null string, and the TextView is given null text.
        if ((dirtyFlags & 0x181L) != 0) {
            android.databinding.ObservableField<java.lang.String> settlementDetailModelPrice = null;
            if (settlementDetailModel != null) {
                settlementDetailModelPrice = settlementDetailModel.price;
            }
            // Points slot 0's listener at the current price field, or clears the slot when the
            // field is null, so a field from a replaced model no longer triggers rebinds.
            updateRegistration(0, settlementDetailModelPrice);
            java.lang.String settlementDetailModelPriceGet = null;
            if (settlementDetailModelPrice != null) {
                settlementDetailModelPriceGet = settlementDetailModelPrice.get();
            }
            TextViewBindingAdapter.setText(this.mboundView1, settlementDetailModelPriceGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            android.databinding.ObservableField<java.lang.String> settlementDetailModelState = null;
            if (settlementDetailModel != null) {
                settlementDetailModelState = settlementDetailModel.state;
            }
            updateRegistration(1, settlementDetailModelState);
            java.lang.String settlementDetailModelStateGet = null;
            if (settlementDetailModelState != null) {
                settlementDetailModelStateGet = settlementDetailModelState.get();
            }
            TextViewBindingAdapter.setText(this.mboundView2, settlementDetailModelStateGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            android.databinding.ObservableField<java.lang.String> settlementDetailModelDate = null;
            if (settlementDetailModel != null) {
                settlementDetailModelDate = settlementDetailModel.date;
            }
            updateRegistration(2, settlementDetailModelDate);
            java.lang.String settlementDetailModelDateGet = null;
            if (settlementDetailModelDate != null) {
                settlementDetailModelDateGet = settlementDetailModelDate.get();
            }
            TextViewBindingAdapter.setText(this.mboundView3, settlementDetailModelDateGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            android.databinding.ObservableField<java.lang.String> settlementDetailModelOrderNum = null;
            if (settlementDetailModel != null) {
                settlementDetailModelOrderNum = settlementDetailModel.orderNum;
            }
            updateRegistration(3, settlementDetailModelOrderNum);
            java.lang.String settlementDetailModelOrderNumGet = null;
            if (settlementDetailModelOrderNum != null) {
                settlementDetailModelOrderNumGet = settlementDetailModelOrderNum.get();
            }
            TextViewBindingAdapter.setText(this.mboundView4, settlementDetailModelOrderNumGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            android.databinding.ObservableField<java.lang.String> settlementDetailModelTotalPrice = null;
            if (settlementDetailModel != null) {
                settlementDetailModelTotalPrice = settlementDetailModel.totalPrice;
            }
            updateRegistration(4, settlementDetailModelTotalPrice);
            java.lang.String settlementDetailModelTotalPriceGet = null;
            if (settlementDetailModelTotalPrice != null) {
                settlementDetailModelTotalPriceGet = settlementDetailModelTotalPrice.get();
            }
            TextViewBindingAdapter.setText(this.mboundView5, settlementDetailModelTotalPriceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            android.databinding.ObservableField<java.lang.String> settlementDetailModelHandlingFee = null;
            if (settlementDetailModel != null) {
                settlementDetailModelHandlingFee = settlementDetailModel.handlingFee;
            }
            updateRegistration(5, settlementDetailModelHandlingFee);
            java.lang.String settlementDetailModelHandlingFeeGet = null;
            if (settlementDetailModelHandlingFee != null) {
                settlementDetailModelHandlingFeeGet = settlementDetailModelHandlingFee.get();
            }
            TextViewBindingAdapter.setText(this.mboundView6, settlementDetailModelHandlingFeeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            android.databinding.ObservableField<java.lang.String> settlementDetailModelRealPrice = null;
            if (settlementDetailModel != null) {
                settlementDetailModelRealPrice = settlementDetailModel.realPrice;
            }
            updateRegistration(6, settlementDetailModelRealPrice);
            java.lang.String settlementDetailModelRealPriceGet = null;
            if (settlementDetailModelRealPrice != null) {
                settlementDetailModelRealPriceGet = settlementDetailModelRealPrice.get();
            }
            TextViewBindingAdapter.setText(this.mboundView7, settlementDetailModelRealPriceGet);
        }
        // The commands are plain fields with no listener, so only a new model (0x80) or a full
        // refresh (0x100) rebinds the back image's click handler. Reassigning onBackCommand inside
        // an existing model is not picked up until then.
        if ((dirtyFlags & 0x180L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand settlementDetailModelOnBackCommand = null;
            if (settlementDetailModel != null) {
                settlementDetailModelOnBackCommand = settlementDetailModel.onBackCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView8, settlementDetailModelOnBackCommand, false);
        }
        // This uses the same mask as the block above: the order-detail TextView's click command is
        // refreshed only with a new model or a full refresh, and a null command is passed through
        // as is.
        if ((dirtyFlags & 0x180L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand settlementDetailModelOnOrderDetailCommand = null;
            if (settlementDetailModel != null) {
                settlementDetailModelOnOrderDetailCommand = settlementDetailModel.onOrderDetailCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView9, settlementDetailModelOnOrderDetailCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
