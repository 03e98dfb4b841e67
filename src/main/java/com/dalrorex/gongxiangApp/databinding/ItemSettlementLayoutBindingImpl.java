/*
 * Keeps a settlement row's views in step with an ItemSettlementModel through one long of dirty
 * bits. The setter, invalidateAll and the observable-field callbacks only set bits and request a
 * rebind. executeBindings later takes and clears the bits under the lock and rewrites just the
 * views whose masks match. Bits 0x1 to 0x8 stand for the image URL, description, date and price
 * fields, 0x10 for a new model and 0x20 for a full refresh. Each pass also moves the field
 * listeners to the current model, so swapping models moves the observation with it.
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
import com.dalrorex.gongxiangApp.pay.seller.model.ItemSettlementModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemSettlementLayoutBindingImpl extends ItemSettlementLayoutBinding  {

    /**
     * Both stay null: this layout gives mapBindings no included layouts and no views to look up by
     * id.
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
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSettlementLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for six slots, one per bound view: index 0 is the root LinearLayout, index 1 the
        // ImageView and indices 2 to 5 the TextViews cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemSettlementLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, matching the localFieldId values 0 to 3 used in onFieldChange and
        // updateRegistration; adding an observed field means raising this count.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is in every mask in executeBindings: the
                // next pass rewrites all views and re-registers all four fields.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings takes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 25 is accepted, the same id the setter passes to notifyPropertyChanged; any
        // other id returns false and changes nothing, and a value of another type under 25 throws
        // ClassCastException.
        if (25 == variableId) {
            setItemSettlementModel((ItemSettlementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemSettlementModel(@Nullable ItemSettlementModel ItemSettlementModel) {
        // A null model is allowed: the next executeBindings unregisters all four fields and hands
        // null to every view adapter.
        this.mItemSettlementModel = ItemSettlementModel;
        synchronized(this) {
            // 0x10 is in every mask in executeBindings, so a new model refreshes every view,
            // including the click command on mboundView5.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 image URL, 1 description, 2
        // date, 3 price; each cast matches the ObservableField registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSettlementModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemSettlementModelDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemSettlementModelDate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemSettlementModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSettlementModelImageUrl(android.databinding.ObservableField<java.lang.String> ItemSettlementModelImageUrl, int fieldId) {
        // Only fieldId 0 marks the row dirty; returning true lets the base class schedule a
        // rebind, while false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSettlementModelDesc(android.databinding.ObservableField<java.lang.String> ItemSettlementModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSettlementModelDate(android.databinding.ObservableField<java.lang.String> ItemSettlementModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSettlementModelPrice(android.databinding.ObservableField<java.lang.String> ItemSettlementModelPrice, int fieldId) {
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
            // The flags are taken and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block below works on the same model even if the setter assigns a new
        // one during the pass.
        com.dalrorex.gongxiangApp.pay.seller.model.ItemSettlementModel itemSettlementModel = mItemSettlementModel;
        // Example: after a date change alone the flags are 0x4, which matches only 0x34, so only
        // mboundView3 is rewritten; after setItemSettlementModel they are 0x10 and all five blocks
        // run.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemSettlementModelImageUrl = null;
            if (itemSettlementModel != null) {
                itemSettlementModelImageUrl = itemSettlementModel.imageUrl;
            }
            // Moves slot 0's listener to the current imageUrl field; with a null model or field
            // the slot ends up with no listener.
            updateRegistration(0, itemSettlementModelImageUrl);
            java.lang.String itemSettlementModelImageUrlGet = null;
            if (itemSettlementModelImageUrl != null) {
                itemSettlementModelImageUrlGet = itemSettlementModelImageUrl.get();
            }
            // Reached with a null URL too when the model or its field is missing, so the adapter
            // decides what the image shows then.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemSettlementModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemSettlementModelDesc = null;
            if (itemSettlementModel != null) {
                itemSettlementModelDesc = itemSettlementModel.desc;
            }
            updateRegistration(1, itemSettlementModelDesc);
            java.lang.String itemSettlementModelDescGet = null;
            if (itemSettlementModelDesc != null) {
                itemSettlementModelDescGet = itemSettlementModelDesc.get();
            }
            // TextViewBindingAdapter.setText also takes null, which empties the view unless it is
            // already empty.
            TextViewBindingAdapter.setText(this.mboundView2, itemSettlementModelDescGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemSettlementModelDate = null;
            if (itemSettlementModel != null) {
                itemSettlementModelDate = itemSettlementModel.date;
            }
            updateRegistration(2, itemSettlementModelDate);
            java.lang.String itemSettlementModelDateGet = null;
            if (itemSettlementModelDate != null) {
                itemSettlementModelDateGet = itemSettlementModelDate.get();
            }
            TextViewBindingAdapter.setText(this.mboundView3, itemSettlementModelDateGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemSettlementModelPrice = null;
            if (itemSettlementModel != null) {
                itemSettlementModelPrice = itemSettlementModel.price;
            }
            updateRegistration(3, itemSettlementModelPrice);
            java.lang.String itemSettlementModelPriceGet = null;
            if (itemSettlementModelPrice != null) {
                itemSettlementModelPriceGet = itemSettlementModelPrice.get();
            }
            TextViewBindingAdapter.setText(this.mboundView4, itemSettlementModelPriceGet);
        }
        // onItemCommand is a plain field, not observable, so a new command is picked up only when
        // the model is set again or all bindings are invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand itemSettlementModelOnItemCommand = null;
            if (itemSettlementModel != null) {
                itemSettlementModelOnItemCommand = itemSettlementModel.onItemCommand;
            }
            // The click command is bound to mboundView5, the last TextView, and not to the root
            // row.
            ViewAdapter.onClickCommand(this.mboundView5, itemSettlementModelOnItemCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
