/*
 * Keeps a shopping-cart row's twelve views in step with an ItemShoppingCartChildModel through one
 * long of dirty bits. Field callbacks, the model setter and invalidateAll only set bits and
 * request a rebind. executeBindings takes and clears the bits under the lock and rewrites only the
 * views whose masks match. Bits 0x1 to 0x20 stand for the select drawable, image URL, description,
 * price, spec text and count fields, 0x40 for a new model and 0x80 for a full refresh. The count
 * EditText is the one two-way spot: its watcher is detached before a new model's count is written
 * and attached again afterwards.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.ItemShoppingCartChildModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemShoppingCartChildLayoutBindingImpl extends ItemShoppingCartChildLayoutBinding  {

    /**
     * Both null: this layout gives mapBindings no included layouts and no views to find by id.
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
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemShoppingCartChildLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 the root LinearLayout, 1 and 2 ImageViews, 6 the count EditText, and the
        // rest TextViews for text or click commands.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCartChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields, one per observed ObservableField; slots 0 to 5 here, in onFieldChange
        // and in updateRegistration must agree.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so the next pass rewrites all twelve
                // views, re-registers every field and reattaches the count watcher.
                mDirtyFlags = 0x80L;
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
        // Only id 26 is accepted, matching the notifyPropertyChanged call in the setter; any other
        // id returns false.
        if (26 == variableId) {
            setItemShoppingCartChildModel((ItemShoppingCartChildModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemShoppingCartChildModel(@Nullable ItemShoppingCartChildModel ItemShoppingCartChildModel) {
        this.mItemShoppingCartChildModel = ItemShoppingCartChildModel;
        synchronized(this) {
            // 0x40 is in every mask below, so a new model also swaps the count watcher and all
            // five click commands; a null model leaves them all unset.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 selectDrawable, 1 imageUrl, 2 desc, 3 price, 4 specText, 5 count; the casts
        // must match what executeBindings registers in each slot.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShoppingCartChildModelSelectDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeItemShoppingCartChildModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemShoppingCartChildModelDesc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemShoppingCartChildModelPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemShoppingCartChildModelSpecText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemShoppingCartChildModelCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShoppingCartChildModelSelectDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> ItemShoppingCartChildModelSelectDrawable, int fieldId) {
        // Only fieldId 0 sets the bit; returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShoppingCartChildModelImageUrl(android.databinding.ObservableField<java.lang.String> ItemShoppingCartChildModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShoppingCartChildModelDesc(android.databinding.ObservableField<java.lang.String> ItemShoppingCartChildModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShoppingCartChildModelPrice(android.databinding.ObservableField<java.lang.String> ItemShoppingCartChildModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShoppingCartChildModelSpecText(android.databinding.ObservableField<java.lang.String> ItemShoppingCartChildModelSpecText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShoppingCartChildModelCount(android.databinding.ObservableField<java.lang.String> ItemShoppingCartChildModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
            // Zeroing the flags under the lock means a change that lands during this pass sets
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // Read once, so every block below works on the same row model.
        com.dalrorex.gongxiangApp.pay.model.ItemShoppingCartChildModel itemShoppingCartChildModel = mItemShoppingCartChildModel;
        // Example: a price change sets 0x8, which matches only 0xc8, so only mboundView4 is
        // rewritten; a new model sets 0x40 and every block runs.
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.ObservableField<android.graphics.drawable.Drawable> itemShoppingCartChildModelSelectDrawable = null;
            if (itemShoppingCartChildModel != null) {
                itemShoppingCartChildModelSelectDrawable = itemShoppingCartChildModel.selectDrawable;
            }
            // Re-points slot 0 at the current selectDrawable, so a later change in it sets bit
            // 0x1; with no model the slot is left unregistered.
            updateRegistration(0, itemShoppingCartChildModelSelectDrawable);
            android.graphics.drawable.Drawable itemShoppingCartChildModelSelectDrawableGet = null;
            if (itemShoppingCartChildModelSelectDrawable != null) {
                itemShoppingCartChildModelSelectDrawableGet = itemShoppingCartChildModelSelectDrawable.get();
            }
            // A null drawable is passed straight through when the model or field is missing.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemShoppingCartChildModelSelectDrawableGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemShoppingCartChildModelImageUrl = null;
            if (itemShoppingCartChildModel != null) {
                itemShoppingCartChildModelImageUrl = itemShoppingCartChildModel.imageUrl;
            }
            updateRegistration(1, itemShoppingCartChildModelImageUrl);
            java.lang.String itemShoppingCartChildModelImageUrlGet = null;
            if (itemShoppingCartChildModelImageUrl != null) {
                itemShoppingCartChildModelImageUrlGet = itemShoppingCartChildModelImageUrl.get();
            }
            // Unlike mboundView1, which takes a Drawable, this image is loaded from a URL string
            // through the image ViewAdapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, itemShoppingCartChildModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemShoppingCartChildModelDesc = null;
            if (itemShoppingCartChildModel != null) {
                itemShoppingCartChildModelDesc = itemShoppingCartChildModel.desc;
            }
            updateRegistration(2, itemShoppingCartChildModelDesc);
            java.lang.String itemShoppingCartChildModelDescGet = null;
            if (itemShoppingCartChildModelDesc != null) {
                itemShoppingCartChildModelDescGet = itemShoppingCartChildModelDesc.get();
            }
            // A null description empties the view unless it is already empty.
            TextViewBindingAdapter.setText(this.mboundView3, itemShoppingCartChildModelDescGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemShoppingCartChildModelPrice = null;
            if (itemShoppingCartChildModel != null) {
                itemShoppingCartChildModelPrice = itemShoppingCartChildModel.price;
            }
            updateRegistration(3, itemShoppingCartChildModelPrice);
            java.lang.String itemShoppingCartChildModelPriceGet = null;
            if (itemShoppingCartChildModelPrice != null) {
                itemShoppingCartChildModelPriceGet = itemShoppingCartChildModelPrice.get();
            }
            TextViewBindingAdapter.setText(this.mboundView4, itemShoppingCartChildModelPriceGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemShoppingCartChildModelSpecText = null;
            if (itemShoppingCartChildModel != null) {
                itemShoppingCartChildModelSpecText = itemShoppingCartChildModel.specText;
            }
            updateRegistration(4, itemShoppingCartChildModelSpecText);
            java.lang.String itemShoppingCartChildModelSpecTextGet = null;
            if (itemShoppingCartChildModelSpecText != null) {
                itemShoppingCartChildModelSpecTextGet = itemShoppingCartChildModelSpecText.get();
            }
            TextViewBindingAdapter.setText(this.mboundView5, itemShoppingCartChildModelSpecTextGet);
        }
        // Runs for a count change (0x20) as well as for a new model or full refresh; the mask
        // matches 0xe0.
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemShoppingCartChildModelCount = null;
            if (itemShoppingCartChildModel != null) {
                itemShoppingCartChildModelCount = itemShoppingCartChildModel.count;
            }
            // Slot 5 now follows the count field, so its changes set bit 0x20.
            updateRegistration(5, itemShoppingCartChildModelCount);
            java.lang.String itemShoppingCartChildModelCountGet = null;
            if (itemShoppingCartChildModelCount != null) {
                itemShoppingCartChildModelCountGet = itemShoppingCartChildModelCount.get();
            }
            // Only for a new model or full refresh is the old watcher removed first, so writing
            // the new row's count cannot reach the previous model's afterTextChanged. When only
            // the count changed (0x20), the watcher stays attached while the text is set.
            if ((dirtyFlags & 0xc0L) != 0) {
                TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, null);
            }
            // Example: flags 0x20 match 0xe0 but not 0xc0, so the text is rewritten with the
            // watcher still in place; flags 0x40 run the detach above and the reattach below.
            TextViewBindingAdapter.setText(this.mboundView6, itemShoppingCartChildModelCountGet);
        }
        // Runs after the count text is written, so the watcher attached here sees no change from
        // this pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            // The count field's watcher: a typed count makes this row the one the cart saves when the
            // keyboard closes (ShoppingCartActivity, ShoppingCartModel.editCount); +/- save at once.
            android.text.TextWatcher itemShoppingCartChildModelTextWatcher = null;
            if (itemShoppingCartChildModel != null) {
                itemShoppingCartChildModelTextWatcher = itemShoppingCartChildModel.textWatcher;
            }
            // Only the watcher's afterTextChanged is forwarded, through a method reference on the
            // watcher read in this pass; its beforeTextChanged and onTextChanged are not called
            // from this view. A null watcher leaves the field with none.
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null,
                    itemShoppingCartChildModelTextWatcher == null ? null : itemShoppingCartChildModelTextWatcher::afterTextChanged, null);
        }
        // The five commands are plain fields, so their blocks test only 0xc0: they change only
        // with a new model or a full refresh, never on a field callback.
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand itemShoppingCartChildModelOnItemCheckCommand = null;
            if (itemShoppingCartChildModel != null) {
                itemShoppingCartChildModelOnItemCheckCommand = itemShoppingCartChildModel.onItemCheckCommand;
            }
            // The check command goes on mboundView7.
            ViewAdapter.onClickCommand(this.mboundView7, itemShoppingCartChildModelOnItemCheckCommand, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand itemShoppingCartChildModelOnItemCommand = null;
            if (itemShoppingCartChildModel != null) {
                itemShoppingCartChildModelOnItemCommand = itemShoppingCartChildModel.onItemCommand;
            }
            // The item command goes on mboundView8.
            ViewAdapter.onClickCommand(this.mboundView8, itemShoppingCartChildModelOnItemCommand, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand itemShoppingCartChildModelOnCountLessCommand = null;
            if (itemShoppingCartChildModel != null) {
                itemShoppingCartChildModelOnCountLessCommand = itemShoppingCartChildModel.onCountLessCommand;
            }
            // The decrease command goes on mboundView9 and the increase command below on
            // mboundView10; neither writes the count here, so the count view changes only through
            // the count field.
            ViewAdapter.onClickCommand(this.mboundView9, itemShoppingCartChildModelOnCountLessCommand, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand itemShoppingCartChildModelOnCountPlusCommand = null;
            if (itemShoppingCartChildModel != null) {
                itemShoppingCartChildModelOnCountPlusCommand = itemShoppingCartChildModel.onCountPlusCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView10, itemShoppingCartChildModelOnCountPlusCommand, false);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand itemShoppingCartChildModelOnItemDeleteCommand = null;
            if (itemShoppingCartChildModel != null) {
                itemShoppingCartChildModelOnItemDeleteCommand = itemShoppingCartChildModel.onItemDeleteCommand;
            }
            // The delete command is bound to mboundView11, the last view in the row.
            ViewAdapter.onClickCommand(this.mboundView11, itemShoppingCartChildModelOnItemDeleteCommand, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
