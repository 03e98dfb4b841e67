/*
 * Keeps a layout of fourteen views in step with one ItemConfirmOrderChildModel through the Android
 * data binding base class. setItemChildModel and invalidateAll mark the whole model dirty. Each
 * observable field of the model, once registered, reports its changes through onFieldChange to a
 * handler that sets one bit in mDirtyFlags. executeBindings later takes and clears those bits
 * under the object lock, re-reads only the fields whose bits are set, moves listeners onto them,
 * and pushes the values into the matching views. Click commands and the text watcher have no
 * listener, so they are refreshed only when the whole model is marked dirty.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Tracks pending work in a 22-bit mask: bits 0–19 stand for the model's twenty observable fields,
 * bit 20 for a new model reference and bit 21 for a full invalidation, as listed in the flag
 * mapping at the end of the class.
 */
public class ItemConfirmOrderChildLayoutBindingImpl extends ItemConfirmOrderChildLayoutBinding {

    /**
     * Both tables stay null: the layout has no included layouts and no views bound by id alone, so
     * every view comes from the tagged slots that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.ImageView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.EditText mboundView9;
    /**
     * Remembers the watcher last attached to mboundView9 so executeBindings can detach it before
     * attaching the next one; it is null until the first pass.
     */
    private TextWatcher mboundView9TextWatcher;

    /**
     * mapBindings walks root and fills a 14-slot array whose indexes match the fields mboundView0
     * to mboundView13, then hands it to the private constructor.
     */
    public ItemConfirmOrderChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemConfirmOrderChildLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of observable slots, matching the localFieldId cases 0 through 19
        // in onFieldChange and the first arguments of the updateRegistration calls.
        super(bindingComponent, root, 20
            );
        // Each view is cast from its fixed slot, so a layout whose view type differs from the
        // field type throws ClassCastException here; the tag is cleared once the view has been
        // found.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        // Ties this binding to root so it can be found from the view later. invalidateAll then
        // replaces the all-ones start value of mDirtyFlags and queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the single bit 0x200000 replaces whatever was
                // pending. Nothing is lost, because every read and write mask in executeBindings
                // includes that bit, and the next pass refreshes every bound value.
                mDirtyFlags = 0x200000L;
        }
        // requestRebind queues executeBindings instead of running it at once, so several changes
        // in a row are merged into one pass.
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
        if (12 == variableId) {
            setItemChildModel((com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderChildModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, raises bit 0x100000, tells observers of this binding that id 12 changed,
     * and queues a rebind. Every mask in executeBindings includes that bit, so the next pass
     * re-reads all twenty observable fields and the five plain members, and updateRegistration
     * moves each listener from the old model's fields to the new ones. Null is accepted: every
     * value then reads as null, false or 0.
     */
    public void setItemChildModel(com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderChildModel ItemChildModel) {
        this.mItemChildModel = ItemChildModel;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemChildModelLessEnable((ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeItemChildModelCount((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemChildModelTextColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeItemChildModelServerVisible((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeItemChildModelTermVisible((ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemChildModelStateVisible((ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeItemChildModelEditCount((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemChildModelEditCountVisible((ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeItemChildModelDesc((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemChildModelService((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemChildModelSpecText((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeItemChildModelServiceColocr((ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeItemChildModelPrice((ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItemChildModelTermColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeItemChildModelTermBg((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onChangeItemChildModelServiceBg((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 16 :
                return onChangeItemChildModelServerDesc((ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeItemChildModelImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeItemChildModelTermName((ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeItemChildModelCountVisible((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which an ObservableField reports when its value is set, marks bit 0x1; other
     * ids return false and mark nothing. Returning true lets the base class queue a rebind, which
     * then updates the clickable and enabled state of mboundView8.
     */
    private boolean onChangeItemChildModelLessEnable(ObservableField<java.lang.Boolean> ItemChildModelLessEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads the next pass to write new text into mboundView6.
     */
    private boolean onChangeItemChildModelCount(ObservableField<java.lang.String> ItemChildModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to a new text color on mboundView12.
     */
    private boolean onChangeItemChildModelTextColor(ObservableField<java.lang.Integer> ItemChildModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to a new visibility on mboundView11.
     */
    private boolean onChangeItemChildModelServerVisible(ObservableField<java.lang.Integer> ItemChildModelServerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to a new visibility on mboundView13.
     */
    private boolean onChangeItemChildModelTermVisible(ObservableField<java.lang.Integer> ItemChildModelTermVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to a new visibility on mboundView12.
     */
    private boolean onChangeItemChildModelStateVisible(ObservableField<java.lang.Integer> ItemChildModelStateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to new text in the edit field mboundView9.
     */
    private boolean onChangeItemChildModelEditCount(ObservableField<java.lang.String> ItemChildModelEditCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to a new visibility on the container mboundView7.
     */
    private boolean onChangeItemChildModelEditCountVisible(ObservableField<java.lang.Integer> ItemChildModelEditCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to new text in mboundView3.
     */
    private boolean onChangeItemChildModelDesc(ObservableField<java.lang.String> ItemChildModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to new text in mboundView12.
     */
    private boolean onChangeItemChildModelService(ObservableField<java.lang.String> ItemChildModelService, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads to new text in mboundView4.
     */
    private boolean onChangeItemChildModelSpecText(ObservableField<java.lang.String> ItemChildModelSpecText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads to a new text color on mboundView11.
     */
    private boolean onChangeItemChildModelServiceColocr(ObservableField<java.lang.Integer> ItemChildModelServiceColocr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to new text in mboundView5.
     */
    private boolean onChangeItemChildModelPrice(ObservableField<java.lang.String> ItemChildModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 leads to a new text color on mboundView13.
     */
    private boolean onChangeItemChildModelTermColor(ObservableField<java.lang.Integer> ItemChildModelTermColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 leads to a new background on mboundView13.
     */
    private boolean onChangeItemChildModelTermBg(ObservableField<android.graphics.drawable.Drawable> ItemChildModelTermBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 leads to a new background on mboundView12.
     */
    private boolean onChangeItemChildModelServiceBg(ObservableField<android.graphics.drawable.Drawable> ItemChildModelServiceBg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 leads to new text in mboundView11.
     */
    private boolean onChangeItemChildModelServerDesc(ObservableField<java.lang.String> ItemChildModelServerDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 leads to a new image load into mboundView2.
     */
    private boolean onChangeItemChildModelImageUrl(ObservableField<java.lang.String> ItemChildModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 leads to new text in mboundView13.
     */
    private boolean onChangeItemChildModelTermName(ObservableField<java.lang.String> ItemChildModelTermName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 leads to a new visibility on mboundView6.
     */
    private boolean onChangeItemChildModelCountVisible(ObservableField<java.lang.Integer> ItemChildModelCountVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the handlers use means a change arriving during
        // this pass sets a fresh bit and gets its own pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so this whole pass uses one reference even if setItemChildModel
        // runs meanwhile; that call also sets bit 20 and queues another pass.
        com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderChildModel itemChildModel = mItemChildModel;
        // Every local starts at null, false or 0. A value keeps its default only when its read
        // block is skipped, and then its write block is skipped too, because each write below uses
        // the same mask as the read that fills it.
        ObservableField<java.lang.Boolean> itemChildModelLessEnable = null;
        boolean itemChildModelLessEnableGet = false;
        ObservableField<java.lang.String> itemChildModelCount = null;
        java.lang.String itemChildModelCountGet = null;
        BindingCommand itemChildModelOnItemCommand = null;
        BindingCommand itemChildModelOnServerCommand = null;
        BindingCommand itemChildModelOnCountPlusCommand = null;
        BindingCommand itemChildModelOnCountLessCommand = null;
        TextWatcher itemChildModelTextWatcher = null;
        ObservableField<java.lang.Integer> itemChildModelTextColor = null;
        int itemChildModelTextColorGet = 0;
        ObservableField<java.lang.Integer> itemChildModelServerVisible = null;
        int itemChildModelServerVisibleGet = 0;
        ObservableField<java.lang.Integer> itemChildModelTermVisible = null;
        int itemChildModelTermVisibleGet = 0;
        ObservableField<java.lang.Integer> itemChildModelStateVisible = null;
        int itemChildModelStateVisibleGet = 0;
        ObservableField<java.lang.String> itemChildModelEditCount = null;
        java.lang.String itemChildModelEditCountGet = null;
        ObservableField<java.lang.Integer> itemChildModelEditCountVisible = null;
        int itemChildModelEditCountVisibleGet = 0;
        ObservableField<java.lang.String> itemChildModelDesc = null;
        java.lang.String itemChildModelDescGet = null;
        ObservableField<java.lang.String> itemChildModelService = null;
        java.lang.String itemChildModelServiceGet = null;
        ObservableField<java.lang.String> itemChildModelSpecText = null;
        java.lang.String itemChildModelSpecTextGet = null;
        ObservableField<java.lang.Integer> itemChildModelServiceColocr = null;
        int itemChildModelServiceColocrGet = 0;
        ObservableField<java.lang.String> itemChildModelPrice = null;
        java.lang.String itemChildModelPriceGet = null;
        ObservableField<java.lang.Integer> itemChildModelTermColor = null;
        int itemChildModelTermColorGet = 0;
        ObservableField<Drawable> itemChildModelTermBg = null;
        Drawable itemChildModelTermBgGet = null;
        ObservableField<Drawable> itemChildModelServiceBg = null;
        Drawable itemChildModelServiceBgGet = null;
        ObservableField<java.lang.String> itemChildModelServerDesc = null;
        java.lang.String itemChildModelServerDescGet = null;
        ObservableField<java.lang.String> itemChildModelImageUrl = null;
        java.lang.String itemChildModelImageUrlGet = null;
        ObservableField<java.lang.String> itemChildModelTermName = null;
        java.lang.String itemChildModelTermNameGet = null;
        ObservableField<java.lang.Integer> itemChildModelCountVisible = null;
        int itemChildModelCountVisibleGet = 0;

        // 0x3fffff covers bits 0 to 21; with none set no read runs, and since every write mask
        // lies inside it as well, no view is touched.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Mask 0x300001 is bit 0 plus bits 20 and 21, so lessEnable is re-read when it
            // changed, when the model was replaced or after invalidateAll; every read block below
            // follows the same pattern with its own bit.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.lessEnable
                        itemChildModelLessEnable = itemChildModel.lessEnable;
                    }
                    // updateRegistration drops the listener on whatever field slot 0 watched
                    // before and listens to the new field; with a null field it only drops the old
                    // listener.
                    updateRegistration(0, itemChildModelLessEnable);

                    // safeUnbox turns a null field or null value into false, so with no model
                    // mboundView8 ends up disabled and unclickable.
                    itemChildModelLessEnableGet = ViewDataBinding.safeUnbox(itemChildModelLessEnable != null ? itemChildModelLessEnable.get() : null);
            }
            if ((dirtyFlags & 0x300002L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.count
                        itemChildModelCount = itemChildModel.count;
                    }
                    updateRegistration(1, itemChildModelCount);


                    // A null field or null value leaves the count text null; strings are not
                    // unboxed.
                    if (itemChildModelCount != null) {
                        // read ItemChildModel.count.get()
                        itemChildModelCountGet = itemChildModelCount.get();
                    }
            }
            // Mask 0x300000 holds only bits 20 and 21: the four commands and the watcher are plain
            // members with no listener, so assigning a new command to the same model is not seen
            // until setItemChildModel or invalidateAll runs.
            if ((dirtyFlags & 0x300000L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.onItemCommand
                        itemChildModelOnItemCommand = itemChildModel.onItemCommand;
                        // read ItemChildModel.onServerCommand
                        itemChildModelOnServerCommand = itemChildModel.onServerCommand;
                        // read ItemChildModel.onCountPlusCommand
                        itemChildModelOnCountPlusCommand = itemChildModel.onCountPlusCommand;
                        // read ItemChildModel.textWatcher
                        itemChildModelTextWatcher = itemChildModel.textWatcher;
                        // read ItemChildModel.onCountLessCommand
                        itemChildModelOnCountLessCommand = itemChildModel.onCountLessCommand;
                    }
            }
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.textColor
                        itemChildModelTextColor = itemChildModel.textColor;
                    }
                    updateRegistration(2, itemChildModelTextColor);

                    // A null color unboxes to 0, which is a fully transparent color value, so
                    // mboundView12 would get invisible text.
                    itemChildModelTextColorGet = ViewDataBinding.safeUnbox(itemChildModelTextColor != null ? itemChildModelTextColor.get() : null);
            }
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.serverVisible
                        itemChildModelServerVisible = itemChildModel.serverVisible;
                    }
                    updateRegistration(3, itemChildModelServerVisible);

                    // A null visibility unboxes to 0, which equals View.VISIBLE, so with no model
                    // mboundView11 is shown rather than hidden; the other visibility reads behave
                    // the same way.
                    itemChildModelServerVisibleGet = ViewDataBinding.safeUnbox(itemChildModelServerVisible != null ? itemChildModelServerVisible.get() : null);
            }
            if ((dirtyFlags & 0x300010L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.termVisible
                        itemChildModelTermVisible = itemChildModel.termVisible;
                    }
                    updateRegistration(4, itemChildModelTermVisible);

                    // Read for mboundView13's visibility.
                    itemChildModelTermVisibleGet = ViewDataBinding.safeUnbox(itemChildModelTermVisible != null ? itemChildModelTermVisible.get() : null);
            }
            if ((dirtyFlags & 0x300020L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.stateVisible
                        itemChildModelStateVisible = itemChildModel.stateVisible;
                    }
                    updateRegistration(5, itemChildModelStateVisible);

                    // Read for mboundView12's visibility; mboundView12's text color comes from
                    // textColor instead.
                    itemChildModelStateVisibleGet = ViewDataBinding.safeUnbox(itemChildModelStateVisible != null ? itemChildModelStateVisible.get() : null);
            }
            if ((dirtyFlags & 0x300040L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.editCount
                        itemChildModelEditCount = itemChildModel.editCount;
                    }
                    updateRegistration(6, itemChildModelEditCount);


                    // editCount feeds the edit field mboundView9, not the count text in
                    // mboundView6.
                    if (itemChildModelEditCount != null) {
                        // read ItemChildModel.editCount.get()
                        itemChildModelEditCountGet = itemChildModelEditCount.get();
                    }
            }
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.editCountVisible
                        itemChildModelEditCountVisible = itemChildModel.editCountVisible;
                    }
                    updateRegistration(7, itemChildModelEditCountVisible);

                    // Drives the visibility of the container mboundView7 as a whole.
                    itemChildModelEditCountVisibleGet = ViewDataBinding.safeUnbox(itemChildModelEditCountVisible != null ? itemChildModelEditCountVisible.get() : null);
            }
            if ((dirtyFlags & 0x300100L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.desc
                        itemChildModelDesc = itemChildModel.desc;
                    }
                    updateRegistration(8, itemChildModelDesc);


                    // desc is written into mboundView3.
                    if (itemChildModelDesc != null) {
                        // read ItemChildModel.desc.get()
                        itemChildModelDescGet = itemChildModelDesc.get();
                    }
            }
            if ((dirtyFlags & 0x300200L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.service
                        itemChildModelService = itemChildModel.service;
                    }
                    updateRegistration(9, itemChildModelService);


                    // service is written into mboundView12.
                    if (itemChildModelService != null) {
                        // read ItemChildModel.service.get()
                        itemChildModelServiceGet = itemChildModelService.get();
                    }
            }
            if ((dirtyFlags & 0x300400L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.specText
                        itemChildModelSpecText = itemChildModel.specText;
                    }
                    updateRegistration(10, itemChildModelSpecText);


                    // specText is written into mboundView4.
                    if (itemChildModelSpecText != null) {
                        // read ItemChildModel.specText.get()
                        itemChildModelSpecTextGet = itemChildModelSpecText.get();
                    }
            }
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.serviceColocr
                        itemChildModelServiceColocr = itemChildModel.serviceColocr;
                    }
                    updateRegistration(11, itemChildModelServiceColocr);

                    // Drives the text color of mboundView11; a null value gives 0, a transparent
                    // color.
                    itemChildModelServiceColocrGet = ViewDataBinding.safeUnbox(itemChildModelServiceColocr != null ? itemChildModelServiceColocr.get() : null);
            }
            // Example: setting price calls onChangeItemChildModelPrice with fieldId 0, so
            // mDirtyFlags becomes 0x1000. In the next pass 0x1000 & 0x3fffff is non-zero, only
            // this read mask 0x301000 matches, and below only the write with the same mask runs,
            // so mboundView5 alone gets new text.
            if ((dirtyFlags & 0x301000L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.price
                        itemChildModelPrice = itemChildModel.price;
                    }
                    updateRegistration(12, itemChildModelPrice);


                    if (itemChildModelPrice != null) {
                        // read ItemChildModel.price.get()
                        itemChildModelPriceGet = itemChildModelPrice.get();
                    }
            }
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.termColor
                        itemChildModelTermColor = itemChildModel.termColor;
                    }
                    updateRegistration(13, itemChildModelTermColor);

                    // Drives the text color of mboundView13.
                    itemChildModelTermColorGet = ViewDataBinding.safeUnbox(itemChildModelTermColor != null ? itemChildModelTermColor.get() : null);
            }
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.termBg
                        itemChildModelTermBg = itemChildModel.termBg;
                    }
                    updateRegistration(14, itemChildModelTermBg);


                    // A null drawable is kept as null and passed on as the background of
                    // mboundView13.
                    if (itemChildModelTermBg != null) {
                        // read ItemChildModel.termBg.get()
                        itemChildModelTermBgGet = itemChildModelTermBg.get();
                    }
            }
            if ((dirtyFlags & 0x308000L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.serviceBg
                        itemChildModelServiceBg = itemChildModel.serviceBg;
                    }
                    updateRegistration(15, itemChildModelServiceBg);


                    // A null drawable is kept as null and passed on as the background of
                    // mboundView12.
                    if (itemChildModelServiceBg != null) {
                        // read ItemChildModel.serviceBg.get()
                        itemChildModelServiceBgGet = itemChildModelServiceBg.get();
                    }
            }
            if ((dirtyFlags & 0x310000L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.serverDesc
                        itemChildModelServerDesc = itemChildModel.serverDesc;
                    }
                    updateRegistration(16, itemChildModelServerDesc);


                    // serverDesc is written into mboundView11.
                    if (itemChildModelServerDesc != null) {
                        // read ItemChildModel.serverDesc.get()
                        itemChildModelServerDescGet = itemChildModelServerDesc.get();
                    }
            }
            if ((dirtyFlags & 0x320000L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.imageUrl
                        itemChildModelImageUrl = itemChildModel.imageUrl;
                    }
                    updateRegistration(17, itemChildModelImageUrl);


                    // imageUrl is passed as the address for mboundView2; a null value is passed
                    // through as is.
                    if (itemChildModelImageUrl != null) {
                        // read ItemChildModel.imageUrl.get()
                        itemChildModelImageUrlGet = itemChildModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x340000L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.termName
                        itemChildModelTermName = itemChildModel.termName;
                    }
                    updateRegistration(18, itemChildModelTermName);


                    // termName is written into mboundView13.
                    if (itemChildModelTermName != null) {
                        // read ItemChildModel.termName.get()
                        itemChildModelTermNameGet = itemChildModelTermName.get();
                    }
            }
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (itemChildModel != null) {
                        // read ItemChildModel.countVisible
                        itemChildModelCountVisible = itemChildModel.countVisible;
                    }
                    updateRegistration(19, itemChildModelCountVisible);

                    // Drives the visibility of mboundView6, separately from its text.
                    itemChildModelCountVisibleGet = ViewDataBinding.safeUnbox(itemChildModelCountVisible != null ? itemChildModelCountVisible.get() : null);
            }
        }

        // The click commands are attached to five views: mboundView1, mboundView10, mboundView8,
        // and both mboundView12 and mboundView13, which share onServerCommand.
        if ((dirtyFlags & 0x300000L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, itemChildModelOnItemCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, itemChildModelOnCountPlusCommand, false);
            ViewAdapter.onClickCommand(this.mboundView12, itemChildModelOnServerCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, itemChildModelOnServerCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, itemChildModelOnCountLessCommand, false);
            // The previous watcher is removed before the new one is added and then remembered.
            // Without the removal every earlier watcher would stay attached, so one edit would
            // fire each of them.
            this.mboundView9.removeTextChangedListener(mboundView9TextWatcher);
            this.mboundView9.addTextChangedListener(itemChildModelTextWatcher);
            mboundView9TextWatcher = itemChildModelTextWatcher;
        }
        // mboundView11 takes its color, visibility and text from three separate bits (0x800, 0x8
        // and 0x10000), so one change repaints only that property.
        if ((dirtyFlags & 0x300800L) != 0) {
            this.mboundView11.setTextColor(itemChildModelServiceColocrGet);
        }
        if ((dirtyFlags & 0x300008L) != 0) {
            this.mboundView11.setVisibility(itemChildModelServerVisibleGet);
        }
        if ((dirtyFlags & 0x310000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, itemChildModelServerDescGet);
        }
        // mboundView12 draws its text from service, its color from textColor, its background from
        // serviceBg and its visibility from stateVisible, each under its own bit.
        if ((dirtyFlags & 0x300200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, itemChildModelServiceGet);
        }
        if ((dirtyFlags & 0x300004L) != 0) {
            this.mboundView12.setTextColor(itemChildModelTextColorGet);
        }
        if ((dirtyFlags & 0x308000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView12, itemChildModelServiceBgGet);
        }
        if ((dirtyFlags & 0x300020L) != 0) {
            this.mboundView12.setVisibility(itemChildModelStateVisibleGet);
        }
        // mboundView13 draws its text from termName, color from termColor, background from termBg
        // and visibility from termVisible.
        if ((dirtyFlags & 0x340000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, itemChildModelTermNameGet);
        }
        if ((dirtyFlags & 0x302000L) != 0) {
            this.mboundView13.setTextColor(itemChildModelTermColorGet);
        }
        if ((dirtyFlags & 0x304000L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView13, itemChildModelTermBgGet);
        }
        if ((dirtyFlags & 0x300010L) != 0) {
            this.mboundView13.setVisibility(itemChildModelTermVisibleGet);
        }
        if ((dirtyFlags & 0x320000L) != 0) {
            // Uses the mvvmhabit image adapter with imageUrl and 0 as its third argument.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, itemChildModelImageUrlGet, 0);
        }
        if ((dirtyFlags & 0x300100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, itemChildModelDescGet);
        }
        if ((dirtyFlags & 0x300400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, itemChildModelSpecTextGet);
        }
        if ((dirtyFlags & 0x301000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, itemChildModelPriceGet);
        }
        // mboundView6 gets text from count (bit 1) and visibility from countVisible (bit 19);
        // either can change without the other.
        if ((dirtyFlags & 0x300002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, itemChildModelCountGet);
        }
        if ((dirtyFlags & 0x380000L) != 0) {
            this.mboundView6.setVisibility(itemChildModelCountVisibleGet);
        }
        if ((dirtyFlags & 0x300080L) != 0) {
            // Hides or shows mboundView7 together with the views inside it.
            this.mboundView7.setVisibility(itemChildModelEditCountVisibleGet);
        }
        if ((dirtyFlags & 0x300001L) != 0) {
            // Clickable and enabled are set from one value, so mboundView8 accepts taps only while
            // lessEnable is true.
            this.mboundView8.setClickable(itemChildModelLessEnableGet);
            this.mboundView8.setEnabled(itemChildModelLessEnableGet);
        }
        if ((dirtyFlags & 0x300040L) != 0) {
            // On a full pass the watcher is attached earlier in this method than this write, so
            // setting new editCount text here can fire the newly attached watcher.
            TextViewBindingAdapter.setText(this.mboundView9, itemChildModelEditCountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ItemChildModel.lessEnable
        flag 1 (0x2L): ItemChildModel.count
        flag 2 (0x4L): ItemChildModel.textColor
        flag 3 (0x8L): ItemChildModel.serverVisible
        flag 4 (0x10L): ItemChildModel.termVisible
        flag 5 (0x20L): ItemChildModel.stateVisible
        flag 6 (0x40L): ItemChildModel.editCount
        flag 7 (0x80L): ItemChildModel.editCountVisible
        flag 8 (0x100L): ItemChildModel.desc
        flag 9 (0x200L): ItemChildModel.service
        flag 10 (0x400L): ItemChildModel.specText
        flag 11 (0x800L): ItemChildModel.serviceColocr
        flag 12 (0x1000L): ItemChildModel.price
        flag 13 (0x2000L): ItemChildModel.termColor
        flag 14 (0x4000L): ItemChildModel.termBg
        flag 15 (0x8000L): ItemChildModel.serviceBg
        flag 16 (0x10000L): ItemChildModel.serverDesc
        flag 17 (0x20000L): ItemChildModel.imageUrl
        flag 18 (0x40000L): ItemChildModel.termName
        flag 19 (0x80000L): ItemChildModel.countVisible
        flag 20 (0x100000L): ItemChildModel
        flag 21 (0x200000L): null
    flag mapping end*/
}
