/*
 * Fills a shopping-cart item row from an ItemShoppingCartModel and keeps it current through one
 * bit mask, mDirtyFlags. Bits 0x1 to 0x8 mark changes in the model's storeImageUrl, storeName,
 * selectDrawable and observableList, reported through onFieldChange. Bit 0x10 marks a new model
 * from setItemShoppingCartModel, and 0x20 is set only by invalidateAll. Each path sets bits and
 * asks for a rebind; executeBindings then takes and clears the mask under the lock and refreshes
 * only the views whose mask test matches. The updateRegistration calls made during executeBindings
 * are what route later field changes back into onFieldChange.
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
import com.dalrorex.gongxiangApp.pay.model.ItemShoppingCartModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ItemShoppingCartLayoutBindingImpl extends ItemShoppingCartLayoutBinding  {

    /**
     * Both tables are null: this layout has no included layouts and no views found by id alone,
     * and both are passed to mapBindings.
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
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Nested list whose layout manager is set on full invalidation and whose adapter follows the
     * model's observableList and itemBinding.
     */
    @NonNull
    private final RecyclerView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemShoppingCartLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for the 8 bound views and returns them in an array that the
        // private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShoppingCartLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots this binding registers, matching
        // localFieldId cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once the view has been located through it; the same is done for
        // every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag lets a later bind on the same root find this binding, and invalidateAll then
        // marks everything dirty so the first pass fills every view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings includes 0x20, so this
                // one bit makes a pass refresh every view, including the one-time layout-manager
                // step.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field change, a new model or invalidateAll, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false, and a value of the wrong
        // type makes the cast throw ClassCastException.
        if (27 == variableId) {
            setItemShoppingCartModel((ItemShoppingCartModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising 0x10, so the next pass reads the new model; 0x10 is in
     * every mask except 0x20, so a new or null model re-reads all fields and rebinds every view
     * except the layout manager.
     */
    public void setItemShoppingCartModel(@Nullable ItemShoppingCartModel ItemShoppingCartModel) {
        this.mItemShoppingCartModel = ItemShoppingCartModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners on this binding hear the change under id 27; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 storeImageUrl, 1 storeName, 2
        // selectDrawable, 3 observableList. True means a rebind is needed; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShoppingCartModelStoreImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemShoppingCartModelStoreName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemShoppingCartModelSelectDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeItemShoppingCartModelObservableList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemShoppingCartModelStoreImageUrl(android.databinding.ObservableField<java.lang.String> ItemShoppingCartModelStoreImageUrl, int fieldId) {
        // Only fieldId 0, a change of the whole observable, counts; bit 0x1 makes the next pass
        // reload only the store image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShoppingCartModelStoreName(android.databinding.ObservableField<java.lang.String> ItemShoppingCartModelStoreName, int fieldId) {
        // Bit 0x2 redraws only the store-name text; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShoppingCartModelSelectDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> ItemShoppingCartModelSelectDrawable, int fieldId) {
        // Bit 0x4 re-reads selectDrawable and resets only the second image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShoppingCartModelObservableList(android.databinding.ObservableList ItemShoppingCartModelObservableList, int fieldId) {
        // Bit 0x8 makes the next pass reassign the adapter with the current list and itemBinding.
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
            // Copying and clearing inside one lock means a change arriving while views update sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every block in this pass uses the same model reference.
        com.dalrorex.gongxiangApp.pay.model.ItemShoppingCartModel itemShoppingCartModel = mItemShoppingCartModel;
        // 0x31 is 0x20 (full invalidation), 0x10 (new model) and 0x01 (image URL changed). If only
        // storeName changed, the mask is 0x02, this block is skipped and only the name block runs.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemShoppingCartModelStoreImageUrl = null;
            if (itemShoppingCartModel != null) {
                itemShoppingCartModelStoreImageUrl = itemShoppingCartModel.storeImageUrl;
            }
            // Moves slot 0 to the current observable and drops the listener on any previous one; a
            // null model unregisters the slot.
            updateRegistration(0, itemShoppingCartModelStoreImageUrl);
            java.lang.String itemShoppingCartModelStoreImageUrlGet = null;
            if (itemShoppingCartModelStoreImageUrl != null) {
                itemShoppingCartModelStoreImageUrlGet = itemShoppingCartModelStoreImageUrl.get();
            }
            // A null model and a null field value both reach setImageUri as null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemShoppingCartModelStoreImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.ObservableField<java.lang.String> itemShoppingCartModelStoreName = null;
            if (itemShoppingCartModel != null) {
                itemShoppingCartModelStoreName = itemShoppingCartModel.storeName;
            }
            updateRegistration(1, itemShoppingCartModelStoreName);
            java.lang.String itemShoppingCartModelStoreNameGet = null;
            if (itemShoppingCartModelStoreName != null) {
                itemShoppingCartModelStoreNameGet = itemShoppingCartModelStoreName.get();
            }
            // A null name is passed on as null text.
            TextViewBindingAdapter.setText(this.mboundView2, itemShoppingCartModelStoreNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.ObservableField<android.graphics.drawable.Drawable> itemShoppingCartModelSelectDrawable = null;
            if (itemShoppingCartModel != null) {
                itemShoppingCartModelSelectDrawable = itemShoppingCartModel.selectDrawable;
            }
            updateRegistration(2, itemShoppingCartModelSelectDrawable);
            android.graphics.drawable.Drawable itemShoppingCartModelSelectDrawableGet = null;
            if (itemShoppingCartModelSelectDrawable != null) {
                itemShoppingCartModelSelectDrawableGet = itemShoppingCartModelSelectDrawable.get();
            }
            // A null drawable reaches the ImageView as null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, itemShoppingCartModelSelectDrawableGet);
        }
        // The three click commands are plain fields with no slot or bit of their own, so they are
        // rebound only on 0x10 or 0x20; replacing a command on the current model is not picked up
        // until one of those bits is set.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand itemShoppingCartModelOnItemCheckCommand = null;
            if (itemShoppingCartModel != null) {
                itemShoppingCartModelOnItemCheckCommand = itemShoppingCartModel.onItemCheckCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView4, itemShoppingCartModelOnItemCheckCommand, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand itemShoppingCartModelOnItemSellerCommand = null;
            if (itemShoppingCartModel != null) {
                itemShoppingCartModelOnItemSellerCommand = itemShoppingCartModel.onItemSellerCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView5, itemShoppingCartModelOnItemSellerCommand, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand itemShoppingCartModelOnItemDeleteCommand = null;
            if (itemShoppingCartModel != null) {
                itemShoppingCartModelOnItemDeleteCommand = itemShoppingCartModel.onItemDeleteCommand;
            }
            // A null model passes null to all three click bindings on mboundView4, 5 and 6.
            ViewAdapter.onClickCommand(this.mboundView6, itemShoppingCartModelOnItemDeleteCommand, false);
        }
        // Only invalidateAll sets 0x20, so the linear layout manager is installed on the first
        // pass and after later full invalidations, not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView7, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.ObservableList itemShoppingCartModelObservableList = null;
            if (itemShoppingCartModel != null) {
                itemShoppingCartModelObservableList = itemShoppingCartModel.observableList;
            }
            // Registering the list in slot 3 lets list changes raise 0x8.
            updateRegistration(3, itemShoppingCartModelObservableList);
            me.tatarka.bindingcollectionadapter2.ItemBinding itemShoppingCartModelItemBinding = null;
            if (itemShoppingCartModel != null) {
                // itemBinding is a plain field read only when 0x38 matches, so changing it alone
                // does not trigger a rebind.
                itemShoppingCartModelItemBinding = itemShoppingCartModel.itemBinding;
            }
            // The list and itemBinding travel together, so a null model hands the adapter setup
            // both as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView7, itemShoppingCartModelItemBinding, itemShoppingCartModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
