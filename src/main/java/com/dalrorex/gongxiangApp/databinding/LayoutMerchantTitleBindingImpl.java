/*
 * Concrete binding for the merchant title layout. A single mapBindings pass fills a ten-slot
 * array, and the private constructor reorders those slots into the parent's constructor arguments.
 * The layout has no variables or observed fields, so the rebind cycle only sets and clears a
 * single dirty bit. invalidateAll during construction leaves a pending binding until the library's
 * scheduled rebind calls executeBindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;

public class LayoutMerchantTitleBindingImpl extends LayoutMerchantTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this list, not the field order. ivBack2 gets slot 9 even though it is the
        // second constructor parameter.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.ivSearchGif, 3);
        sViewsWithIds.put(R.id.ivSearchWhite, 4);
        sViewsWithIds.put(R.id.llSearch, 5);
        sViewsWithIds.put(R.id.titleBack, 6);
        sViewsWithIds.put(R.id.titleTop, 7);
        sViewsWithIds.put(R.id.tvComplainWhite, 8);
        sViewsWithIds.put(R.id.ivBack2, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutMerchantTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots: the root at 0 and the nine id-mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutMerchantTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent's parameters, so bindings[9] (ivBack2) comes second.
        // If the slot map changes, this list must change with it, or the casts will hand a view to
        // the wrong field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            );
        // Drops the root's layout marker tag. setRootTag then records this binding on root for
        // later lookups.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, since no expressions are bound to these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
