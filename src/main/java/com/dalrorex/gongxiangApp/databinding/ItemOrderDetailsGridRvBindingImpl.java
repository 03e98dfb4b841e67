/*
 * Binds an ItemOrderDetailsGridRV model to a layout of a LinearLayout root and one ImageView,
 * loading the model's observable imageUrl into the ImageView. The model arrives through
 * setVariable with id 17 or through the setter, which sets a dirty bit and requests a rebind. A
 * change inside imageUrl reaches onFieldChange through local slot 0 and sets another bit.
 * executeBindings copies and clears the flags under the lock, re-registers the observer on the
 * current imageUrl and passes its value to setImageUri.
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

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.ItemOrderDetailsGridRV;

public class ItemOrderDetailsGridRvBindingImpl extends ItemOrderDetailsGridRvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an id, so both the root and the ImageView are located by tag into slots
        // 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemOrderDetailsGridRvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemOrderDetailsGridRvBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved; slot 0 watches the model's imageUrl field.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means imageUrl content changed, 0x2 means model replaced, 0x4 means
                // full invalidate. 0x4 alone still matches the 0x7 mask in executeBindings.
                mDirtyFlags = 0x4L;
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
        // 17 is the only variable id accepted; other ids return false and leave the model
        // unchanged.
        if (17 == variableId) {
            setItemOrderDetailsGridRV((ItemOrderDetailsGridRV) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemOrderDetailsGridRV(@Nullable ItemOrderDetailsGridRV ItemOrderDetailsGridRV) {
        this.mItemOrderDetailsGridRV = ItemOrderDetailsGridRV;
        synchronized(this) {
            // OR keeps bits already pending, so an earlier imageUrl change and a model swap are
            // applied in one rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemOrderDetailsGridRVImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOrderDetailsGridRVImageUrl(android.databinding.ObservableField<java.lang.String> ItemOrderDetailsGridRVImageUrl, int fieldId) {
        // Only fieldId 0 marks the binding dirty; other ids return false.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.model.ItemOrderDetailsGridRV itemOrderDetailsGridRV = mItemOrderDetailsGridRV;
        // 0x7 covers all three bits, so any pending cause reruns this block; for example, after
        // the setter dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemOrderDetailsGridRVImageUrl = null;
            if (itemOrderDetailsGridRV != null) {
                itemOrderDetailsGridRVImageUrl = itemOrderDetailsGridRV.imageUrl;
            }
            // Moves the slot-0 listener onto the current imageUrl, or drops it when that is null,
            // so the previous model's field no longer triggers rebinds.
            updateRegistration(0, itemOrderDetailsGridRVImageUrl);
            java.lang.String itemOrderDetailsGridRVImageUrlGet = null;
            if (itemOrderDetailsGridRVImageUrl != null) {
                itemOrderDetailsGridRVImageUrlGet = itemOrderDetailsGridRVImageUrl.get();
            }
            // A null model or null imageUrl still reaches setImageUri, with a null string.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemOrderDetailsGridRVImageUrlGet, 0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
