/*
 * Connects one refund-product row to an ItemRefundProductModel: it shows the model's image
 * drawable, image URI, description, spec, price and count in six child views, and attaches the
 * model's item command to the row container as a click handler. Setting the model, or a change in
 * any of its six observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits and refreshes only the views whose fields are marked. All
 * flag reads and writes are guarded by synchronized(this), so notifications from other threads can
 * merge their bits safely with the binding pass.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemRefundProductLayoutBindingImpl extends ItemRefundProductLayoutBinding {

    /**
     * Both stay null because this layout has no included layouts and no views that are reached
     * only by id; mapBindings therefore fills the bindings array by tag alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout itemLayout;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * Public entry point: mapBindings walks the inflated tree and returns an array of 8 views,
     * indexed 0 to 7, which the private constructor unpacks.
     */
    public ItemRefundProductLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRefundProductLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed up is the number of observable fields this binding can listen to, with
        // local ids 0 to 5 as used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once the view is taken from the array, because it was needed only to
        // find the view during mapping.
        this.rootLayout.setTag(null);
        this.itemLayout = (android.widget.LinearLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[7];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the starting all-ones mask is replaced by the
        // single invalidate-all bit 0x80, which matches every mask in executeBindings and forces a
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are covered by 0x80, since every view
                // update mask includes it.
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
        // 21 is the same variable id passed to notifyPropertyChanged in the setter below; any
        // other id is rejected with false and leaves the binding unchanged.
        if (21 == variableId) {
            setItemRefundProductModel((com.dalrorex.gongxiangApp.pay.model.ItemRefundProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemRefundProductModel(@Nullable com.dalrorex.gongxiangApp.pay.model.ItemRefundProductModel ItemRefundProductModel) {
        // The model is stored before the flag is set, so a rebind triggered by the flag always
        // reads the new model; 0x40 is part of every view mask, so replacing the model refreshes
        // all views.
        this.mItemRefundProductModel = ItemRefundProductModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemRefundProductModelCount(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeItemRefundProductModelSpec(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeItemRefundProductModelImage(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeItemRefundProductModelPrice(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeItemRefundProductModelImageDrawable(((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object), fieldId);
            case 5 :
                return onChangeItemRefundProductModelDesc(((android.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemRefundProductModelCount(android.databinding.ObservableField<java.lang.String> ItemRefundProductModelCount, int fieldId) {
        // Only a whole-object notification with BR._all marks the count as dirty; any other
        // property id is ignored and returns false. This same pattern repeats for each field
        // below, with the bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRefundProductModelSpec(android.databinding.ObservableField<java.lang.String> ItemRefundProductModelSpec, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRefundProductModelImage(android.databinding.ObservableField<java.lang.String> ItemRefundProductModelImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRefundProductModelPrice(android.databinding.ObservableField<java.lang.String> ItemRefundProductModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRefundProductModelImageDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> ItemRefundProductModelImageDrawable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRefundProductModelDesc(android.databinding.ObservableField<java.lang.String> ItemRefundProductModelDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive while views are
        // being set add bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRefundProductModelCountGet = null;
        java.lang.String itemRefundProductModelSpecGet = null;
        java.lang.String itemRefundProductModelImageGet = null;
        java.lang.String itemRefundProductModelPriceGet = null;
        android.databinding.ObservableField<java.lang.String> itemRefundProductModelCount = null;
        android.databinding.ObservableField<java.lang.String> itemRefundProductModelSpec = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> itemRefundProductModelImageDrawable = null;
        // The model is read once into a local, so the whole pass uses one model even if the setter
        // runs at the same time; a null model leaves every value null, and the views are then
        // given null.
        com.dalrorex.gongxiangApp.pay.model.ItemRefundProductModel itemRefundProductModel = mItemRefundProductModel;
        java.lang.String itemRefundProductModelDescGet = null;
        BindingCommand itemRefundProductModelItemCommand = null;
        android.databinding.ObservableField<java.lang.String> itemRefundProductModelImage = null;
        android.databinding.ObservableField<java.lang.String> itemRefundProductModelPrice = null;
        android.databinding.ObservableField<java.lang.String> itemRefundProductModelDesc = null;
        android.graphics.drawable.Drawable itemRefundProductModelImageDrawableGet = null;

        // 0xff covers all eight flag bits, so the read phase is skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines invalidate-all (0x80), model replaced (0x40) and count changed (0x1).
            // For example, a price-only change gives 0x8; 0x8 & 0xc1 is 0, so this block is
            // skipped, while 0x8 & 0xc8 is not 0, so only the price is reread.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemRefundProductModel != null) {
                        // read itemRefundProductModel.count
                        itemRefundProductModelCount = itemRefundProductModel.count;
                    }
                    // Re-registering moves the listener in slot 0 to the current count field; when
                    // the model is null, the field passed is null, which drops the old listener.
                    updateRegistration(0, itemRefundProductModelCount);


                    if (itemRefundProductModelCount != null) {
                        // read itemRefundProductModel.count.get()
                        itemRefundProductModelCountGet = itemRefundProductModelCount.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (itemRefundProductModel != null) {
                        // read itemRefundProductModel.spec
                        itemRefundProductModelSpec = itemRefundProductModel.spec;
                    }
                    updateRegistration(1, itemRefundProductModelSpec);


                    if (itemRefundProductModelSpec != null) {
                        // read itemRefundProductModel.spec.get()
                        itemRefundProductModelSpecGet = itemRefundProductModelSpec.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (itemRefundProductModel != null) {
                        // read itemRefundProductModel.image
                        itemRefundProductModelImage = itemRefundProductModel.image;
                    }
                    updateRegistration(2, itemRefundProductModelImage);


                    if (itemRefundProductModelImage != null) {
                        // read itemRefundProductModel.image.get()
                        itemRefundProductModelImageGet = itemRefundProductModelImage.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (itemRefundProductModel != null) {
                        // read itemRefundProductModel.price
                        itemRefundProductModelPrice = itemRefundProductModel.price;
                    }
                    updateRegistration(3, itemRefundProductModelPrice);


                    if (itemRefundProductModelPrice != null) {
                        // read itemRefundProductModel.price.get()
                        itemRefundProductModelPriceGet = itemRefundProductModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (itemRefundProductModel != null) {
                        // read itemRefundProductModel.imageDrawable
                        itemRefundProductModelImageDrawable = itemRefundProductModel.imageDrawable;
                    }
                    updateRegistration(4, itemRefundProductModelImageDrawable);


                    if (itemRefundProductModelImageDrawable != null) {
                        // read itemRefundProductModel.imageDrawable.get()
                        itemRefundProductModelImageDrawableGet = itemRefundProductModelImageDrawable.get();
                    }
            }
            // itemCommand is a plain field with no listener, so it is reread only when the whole
            // model changes or on invalidate-all.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (itemRefundProductModel != null) {
                        // read itemRefundProductModel.itemCommand
                        itemRefundProductModelItemCommand = itemRefundProductModel.itemCommand;
                    }
            }
            // Uses 0xe0, which is 0x80, 0x40 and the desc bit 0x20; it follows the same
            // read-and-register pattern, on slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (itemRefundProductModel != null) {
                        // read itemRefundProductModel.desc
                        itemRefundProductModelDesc = itemRefundProductModel.desc;
                    }
                    updateRegistration(5, itemRefundProductModelDesc);


                    if (itemRefundProductModelDesc != null) {
                        // read itemRefundProductModel.desc.get()
                        itemRefundProductModelDescGet = itemRefundProductModelDesc.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // Each view is written only under the same mask that was used to read its value, so
            // values that were not recomputed, and are still null, never overwrite a view.
            ViewAdapter.onClickCommand(this.itemLayout, itemRefundProductModelItemCommand, false);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mboundView1 gets the Drawable directly, while mboundView2 below loads from the image
            // string through setImageUri; the two are driven by separate flags, 0x10 and 0x4.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, itemRefundProductModelImageDrawableGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, itemRefundProductModelImageGet, 0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemRefundProductModelDescGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemRefundProductModelSpecGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemRefundProductModelPriceGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemRefundProductModelCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemRefundProductModel.count
        flag 1 (0x2L): itemRefundProductModel.spec
        flag 2 (0x4L): itemRefundProductModel.image
        flag 3 (0x8L): itemRefundProductModel.price
        flag 4 (0x10L): itemRefundProductModel.imageDrawable
        flag 5 (0x20L): itemRefundProductModel.desc
        flag 6 (0x40L): itemRefundProductModel
        flag 7 (0x80L): null
    flag mapping end*/
}
