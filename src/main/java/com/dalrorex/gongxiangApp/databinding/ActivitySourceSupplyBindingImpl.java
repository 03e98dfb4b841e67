/*
 * Fills ActivitySourceSupplyBinding without any binding expressions. Its four views are found by
 * id through sViewsWithIds, and the model is only stored. invalidateAll and executeBindings just
 * set and clear mDirtyFlags, so a rebind pass changes no view.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.source_supply.model.SourceSupplyModel;

public class ActivitySourceSupplyBindingImpl extends ActivitySourceSupplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four views take slots 1 to 4 by id. Slot 0 holds the root RelativeLayout.
        sViewsWithIds.put(R.id.ivBackSourceSupply, 1);
        sViewsWithIds.put(R.id.indicatorSourceSupply, 2);
        sViewsWithIds.put(R.id.viewPagerSourceSupply, 3);
        sViewsWithIds.put(R.id.ivPublishSourceSupply, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySourceSupplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySourceSupplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable is ever registered, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.support.v4.view.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with 0x2; the next executeBindings clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 65 is accepted, and it selects the source supply model; any other id returns
        // false.
        if (65 == variableId) {
            setSourceSupplyModel((SourceSupplyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSourceSupplyModel(@Nullable SourceSupplyModel SourceSupplyModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, since no view
        // reads from it; getSourceSupplyModel returns it.
        this.mSourceSupplyModel = SourceSupplyModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceSupplyModel
        flag 1 (0x2L): null
    flag mapping end*/
}
