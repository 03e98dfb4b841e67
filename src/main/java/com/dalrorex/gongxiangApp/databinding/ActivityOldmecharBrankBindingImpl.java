/*
 * Binds a screen layout to typed fields: an included title bar, a RecyclerView, a RightLetterView
 * and five text views. It also tracks whether the screen owes a rebind. The static tables tell
 * mapBindings which slot of the bindings array each view goes into, and the constructors cast
 * those slots into the base class fields and force a first rebind. A single long of dirty bits,
 * guarded by this object's lock, is set by invalidateAll and onChangeTitle, read by
 * hasPendingBindings and cleared by executeBindings. executeBindings then runs the included
 * title's pending bindings.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityOldmecharBrankBindingImpl extends ActivityOldmecharBrankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 for the root, 1 for the included title binding, and 2 to 7 for the views
        // with ids below. The size must match the count of 8 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The root in slot 0 includes one common_title layout, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot. The private constructor casts those slots by
        // number, so changing an index here means changing the matching cast.
        sViewsWithIds.put(R.id.tvTopLetter, 2);
        sViewsWithIds.put(R.id.rvBrank, 3);
        sViewsWithIds.put(R.id.rightLv, 4);
        sViewsWithIds.put(R.id.tvLetter, 5);
        sViewsWithIds.put(R.id.tvReset, 6);
        sViewsWithIds.put(R.id.tvConfirm, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityOldmecharBrankBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the filled slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOldmecharBrankBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which matches case 0 in onFieldChange. The
        // arguments follow the base constructor's order, not slot order: rightLv comes from slot 4
        // and tvTopLetter from slot 2.
        super(bindingComponent, root, 1
            , (com.dalrorex.gongxiangApp.shuaxuan.RightLetterView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.dalrorex.gongxiangApp.databinding.CommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included title binding to this binding as its container.
        setContainedBinding(this.title);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so bits set earlier are replaced. Any
                // nonzero value still counts as pending.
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
        // Pending work in the included title also counts, so callers waiting on this binding also
        // wait on its include.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is accepted, and an object of the wrong type throws
        // ClassCastException on the cast. Any other id changes nothing and returns false.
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
        // Only stores the reference. No dirty bit is set and executeBindings reads nothing from
        // it, so no view changes as a result.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the included title observes with it.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.dalrorex.gongxiangApp.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * When the title binding reports fieldId 0, bit 0x1 is set, and returning true signals that a
     * rebind is needed. Any other fieldId is ignored.
     */
    private boolean onChangeTitle(com.dalrorex.gongxiangApp.databinding.CommonTitleBinding Title, int fieldId) {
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
            // The flags are cleared before any work runs, so bits set during executeBindingsOn
            // stay for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
