/*
 * Fills the search screen binding from a 17-slot view map and keeps one nested binding, the title
 * search layout, in step with it. The constructor maps the views, registers the nested binding and
 * calls invalidateAll. Changes in the nested binding set bit 0x1 through onFieldChange.
 * executeBindings clears the flags and runs the nested binding's pending work. The search view
 * model is stored, but no view reads it here.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;

public class ActivityMerchantHomeSearchBindingImpl extends ActivityMerchantHomeSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The title search layout included inside the LinearLayout in slot 1 lands in slot 2,
        // passed on as titleSearch.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_merchant_title_search"},
            new int[] {2},
            new int[] {R.layout.layout_merchant_title_search});
        // Slots 3 to 16 hold views found by id; the constructor reads them back by these indexes,
        // so table and casts must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 3);
        sViewsWithIds.put(R.id.llCondition, 4);
        sViewsWithIds.put(R.id.ll_price, 5);
        sViewsWithIds.put(R.id.tv_price, 6);
        sViewsWithIds.put(R.id.iv_price, 7);
        sViewsWithIds.put(R.id.ll_hot, 8);
        sViewsWithIds.put(R.id.tv_hot, 9);
        sViewsWithIds.put(R.id.iv_hot, 10);
        sViewsWithIds.put(R.id.ll_server, 11);
        sViewsWithIds.put(R.id.tvServer, 12);
        sViewsWithIds.put(R.id.iv_merchant_list, 13);
        sViewsWithIds.put(R.id.flContent, 14);
        sViewsWithIds.put(R.id.llChangeShow, 15);
        sViewsWithIds.put(R.id.ivCollect, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMerchantHomeSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantHomeSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the nested title binding, which is localFieldId 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dalrorex.gongxiangApp.databinding.LayoutMerchantTitleSearchBinding) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // The root FrameLayout (slot 0) and the LinearLayout holding the include (slot 1) have no
        // public field; they are kept here to clear their mapping tags.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the nested binding routes its change notices to onFieldChange. invalidateAll
        // runs last because it calls titleSearch, which the parent constructor set.
        setContainedBinding(this.titleSearch);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4 as the only pending bit, invalidates the nested binding and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleSearch.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has a dirty bit or the nested title binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 67, casting to MerchantSearchViewModel; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setViewModel((com.dalrorex.gongxiangApp.ui.merchant.model.MerchantSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without marking anything dirty, so no rebind follows.
     */
    @Override
    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.merchant.model.MerchantSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleSearch((com.dalrorex.gongxiangApp.databinding.LayoutMerchantTitleSearchBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-binding change (BR._all) sets bit 0x1 and returns true; single-field changes
     * return false.
     */
    private boolean onChangeTitleSearch(com.dalrorex.gongxiangApp.databinding.LayoutMerchantTitleSearchBinding TitleSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the nested pass keeps any change raised during it for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
