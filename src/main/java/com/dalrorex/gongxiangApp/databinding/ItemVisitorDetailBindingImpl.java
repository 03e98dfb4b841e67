/*
 * Fills a visitor-detail row from a VisitorItemDetailModel using one dirty mask, mDirtyFlags. Bits
 * 0x1 to 0x8 come from onFieldChange when imageUrl, createTime, price or videoVisible change, bit
 * 0x10 from setItemVisitorDetailModel, and 0x20 from invalidateAll. executeBindings takes and
 * clears the mask under the lock and then updates only the views whose mask test matches. Its
 * updateRegistration calls keep the four observables wired to onFieldChange for later changes.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorItemDetailModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemVisitorDetailBindingImpl extends ItemVisitorDetailBinding  {

    /**
     * No included layouts and no id-only views; both null tables go to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    /**
     * Inner container whose visibility comes from the model's videoVisible field.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVisitorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 6 bound views into an array that the private constructor
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVisitorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once it has served to find the view; the same applies to the views
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // setRootTag lets later bind calls on this root find the binding, and invalidateAll then
        // schedules a first full pass.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this value alone refreshes every
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means bits are waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 29 is taken; other ids return false, and a wrongly typed value makes
        // the cast throw ClassCastException.
        if (29 == variableId) {
            setItemVisitorDetailModel((VisitorItemDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising 0x10, which is in every mask, so a new or null model
     * rebinds all six views' data.
     */
    public void setItemVisitorDetailModel(@Nullable VisitorItemDetailModel ItemVisitorDetailModel) {
        this.mItemVisitorDetailModel = ItemVisitorDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under id 29, then schedules the pass.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are those given to updateRegistration: 0 imageUrl, 1 createTime, 2 price, 3
        // videoVisible; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisitorDetailModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemVisitorDetailModelCreateTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemVisitorDetailModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemVisitorDetailModelVideoVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisitorDetailModelImageUrl(android.databinding.ObservableField<java.lang.String> ItemVisitorDetailModelImageUrl, int fieldId) {
        // Only fieldId 0, a whole-value change, raises 0x1 and reloads the image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisitorDetailModelCreateTime(android.databinding.ObservableField<java.lang.String> ItemVisitorDetailModelCreateTime, int fieldId) {
        // Bit 0x2 refreshes only the creation-time text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisitorDetailModelPrice(android.databinding.ObservableField<java.lang.String> ItemVisitorDetailModelPrice, int fieldId) {
        // Bit 0x4 refreshes only the price text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemVisitorDetailModelVideoVisible(android.databinding.ObservableField<java.lang.Integer> ItemVisitorDetailModelVideoVisible, int fieldId) {
        // Bit 0x8 re-applies only the container's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under one lock, so changes made during the pass set bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.ui.visitor.model.VisitorItemDetailModel itemVisitorDetailModel = mItemVisitorDetailModel;
        // 0x31 is 0x20, 0x10 and the imageUrl bit 0x01. Example: a price change alone gives mask
        // 0x04, so only the price block at 0x34 runs.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemVisitorDetailModelImageUrl = null;
            if (itemVisitorDetailModel != null) {
                itemVisitorDetailModelImageUrl = itemVisitorDetailModel.imageUrl;
            }
            // Moves slot 0 to the current observable; a null model unregisters it.
            updateRegistration(0, itemVisitorDetailModelImageUrl);
            java.lang.String itemVisitorDetailModelImageUrlGet = null;
            if (itemVisitorDetailModelImageUrl != null) {
                itemVisitorDetailModelImageUrlGet = itemVisitorDetailModelImageUrl.get();
            }
            // A null model and a null URL both reach setImageUri as null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemVisitorDetailModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemVisitorDetailModelCreateTime = null;
            if (itemVisitorDetailModel != null) {
                itemVisitorDetailModelCreateTime = itemVisitorDetailModel.createTime;
            }
            updateRegistration(1, itemVisitorDetailModelCreateTime);
            java.lang.String itemVisitorDetailModelCreateTimeGet = null;
            if (itemVisitorDetailModelCreateTime != null) {
                itemVisitorDetailModelCreateTimeGet = itemVisitorDetailModelCreateTime.get();
            }
            // A null createTime is set as null text.
            TextViewBindingAdapter.setText(this.mboundView2, itemVisitorDetailModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemVisitorDetailModelPrice = null;
            if (itemVisitorDetailModel != null) {
                itemVisitorDetailModelPrice = itemVisitorDetailModel.price;
            }
            updateRegistration(2, itemVisitorDetailModelPrice);
            java.lang.String itemVisitorDetailModelPriceGet = null;
            if (itemVisitorDetailModelPrice != null) {
                itemVisitorDetailModelPriceGet = itemVisitorDetailModelPrice.get();
            }
            // A null price is set as null text.
            TextViewBindingAdapter.setText(this.mboundView3, itemVisitorDetailModelPriceGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.ObservableField<java.lang.Integer> itemVisitorDetailModelVideoVisible = null;
            if (itemVisitorDetailModel != null) {
                itemVisitorDetailModelVideoVisible = itemVisitorDetailModel.videoVisible;
            }
            updateRegistration(3, itemVisitorDetailModelVideoVisible);
            java.lang.Integer itemVisitorDetailModelVideoVisibleGet = null;
            if (itemVisitorDetailModelVideoVisible != null) {
                itemVisitorDetailModelVideoVisibleGet = itemVisitorDetailModelVideoVisible.get();
            }
            // safeUnbox turns a null Integer into 0, which equals View.VISIBLE, so a null model or
            // null videoVisible shows the container; any other stored value goes straight to
            // setVisibility.
            this.mboundView4.setVisibility(ViewDataBinding.safeUnbox(itemVisitorDetailModelVideoVisibleGet));
        }
        // itemClick is a plain field with no slot, so it is rebound only when a new model or a
        // full invalidation sets 0x10 or 0x20.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand itemVisitorDetailModelItemClick = null;
            if (itemVisitorDetailModel != null) {
                itemVisitorDetailModelItemClick = itemVisitorDetailModel.itemClick;
            }
            // A null model passes a null command for mboundView5.
            ViewAdapter.onClickCommand(this.mboundView5, itemVisitorDetailModelItemClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
