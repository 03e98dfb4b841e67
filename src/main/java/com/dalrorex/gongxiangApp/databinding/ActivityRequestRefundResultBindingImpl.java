/*
 * Concrete binding that connects three click commands of a RequestRefundResultModel to an image
 * view and two text views inside a LinearLayout root. Its state is a single dirty-flag word
 * guarded by this object's lock: bit 0x1 marks a new model and bit 0x2 a full invalidation.
 * Setters and invalidateAll set bits and request a rebind; executeBindings later takes and clears
 * the bits and rebinds every click handler when either bit is set. No observable fields are
 * tracked, so only setting the model or invalidating refreshes the views.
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
import com.dalrorex.gongxiangApp.pay.model.RequestRefundResultModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRequestRefundResultBindingImpl extends ActivityRequestRefundResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRequestRefundResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views, the root at index 0 and the bound children at 1 to 3,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRequestRefundResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing each tag removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1, which is harmless because 0x2
                // also falls within the 0x3 mask that executeBindings tests, so every binding
                // still runs.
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
        // Only variable id 52 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (52 == variableId) {
            setRequestRefundResultModel((RequestRefundResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestRefundResultModel(@Nullable RequestRefundResultModel RequestRefundResultModel) {
        this.mRequestRefundResultModel = RequestRefundResultModel;
        synchronized(this) {
            // The model bit is set under the lock before listeners of property 52 are notified and
            // executeBindings is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock keeps any bits set while the views are
            // being updated for the next pass instead of wiping them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.model.RequestRefundResultModel requestRefundResultModel = mRequestRefundResultModel;
        // 0x3 is the model bit plus the invalidate bit; after setRequestRefundResultModel the
        // flags are 0x1, and 0x1 & 0x3 = 1, so this block and both following blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand requestRefundResultModelOnBackCommand = null;
            // With no model the command stays null, and null is what gets passed to the click
            // adapter.
            if (requestRefundResultModel != null) {
                requestRefundResultModelOnBackCommand = requestRefundResultModel.onBackCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView1, requestRefundResultModelOnBackCommand, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand requestRefundResultModelOnViewDetailCommand = null;
            if (requestRefundResultModel != null) {
                requestRefundResultModelOnViewDetailCommand = requestRefundResultModel.onViewDetailCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView2, requestRefundResultModelOnViewDetailCommand, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand requestRefundResultModelOnRevokedRefundCommand = null;
            if (requestRefundResultModel != null) {
                requestRefundResultModelOnRevokedRefundCommand = requestRefundResultModel.onRevokedRefundCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView3, requestRefundResultModelOnRevokedRefundCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
