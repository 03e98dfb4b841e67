/*
 * Joins the join-store screen's views to its binding. It maps the inflated tree into fifteen
 * slots, nests the included title binding in slot 1, and keeps the title in step on invalidation,
 * pending checks, lifecycle owner and each binding pass. No expression is bound to the view model,
 * so a pass only clears mDirtyFlags and binds the title.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.widget.DragSortGridView;

public class ActivityJoinStoreBindingImpl extends ActivityJoinStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds one include: the common_title layout, bound into slot 1
        // as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        // Views with these ids fill slots 2 to 14; the private constructor casts each slot to the
        // type of its field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etDes, 2);
        sViewsWithIds.put(R.id.gvPic, 3);
        sViewsWithIds.put(R.id.et_price, 4);
        sViewsWithIds.put(R.id.ll_classify_label, 5);
        sViewsWithIds.put(R.id.tv_select_label, 6);
        sViewsWithIds.put(R.id.ll_public, 7);
        sViewsWithIds.put(R.id.tv_select_public, 8);
        sViewsWithIds.put(R.id.ll_merchant_type, 9);
        sViewsWithIds.put(R.id.tv_title_type, 10);
        sViewsWithIds.put(R.id.tv_select_type, 11);
        sViewsWithIds.put(R.id.tvSave, 12);
        sViewsWithIds.put(R.id.tv_save_share, 13);
        sViewsWithIds.put(R.id.tvAddPhoto, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // Guard Flags
    private long mDirtyFlags = -1L;

    public ActivityJoinStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, the title include and the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityJoinStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot; onFieldChange treats slot 0 as the title binding.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (DragSortGridView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[7]
            , (CommonTitleBinding) bindings[1]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the title's container, so the title's rebind requests go through
        // this binding.
        setContainedBinding(this.title);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title is invalidated too, so one full refresh redraws the included layout as well.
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
        // Pending work in the title also counts, even when this binding's own bits are clear.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonViewModel ViewModel) {
        // Only stores the model: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes the same lifecycle owner as this binding.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(CommonTitleBinding Title, int fieldId) {
        // Field id 0, a change of the whole title binding, sets bit 0x1 and reports the change as
        // handled.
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
            // There are no own expressions to bind, so the bits are just cleared before the title
            // is bound in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
}
