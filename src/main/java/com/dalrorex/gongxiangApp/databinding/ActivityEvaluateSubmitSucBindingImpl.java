/*
 * Connects a four-view layout (a LinearLayout root, one ImageView and two TextViews) to an
 * EvaluateSucViewModel by attaching click commands only, with no text or images set. The
 * constructor receives the views from mapBindings, clears their tags and calls invalidateAll,
 * which sets the dirty flags and requests a rebind. setViewModel stores the model and sets bit
 * 0x1. executeBindings later takes a copy of the flags and clears them under the lock, then
 * attaches the model's finish command to the image and the third text view and its
 * mineEvaluateList command to the second text view.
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

import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.EvaluateSucViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityEvaluateSubmitSucBindingImpl extends ActivityEvaluateSubmitSucBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id table, mapBindings finds all four views through their layout
        // tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityEvaluateSubmitSucBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, slots 0 to 3, one for each view field below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateSubmitSucBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view; the same is done for each
        // bound view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The constructor leaves a nonzero flag, so the first pass attaches listeners even before
        // any model is set (they get null commands then).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means rebind everything and replaces any
                // pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags are reset only in executeBindings, so this stays true until that pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 67 is handled, and any other id returns false. A non-null value of the wrong
        // type throws ClassCastException at the cast.
        if (67 == variableId) {
            setViewModel((EvaluateSucViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EvaluateSucViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        // Schedules executeBindings rather than running it now, so several setter calls fold into
        // one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a model set during a pass sets a
            // fresh bit and triggers another pass, and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EvaluateSucViewModel viewModel = mViewModel;
        BindingCommand<String> viewModelFinishCommand = null;
        BindingCommand viewModelMineEvaluateList = null;
        // Mask 0x3 covers both bits. After the constructor the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the handlers are attached.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both commands stay null and are passed as null to all three
                // views.
                if (viewModel != null) {
                    // read viewModel.finishCommand()
                    viewModelFinishCommand = viewModel.finishCommand();
                    // read viewModel.mineEvaluateList
                    viewModelMineEvaluateList = viewModel.mineEvaluateList;
                }


                ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand, false);
                ViewAdapter.onClickCommand(this.mboundView2, viewModelMineEvaluateList, false);
                ViewAdapter.onClickCommand(this.mboundView3, viewModelFinishCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
