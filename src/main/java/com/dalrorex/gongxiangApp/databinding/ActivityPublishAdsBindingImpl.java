/*
 * Binds the publish screen's views to typed fields, including an included common_title layout. It
 * keeps a dirty flag that also takes the title's state into account. The static tables place the
 * root, the title binding and five id'd views into seven slots, which the constructor casts into
 * the base fields before forcing a first rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the title binding. A change reported by
 * the title sets bit 0x1 under this object's lock.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityPublishAdsBindingImpl extends ActivityPublishAdsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 for the root, 1 for the title binding, and 2 to 6 for the views below.
        // The size matches the 7 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root in slot 0 includes common_title, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot that the private constructor casts by number, so the two must
        // change together.
        sViewsWithIds.put(R.id.etDesc, 2);
        sViewsWithIds.put(R.id.fgAddImage, 3);
        sViewsWithIds.put(R.id.ivImage, 4);
        sViewsWithIds.put(R.id.ivAdd, 5);
        sViewsWithIds.put(R.id.tvPushInfo, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishAdsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPublishAdsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the title at local id 0. The arguments follow the base constructor's
        // order, so ivAdd reads slot 5 and ivImage slot 4.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.dalrorex.gongxiangApp.databinding.CommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.title);
        setRootTag(root);
        // Forces a first full rebind of this binding and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any earlier bits with 0x4, which still counts as
                // pending.
                mDirtyFlags = 0x4L;
        }
        // The included title is invalidated too, so it rebinds along with this layout.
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
        // Work still pending in the title also makes this binding report pending.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 67 is accepted, and a wrong type throws ClassCastException. Other ids return
        // false with no change.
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
        // Only stores the reference. No dirty bit is set and no view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included title.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dalrorex.gongxiangApp.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.dalrorex.gongxiangApp.databinding.CommonTitleBinding Title, int fieldId) {
        // fieldId 0 from the title sets bit 0x1 and returns true to ask for a rebind. Other field
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the title's bindings run, so bits set during that run stay for the
            // next pass.
            mDirtyFlags = 0;
        }
        // This binding evaluates no expressions of its own; it only runs the title's pending
        // bindings.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
