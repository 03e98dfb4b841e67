/*
 * Binds a withdrawal-record screen to a WithdrawalRecordModel. The constructor sorts the root's
 * views into an array by slot. It passes the refresh layout, the list and the title to the parent
 * class and keeps the root LinearLayout and an ImageView for itself. Setting the view model sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads finishCommand from the model and
 * attaches it as the ImageView's click command. Both steps use one long of dirty bits, guarded by
 * synchronizing on the instance.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityWithdrawalRecordBindingImpl extends ActivityWithdrawalRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slots 0 and 1 are not listed here; the
        // constructor's casts show they hold the root LinearLayout and the ImageView.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ptr, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityWithdrawalRecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array and covers slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalRecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on each view the constructor keeps, once the view has been mapped into
        // its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass applies every expression,
        // even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag the mapping calls null. It passes the 0x3 mask in
                // executeBindings, so a full pass runs even with no view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from invalidateAll or setViewModel, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the id this layout accepts for its view model. Any other id returns false, which
        // tells the caller this layout has no such variable.
        if (67 == variableId) {
            setViewModel((com.dalrorex.gongxiangApp.ui.invite.vm.WithdrawalRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.invite.vm.WithdrawalRecordModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks only the view-model bit. The rebind requested below is what makes
            // executeBindings pick up the change.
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
        // Copies and clears the bits under the lock. A change made while binding runs sets the
        // bits again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dalrorex.gongxiangApp.ui.invite.vm.WithdrawalRecordModel viewModel = mViewModel;
        // viewModel.finishCommand()
        me.goldze.mvvmhabit.binding.command.BindingCommand<java.lang.String> viewModelFinishCommand = null;

        // The mask 0x3 covers both the view-model bit (0x1) and the invalidate-all bit (0x2).
        // Either one causes finishCommand to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the command stays null, and null is what gets bound as the
                // click handler.
                if (viewModel != null) {
                    // read viewModel.finishCommand()
                    viewModelFinishCommand = viewModel.finishCommand();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
