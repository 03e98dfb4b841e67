/*
 * Binds the merchant search-type screen layout to typed view fields and nests the binding of an
 * included title-search layout. The static tables tell the mapping pass which array slot each view
 * or include fills, and the private constructor hands those slots to the parent's fields. Dirty
 * flags, guarded by `this`, record pending work. Invalidation, pending checks and lifecycle owner
 * all pass through to the nested title binding, and `executeBindings` only clears the flags and
 * rebinds that nested layout.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.merchant.model.MerchantSearchViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityMerchantHomeSearchTypeBindingImpl extends ActivityMerchantHomeSearchTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sizes the table for 21 slots and records that the view in slot 1 holds one include,
        // whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"layout_merchant_title_search"},
            new int[] {2},
            new int[] {R.layout.layout_merchant_title_search});
        // Maps each view id to a fixed slot from 3 to 20; slots 0 to 2 are taken by the root, the
        // include host and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 3);
        sViewsWithIds.put(R.id.flType, 4);
        sViewsWithIds.put(R.id.magicIndicatorType, 5);
        sViewsWithIds.put(R.id.ivAllType, 6);
        sViewsWithIds.put(R.id.llCondition, 7);
        sViewsWithIds.put(R.id.ll_price, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.iv_price, 10);
        sViewsWithIds.put(R.id.ll_hot, 11);
        sViewsWithIds.put(R.id.tv_hot, 12);
        sViewsWithIds.put(R.id.iv_hot, 13);
        sViewsWithIds.put(R.id.ll_server, 14);
        sViewsWithIds.put(R.id.tvServer, 15);
        sViewsWithIds.put(R.id.iv_merchant_list, 16);
        sViewsWithIds.put(R.id.flContent, 17);
        sViewsWithIds.put(R.id.viewPage, 18);
        sViewsWithIds.put(R.id.llChangeShow, 19);
        sViewsWithIds.put(R.id.ivCollect, 20);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityMerchantHomeSearchTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a 21-entry array, which the private constructor then
        // splits into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantHomeSearchTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, so one observed field exists; `onFieldChange` treats
        // it as field 0, the title binding.
        super(bindingComponent, root, 1,
            (FrameLayout) bindings[17]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[20]
            , (ImageView) bindings[13]
            , (ImageView) bindings[16]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[14]
            , (MagicIndicator) bindings[5]
            , (LayoutMerchantTitleSearchBinding) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (ViewPager) bindings[18]
            );
        // Clearing the tags of the root and the include host keeps them from being read as binding
        // markers again.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the title binding as a child so its changes can report back through
        // `onFieldChange`.
        setContainedBinding(this.titleSearch);
        setRootTag(root);
        // Replaces the all-ones starting value of `mDirtyFlags` with the single full-rebind bit
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this layout's full-rebind bit; the nested binding is invalidated
                // separately on the next line.
                mDirtyFlags = 0x4L;
        }
        titleSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included layout counts as pending for this screen too.
        if (titleSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the id this binding accepts for the view model; any other id returns false so the
        // caller knows it was ignored.
        if (67 == variableId) {
            setViewModel((MerchantSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MerchantSearchViewModel ViewModel) {
        // Stores the model only; no dirty bit is raised and `executeBindings` never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes data under the same lifecycle.
        titleSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleSearch((LayoutMerchantTitleSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleSearch(LayoutMerchantTitleSearchBinding TitleSearch, int fieldId) {
        switch (fieldId) {
            // Only a change to all of the title's properties sets bit 0x1 and returns true; other
            // ids return false.
            case com.dalrorex.gongxiangApp.BR._all: {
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
            mDirtyFlags = 0;
        }
        // Clears every flag, then rebinds only the included title layout.
        executeBindingsOn(titleSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
