/*
 * Keeps an item_choose_pro row in step with a ChooseProItemModel. The model's proText goes to the
 * first text view and its draw drawable to the image view. Its chooseProClick command drives the
 * second text view's click handling. Changes arrive as bits in a dirty mask: 0x1 for proText, 0x2
 * for draw, 0x4 for a new model and 0x8 for a full refresh. executeBindings takes and clears the
 * mask under lock and updates only the views whose mask test matches.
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
import com.dalrorex.gongxiangApp.pay.seller.model.ChooseProItemModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemChooseProBindingImpl extends ItemChooseProBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: the four views are placed in slots 0 to 3 without any id lookup.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemChooseProBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChooseProBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 follows proText and slot 1 follows draw, as registered in
        // executeBindings.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been stored in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because it appears in all three masks in executeBindings
                // (0xd, 0xe and 0xc).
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
        // 5 matches the id the setter sends through notifyPropertyChanged; other ids return false
        // and leave the model untouched.
        if (5 == variableId) {
            setChooseProItemModel((ChooseProItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseProItemModel(@Nullable ChooseProItemModel ChooseProItemModel) {
        this.mChooseProItemModel = ChooseProItemModel;
        synchronized(this) {
            // Bit 0x4 makes every part of the next pass reread from the new model, including the
            // click command, which has no observable slot of its own.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the handler; an unknown slot returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChooseProItemModelProText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChooseProItemModelDraw((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseProItemModelProText(android.databinding.ObservableField<java.lang.String> ChooseProItemModelProText, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and leaves the mask as it
        // was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the proText handler, but sets bit 0x2 so only the image is rebound.
     */
    private boolean onChangeChooseProItemModelDraw(android.databinding.ObservableField<android.graphics.drawable.Drawable> ChooseProItemModelDraw, int fieldId) {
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
        com.dalrorex.gongxiangApp.pay.seller.model.ChooseProItemModel chooseProItemModel = mChooseProItemModel;
        // 0xd is 0x8 | 0x4 | 0x1: a full refresh, a new model or a proText change. Registering
        // slot 0 with the current field, or with null, replaces the listener on a previous model's
        // field.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.ObservableField<java.lang.String> chooseProItemModelProText = null;
            if (chooseProItemModel != null) {
                chooseProItemModelProText = chooseProItemModel.proText;
            }
            updateRegistration(0, chooseProItemModelProText);
            java.lang.String chooseProItemModelProTextGet = null;
            // A null model or a null field leaves the value null, so the text view is cleared.
            if (chooseProItemModelProText != null) {
                chooseProItemModelProTextGet = chooseProItemModelProText.get();
            }
            TextViewBindingAdapter.setText(this.mboundView1, chooseProItemModelProTextGet);
        }
        // 0xe is 0x8 | 0x4 | 0x2; for example, a proText change alone (0x1) skips the image.
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.ObservableField<android.graphics.drawable.Drawable> chooseProItemModelDraw = null;
            if (chooseProItemModel != null) {
                chooseProItemModelDraw = chooseProItemModel.draw;
            }
            updateRegistration(1, chooseProItemModelDraw);
            android.graphics.drawable.Drawable chooseProItemModelDrawGet = null;
            if (chooseProItemModelDraw != null) {
                chooseProItemModelDrawGet = chooseProItemModelDraw.get();
            }
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, chooseProItemModelDrawGet);
        }
        // 0xc has no field bit because the command is read directly and not observed, so it is
        // reapplied only for a new model or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand chooseProItemModelChooseProClick = null;
            if (chooseProItemModel != null) {
                chooseProItemModelChooseProClick = chooseProItemModel.chooseProClick;
            }
            ViewAdapter.onClickCommand(this.mboundView3, chooseProItemModelChooseProClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
