/*
 * Binds an UploadCodeModel's two commands as click handlers: uplodCommand on imCode and
 * backCommand on mboundView1. Setting the model sets bit 0x1 and requests a rebind.
 * executeBindings copies and clears mDirtyFlags and re-attaches both handlers when bit 0x1 or 0x2
 * is set. No observables are registered, so only setUploadCodeModel or invalidateAll lead to a
 * pass that changes views.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.setting.UploadCodeModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityUploadCodeBindingImpl extends ActivityUploadCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // delectCommand is placed in slot 3 by its id. Slots 0 to 2 are filled by mapBindings from
        // the layout.
        sViewsWithIds.put(R.id.delectCommand, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityUploadCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUploadCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing is registered, which matches onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // imCode takes part in binding, so its tag is cleared. delectCommand is not bound and
        // keeps whatever tag it has.
        this.imCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside mask 0x3, so the first pass attaches the handlers even before a
                // model is set, using null commands.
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
        // Only id 66 is accepted, and it selects the upload code model; any other id returns
        // false.
        if (66 == variableId) {
            setUploadCodeModel((UploadCodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUploadCodeModel(@Nullable UploadCodeModel UploadCodeModel) {
        this.mUploadCodeModel = UploadCodeModel;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so the next pass rereads both commands from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 66 are told before the rebind is scheduled.
        notifyPropertyChanged(66);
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
            // Copying and clearing under the lock keeps a setter call that arrives mid-pass from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.ui.setting.UploadCodeModel uploadCodeModel = mUploadCodeModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand uploadCodeModelUplodCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand uploadCodeModelBackCommand = null;

        // Example: a model set right after construction leaves dirty 0x3 (0x2 from invalidateAll,
        // 0x1 from the setter). 0x3 & 0x3 is nonzero, so one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both commands stay null, and those nulls are still passed to
                // ViewAdapter below.
                if (uploadCodeModel != null) {
                    // read uploadCodeModel.uplodCommand
                    uploadCodeModelUplodCommand = uploadCodeModel.uplodCommand;
                    // read uploadCodeModel.backCommand
                    uploadCodeModelBackCommand = uploadCodeModel.backCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // imCode runs uplodCommand on click, and mboundView1 runs backCommand.
            ViewAdapter.onClickCommand(this.imCode, uploadCodeModelUplodCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, uploadCodeModelBackCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uploadCodeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
