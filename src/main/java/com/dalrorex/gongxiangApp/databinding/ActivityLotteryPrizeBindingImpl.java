/*
 * Maps the inflated prize layout's eight identified views onto the abstract binding and keeps the
 * pending-rebind state. The constructor fills a nine-slot array from the view tree and passes the
 * views to the superclass in its parameter order. It then tags the root and schedules a rebind. No
 * expression reads the view model, so executing bindings only resets the dirty flags.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.lottery.vm.LotteryPrizeViewModel;
import com.dalrorex.gongxiangApp.widget_new.ImageTextLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityLotteryPrizeBindingImpl extends ActivityLotteryPrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is reserved for the root LinearLayout.
        sViewsWithIds.put(R.id.ivBackLotteryPrize, 1);
        sViewsWithIds.put(R.id.srlLotteryPrize, 2);
        sViewsWithIds.put(R.id.ivLotteryPrize, 3);
        sViewsWithIds.put(R.id.rlOpenLotteryPrize, 4);
        sViewsWithIds.put(R.id.itlFirstLotteryPrize, 5);
        sViewsWithIds.put(R.id.itlSecondLotteryPrize, 6);
        sViewsWithIds.put(R.id.itlThirdLotteryPrize, 7);
        sViewsWithIds.put(R.id.rvLotteryPrize, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLotteryPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLotteryPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here is the superclass's, e.g. the SmartRefreshLayout from slot 2 is passed
        // last and the ImageTextLayouts from slots 5 to 7 first.
        super(bindingComponent, root, 0
            , (ImageTextLayout) bindings[5]
            , (ImageTextLayout) bindings[6]
            , (ImageTextLayout) bindings[7]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping so the tag no longer marks it for lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit suffices because the layout binds no expressions.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested and not yet executed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 selects the prize view model; any other id leaves state unchanged and returns
        // false.
        if (34 == variableId) {
            setLotteryPrizeViewModel((LotteryPrizeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLotteryPrizeViewModel(@Nullable LotteryPrizeViewModel lotteryPrizeViewModel) {
        // Only the field is updated; no rebind is requested.
        this.mLotteryPrizeViewModel = lotteryPrizeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor body calls invalidateAll, which overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
