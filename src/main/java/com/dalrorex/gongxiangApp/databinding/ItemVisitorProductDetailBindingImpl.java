/*
 * Binds one ItemVisitorProductModel to a row of four views: the root layout gets the model's click
 * command, a circular image shows the URL in the model's observable imageUrl, and two text views
 * show the entity's nickName and description. Changes are tracked as bits in mDirtyFlags. The
 * model setter, the imageUrl listener and invalidateAll each set a bit and ask for a rebind, and
 * executeBindings later reads and clears those bits under the same lock and refreshes only the
 * views whose inputs changed. Only imageUrl is observed, so edits to the entity or the command
 * reach the views only when the model is set again or everything is invalidated.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.ui.visitor.bean.VisitorProductUserEntity;
import com.dalrorex.gongxiangApp.ui.visitor.model.ItemVisitorProductModel;

import de.hdodenhof.circleimageview.CircleImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemVisitorProductDetailBindingImpl extends ItemVisitorProductDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so any mask test passes until the constructor's invalidateAll
     * narrows it to the invalidate-all bit.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    private final CircleImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;

    public ItemVisitorProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's 4 bound views into an array, indexed as the fields
        // below use it; this layout has no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVisitorProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the imageUrl observable that executeBindings registers.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills all views even if no model is
        // ever set; with a null model the texts and the image URL are bound as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the pending bits; the invalidate-all bit 0x4 alone
                // matches both masks in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 30, the same id the setter passes to notifyPropertyChanged, is accepted; any
        // other id returns false, so the caller knows the variable does not belong to this layout.
        if (30 == variableId) {
            setItemVisitorProductModel((ItemVisitorProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemVisitorProductModel(ItemVisitorProductModel ItemVisitorProductModel) {
        this.mItemVisitorProductModel = ItemVisitorProductModel;
        synchronized(this) {
            // Bit 0x2 matches both the 0x7 and the 0x6 masks in executeBindings, so a new model
            // refreshes the click command, both texts and the image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemVisitorProductModelImageUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemVisitorProductModelImageUrl(ObservableField<String> ItemVisitorProductModelImageUrl, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; other ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only the 0x7 mask (0x1 & 0x6 is 0), so an imageUrl change
                    // reloads the image without touching the texts or the click command.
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
            // The bits are read and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemVisitorProductModelImageUrlGet = null;
        ItemVisitorProductModel itemVisitorProductModel = mItemVisitorProductModel;
        String itemVisitorProductModelEntityNickName = null;
        ObservableField<String> itemVisitorProductModelImageUrl = null;
        VisitorProductUserEntity itemVisitorProductModelEntity = null;
        BindingCommand itemVisitorProductModelOnItemClickCommand = null;
        String itemVisitorProductModelEntityDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (itemVisitorProductModel != null) {
                    // read itemVisitorProductModel.imageUrl
                    itemVisitorProductModelImageUrl = itemVisitorProductModel.imageUrl;
                }
                // Points the listener in slot 0 at the current model's imageUrl, or drops it when
                // there is none, so later sets on that field come back through onFieldChange.
                updateRegistration(0, itemVisitorProductModelImageUrl);


                if (itemVisitorProductModelImageUrl != null) {
                    // read itemVisitorProductModel.imageUrl.get()
                    itemVisitorProductModelImageUrlGet = itemVisitorProductModelImageUrl.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (itemVisitorProductModel != null) {
                    // read itemVisitorProductModel.onItemClickCommand
                    itemVisitorProductModelOnItemClickCommand = itemVisitorProductModel.onItemClickCommand;
                    // read itemVisitorProductModel.entity
                    itemVisitorProductModelEntity = itemVisitorProductModel.entity;
                }


                // A model with no entity leaves both texts null, which clears whatever the row
                // showed before.
                if (itemVisitorProductModelEntity != null) {
                    // read itemVisitorProductModel.entity.nickName
                    itemVisitorProductModelEntityNickName = itemVisitorProductModelEntity.nickName;
                    // read itemVisitorProductModel.entity.description
                    itemVisitorProductModelEntityDescription = itemVisitorProductModelEntity.description;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, itemVisitorProductModelOnItemClickCommand, false);
            TextViewBindingAdapter.setText(this.mboundView2, itemVisitorProductModelEntityNickName);
            TextViewBindingAdapter.setText(this.mboundView3, itemVisitorProductModelEntityDescription);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemVisitorProductModelImageUrlGet, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemVisitorProductModel.imageUrl
        flag 1 (0x2L): itemVisitorProductModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
