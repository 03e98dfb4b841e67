/*
 * Drives the apply-customer-service screen from its model. Two things request a rebind: setting
 * the model, or a change in the model's enable field, each of which first sets a bit in
 * mDirtyFlags. executeBindings later reads the model and hands its back and submit commands to the
 * image and text views. It also sets the text view's enabled and clickable state. Each view update
 * is guarded by a mask, so only the updates affected by the set bits run. mDirtyFlags is always
 * read and written while holding this binding's lock.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.ApplyCustomerServiceModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityApplyCustomerServiceBindingImpl extends ActivityApplyCustomerServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the input view has an id entry, so mapBindings puts it at slot 3 of the four-slot
        // array. Slots 0 to 2 hold the layout, image and text views that carry binding
        // expressions.
        sViewsWithIds.put(R.id.etApplyCustomerService, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityApplyCustomerServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a four-element array, which the private
        // constructor unpacks by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityApplyCustomerServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable registration slot, used in
        // executeBindings for the model's enable field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the layout used to mark bound views once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, so the views reflect the model even while it
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the initial all-ones value with just
                // 0x4. Because 0x4 lies inside both the 0x7 and 0x6 masks, every view update runs
                // on the next pass.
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
        // Only variable id 2 is accepted. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setApplyCustomerServiceModel((ApplyCustomerServiceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setApplyCustomerServiceModel(@Nullable ApplyCustomerServiceModel ApplyCustomerServiceModel) {
        this.mApplyCustomerServiceModel = ApplyCustomerServiceModel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks in executeBindings, so a new model rebinds the
            // commands and the enabled state together.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the same id 2 that setVariable accepts, then requests the rebind that
        // consumes the bit just set.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the enable registration made in executeBindings. Any other slot is not
                // tracked and returns false, which causes no rebind.
                return onChangeApplyCustomerServiceModelEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeApplyCustomerServiceModelEnable(android.databinding.ObservableField<java.lang.Boolean> ApplyCustomerServiceModelEnable, int fieldId) {
        // Only a whole-object change, which an ObservableField reports when set, marks bit 0x1.
        // Returning true lets ViewDataBinding request the rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a change arriving during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.model.ApplyCustomerServiceModel applyCustomerServiceModel = mApplyCustomerServiceModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand applyCustomerServiceModelOnSubmitCommand = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxApplyCustomerServiceModelEnableGet1 = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand applyCustomerServiceModelOnBackCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> applyCustomerServiceModelEnable = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (applyCustomerServiceModel != null) {
                    // read applyCustomerServiceModel.onSubmitCommand
                    applyCustomerServiceModelOnSubmitCommand = applyCustomerServiceModel.onSubmitCommand;
                    // read applyCustomerServiceModel.onBackCommand
                    applyCustomerServiceModelOnBackCommand = applyCustomerServiceModel.onBackCommand;
                }


                // read applyCustomerServiceModel != null
                boolean applyCustomerServiceModelJavaLangObjectNull = false;
                // read applyCustomerServiceModel != null ? applyCustomerServiceModel.enable : null
                applyCustomerServiceModelEnable = null;

                applyCustomerServiceModelJavaLangObjectNull = (applyCustomerServiceModel) != (null);
                if (applyCustomerServiceModelJavaLangObjectNull) {


                    applyCustomerServiceModelEnable = applyCustomerServiceModel.enable;
                }
            // Moves the listener in slot 0 to the current model's enable field. If the model or
            // field is null, the listener is dropped, so an earlier model's changes stop
            // triggering rebinds here.
            updateRegistration(0, applyCustomerServiceModelEnable);


            // read ApplyCustomerServiceModelEnable.get()
            androidxDatabindingViewDataBindingSafeUnboxApplyCustomerServiceModelEnableGet1 = ViewDataBinding.safeUnbox(applyCustomerServiceModelEnable != null ? applyCustomerServiceModelEnable.get() : null);
        }
        // Consider enable.set(true) alone: it leaves only 0x1 dirty, and 0x1 & 0x6 is 0. So the
        // click commands stay as they were, and only the enabled and clickable lines below run.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, applyCustomerServiceModelOnBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, applyCustomerServiceModelOnSubmitCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same unboxed value drives both setEnabled and setClickable, so the two states
            // never differ.
            this.mboundView2.setEnabled(androidxDatabindingViewDataBindingSafeUnboxApplyCustomerServiceModelEnableGet1);
            this.mboundView2.setClickable(androidxDatabindingViewDataBindingSafeUnboxApplyCustomerServiceModelEnableGet1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applyCustomerServiceModel.enable
        flag 1 (0x2L): applyCustomerServiceModel
        flag 2 (0x4L): null
    flag mapping end*/
}
