/*
 * Keeps the item_image_layout cell in step with an ItemRequestRefundImageModel. It loads the image
 * URL into the first square image, wires the delete and item click commands to the plain ImageView
 * and to the second square image, and shows or hides that second image. Changes are tracked in the
 * mDirtyFlags bitmask: the setter and two ObservableField handlers set bits under the lock, and
 * executeBindings later takes and clears the mask, re-registers listeners and writes only the
 * affected views. Local field ids 0 and 1 must match the cases in onFieldChange and bits 0x1 and
 * 0x2.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.pay.model.ItemRequestRefundImageModel;

import me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter;

@SuppressWarnings("unchecked")
public class ItemImageLayoutBindingImpl extends ItemImageLayoutBinding  {

    /**
     * Both are null, so the four mapped entries are just the tagged views, with index 0 being the
     * root SquareLayout.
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
    private final com.dalrorex.gongxiangApp.widget_new.SquareLayout mboundView0;
    @NonNull
    private final com.dalrorex.gongxiangApp.widget_new.SquareImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.dalrorex.gongxiangApp.widget_new.SquareImageView mboundView3;

    public ItemImageLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImageLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings took four views, but super gets 2, the number of observable slots:
        // emptyImageVisible and imageUrl.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (com.dalrorex.gongxiangApp.widget_new.SquareLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalrorex.gongxiangApp.widget_new.SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.dalrorex.gongxiangApp.widget_new.SquareImageView) bindings[3];
        this.mboundView3.setTag(null);
        // The lookup tags are cleared, then the root is tied to this binding and everything is
        // marked dirty so the first pass writes all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough to redo every group, since each mask in executeBindings
                // includes it.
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
        // Accepts only id 23, the id the setter announces; other ids return false.
        if (23 == variableId) {
            setItemRequestRefundImageModel((ItemRequestRefundImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemRequestRefundImageModel(@Nullable ItemRequestRefundImageModel ItemRequestRefundImageModel) {
        this.mItemRequestRefundImageModel = ItemRequestRefundImageModel;
        synchronized(this) {
            // 0x4 is in every group mask, so a new model re-reads both commands and both
            // observable fields and moves the listeners to the new fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Slot 0 is emptyImageVisible and slot 1 is imageUrl. A true result lets the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemRequestRefundImageModelEmptyImageVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemRequestRefundImageModelImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit; any other id returns false without a rebind. The imageUrl
     * handler below works the same way with 0x2.
     */
    private boolean onChangeItemRequestRefundImageModelEmptyImageVisible(android.databinding.ObservableField<java.lang.Integer> ItemRequestRefundImageModelEmptyImageVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRequestRefundImageModelImageUrl(android.databinding.ObservableField<java.lang.String> ItemRequestRefundImageModelImageUrl, int fieldId) {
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
        // Taking and clearing the mask under the lock lets changes made during binding set bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemRequestRefundImageModelEmptyImageVisibleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemRequestRefundImageModelOnItemCommand = null;
        android.databinding.ObservableField<java.lang.Integer> itemRequestRefundImageModelEmptyImageVisible = null;
        android.databinding.ObservableField<java.lang.String> itemRequestRefundImageModelImageUrl = null;
        int safeUnboxItemRequestRefundImageModelEmptyImageVisible = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemRequestRefundImageModelOnItemDeleteCommand = null;
        java.lang.String itemRequestRefundImageModelImageUrlGet = null;
        com.dalrorex.gongxiangApp.pay.model.ItemRequestRefundImageModel itemRequestRefundImageModel = mItemRequestRefundImageModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is only the model bit and the full-invalidate bit. The two commands are plain
            // fields with no listener, so a command replaced inside the same model is not picked
            // up until the model is set again or everything is invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (itemRequestRefundImageModel != null) {
                        // read itemRequestRefundImageModel.onItemCommand
                        itemRequestRefundImageModelOnItemCommand = itemRequestRefundImageModel.onItemCommand;
                        // read itemRequestRefundImageModel.onItemDeleteCommand
                        itemRequestRefundImageModelOnItemDeleteCommand = itemRequestRefundImageModel.onItemDeleteCommand;
                    }
            }
            // 0xd adds emptyImageVisible's own bit. A null model or a null value becomes 0 through
            // safeUnbox.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (itemRequestRefundImageModel != null) {
                        // read itemRequestRefundImageModel.emptyImageVisible
                        itemRequestRefundImageModelEmptyImageVisible = itemRequestRefundImageModel.emptyImageVisible;
                    }
                    // Listens on the current field in slot 0 and releases any previous one;
                    // passing null stops listening.
                    updateRegistration(0, itemRequestRefundImageModelEmptyImageVisible);


                    if (itemRequestRefundImageModelEmptyImageVisible != null) {
                        // read itemRequestRefundImageModel.emptyImageVisible.get()
                        itemRequestRefundImageModelEmptyImageVisibleGet = itemRequestRefundImageModelEmptyImageVisible.get();
                    }


                    // read safeUnbox(itemRequestRefundImageModel.emptyImageVisible.get())
                    safeUnboxItemRequestRefundImageModelEmptyImageVisible = ViewDataBinding.safeUnbox(itemRequestRefundImageModelEmptyImageVisibleGet);
            }
            // 0xe adds imageUrl's bit. For example, if only imageUrl changes, the mask is 0x2, so
            // this group and the image write below run while the command and visibility steps are
            // skipped.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (itemRequestRefundImageModel != null) {
                        // read itemRequestRefundImageModel.imageUrl
                        itemRequestRefundImageModelImageUrl = itemRequestRefundImageModel.imageUrl;
                    }
                    updateRegistration(1, itemRequestRefundImageModelImageUrl);


                    if (itemRequestRefundImageModelImageUrl != null) {
                        // read itemRequestRefundImageModel.imageUrl.get()
                        itemRequestRefundImageModelImageUrlGet = itemRequestRefundImageModelImageUrl.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With a null model or a null field, the URL passed here is null.
            ViewAdapter.setImageUri(this.mboundView1, itemRequestRefundImageModelImageUrlGet, 0);
        }
        // The delete command goes to the plain ImageView and the item command to the second square
        // image. A null model passes null for both.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, itemRequestRefundImageModelOnItemDeleteCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, itemRequestRefundImageModelOnItemCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The Integer from the model is used as a View visibility value, and 0 means VISIBLE.
            this.mboundView3.setVisibility(safeUnboxItemRequestRefundImageModelEmptyImageVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemRequestRefundImageModel.emptyImageVisible
        flag 1 (0x2L): itemRequestRefundImageModel.imageUrl
        flag 2 (0x4L): itemRequestRefundImageModel
        flag 3 (0x8L): null
    flag mapping end*/
}
