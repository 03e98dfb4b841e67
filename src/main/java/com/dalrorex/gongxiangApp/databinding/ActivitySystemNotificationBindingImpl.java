/*
 * Binds activity_system_notification and owns an included common_title binding, keeping it in step
 * with its own state. The constructor maps four slots (the root, the include and two ids),
 * registers the title as a contained binding and schedules the first rebind. invalidateAll,
 * hasPendingBindings, executeBindings and setLifecycleOwner each act on this binding and then on
 * title, so the pair behaves as one unit. Its own executeBindings writes no views, and
 * setViewModel only stores the model.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivitySystemNotificationBindingImpl extends ActivitySystemNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots are used: 0 for the root, 1 for the include, and 2 and 3 for the id-tagged
        // views. setIncludes(0, ...) places the common_title include under the root at index 0 and
        // puts its binding in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ptr, 2);
        sViewsWithIds.put(R.id.rv_notice, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySystemNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySystemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is requested, and onFieldChange treats local field 0 as the title.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.dalrorex.gongxiangApp.databinding.CommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers title as a child binding of this one before the first invalidation reaches it.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit and then invalidates the title too, so both rebind on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. If they are clear, pending work in the title
        // still counts, so a dirty title alone makes this return true.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setViewModel((com.dalrorex.gongxiangApp.ui.vm.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.vm.CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title's bindings follow the same lifecycle as this one.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title. Any other id, or a title change whose fieldId is not 0,
        // returns false and leaves the flags alone.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dalrorex.gongxiangApp.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dalrorex.gongxiangApp.databinding.CommonTitleBinding Title, int fieldId) {
        switch (fieldId) {
            // any change of the included title
            case 0: {
                synchronized(this) {
                    // ORs in bit 0x1 without clearing the others. For example, after invalidateAll
                    // (0x4) a title change makes the word 0x5.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before running the title's bindings, so a title change that arrives
            // during that run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
