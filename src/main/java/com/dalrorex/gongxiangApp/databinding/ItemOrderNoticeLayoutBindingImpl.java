/*
 * Shows one ItemOrderNoticeModel in a list row of ten views. Eight ObservableField<String> values
 * fill seven TextViews and one ImageView, and the model's onItemCommand becomes the click handler
 * of the inner LinearLayout. The only shared state is the bitmask mDirtyFlags. The model setter
 * and the field listeners in onFieldChange set bits in it, and executeBindings takes and clears
 * the mask under the lock. It then re-reads only the parts whose bits are set and writes them to
 * the views. Until a model is set, a rebind writes null to every view.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.pay.seller.model.ItemOrderNoticeModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemOrderNoticeLayoutBindingImpl extends ItemOrderNoticeLayoutBinding {

    /**
     * Both are null, so mapBindings collects only the tagged views of this layout, with no
     * included layouts and no views kept only for their id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    private final TextView timeView;
    private final LinearLayout clickableLayout;
    private final TextView titleView;
    private final TextView contentView;
    private final ImageView imageView;
    private final TextView descView;
    private final TextView countView;
    private final TextView orderNumberView;
    private final TextView buyerNameView;

    public ItemOrderNoticeLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns 10 views; indexes 0 to 9 are the
        // order the constructor below assigns them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemOrderNoticeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots (0 to 7) that updateRegistration and onFieldChange
        // use, one per ObservableField of the model.
        super(bindingComponent, root, 8
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view's tag is cleared once the view has been found, so layout tags do not stay on
        // the views.
        this.rootLayout.setTag(null);
        this.timeView = (TextView) bindings[1];
        this.timeView.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[2];
        this.clickableLayout.setTag(null);
        this.titleView = (TextView) bindings[3];
        this.titleView.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        this.descView = (TextView) bindings[6];
        this.descView.setTag(null);
        this.countView = (TextView) bindings[7];
        this.countView.setTag(null);
        this.orderNumberView = (TextView) bindings[8];
        this.orderNumberView.setTag(null);
        this.buyerNameView = (TextView) bindings[9];
        this.buyerNameView.setTag(null);
        // Links the root view to this binding so that bind() on the same view can find the
        // existing binding.
        setRootTag(root);
        // Forces a full first bind, since no model or field has set a bit yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9. Every mask in executeBindings includes 0x300, so this single
                // bit makes every read and write block run. For example, 0x200 & 0x301 = 0x200,
                // which is not 0.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it here, so several changes made in a row
        // are bound in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the first change until executeBindings copies and clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19 is the generated binding id of itemOrderNoticeModel
        if (19 == variableId) {
            setItemOrderNoticeModel((ItemOrderNoticeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemOrderNoticeModel(ItemOrderNoticeModel ItemOrderNoticeModel) {
        // The model is stored before the bit is set, so the rebind that follows reads the new
        // model. Flag 0x100 is part of every mask, so all ten views are refreshed.
        this.mItemOrderNoticeModel = ItemOrderNoticeModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its bindable model property has changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemOrderNoticeModelCount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeItemOrderNoticeModelBuyerName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemOrderNoticeModelTitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemOrderNoticeModelContent((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemOrderNoticeModelImage((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeItemOrderNoticeModelOrderNumber((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeItemOrderNoticeModelDesc((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeItemOrderNoticeModelTime((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOrderNoticeModelCount(ObservableField<String> ItemOrderNoticeModelCount, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; any other property
        // id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, buyerName, maps to bit 0x2, which only the buyerName read and write blocks test.
     */
    private boolean onChangeItemOrderNoticeModelBuyerName(ObservableField<String> ItemOrderNoticeModelBuyerName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, title, maps to bit 0x4.
     */
    private boolean onChangeItemOrderNoticeModelTitle(ObservableField<String> ItemOrderNoticeModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOrderNoticeModelContent(ObservableField<String> ItemOrderNoticeModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOrderNoticeModelImage(ObservableField<String> ItemOrderNoticeModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, orderNumber, maps to bit 0x20.
     */
    private boolean onChangeItemOrderNoticeModelOrderNumber(ObservableField<String> ItemOrderNoticeModelOrderNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOrderNoticeModelDesc(ObservableField<String> ItemOrderNoticeModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, time, maps to bit 0x80.
     */
    private boolean onChangeItemOrderNoticeModelTime(ObservableField<String> ItemOrderNoticeModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed in one locked step. A field that changes during the
        // binding sets a new bit and gets a later pass, and that change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. A value not re-read is never written either, because each
        // view's write block tests the same mask as its read block.
        String itemOrderNoticeModelCountGet = null;
        ObservableField<String> itemOrderNoticeModelCount = null;
        ItemOrderNoticeModel itemOrderNoticeModel = mItemOrderNoticeModel;
        String itemOrderNoticeModelBuyerNameGet = null;
        String itemOrderNoticeModelTimeGet = null;
        String itemOrderNoticeModelTitleGet = null;
        String itemOrderNoticeModelContentGet = null;
        String itemOrderNoticeModelImageGet = null;
        String itemOrderNoticeModelOrderNumberGet = null;
        String itemOrderNoticeModelDescGet = null;
        BindingCommand itemOrderNoticeModelOnItemCommand = null;
        ObservableField<String> itemOrderNoticeModelBuyerName = null;
        ObservableField<String> itemOrderNoticeModelTime = null;
        ObservableField<String> itemOrderNoticeModelTitle = null;
        ObservableField<String> itemOrderNoticeModelContent = null;
        ObservableField<String> itemOrderNoticeModelImage = null;
        ObservableField<String> itemOrderNoticeModelOrderNumber = null;
        ObservableField<String> itemOrderNoticeModelDesc = null;

        // 0x3ff covers flags 0 to 9, so no model field is read when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is the count bit, the model bit and flag 9. If only title changed (dirty 0x4),
            // then 0x4 & 0x301 = 0 and count is neither read nor written.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (itemOrderNoticeModel != null) {
                        // read ItemOrderNoticeModel.count
                        itemOrderNoticeModelCount = itemOrderNoticeModel.count;
                    }
                    // Moves listener slot 0 to the current count field, or drops it when the field
                    // is null. A later set() on the new model's field then reaches onFieldChange
                    // case 0.
                    updateRegistration(0, itemOrderNoticeModelCount);


                    if (itemOrderNoticeModelCount != null) {
                        // read ItemOrderNoticeModel.count.get()
                        itemOrderNoticeModelCountGet = itemOrderNoticeModelCount.get();
                    }
            }
            // onItemCommand is a plain field with no listener slot, so it is re-read only when the
            // model changes or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (itemOrderNoticeModel != null) {
                        // read ItemOrderNoticeModel.onItemCommand
                        itemOrderNoticeModelOnItemCommand = itemOrderNoticeModel.onItemCommand;
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (itemOrderNoticeModel != null) {
                        // read ItemOrderNoticeModel.buyerName
                        itemOrderNoticeModelBuyerName = itemOrderNoticeModel.buyerName;
                    }
                    // Registers slot 1 on the current buyerName field.
                    updateRegistration(1, itemOrderNoticeModelBuyerName);


                    if (itemOrderNoticeModelBuyerName != null) {
                        // read ItemOrderNoticeModel.buyerName.get()
                        itemOrderNoticeModelBuyerNameGet = itemOrderNoticeModelBuyerName.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (itemOrderNoticeModel != null) {
                        // read ItemOrderNoticeModel.title
                        itemOrderNoticeModelTitle = itemOrderNoticeModel.title;
                    }
                    // Registers slot 2 on the current title field.
                    updateRegistration(2, itemOrderNoticeModelTitle);


                    if (itemOrderNoticeModelTitle != null) {
                        // read ItemOrderNoticeModel.title.get()
                        itemOrderNoticeModelTitleGet = itemOrderNoticeModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (itemOrderNoticeModel != null) {
                        // read ItemOrderNoticeModel.content
                        itemOrderNoticeModelContent = itemOrderNoticeModel.content;
                    }
                    updateRegistration(3, itemOrderNoticeModelContent);


                    if (itemOrderNoticeModelContent != null) {
                        // read ItemOrderNoticeModel.content.get()
                        itemOrderNoticeModelContentGet = itemOrderNoticeModelContent.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (itemOrderNoticeModel != null) {
                        // read ItemOrderNoticeModel.image
                        itemOrderNoticeModelImage = itemOrderNoticeModel.image;
                    }
                    // Registers slot 4 on the image field; its string is passed on as the image
                    // source.
                    updateRegistration(4, itemOrderNoticeModelImage);


                    if (itemOrderNoticeModelImage != null) {
                        // read ItemOrderNoticeModel.image.get()
                        itemOrderNoticeModelImageGet = itemOrderNoticeModelImage.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (itemOrderNoticeModel != null) {
                        // read ItemOrderNoticeModel.orderNumber
                        itemOrderNoticeModelOrderNumber = itemOrderNoticeModel.orderNumber;
                    }
                    updateRegistration(5, itemOrderNoticeModelOrderNumber);


                    if (itemOrderNoticeModelOrderNumber != null) {
                        // read ItemOrderNoticeModel.orderNumber.get()
                        itemOrderNoticeModelOrderNumberGet = itemOrderNoticeModelOrderNumber.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (itemOrderNoticeModel != null) {
                        // read ItemOrderNoticeModel.desc
                        itemOrderNoticeModelDesc = itemOrderNoticeModel.desc;
                    }
                    updateRegistration(6, itemOrderNoticeModelDesc);


                    if (itemOrderNoticeModelDesc != null) {
                        // read ItemOrderNoticeModel.desc.get()
                        itemOrderNoticeModelDescGet = itemOrderNoticeModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (itemOrderNoticeModel != null) {
                        // read ItemOrderNoticeModel.time
                        itemOrderNoticeModelTime = itemOrderNoticeModel.time;
                    }
                    // Registers slot 7 on the current time field.
                    updateRegistration(7, itemOrderNoticeModelTime);


                    if (itemOrderNoticeModelTime != null) {
                        // read ItemOrderNoticeModel.time.get()
                        itemOrderNoticeModelTimeGet = itemOrderNoticeModelTime.get();
                    }
            }
        }
        // The views are written only after every read above has finished, and each write uses the
        // same mask as its read.
        if ((dirtyFlags & 0x380L) != 0) {

            TextViewBindingAdapter.setText(this.timeView, itemOrderNoticeModelTimeGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // With a null model, itemOrderNoticeModelOnItemCommand is still null here and is
            // passed on as null.
            ViewAdapter.onClickCommand(this.clickableLayout, itemOrderNoticeModelOnItemCommand, false);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, itemOrderNoticeModelTitleGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, itemOrderNoticeModelContentGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.imageView, itemOrderNoticeModelImageGet, 0);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.descView, itemOrderNoticeModelDescGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.countView, itemOrderNoticeModelCountGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.orderNumberView, itemOrderNoticeModelOrderNumberGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // buyerNameView is written under mask 0x302, the same mask that read buyerName above.
            TextViewBindingAdapter.setText(this.buyerNameView, itemOrderNoticeModelBuyerNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOrderNoticeModel.count
        flag 1 (0x2L): itemOrderNoticeModel.buyerName
        flag 2 (0x4L): itemOrderNoticeModel.title
        flag 3 (0x8L): itemOrderNoticeModel.content
        flag 4 (0x10L): itemOrderNoticeModel.image
        flag 5 (0x20L): itemOrderNoticeModel.orderNumber
        flag 6 (0x40L): itemOrderNoticeModel.desc
        flag 7 (0x80L): itemOrderNoticeModel.time
        flag 8 (0x100L): itemOrderNoticeModel
        flag 9 (0x200L): null
    flag mapping end*/
}
