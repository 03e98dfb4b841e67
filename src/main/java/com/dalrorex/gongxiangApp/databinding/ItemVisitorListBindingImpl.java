/*
 * Connects one visitor row to a VisitorItemModel. Its avatar, browse, share, save and nickName
 * observable strings go to an ImageView and four TextViews, and its itemClick and itemProductClick
 * commands go to two more TextViews as click handlers. Changes are tracked as bits in mDirtyFlags.
 * Field listeners set 0x1 through 0x10, replacing the model sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes and clears those bits under the lock and refreshes only the views whose
 * mask matches. Each pass also re-registers listeners on the current model's fields, so replacing
 * the model moves observation to the new model.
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
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorItemModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemVisitorListBindingImpl extends ItemVisitorListBinding  {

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
    /**
     * mboundView1 through mboundView7 are the layout's children in binding-slot order: index i of
     * the bindings array becomes mboundViewi.
     */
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
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemVisitorListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of bound views, the root plus seven children. Both tables are null
        // because this layout has no included layouts and no views bound by id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVisitorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable-field slots, ids 0 to 4. These are the same ids that
        // onFieldChange switches on and that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 5
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag each view carried while mapBindings located it, so the tag does not stay
        // on the view after binding.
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
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Associates this binding with the root view, so the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 alone reaches every block. Each mask in
                // executeBindings includes it, for example 0x61 = 0x40 | 0x20 | 0x1.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass has been scheduled but has not run yet. The field's initial
            // value of all ones also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the same property id that setVisitorItemModel notifies with. Any other id is left
        // alone and reported as not set.
        if (70 == variableId) {
            setVisitorItemModel((VisitorItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisitorItemModel(@Nullable VisitorItemModel VisitorItemModel) {
        this.mVisitorItemModel = VisitorItemModel;
        synchronized(this) {
            // 0x20 is part of every mask in executeBindings, so replacing the model refreshes all
            // seven views and re-registers all five field listeners.
            mDirtyFlags |= 0x20L;
        }
        // Observers hear about the new model at once, but the views only change when the scheduled
        // rebind runs executeBindings.
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration attached the listener to. Returning
        // true asks the base class to schedule a rebind, and an unknown slot returns false, which
        // does nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVisitorItemModelAvatar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVisitorItemModelBrowse((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVisitorItemModelShare((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVisitorItemModelSave((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVisitorItemModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisitorItemModelAvatar(android.databinding.ObservableField<java.lang.String> VisitorItemModelAvatar, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is set. Any other id
        // leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitorItemModelBrowse(android.databinding.ObservableField<java.lang.String> VisitorItemModelBrowse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitorItemModelShare(android.databinding.ObservableField<java.lang.String> VisitorItemModelShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitorItemModelSave(android.databinding.ObservableField<java.lang.String> VisitorItemModelSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisitorItemModelNickName(android.databinding.ObservableField<java.lang.String> VisitorItemModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A field change that arrives while
        // binding is in progress then sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every block in this pass uses the same model even if setVisitorItemModel
        // runs at the same moment.
        com.dalrorex.gongxiangApp.ui.visitor.model.VisitorItemModel visitorItemModel = mVisitorItemModel;
        // 0x61 selects the avatar change (0x1), model replacement (0x20) and full invalidation
        // (0x40). If only browse changed, the flags are 0x2, and 0x2 & 0x61 = 0, so the image is
        // not reloaded.
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.ObservableField<java.lang.String> visitorItemModelAvatar = null;
            if (visitorItemModel != null) {
                visitorItemModelAvatar = visitorItemModel.avatar;
            }
            // Moves slot 0's listener to the current model's avatar field. If the model or field
            // is null, the slot ends up with no field to observe.
            updateRegistration(0, visitorItemModelAvatar);
            java.lang.String visitorItemModelAvatarGet = null;
            if (visitorItemModelAvatar != null) {
                visitorItemModelAvatarGet = visitorItemModelAvatar.get();
            }
            // A null model or an unset avatar passes a null uri. The trailing 0 is passed to
            // setImageUri unchanged.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, visitorItemModelAvatarGet, 0);
        }
        // 0x62 combines the browse bit 0x2 with 0x20 and 0x40. The share, save and nickName blocks
        // follow the same pattern with 0x4, 0x8 and 0x10.
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.ObservableField<java.lang.String> visitorItemModelBrowse = null;
            if (visitorItemModel != null) {
                visitorItemModelBrowse = visitorItemModel.browse;
            }
            updateRegistration(1, visitorItemModelBrowse);
            java.lang.String visitorItemModelBrowseGet = null;
            if (visitorItemModelBrowse != null) {
                visitorItemModelBrowseGet = visitorItemModelBrowse.get();
            }
            // A null model or an unset browse value shows null text.
            TextViewBindingAdapter.setText(this.mboundView2, visitorItemModelBrowseGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            android.databinding.ObservableField<java.lang.String> visitorItemModelShare = null;
            if (visitorItemModel != null) {
                visitorItemModelShare = visitorItemModel.share;
            }
            updateRegistration(2, visitorItemModelShare);
            java.lang.String visitorItemModelShareGet = null;
            if (visitorItemModelShare != null) {
                visitorItemModelShareGet = visitorItemModelShare.get();
            }
            TextViewBindingAdapter.setText(this.mboundView3, visitorItemModelShareGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            android.databinding.ObservableField<java.lang.String> visitorItemModelSave = null;
            if (visitorItemModel != null) {
                visitorItemModelSave = visitorItemModel.save;
            }
            updateRegistration(3, visitorItemModelSave);
            java.lang.String visitorItemModelSaveGet = null;
            if (visitorItemModelSave != null) {
                visitorItemModelSaveGet = visitorItemModelSave.get();
            }
            TextViewBindingAdapter.setText(this.mboundView4, visitorItemModelSaveGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.ObservableField<java.lang.String> visitorItemModelNickName = null;
            if (visitorItemModel != null) {
                visitorItemModelNickName = visitorItemModel.nickName;
            }
            // Slot 4 is watched by onChangeVisitorItemModelNickName, which sets 0x10, the bit
            // inside this block's 0x70 mask.
            updateRegistration(4, visitorItemModelNickName);
            java.lang.String visitorItemModelNickNameGet = null;
            if (visitorItemModelNickName != null) {
                visitorItemModelNickNameGet = visitorItemModelNickName.get();
            }
            TextViewBindingAdapter.setText(this.mboundView5, visitorItemModelNickNameGet);
        }
        // The click commands are plain fields, not observables, so only a new model (0x20) or a
        // full invalidation (0x40) rebinds them.
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand visitorItemModelItemClick = null;
            if (visitorItemModel != null) {
                visitorItemModelItemClick = visitorItemModel.itemClick;
            }
            // A null model passes a null command to onClickCommand. The trailing false is passed
            // unchanged.
            ViewAdapter.onClickCommand(this.mboundView6, visitorItemModelItemClick, false);
        }
        // Uses the same 0x60 test as the block above, because itemProductClick is also a plain
        // field that can only change with the model.
        if ((dirtyFlags & 0x60L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand visitorItemModelItemProductClick = null;
            if (visitorItemModel != null) {
                visitorItemModelItemProductClick = visitorItemModel.itemProductClick;
            }
            ViewAdapter.onClickCommand(this.mboundView7, visitorItemModelItemProductClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
