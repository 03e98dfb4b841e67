/*
 * Binds a SetFreightItemModel to a row with a LinearLayout root, an id-tagged tvCity TextView
 * handed to the superclass, and three untagged TextViews. The model's observable cityText and
 * freightText strings fill mboundView2 and mboundView3 and are watched through local slots 0 and
 * 1, while its chooseDialog command becomes the click handler of mboundView4. Setting the model,
 * directly or through setVariable with id 57, ORs a dirty bit and requests a rebind, as does a
 * change in either string. executeBindings copies and clears the flags under the lock, then reruns
 * only the blocks whose mask overlaps them.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.seller.model.SetFreightItemModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemSetFreihgtBindingImpl extends ItemSetFreihgtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tvCity has an id. The root and the three untagged TextViews are located by tag,
        // filling slots 0 and 2 to 4 of a five-slot array.
        sViewsWithIds.put(R.id.tvCity, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSetFreihgtBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSetFreihgtBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local field slots: 0 watches cityText and 1 watches freightText.
        super(bindingComponent, root, 2
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 means cityText changed, 0x2 means freightText changed, 0x4 means model
                // replaced, 0x8 means full invalidate. 0x8 matches every mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        // 57 is the only variable id accepted; any other id returns false.
        if (57 == variableId) {
            setSetFreightItemModel((SetFreightItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetFreightItemModel(@Nullable SetFreightItemModel SetFreightItemModel) {
        this.mSetFreightItemModel = SetFreightItemModel;
        synchronized(this) {
            // Model replacement sets 0x4, which falls inside all three masks in executeBindings,
            // so every bound view is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSetFreightItemModelCityText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSetFreightItemModelFreightText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSetFreightItemModelCityText(android.databinding.ObservableField<java.lang.String> SetFreightItemModelCityText, int fieldId) {
        // Only fieldId 0 marks the city text dirty; other ids return false without a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSetFreightItemModelFreightText(android.databinding.ObservableField<java.lang.String> SetFreightItemModelFreightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        com.dalrorex.gongxiangApp.pay.seller.model.SetFreightItemModel setFreightItemModel = mSetFreightItemModel;
        // 0xd is 0x8|0x4|0x1, so the city text reruns on invalidate, on a model swap or on a
        // cityText change. A freightText-only change (0x2) gives 0x2 & 0xd = 0 and skips this
        // block.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.ObservableField<java.lang.String> setFreightItemModelCityText = null;
            if (setFreightItemModel != null) {
                setFreightItemModelCityText = setFreightItemModel.cityText;
            }
            // Re-registering slot 0 on each pass moves the listener to the current model's
            // cityText, or drops it when the model or the field is null.
            updateRegistration(0, setFreightItemModelCityText);
            java.lang.String setFreightItemModelCityTextGet = null;
            if (setFreightItemModelCityText != null) {
                setFreightItemModelCityTextGet = setFreightItemModelCityText.get();
            }
            // A null model or field sets null text on mboundView2.
            TextViewBindingAdapter.setText(this.mboundView2, setFreightItemModelCityTextGet);
        }
        // 0xe is 0x8|0x4|0x2, the freightText counterpart of the city mask.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.ObservableField<java.lang.String> setFreightItemModelFreightText = null;
            if (setFreightItemModel != null) {
                setFreightItemModelFreightText = setFreightItemModel.freightText;
            }
            updateRegistration(1, setFreightItemModelFreightText);
            java.lang.String setFreightItemModelFreightTextGet = null;
            if (setFreightItemModelFreightText != null) {
                setFreightItemModelFreightTextGet = setFreightItemModelFreightText.get();
            }
            TextViewBindingAdapter.setText(this.mboundView3, setFreightItemModelFreightTextGet);
        }
        // 0xc is 0x8|0x4. chooseDialog is a plain field, so the click command is rebound only on
        // invalidate or model replacement, not on either text change.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand setFreightItemModelChooseDialog = null;
            if (setFreightItemModel != null) {
                setFreightItemModelChooseDialog = setFreightItemModel.chooseDialog;
            }
            // With a null model the command passed here is null.
            ViewAdapter.onClickCommand(this.mboundView4, setFreightItemModelChooseDialog, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
