/*
 * Connects the auto-sharing screen's layout to Java fields. A fixed table gives the included title
 * layout and each view with an id a slot in a 30-entry array; mapBindings fills that array from
 * the inflated root, and the private constructor hands it to the superclass. No view-model value
 * reaches the views here: the only data flow is the included title binding, whose changes set a
 * dirty bit and whose own bindings run when executeBindings delegates to it. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also act on the included binding, so the two stay in
 * step.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityAutoSharingBindingImpl extends ActivityAutoSharingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root view, whose include of common_title fills slot 1; the size 30 must
        // match the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        // Maps each view id to its slot, numbered 2 to 29 so that none collides with the root's
        // slot 0 or the include's slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.cb_zdzf, 3);
        sViewsWithIds.put(R.id.checkbox11, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(R.id.tv_setting_time, 6);
        sViewsWithIds.put(R.id.cbSelect, 7);
        sViewsWithIds.put(R.id.lv_share, 8);
        sViewsWithIds.put(R.id.loader_more, 9);
        sViewsWithIds.put(R.id.rl_save_video, 10);
        sViewsWithIds.put(R.id.cb_save_video, 11);
        sViewsWithIds.put(R.id.rl_save_pic, 12);
        sViewsWithIds.put(R.id.cb_save_pic, 13);
        sViewsWithIds.put(R.id.rl_collect, 14);
        sViewsWithIds.put(R.id.cb_collect, 15);
        sViewsWithIds.put(R.id.ll_collect_product, 16);
        sViewsWithIds.put(R.id.rg_select, 17);
        sViewsWithIds.put(R.id.cb_amount, 18);
        sViewsWithIds.put(R.id.cb_proportion, 19);
        sViewsWithIds.put(R.id.tv, 20);
        sViewsWithIds.put(R.id.tv_percent, 21);
        sViewsWithIds.put(R.id.et_add_price, 22);
        sViewsWithIds.put(R.id.btn_share, 23);
        sViewsWithIds.put(R.id.btn_share_combination, 24);
        sViewsWithIds.put(R.id.tv_share, 25);
        sViewsWithIds.put(R.id.tv_share_combination, 26);
        sViewsWithIds.put(R.id.btn_share_single, 27);
        sViewsWithIds.put(R.id.tv_share_single, 28);
        sViewsWithIds.put(R.id.tv_save_pic, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAutoSharingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 30-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAutoSharingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; onFieldChange handles only field 0, the
        // included title binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.EditText) bindings[22]
            , (com.dalrorex.gongxiangApp.databinding.CommonTitleBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (com.dalrorex.gongxiangApp.widget.DragSortGridView) bindings[8]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            );
        // Routes rebind requests from the included binding through this one.
        setContainedBinding(this.include);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapBindings, then setRootTag links root back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first executeBindings pass also runs the include's
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is separate from the 0x1 that onChangeInclude sets; any nonzero value counts
                // as pending.
                mDirtyFlags = 0x4L;
        }
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending if this binding's flags are set or, checked outside the lock, the
            // include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 67 is the only id accepted; any other id returns false, so a caller setting
            // variables generically learns that this layout has no such variable.
            case 67 :
                setViewModel((com.dalrorex.gongxiangApp.ui.vm.CommonViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.vm.CommonViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so lifecycle-bound observation applies to the title as
        // well.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is handled; returning false for any other field means
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.dalrorex.gongxiangApp.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.dalrorex.gongxiangApp.databinding.CommonTitleBinding include, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true, which makes the framework schedule a
            // rebind; other field ids are ignored.
            case 0: {
                synchronized(this) {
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
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the include's pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // This binding updates none of its own views; it only runs the included binding's pending
        // bindings.
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
