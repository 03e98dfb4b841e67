/*
 * Maps the inflated invite layout onto the abstract binding's fields and tracks whether a rebind
 * is pending. Its constructor first walks the view tree into a fixed array of slots. It then hands
 * the typed views to the superclass, tags the root with this binding and marks everything dirty.
 * The layout binds no expressions, so executeBindings only clears the dirty flags and the view
 * model is simply stored.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.lottery.vm.LotteryInviteViewModel;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;

public class ActivityLotteryInviteBindingImpl extends ActivityLotteryInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array mapBindings fills; slot 0 holds the root, so
        // seven ids use slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackLotteryInvite, 1);
        sViewsWithIds.put(R.id.rlBgLotteryInvite, 2);
        sViewsWithIds.put(R.id.ivBgLotteryInvite, 3);
        sViewsWithIds.put(R.id.ivQRCodeLotteryInvite, 4);
        sViewsWithIds.put(R.id.itlWxLotteryInvite, 5);
        sViewsWithIds.put(R.id.itlPyqLotteryInvite, 6);
        sViewsWithIds.put(R.id.itlSaveLotteryInvite, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLotteryInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLotteryInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the casts follow the superclass parameter order, not slot
        // order, e.g. itlPyqLotteryInvite comes first though it sits in slot 6.
        super(bindingComponent, root, 0
            , (ImageTextLayout) bindings[6]
            , (ImageTextLayout) bindings[7]
            , (ImageTextLayout) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later bind calls on the same view find it
        // instead of mapping again.
        setRootTag(root);
        // Runs last so every field is set before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses, since no expressions need separate bits.
                mDirtyFlags = 0x2L;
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
        // 33 is the only variable id accepted; any other id returns false so the caller learns
        // nothing was set.
        if (33 == variableId) {
            setLotteryInviteViewModel((LotteryInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLotteryInviteViewModel(@Nullable LotteryInviteViewModel lotteryInviteViewModel) {
        // Stores the model without setting a dirty flag, since executeBindings reads nothing from
        // it.
        this.mLotteryInviteViewModel = lotteryInviteViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super constructor returns, so the all-ones value is briefly
     * seen before invalidateAll replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
