/*
 * Concrete binding for activity_reward: it finds the layout's views by id, hands them to
 * ActivityRewardBinding and tracks pending work in one dirty-flag word. The constructor maps the
 * views, tags the root, then calls invalidateAll, which marks the binding dirty and requests a
 * rebind. executeBindings only clears the flags and writes nothing to any view. The
 * RewardViewModel variable is stored, but no view reads it here.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityRewardBindingImpl extends ActivityRewardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivBackReward, 1);
        sViewsWithIds.put(R.id.tvProgressReward, 2);
        sViewsWithIds.put(R.id.tvTimeReward, 3);
        sViewsWithIds.put(R.id.ivAddressReward, 4);
        sViewsWithIds.put(R.id.llAddressReward, 5);
        sViewsWithIds.put(R.id.tvAddressReward, 6);
        sViewsWithIds.put(R.id.tvAddressInfoReward, 7);
        sViewsWithIds.put(R.id.ivPrizeReward, 8);
        sViewsWithIds.put(R.id.tvDescPrizeReward, 9);
        sViewsWithIds.put(R.id.tvLevelPrizeReward, 10);
        sViewsWithIds.put(R.id.tvOperateReward, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRewardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root in slot 0 plus the 11 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRewardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which matches onFieldChange returning
        // false. The casts pick slots by the id map, not by argument order; for example, the first
        // argument, ivAddressReward, comes from slot 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones, since it runs after
        // super returns and before this body. invalidateAll then narrows the flags to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // hasPendingBindings reports true from here until executeBindings resets the flags to 0.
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
        // Only variable id 54 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (54 == variableId) {
            setRewardViewModel((com.dalrorex.gongxiangApp.ui.lottery.vm.RewardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardViewModel(@Nullable com.dalrorex.gongxiangApp.ui.lottery.vm.RewardViewModel RewardViewModel) {
        // Only stores the reference; it neither changes mDirtyFlags nor requests a rebind.
        this.mRewardViewModel = RewardViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Taken under this lock, like every read and write of mDirtyFlags after construction.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
