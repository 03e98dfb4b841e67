/*
 * Maps the inflated rule layout's single identified view onto the abstract binding and tracks
 * pending rebinds. The constructor fills two slots, root and back button, then tags the root and
 * marks the binding dirty. Rebinding only clears the flags, and the view model is stored without
 * triggering one.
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

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.lottery.vm.LotteryRuleViewModel;

public class ActivityLotteryRuleBindingImpl extends ActivityLotteryRuleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The one id takes slot 1; slot 0 holds the root.
        sViewsWithIds.put(R.id.ivBackLotteryRule, 1);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLotteryRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root and the back ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLotteryRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields; the back button comes from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag now that mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Lets a later bind on the root view return this same binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Single flag bit because nothing in the layout is bound to an expression.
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
        // 35 is the only id this binding recognises; others are reported as not set.
        if (35 == variableId) {
            setLotteryRuleViewModel((LotteryRuleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLotteryRuleViewModel(@Nullable LotteryRuleViewModel lotteryRuleViewModel) {
        // Plain store; no dirty flag and no rebind request.
        this.mLotteryRuleViewModel = lotteryRuleViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at all ones and is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
