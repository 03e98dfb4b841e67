/*
 * Copies fields of a RefundProductModel into a container, an image, two texts, four clickable
 * views and a RecyclerView, and redoes only the parts whose inputs changed. A 64-bit dirty mask
 * tracks this: bits 0x1, 0x2, 0x4, 0x8 and 0x10 stand for the observables refundsVisible,
 * imageDrawable, refunds, onlyRefund and observableList, 0x20 for a replaced model and 0x40 for a
 * full rebind. Change callbacks and the model setter set bits and request a rebind.
 * executeBindings takes and clears the mask, then runs each block whose mask overlaps it. Every
 * read and write of the mask synchronizes on this binding.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.RefundProductModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityRefundProductBindingImpl extends ActivityRefundProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView is looked up by id. mapBindings puts it in slot 1, which the
        // constructor hands to the superclass as rvRefundProduct.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRefundProduct, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRefundProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRefundProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, one per observable registered with ids 0 to 4 in executeBindings.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag on each captured view; from here on the view is reached through its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root with this binding. The constructor then calls invalidateAll, which sets
        // only 0x40 and schedules a pass, so every block runs once even if no model is ever set.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, and 0x40 is in every block mask, so this one bit
                // runs them all. It also replaces the all-ones value the field starts with.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including a lone 0x40 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is this layout's id for the model variable, the same id sent to
        // notifyPropertyChanged. Any other id leaves the binding untouched and returns false, so
        // the caller knows the variable is not in this layout.
        if (48 == variableId) {
            setRefundProductModel((RefundProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefundProductModel(@Nullable RefundProductModel RefundProductModel) {
        this.mRefundProductModel = RefundProductModel;
        synchronized(this) {
            // 0x20 is in every block mask except the layout-manager one. A new model, or null,
            // therefore reruns all model-derived blocks, and each observer registration moves to
            // the new model's fields.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own model property, then schedules the rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so each case's
        // cast matches the type registered under that id. Unknown ids return false and request
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeRefundProductModelRefundsVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeRefundProductModelImageDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeRefundProductModelRefunds((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRefundProductModelOnlyRefund((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeRefundProductModelObservableList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefundProductModelRefundsVisible(android.databinding.ObservableField<java.lang.Integer> RefundProductModelRefundsVisible, int fieldId) {
        // Only fieldId 0 is handled; it sets the bit and returns true. Any other id returns false
        // and leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 selects the visibility block, whose mask is 0x61.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefundProductModelImageDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> RefundProductModelImageDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects the image block, whose mask is 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefundProductModelRefunds(android.databinding.ObservableField<java.lang.String> RefundProductModelRefunds, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects the refunds text block, whose mask is 0x64.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefundProductModelOnlyRefund(android.databinding.ObservableField<java.lang.String> RefundProductModelOnlyRefund, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the onlyRefund text block, whose mask is 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefundProductModelObservableList(android.databinding.ObservableList RefundProductModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects the adapter block, whose mask is 0x70; that block re-reads
                    // both the list and itemBinding.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock. A change that arrives while views are being updated
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same model even if the setter runs
        // meanwhile.
        com.dalrorex.gongxiangApp.pay.model.RefundProductModel refundProductModel = mRefundProductModel;
        // 0x61 = 0x40 | 0x20 | 0x1. Example: refundsVisible.set(...) sets only 0x1. Since 0x1 &
        // 0x61 is nonzero this block runs, while 0x1 & 0x62 is zero, so the image block is
        // skipped.
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.ObservableField<java.lang.Integer> refundProductModelRefundsVisible = null;
            if (refundProductModel != null) {
                refundProductModelRefundsVisible = refundProductModel.refundsVisible;
            }
            // Registers before reading, so later changes to this field come back as local field 0.
            // With no model, null is registered and the old field is no longer observed.
            updateRegistration(0, refundProductModelRefundsVisible);
            java.lang.Integer refundProductModelRefundsVisibleGet = null;
            if (refundProductModelRefundsVisible != null) {
                refundProductModelRefundsVisibleGet = refundProductModelRefundsVisible.get();
            }
            // safeUnbox maps a null Integer to 0, which is View.VISIBLE. With no model or no
            // value, the container is shown.
            this.mboundView2.setVisibility(ViewDataBinding.safeUnbox(refundProductModelRefundsVisibleGet));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.ObservableField<android.graphics.drawable.Drawable> refundProductModelImageDrawable = null;
            if (refundProductModel != null) {
                refundProductModelImageDrawable = refundProductModel.imageDrawable;
            }
            updateRegistration(1, refundProductModelImageDrawable);
            android.graphics.drawable.Drawable refundProductModelImageDrawableGet = null;
            if (refundProductModelImageDrawable != null) {
                refundProductModelImageDrawableGet = refundProductModelImageDrawable.get();
            }
            // A null drawable, as when there is no model, clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, refundProductModelImageDrawableGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.ObservableField<java.lang.String> refundProductModelRefunds = null;
            if (refundProductModel != null) {
                refundProductModelRefunds = refundProductModel.refunds;
            }
            updateRegistration(2, refundProductModelRefunds);
            java.lang.String refundProductModelRefundsGet = null;
            if (refundProductModelRefunds != null) {
                refundProductModelRefundsGet = refundProductModelRefunds.get();
            }
            // Null text, as when the model or refunds is missing, empties the view.
            TextViewBindingAdapter.setText(this.mboundView4, refundProductModelRefundsGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.ObservableField<java.lang.String> refundProductModelOnlyRefund = null;
            if (refundProductModel != null) {
                refundProductModelOnlyRefund = refundProductModel.onlyRefund;
            }
            updateRegistration(3, refundProductModelOnlyRefund);
            java.lang.String refundProductModelOnlyRefundGet = null;
            if (refundProductModelOnlyRefund != null) {
                refundProductModelOnlyRefundGet = refundProductModelOnlyRefund.get();
            }
            TextViewBindingAdapter.setText(this.mboundView5, refundProductModelOnlyRefundGet);
        }
        // The four commands are plain fields, not observables. They are read again only when the
        // model is replaced or on a full rebind (mask 0x60), so reassigning a command on the same
        // model does not reach the view.
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand refundProductModelOnBackCommand = null;
            if (refundProductModel != null) {
                refundProductModelOnBackCommand = refundProductModel.onBackCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView6, refundProductModelOnBackCommand, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand refundProductModelOnSelectAllCommand = null;
            if (refundProductModel != null) {
                refundProductModelOnSelectAllCommand = refundProductModel.onSelectAllCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView7, refundProductModelOnSelectAllCommand, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand refundProductModelOnRefundsCommand = null;
            if (refundProductModel != null) {
                refundProductModelOnRefundsCommand = refundProductModel.onRefundsCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView8, refundProductModelOnRefundsCommand, false);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand refundProductModelOnOnlyRefundCommand = null;
            if (refundProductModel != null) {
                refundProductModelOnOnlyRefundCommand = refundProductModel.onOnlyRefundCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView9, refundProductModelOnOnlyRefundCommand, false);
        }
        // The linear layout manager does not depend on the model, so it is set only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rvRefundProduct, LayoutManagers.linear());
        }
        // 0x70 = 0x40 | 0x20 | 0x10, so this block runs on a list change, a new model or a full
        // rebind.
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.ObservableList refundProductModelObservableList = null;
            if (refundProductModel != null) {
                refundProductModelObservableList = refundProductModel.observableList;
            }
            // The list is registered as local field 4. itemBinding below is read but not
            // registered, so it is picked up only when this block runs for another reason.
            updateRegistration(4, refundProductModelObservableList);
            me.tatarka.bindingcollectionadapter2.ItemBinding refundProductModelItemBinding = null;
            if (refundProductModel != null) {
                refundProductModelItemBinding = refundProductModel.itemBinding;
            }
            // The list and itemBinding reach the RecyclerView together; the adapter, item-id and
            // view-holder-factory arguments are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.rvRefundProduct, refundProductModelItemBinding, refundProductModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
