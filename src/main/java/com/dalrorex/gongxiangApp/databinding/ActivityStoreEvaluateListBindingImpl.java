/*
 * Connects the store evaluation list layout to a StoreEvaluateListViewModel, and the one live link
 * is the ImageView in slot 1, whose click runs the view model's finishCommand. The constructor
 * maps the view tree into a 14-slot array using sViewsWithIds, passes the id'd views to the
 * superclass, and calls invalidateAll so that a first pass binds. setViewModel and invalidateAll
 * set bits in mDirtyFlags under the instance lock and then request a rebind. executeBindings takes
 * and clears those bits, then re-applies the click command if either bit was set. No observable
 * fields are registered, so onFieldChange never reports a change.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.StoreEvaluateListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityStoreEvaluateListBindingImpl extends ActivityStoreEvaluateListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a layout id to its index in the bindings array. Indexes 0 and 1 have no id
        // entry here; the constructor reads them directly into mboundView0 and mboundView1.
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.layoutPreviewAppraise, 3);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.overallScoreRate, 4);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.qualityScoreAvg, 5);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.serviceScoreAvg, 6);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.shipScoreAvg, 7);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.appraiseAll, 8);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.pictureNum, 9);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.overallScoreNum, 10);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.srl, 11);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.rvComment, 12);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tvEvaluate, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ActivityStoreEvaluateListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers indexes 0 through 13, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStoreEvaluateListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (SmartRefreshLayout) bindings[11]
            , (TextView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting with a full invalidation means the click handler gets set, to a null command,
        // even if no view model is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing because 0x2 stands for a full pass.
                // executeBindings tests the mask 0x3, so a pending 0x1 bit does not need to be
                // kept.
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
        // 67 is the only variable id this binding accepts. Any other id returns false, so the
        // caller learns that the layout has no such variable.
        if (67 == variableId) {
            setViewModel((StoreEvaluateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreEvaluateListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that its view model property changed before the
        // rebind that will read it is scheduled.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.StoreEvaluateListViewModel viewModel = mViewModel;
        BindingCommand<String> viewModelFinishCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, the command stays null and the click handler is set to null.
                if (viewModel != null) {
                    // read viewModel.finishCommand
                    viewModelFinishCommand = viewModel.finishCommand();
                }
        }
        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the handler
        // is rebound to the new view model's command.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
