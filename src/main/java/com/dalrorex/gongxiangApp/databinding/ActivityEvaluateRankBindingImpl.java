/*
 * Implements the evaluate-rank binding, whose one expression wires the back ImageView's click to
 * the view model's finish command. setViewModel stores the model, sets dirty bit 0x1, notifies
 * property 67 and requests a rebind. executeBindings then reads the flags and, when bit 0x1 or the
 * full-invalidation bit 0x2 is set, re-applies the click command. The indicator and pager are only
 * handed to the base class.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.EvaluateRankViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityEvaluateRankBindingImpl extends ActivityEvaluateRankBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is left out of this table: the back image has no id here and is kept privately as
        // mboundView1.
        sViewsWithIds.put(R.id.magicIndicator, 2);
        sViewsWithIds.put(R.id.viewPage, 3);
    }
    private final FrameLayout mboundView0;
    private final ImageView mboundView1;

    public ActivityEvaluateRankBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 67: id of the "viewModel" binding variable
        if (67 == variableId) {
            setViewModel((EvaluateRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(EvaluateRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setViewModel that lands after the copy
        // keeps its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvaluateRankViewModel viewModel = mViewModel;
        // 0x3 covers both bits: right after construction the flags are 0x2, and after setViewModel
        // they include 0x1, so either case re-applies the click.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingCommand<String> viewModelFinishCommand = null;
            // With no view model the command stays null, and null is what onClickCommand receives.
            if (viewModel != null) {
                viewModelFinishCommand = viewModel.finishCommand();
            }
            // the back button runs the view model's finish command
            ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand, false);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
