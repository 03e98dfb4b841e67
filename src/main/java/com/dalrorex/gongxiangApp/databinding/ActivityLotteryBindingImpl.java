/*
 * Concrete lottery binding that finds views by id and exposes them, without binding any model
 * values. mapBindings fills ten slots: slot 0 is the root LinearLayout, and slots 1 to 9 come from
 * sViewsWithIds and go to the parent's public view fields. Setting the view model only stores it,
 * and executeBindings just clears the dirty flags, so a rebind changes no view.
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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.lottery.vm.LotteryViewModel;

public class ActivityLotteryBindingImpl extends ActivityLotteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to the slot its view lands in; these slot numbers must match the order
        // and casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackLottery, 1);
        sViewsWithIds.put(R.id.ivBgLottery, 2);
        sViewsWithIds.put(R.id.ivInviteFriendLottery, 3);
        sViewsWithIds.put(R.id.ivLottery, 4);
        sViewsWithIds.put(R.id.ivOpenLottery, 5);
        sViewsWithIds.put(R.id.ivRewardLottery, 6);
        sViewsWithIds.put(R.id.ivRuleLottery, 7);
        sViewsWithIds.put(R.id.tvCountLottery, 8);
        sViewsWithIds.put(R.id.viewRewardLottery, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLotteryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLotteryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots because nothing here calls updateRegistration, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; it keeps hasPendingBindings true until the next
                // executeBindings clears it.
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
        // 36 is the only variable id accepted; any other id returns false.
        if (36 == variableId) {
            setLotteryViewModel((LotteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLotteryViewModel(@Nullable LotteryViewModel LotteryViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, since no view
        // depends on it.
        this.mLotteryViewModel = LotteryViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update; clearing the flags is what lets hasPendingBindings report
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
