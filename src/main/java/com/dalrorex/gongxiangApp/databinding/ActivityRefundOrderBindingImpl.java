/*
 * Keeps the refund-order views in sync with a RefundOrderModel. Its observable tips text fills a
 * TextView, and its back and search commands are attached as click handlers to an image and a
 * second text view. A frame found by id is handed to the parent and left untouched here. Setting
 * the model, or a change to tips, sets a dirty bit and requests a rebind; executeBindings then
 * takes and clears the bits under the lock and reruns only the matching steps. The bits are 0x1
 * for a tips change, 0x2 for a new model and 0x4 for a full invalidate.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.RefundOrderModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRefundOrderBindingImpl extends ActivityRefundOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the frame is looked up by id, landing in slot 1; slots 0, 2, 3 and 4 are the views
        // bound by expressions.
        sViewsWithIds.put(R.id.frame_refund_order, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRefundOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the frame and the three bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRefundOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for tips; the FrameLayout from slot 1 goes to the parent.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it, because 0x4 is in both masks used by
                // executeBindings, so the next pass redoes every step.
                mDirtyFlags = 0x4L;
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
        // 47 matches the id the setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (47 == variableId) {
            setRefundOrderModel((RefundOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefundOrderModel(@Nullable RefundOrderModel RefundOrderModel) {
        this.mRefundOrderModel = RefundOrderModel;
        synchronized(this) {
            // 0x2 is in both masks, so a new model refreshes the text and both click handlers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRefundOrderModelTips((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefundOrderModelTips(android.databinding.ObservableField<java.lang.String> RefundOrderModelTips, int fieldId) {
        // Only fieldId 0 marks tips dirty; any other field id leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so a change that arrives mid-pass sets a bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.model.RefundOrderModel refundOrderModel = mRefundOrderModel;
        // 0x7 accepts any of the three bits. Example: a tips change gives dirtyFlags 0x1. Then 0x1
        // & 0x7 refreshes the text, while 0x1 & 0x6 is zero and both click steps are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<java.lang.String> refundOrderModelTips = null;
            if (refundOrderModel != null) {
                refundOrderModelTips = refundOrderModel.tips;
            }
            // Points listener slot 0 at the current model's tips field; a null model passes null,
            // which drops the registration.
            updateRegistration(0, refundOrderModelTips);
            java.lang.String refundOrderModelTipsGet = null;
            if (refundOrderModelTips != null) {
                refundOrderModelTipsGet = refundOrderModelTips.get();
            }
            // A null model or a null field sets null text.
            TextViewBindingAdapter.setText(this.mboundView2, refundOrderModelTipsGet);
        }
        // onBackCommand and onSearchCommand are plain fields, so they are picked up only when the
        // model is set or everything is invalidated, not on a tips change.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand refundOrderModelOnBackCommand = null;
            if (refundOrderModel != null) {
                refundOrderModelOnBackCommand = refundOrderModel.onBackCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView3, refundOrderModelOnBackCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand refundOrderModelOnSearchCommand = null;
            if (refundOrderModel != null) {
                refundOrderModelOnSearchCommand = refundOrderModel.onSearchCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView4, refundOrderModelOnSearchCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
