/*
 * Keeps the item_details_rpsitem_layout row in step with an ItemRpsModel by recording what changed
 * in a bitmask and applying only those changes. setItemRpsModel and the five onChange handlers set
 * bits in mDirtyFlags under the object's lock and ask for a rebind. executeBindings later takes
 * and clears the mask, reads the model's five ObservableFields, re-registers listeners on them
 * through updateRegistration, and writes the values to imIo, imLin, tvState and tvTime. The local
 * field ids 0 to 4 must match the cases in onFieldChange and the flag bits 0x1 to 0x10, so that
 * each change reaches the right view.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.pay.model.ItemRpsModel;

@SuppressWarnings("unchecked")
public class ItemDetailsRpsitemLayoutBindingImpl extends ItemDetailsRpsitemLayoutBinding  {

    /**
     * Both are null, so mapBindings looks for no included layouts and no extra views with ids. The
     * bindings array holds only the five tagged views, with index 0 being the root LinearLayout.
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
    private final android.widget.LinearLayout mboundView0;

    /**
     * Maps five views from the root into an array and hands it to the private constructor, which
     * casts indices 1 to 4 to imIo, imLin, tvState and tvTime.
     */
    public ItemDetailsRpsitemLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the number of observable slots, one per ObservableField of the
     * model, matching the cases in onFieldChange.
     */
    private ItemDetailsRpsitemLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imIo.setTag(null);
        this.imLin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        // Ties the root view to this binding, then marks everything dirty so the first pass writes
        // every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x40 alone. Every group test in executeBindings includes 0x40, so the
     * next pass re-reads and rewrites all five values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after any field or
     * model change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 24, the same id setItemRpsModel announces, is accepted. Any other id returns false
     * and leaves the binding untouched.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setItemRpsModel((ItemRpsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemRpsModel(@Nullable ItemRpsModel ItemRpsModel) {
        this.mItemRpsModel = ItemRpsModel;
        synchronized(this) {
            // Bit 0x20 is in every group mask, so swapping the model re-reads all five fields and
            // moves the listeners from the old model's fields to the new one's. A null model
            // leaves both texts null, imLin at visibility 0 and tvState at text color 0.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Called when a registered ObservableField reports a change. localFieldId is the slot given to
     * updateRegistration, so slot 3 leads to the message handler and flag 0x8. A true result lets
     * the base class schedule a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemRpsModelImageVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemRpsModelImageUrl((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeItemRpsModelTextBg((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemRpsModelMessage((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemRpsModelTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemRpsModelImageVisible(android.databinding.ObservableField<java.lang.Integer> ItemRpsModelImageVisible, int fieldId) {
        // Only field id 0 marks the view dirty; any other id returns false and causes no rebind.
        // The four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRpsModelImageUrl(android.databinding.ObservableField<android.graphics.drawable.Drawable> ItemRpsModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRpsModelTextBg(android.databinding.ObservableField<java.lang.Integer> ItemRpsModelTextBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRpsModelMessage(android.databinding.ObservableField<java.lang.String> ItemRpsModelMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRpsModelTime(android.databinding.ObservableField<java.lang.String> ItemRpsModelTime, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives while the views
        // are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRpsModelMessageGet = null;
        java.lang.String itemRpsModelTimeGet = null;
        int safeUnboxItemRpsModelImageVisible = 0;
        java.lang.Integer itemRpsModelImageVisibleGet = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> itemRpsModelImageUrl = null;
        android.graphics.drawable.Drawable itemRpsModelImageUrlGet = null;
        android.databinding.ObservableField<java.lang.Integer> itemRpsModelTextBg = null;
        java.lang.Integer itemRpsModelTextBgGet = null;
        int safeUnboxItemRpsModelTextBg = 0;
        android.databinding.ObservableField<java.lang.String> itemRpsModelMessage = null;
        android.databinding.ObservableField<java.lang.Integer> itemRpsModelImageVisible = null;
        // The model is read once into a local, so a single pass works on one model even if the
        // setter runs meanwhile.
        ItemRpsModel itemRpsModel = mItemRpsModel;
        android.databinding.ObservableField<java.lang.String> itemRpsModelTime = null;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is imageVisible's own bit plus the model bit and the full-invalidate bit. For
            // example, after only time changes the mask is 0x10, so this group and the next three
            // are skipped and only the 0x70 group runs, rewriting tvTime alone.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemRpsModel != null) {
                        // read itemRpsModel.imageVisible
                        itemRpsModelImageVisible = itemRpsModel.imageVisible;
                    }
                    // Registers a listener on the current field in slot 0 and drops the one on any
                    // previous field. With a null model this passes null, and the slot stops
                    // listening.
                    updateRegistration(0, itemRpsModelImageVisible);


                    // A null model or a null field leaves the Integer null, and safeUnbox turns
                    // that into 0.
                    if (itemRpsModelImageVisible != null) {
                        // read itemRpsModel.imageVisible.get()
                        itemRpsModelImageVisibleGet = itemRpsModelImageVisible.get();
                    }


                    // read safeUnbox(itemRpsModel.imageVisible.get())
                    safeUnboxItemRpsModelImageVisible = ViewDataBinding.safeUnbox(itemRpsModelImageVisibleGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (itemRpsModel != null) {
                        // read itemRpsModel.imageUrl
                        itemRpsModelImageUrl = itemRpsModel.imageUrl;
                    }
                    updateRegistration(1, itemRpsModelImageUrl);


                    if (itemRpsModelImageUrl != null) {
                        // read itemRpsModel.imageUrl.get()
                        itemRpsModelImageUrlGet = itemRpsModelImageUrl.get();
                    }
            }
            // TextBg is unboxed the same way as imageVisible, so a null value becomes color 0 for
            // tvState.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (itemRpsModel != null) {
                        // read itemRpsModel.TextBg
                        itemRpsModelTextBg = itemRpsModel.TextBg;
                    }
                    updateRegistration(2, itemRpsModelTextBg);


                    if (itemRpsModelTextBg != null) {
                        // read itemRpsModel.TextBg.get()
                        itemRpsModelTextBgGet = itemRpsModelTextBg.get();
                    }


                    // read safeUnbox(itemRpsModel.TextBg.get())
                    safeUnboxItemRpsModelTextBg = ViewDataBinding.safeUnbox(itemRpsModelTextBgGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (itemRpsModel != null) {
                        // read itemRpsModel.message
                        itemRpsModelMessage = itemRpsModel.message;
                    }
                    updateRegistration(3, itemRpsModelMessage);


                    if (itemRpsModelMessage != null) {
                        // read itemRpsModel.message.get()
                        itemRpsModelMessageGet = itemRpsModelMessage.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (itemRpsModel != null) {
                        // read itemRpsModel.time
                        itemRpsModelTime = itemRpsModel.time;
                    }
                    updateRegistration(4, itemRpsModelTime);


                    if (itemRpsModelTime != null) {
                        // read itemRpsModel.time.get()
                        itemRpsModelTimeGet = itemRpsModelTime.get();
                    }
            }
        }
        // Each write repeats the mask of the group that read its value, so a view is touched only
        // when its value was just computed; otherwise the local would still hold its default null
        // or 0.
        if ((dirtyFlags & 0x62L) != 0) {

            ViewBindingAdapter.setBackground(this.imIo, itemRpsModelImageUrlGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The raw Integer from the model is used as a View visibility value, and 0 means
            // VISIBLE.
            this.imLin.setVisibility(safeUnboxItemRpsModelImageVisible);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.tvState, itemRpsModelMessageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // tvState takes its text and its color from separate bits, 0x8 and 0x4, so either one
            // can change alone.
            this.tvState.setTextColor(safeUnboxItemRpsModelTextBg);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.tvTime, itemRpsModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemRpsModel.imageVisible
        flag 1 (0x2L): itemRpsModel.imageUrl
        flag 2 (0x4L): itemRpsModel.TextBg
        flag 3 (0x8L): itemRpsModel.message
        flag 4 (0x10L): itemRpsModel.time
        flag 5 (0x20L): itemRpsModel
        flag 6 (0x40L): null
    flag mapping end*/
}
