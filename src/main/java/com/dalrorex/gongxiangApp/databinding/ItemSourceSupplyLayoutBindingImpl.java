/*
 * Binds fourteen views of one layout to the observable fields of an ItemSourceSupplyModel, which
 * is set through setItemSourceSupplyModel or setVariable. Each of the model's 18 observable fields
 * owns one bit in mDirtyFlags. Bit 18 means the model was replaced and bit 19 means everything was
 * invalidated. Setting the model, or a change in one of its fields, only sets bits and asks for a
 * rebind. executeBindings later takes the bits, re-reads and re-registers each dirty observable,
 * and then writes the values into the views. Every read and write block tests its own bit together
 * with bits 18 and 19, so a new model or invalidateAll refreshes every view, while a single field
 * change touches only the views that depend on that field.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Holds the fourteen views found at construction and the pending dirty bits; the model reference
 * itself is the parent type's mItemSourceSupplyModel, assigned in setItemSourceSupplyModel.
 */
public class ItemSourceSupplyLayoutBindingImpl extends ItemSourceSupplyLayoutBinding {

    /**
     * Null tells mapBindings the layout has no included layouts, so no child bindings are created
     * and none have to be refreshed or checked for pending work.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means no further views are collected by id; only the fourteen tagged views that get
     * fields below are looked up.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The digit suffix of each view field is its index in the bindings array from mapBindings, so
     * mboundView10 is bindings[10]; mboundView0 is the root and also the click target for the
     * model's itemClick command.
     */
    private final com.dalrorex.gongxiangApp.widget_new.CircleImageView mboundView1;
    /**
     * The three SquareImageView fields and the ImageView mboundView6 only receive image URLs or
     * visibilities from the model; none of them get text.
     */
    private final com.dalrorex.gongxiangApp.widget_new.SquareImageView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final com.dalrorex.gongxiangApp.widget_new.SquareImageView mboundView8;
    private final com.dalrorex.gongxiangApp.widget_new.SquareImageView mboundView9;

    /**
     * mapBindings walks the view tree under root and returns an array of 14 slots, indices 0 to
     * 13, which the private constructor casts into the typed view fields; a layout whose views do
     * not match these types would fail with a ClassCastException there.
     */
    public ItemSourceSupplyLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemSourceSupplyLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 given to the parent is the number of observable slots, which must cover the local
        // field ids 0 to 17 used by onFieldChange and by the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 18
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings locates bound views by their tags, so once each view is held in a field its
        // tag is cleared and left free for other uses; every bound view below gets the same
        // treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.dalrorex.gongxiangApp.widget_new.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.dalrorex.gongxiangApp.widget_new.SquareImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.dalrorex.gongxiangApp.widget_new.SquareImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.dalrorex.gongxiangApp.widget_new.SquareImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Records this binding on the root view so that the binding can be found again from the
        // inflated view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with bit 19 alone and schedules a pass,
        // so the first executeBindings writes every view even before a model is set; with no model
        // every value is null, 0 or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any bits already pending are dropped; that
                // loses nothing because bit 19 is in every mask executeBindings tests, for example
                // 0x80000 & 0xc0001 is nonzero.
                mDirtyFlags = 0x80000L;
        }
        // The bits are set before the rebind is requested, so the pass that runs already sees the
        // full invalidation.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a single field change; bits are
            // cleared only at the start of executeBindings, so this stays true until that pass has
            // taken them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 28 is the only one this binding accepts; it is the same id passed to
        // notifyPropertyChanged in setItemSourceSupplyModel. For any other id nothing changes and
        // false is returned, so the caller can tell the variable was not applied. A value of
        // another type under id 28 throws ClassCastException.
        if (28 == variableId) {
            setItemSourceSupplyModel((com.dalrorex.gongxiangApp.source_supply.model.ItemSourceSupplyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemSourceSupplyModel(com.dalrorex.gongxiangApp.source_supply.model.ItemSourceSupplyModel ItemSourceSupplyModel) {
        // The reference is stored before the bit is set and the rebind requested, so the scheduled
        // pass reads the new model rather than the old one.
        this.mItemSourceSupplyModel = ItemSourceSupplyModel;
        synchronized(this) {
            // Bit 18 (0x40000) is in every mask of executeBindings, so a new model, even null,
            // makes every observable be re-read and re-registered and every view be rewritten.
            // With a null model, texts become null, visibilities unbox to 0 and the three click
            // commands become null.
            mDirtyFlags |= 0x40000L;
        }
        // The binding is itself observable, so listeners on it are told that variable 28 changed
        // before the views are refreshed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each cast matches the observable type registered in that slot; the slot numbers
                // here must stay equal to the first argument of the matching updateRegistration
                // call, or a change would set the bit of another field.
                return onChangeItemSourceSupplyModelContentImageMoreVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemSourceSupplyModelStateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemSourceSupplyModelUserNameText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemSourceSupplyModelContentImageUrlThree((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemSourceSupplyModelContentText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemSourceSupplyModelBottomVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeItemSourceSupplyModelContentImageOneVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeItemSourceSupplyModelStateVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeItemSourceSupplyModelContentImageUrlOne((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeItemSourceSupplyModelContentImageUrlTwo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemSourceSupplyModelContentVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeItemSourceSupplyModelPushVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeItemSourceSupplyModelUserImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeItemSourceSupplyModelDeleteVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeItemSourceSupplyModelStateEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeItemSourceSupplyModelDateText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeItemSourceSupplyModelContentImageThreeVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeItemSourceSupplyModelPushText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one pattern: when fieldId is 0 it sets the bit equal to 1 shifted left
     * by its slot number, here slot 0 gives 0x1, and returns true so a rebind follows. Any other
     * fieldId leaves the flags untouched and returns false.
     */
    private boolean onChangeItemSourceSupplyModelContentImageMoreVisible(android.databinding.ObservableField<java.lang.Integer> ItemSourceSupplyModelContentImageMoreVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps the bits that other handlers or the setter set since the last pass,
                    // so several changes before one pass are all applied together.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 gives 0x2; in the next pass only the text of mboundView4 is rewritten.
     */
    private boolean onChangeItemSourceSupplyModelStateText(android.databinding.ObservableField<java.lang.String> ItemSourceSupplyModelStateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 gives 0x4, which drives the text of mboundView2.
     */
    private boolean onChangeItemSourceSupplyModelUserNameText(android.databinding.ObservableField<java.lang.String> ItemSourceSupplyModelUserNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 gives 0x8, which drives the image URL of mboundView10.
     */
    private boolean onChangeItemSourceSupplyModelContentImageUrlThree(android.databinding.ObservableField<java.lang.String> ItemSourceSupplyModelContentImageUrlThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 gives 0x10, which drives the text of mboundView5.
     */
    private boolean onChangeItemSourceSupplyModelContentText(android.databinding.ObservableField<java.lang.String> ItemSourceSupplyModelContentText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 gives 0x20, which drives the visibility of the LinearLayout mboundView11.
     */
    private boolean onChangeItemSourceSupplyModelBottomVisible(android.databinding.ObservableField<java.lang.Integer> ItemSourceSupplyModelBottomVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 gives 0x40, which drives the visibility of mboundView6.
     */
    private boolean onChangeItemSourceSupplyModelContentImageOneVisible(android.databinding.ObservableField<java.lang.Integer> ItemSourceSupplyModelContentImageOneVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 gives 0x80, which drives the visibility of mboundView4.
     */
    private boolean onChangeItemSourceSupplyModelStateVisible(android.databinding.ObservableField<java.lang.Integer> ItemSourceSupplyModelStateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 gives 0x100, which drives the image URL of both mboundView6 and mboundView8.
     */
    private boolean onChangeItemSourceSupplyModelContentImageUrlOne(android.databinding.ObservableField<java.lang.String> ItemSourceSupplyModelContentImageUrlOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 gives 0x200, which drives the image URL of mboundView9.
     */
    private boolean onChangeItemSourceSupplyModelContentImageUrlTwo(android.databinding.ObservableField<java.lang.String> ItemSourceSupplyModelContentImageUrlTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 gives 0x400, which drives the visibility of mboundView5.
     */
    private boolean onChangeItemSourceSupplyModelContentVisible(android.databinding.ObservableField<java.lang.Integer> ItemSourceSupplyModelContentVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 gives 0x800, which drives the visibility of mboundView12.
     */
    private boolean onChangeItemSourceSupplyModelPushVisible(android.databinding.ObservableField<java.lang.Integer> ItemSourceSupplyModelPushVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 gives 0x1000, which drives the image of the CircleImageView mboundView1.
     */
    private boolean onChangeItemSourceSupplyModelUserImageUrl(android.databinding.ObservableField<java.lang.String> ItemSourceSupplyModelUserImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 gives 0x2000, which drives the visibility of mboundView13.
     */
    private boolean onChangeItemSourceSupplyModelDeleteVisible(android.databinding.ObservableField<java.lang.Integer> ItemSourceSupplyModelDeleteVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 gives 0x4000, which drives the enabled state of mboundView4.
     */
    private boolean onChangeItemSourceSupplyModelStateEnable(android.databinding.ObservableField<java.lang.Boolean> ItemSourceSupplyModelStateEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 gives 0x8000, which drives the text of mboundView3.
     */
    private boolean onChangeItemSourceSupplyModelDateText(android.databinding.ObservableField<java.lang.String> ItemSourceSupplyModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 gives 0x10000, which drives the visibility of mboundView10.
     */
    private boolean onChangeItemSourceSupplyModelContentImageThreeVisible(android.databinding.ObservableField<java.lang.Integer> ItemSourceSupplyModelContentImageThreeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 gives 0x20000, which drives the text of mboundView12.
     */
    private boolean onChangeItemSourceSupplyModelPushText(android.databinding.ObservableField<java.lang.String> ItemSourceSupplyModelPushText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under one lock, so a change that arrives while the views
            // are being written sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one instance even if
        // setItemSourceSupplyModel replaces it meanwhile; that replacement sets bit 18 again for
        // the next pass.
        com.dalrorex.gongxiangApp.source_supply.model.ItemSourceSupplyModel itemSourceSupplyModel = mItemSourceSupplyModel;
        // Every local starts as null, 0 or false; these defaults are exactly what the views
        // receive when the model, or one of its observable fields, is null.
        android.databinding.ObservableField<java.lang.Integer> itemSourceSupplyModelContentImageMoreVisible = null;
        java.lang.Integer itemSourceSupplyModelContentImageMoreVisibleGet = null;
        // safeUnbox turns a null Integer into 0, which for setVisibility is View.VISIBLE, so a
        // visibility field that is missing or holds null shows its view.
        int itemSourceSupplyModelContentImageMoreVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelContentImageMoreVisibleGet = 0;
        android.databinding.ObservableField<java.lang.String> itemSourceSupplyModelStateText = null;
        java.lang.String itemSourceSupplyModelStateTextGet = null;
        android.databinding.ObservableField<java.lang.String> itemSourceSupplyModelUserNameText = null;
        java.lang.String itemSourceSupplyModelUserNameTextGet = null;
        android.databinding.ObservableField<java.lang.String> itemSourceSupplyModelContentImageUrlThree = null;
        java.lang.String itemSourceSupplyModelContentImageUrlThreeGet = null;
        // The three commands are plain fields of the model, not observables, so they have no slot
        // and no bit; they are read only when bit 18 or 19 is set, and reassigning them on the
        // same model is not picked up until the model is set again or everything is invalidated.
        BindingCommand itemSourceSupplyModelItemClick = null;
        BindingCommand itemSourceSupplyModelShowRefuseReason = null;
        BindingCommand itemSourceSupplyModelShowDelete = null;
        android.databinding.ObservableField<java.lang.String> itemSourceSupplyModelContentText = null;
        java.lang.String itemSourceSupplyModelContentTextGet = null;
        android.databinding.ObservableField<java.lang.Integer> itemSourceSupplyModelBottomVisible = null;
        java.lang.Integer itemSourceSupplyModelBottomVisibleGet = null;
        int itemSourceSupplyModelBottomVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelBottomVisibleGet = 0;
        android.databinding.ObservableField<java.lang.Integer> itemSourceSupplyModelContentImageOneVisible = null;
        java.lang.Integer itemSourceSupplyModelContentImageOneVisibleGet = null;
        int itemSourceSupplyModelContentImageOneVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelContentImageOneVisibleGet = 0;
        android.databinding.ObservableField<java.lang.Integer> itemSourceSupplyModelStateVisible = null;
        java.lang.Integer itemSourceSupplyModelStateVisibleGet = null;
        int itemSourceSupplyModelStateVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelStateVisibleGet = 0;
        android.databinding.ObservableField<java.lang.String> itemSourceSupplyModelContentImageUrlOne = null;
        java.lang.String itemSourceSupplyModelContentImageUrlOneGet = null;
        android.databinding.ObservableField<java.lang.String> itemSourceSupplyModelContentImageUrlTwo = null;
        java.lang.String itemSourceSupplyModelContentImageUrlTwoGet = null;
        android.databinding.ObservableField<java.lang.Integer> itemSourceSupplyModelContentVisible = null;
        java.lang.Integer itemSourceSupplyModelContentVisibleGet = null;
        int itemSourceSupplyModelContentVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelContentVisibleGet = 0;
        android.databinding.ObservableField<java.lang.Integer> itemSourceSupplyModelPushVisible = null;
        java.lang.Integer itemSourceSupplyModelPushVisibleGet = null;
        int itemSourceSupplyModelPushVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelPushVisibleGet = 0;
        android.databinding.ObservableField<java.lang.String> itemSourceSupplyModelUserImageUrl = null;
        java.lang.String itemSourceSupplyModelUserImageUrlGet = null;
        android.databinding.ObservableField<java.lang.Integer> itemSourceSupplyModelDeleteVisible = null;
        java.lang.Integer itemSourceSupplyModelDeleteVisibleGet = null;
        int itemSourceSupplyModelDeleteVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelDeleteVisibleGet = 0;
        android.databinding.ObservableField<java.lang.Boolean> itemSourceSupplyModelStateEnable = null;
        java.lang.Boolean itemSourceSupplyModelStateEnableGet = null;
        // A null Boolean unboxes to false, so a missing stateEnable value leaves mboundView4
        // disabled.
        boolean itemSourceSupplyModelStateEnableAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelStateEnableGet = false;
        android.databinding.ObservableField<java.lang.String> itemSourceSupplyModelDateText = null;
        java.lang.String itemSourceSupplyModelDateTextGet = null;
        android.databinding.ObservableField<java.lang.Integer> itemSourceSupplyModelContentImageThreeVisible = null;
        java.lang.Integer itemSourceSupplyModelContentImageThreeVisibleGet = null;
        int itemSourceSupplyModelContentImageThreeVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelContentImageThreeVisibleGet = 0;
        android.databinding.ObservableField<java.lang.String> itemSourceSupplyModelPushText = null;
        java.lang.String itemSourceSupplyModelPushTextGet = null;

        // 0xfffff covers bits 0 to 19; with none of them set the read phase is skipped, and every
        // write mask below fails too, so the pass changes nothing.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // 0xc0001 is bit 0 plus bits 18 and 19, so this block runs on a change of
            // contentImageMoreVisible, on a new model or on a full invalidation.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.contentImageMoreVisible
                        itemSourceSupplyModelContentImageMoreVisible = itemSourceSupplyModel.contentImageMoreVisible;
                    }
                    // updateRegistration moves the slot 0 listener to the observable just read and
                    // drops the one on an old model's field; with null it only unregisters, so
                    // later changes on a replaced model no longer mark this binding dirty.
                    updateRegistration(0, itemSourceSupplyModelContentImageMoreVisible);


                    // If the model has no such observable, the value stays null and is unboxed to
                    // 0 just below.
                    if (itemSourceSupplyModelContentImageMoreVisible != null) {
                        // read itemSourceSupplyModel.contentImageMoreVisible.get()
                        itemSourceSupplyModelContentImageMoreVisibleGet = itemSourceSupplyModelContentImageMoreVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(itemSourceSupplyModel.contentImageMoreVisible.get())
                    itemSourceSupplyModelContentImageMoreVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelContentImageMoreVisibleGet = android.databinding.ViewDataBinding.safeUnbox(itemSourceSupplyModelContentImageMoreVisibleGet);
            }
            // Each following block repeats the same read, register and get steps for its own slot;
            // its mask is 0xc0000 plus that slot's bit, here 0x2 for stateText.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.stateText
                        itemSourceSupplyModelStateText = itemSourceSupplyModel.stateText;
                    }
                    // Re-registering on every dirty pass, not only on a model change, keeps the
                    // listener attached to whatever observable instance the model currently holds
                    // in that field.
                    updateRegistration(1, itemSourceSupplyModelStateText);


                    if (itemSourceSupplyModelStateText != null) {
                        // read itemSourceSupplyModel.stateText.get()
                        itemSourceSupplyModelStateTextGet = itemSourceSupplyModelStateText.get();
                    }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.userNameText
                        itemSourceSupplyModelUserNameText = itemSourceSupplyModel.userNameText;
                    }
                    updateRegistration(2, itemSourceSupplyModelUserNameText);


                    if (itemSourceSupplyModelUserNameText != null) {
                        // read itemSourceSupplyModel.userNameText.get()
                        itemSourceSupplyModelUserNameTextGet = itemSourceSupplyModelUserNameText.get();
                    }
            }
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.contentImageUrlThree
                        itemSourceSupplyModelContentImageUrlThree = itemSourceSupplyModel.contentImageUrlThree;
                    }
                    updateRegistration(3, itemSourceSupplyModelContentImageUrlThree);


                    if (itemSourceSupplyModelContentImageUrlThree != null) {
                        // read itemSourceSupplyModel.contentImageUrlThree.get()
                        itemSourceSupplyModelContentImageUrlThreeGet = itemSourceSupplyModelContentImageUrlThree.get();
                    }
            }
            // The mask is 0xc0000 with no field bit, so the commands are refreshed only with a new
            // model or a full invalidation, as the write block at the end of the pass also
            // requires.
            if ((dirtyFlags & 0xc0000L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.itemClick
                        itemSourceSupplyModelItemClick = itemSourceSupplyModel.itemClick;
                        // read itemSourceSupplyModel.showRefuseReason
                        itemSourceSupplyModelShowRefuseReason = itemSourceSupplyModel.showRefuseReason;
                        // read itemSourceSupplyModel.showDelete
                        itemSourceSupplyModelShowDelete = itemSourceSupplyModel.showDelete;
                    }
            }
            // contentText is a String, so it is passed to the view as read, with no unboxing; a
            // null text is handed to setText as null.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.contentText
                        itemSourceSupplyModelContentText = itemSourceSupplyModel.contentText;
                    }
                    updateRegistration(4, itemSourceSupplyModelContentText);


                    if (itemSourceSupplyModelContentText != null) {
                        // read itemSourceSupplyModel.contentText.get()
                        itemSourceSupplyModelContentTextGet = itemSourceSupplyModelContentText.get();
                    }
            }
            // bottomVisible is unboxed here and later applied to the LinearLayout mboundView11.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.bottomVisible
                        itemSourceSupplyModelBottomVisible = itemSourceSupplyModel.bottomVisible;
                    }
                    updateRegistration(5, itemSourceSupplyModelBottomVisible);


                    if (itemSourceSupplyModelBottomVisible != null) {
                        // read itemSourceSupplyModel.bottomVisible.get()
                        itemSourceSupplyModelBottomVisibleGet = itemSourceSupplyModelBottomVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(itemSourceSupplyModel.bottomVisible.get())
                    itemSourceSupplyModelBottomVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelBottomVisibleGet = android.databinding.ViewDataBinding.safeUnbox(itemSourceSupplyModelBottomVisibleGet);
            }
            // contentImageOneVisible controls only mboundView6, even though its URL also feeds
            // mboundView8.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.contentImageOneVisible
                        itemSourceSupplyModelContentImageOneVisible = itemSourceSupplyModel.contentImageOneVisible;
                    }
                    updateRegistration(6, itemSourceSupplyModelContentImageOneVisible);


                    if (itemSourceSupplyModelContentImageOneVisible != null) {
                        // read itemSourceSupplyModel.contentImageOneVisible.get()
                        itemSourceSupplyModelContentImageOneVisibleGet = itemSourceSupplyModelContentImageOneVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(itemSourceSupplyModel.contentImageOneVisible.get())
                    itemSourceSupplyModelContentImageOneVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelContentImageOneVisibleGet = android.databinding.ViewDataBinding.safeUnbox(itemSourceSupplyModelContentImageOneVisibleGet);
            }
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.stateVisible
                        itemSourceSupplyModelStateVisible = itemSourceSupplyModel.stateVisible;
                    }
                    updateRegistration(7, itemSourceSupplyModelStateVisible);


                    if (itemSourceSupplyModelStateVisible != null) {
                        // read itemSourceSupplyModel.stateVisible.get()
                        itemSourceSupplyModelStateVisibleGet = itemSourceSupplyModelStateVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(itemSourceSupplyModel.stateVisible.get())
                    itemSourceSupplyModelStateVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelStateVisibleGet = android.databinding.ViewDataBinding.safeUnbox(itemSourceSupplyModelStateVisibleGet);
            }
            // The URL read once here serves two views in the write phase, mboundView6 and
            // mboundView8.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.contentImageUrlOne
                        itemSourceSupplyModelContentImageUrlOne = itemSourceSupplyModel.contentImageUrlOne;
                    }
                    updateRegistration(8, itemSourceSupplyModelContentImageUrlOne);


                    if (itemSourceSupplyModelContentImageUrlOne != null) {
                        // read itemSourceSupplyModel.contentImageUrlOne.get()
                        itemSourceSupplyModelContentImageUrlOneGet = itemSourceSupplyModelContentImageUrlOne.get();
                    }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.contentImageUrlTwo
                        itemSourceSupplyModelContentImageUrlTwo = itemSourceSupplyModel.contentImageUrlTwo;
                    }
                    updateRegistration(9, itemSourceSupplyModelContentImageUrlTwo);


                    if (itemSourceSupplyModelContentImageUrlTwo != null) {
                        // read itemSourceSupplyModel.contentImageUrlTwo.get()
                        itemSourceSupplyModelContentImageUrlTwoGet = itemSourceSupplyModelContentImageUrlTwo.get();
                    }
            }
            // contentVisible governs mboundView5, whose text comes separately from slot 4.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.contentVisible
                        itemSourceSupplyModelContentVisible = itemSourceSupplyModel.contentVisible;
                    }
                    updateRegistration(10, itemSourceSupplyModelContentVisible);


                    if (itemSourceSupplyModelContentVisible != null) {
                        // read itemSourceSupplyModel.contentVisible.get()
                        itemSourceSupplyModelContentVisibleGet = itemSourceSupplyModelContentVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(itemSourceSupplyModel.contentVisible.get())
                    itemSourceSupplyModelContentVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelContentVisibleGet = android.databinding.ViewDataBinding.safeUnbox(itemSourceSupplyModelContentVisibleGet);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.pushVisible
                        itemSourceSupplyModelPushVisible = itemSourceSupplyModel.pushVisible;
                    }
                    updateRegistration(11, itemSourceSupplyModelPushVisible);


                    if (itemSourceSupplyModelPushVisible != null) {
                        // read itemSourceSupplyModel.pushVisible.get()
                        itemSourceSupplyModelPushVisibleGet = itemSourceSupplyModelPushVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(itemSourceSupplyModel.pushVisible.get())
                    itemSourceSupplyModelPushVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelPushVisibleGet = android.databinding.ViewDataBinding.safeUnbox(itemSourceSupplyModelPushVisibleGet);
            }
            // userImageUrl is the only value bound to mboundView1.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.userImageUrl
                        itemSourceSupplyModelUserImageUrl = itemSourceSupplyModel.userImageUrl;
                    }
                    updateRegistration(12, itemSourceSupplyModelUserImageUrl);


                    if (itemSourceSupplyModelUserImageUrl != null) {
                        // read itemSourceSupplyModel.userImageUrl.get()
                        itemSourceSupplyModelUserImageUrlGet = itemSourceSupplyModelUserImageUrl.get();
                    }
            }
            // deleteVisible controls mboundView13, the same view that runs the showDelete command.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.deleteVisible
                        itemSourceSupplyModelDeleteVisible = itemSourceSupplyModel.deleteVisible;
                    }
                    updateRegistration(13, itemSourceSupplyModelDeleteVisible);


                    if (itemSourceSupplyModelDeleteVisible != null) {
                        // read itemSourceSupplyModel.deleteVisible.get()
                        itemSourceSupplyModelDeleteVisibleGet = itemSourceSupplyModelDeleteVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(itemSourceSupplyModel.deleteVisible.get())
                    itemSourceSupplyModelDeleteVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelDeleteVisibleGet = android.databinding.ViewDataBinding.safeUnbox(itemSourceSupplyModelDeleteVisibleGet);
            }
            // stateEnable is the only Boolean field; it is unboxed for setEnabled on mboundView4.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.stateEnable
                        itemSourceSupplyModelStateEnable = itemSourceSupplyModel.stateEnable;
                    }
                    updateRegistration(14, itemSourceSupplyModelStateEnable);


                    if (itemSourceSupplyModelStateEnable != null) {
                        // read itemSourceSupplyModel.stateEnable.get()
                        itemSourceSupplyModelStateEnableGet = itemSourceSupplyModelStateEnable.get();
                    }


                    // read ViewDataBinding.safeUnbox(itemSourceSupplyModel.stateEnable.get())
                    itemSourceSupplyModelStateEnableAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelStateEnableGet = android.databinding.ViewDataBinding.safeUnbox(itemSourceSupplyModelStateEnableGet);
            }
            // dateText is written only to mboundView3.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.dateText
                        itemSourceSupplyModelDateText = itemSourceSupplyModel.dateText;
                    }
                    updateRegistration(15, itemSourceSupplyModelDateText);


                    if (itemSourceSupplyModelDateText != null) {
                        // read itemSourceSupplyModel.dateText.get()
                        itemSourceSupplyModelDateTextGet = itemSourceSupplyModelDateText.get();
                    }
            }
            // Slot 16's bit is 0x10000, so its mask is 0xd0000, that is 0x10000 | 0xc0000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.contentImageThreeVisible
                        itemSourceSupplyModelContentImageThreeVisible = itemSourceSupplyModel.contentImageThreeVisible;
                    }
                    updateRegistration(16, itemSourceSupplyModelContentImageThreeVisible);


                    if (itemSourceSupplyModelContentImageThreeVisible != null) {
                        // read itemSourceSupplyModel.contentImageThreeVisible.get()
                        itemSourceSupplyModelContentImageThreeVisibleGet = itemSourceSupplyModelContentImageThreeVisible.get();
                    }


                    // read ViewDataBinding.safeUnbox(itemSourceSupplyModel.contentImageThreeVisible.get())
                    itemSourceSupplyModelContentImageThreeVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelContentImageThreeVisibleGet = android.databinding.ViewDataBinding.safeUnbox(itemSourceSupplyModelContentImageThreeVisibleGet);
            }
            // Slot 17's bit is 0x20000, so its mask is 0xe0000, that is 0x20000 | 0xc0000.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (itemSourceSupplyModel != null) {
                        // read itemSourceSupplyModel.pushText
                        itemSourceSupplyModelPushText = itemSourceSupplyModel.pushText;
                    }
                    updateRegistration(17, itemSourceSupplyModelPushText);


                    if (itemSourceSupplyModelPushText != null) {
                        // read itemSourceSupplyModel.pushText.get()
                        itemSourceSupplyModelPushTextGet = itemSourceSupplyModelPushText.get();
                    }
            }
        }
        // Click handling for three views is set together: the root mboundView0 runs itemClick,
        // mboundView13 runs showDelete and mboundView4 runs showRefuseReason. With a null model
        // each view is given a null command.
        if ((dirtyFlags & 0xc0000L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, itemSourceSupplyModelItemClick, false);
            ViewAdapter.onClickCommand(this.mboundView13, itemSourceSupplyModelShowDelete, false);
            ViewAdapter.onClickCommand(this.mboundView4, itemSourceSupplyModelShowRefuseReason, false);
        }
        // userImageUrl loads into the CircleImageView; every setImageUri call in this pass passes
        // 0 as its last argument.
        if ((dirtyFlags & 0xc1000L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView1, itemSourceSupplyModelUserImageUrlGet, 0);
        }
        // mboundView10's visibility and its URL come from separate slots, 16 and 3, so a change in
        // one rewrites only that property of the view.
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.mboundView10.setVisibility(itemSourceSupplyModelContentImageThreeVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelContentImageThreeVisibleGet);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView10, itemSourceSupplyModelContentImageUrlThreeGet, 0);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            this.mboundView11.setVisibility(itemSourceSupplyModelBottomVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelBottomVisibleGet);
        }
        // mboundView12 takes its text from slot 17 and its visibility from slot 11, each written
        // in its own block.
        if ((dirtyFlags & 0xe0000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, itemSourceSupplyModelPushTextGet);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            this.mboundView12.setVisibility(itemSourceSupplyModelPushVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelPushVisibleGet);
        }
        // mboundView13's visibility comes from slot 13, and its click command was set above.
        if ((dirtyFlags & 0xc2000L) != 0) {

            this.mboundView13.setVisibility(itemSourceSupplyModelDeleteVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelDeleteVisibleGet);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemSourceSupplyModelUserNameTextGet);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemSourceSupplyModelDateTextGet);
        }
        // mboundView4 is driven by three slots: enabled by 14, text by 1 and visibility by 7; a
        // change in one rewrites only that property.
        if ((dirtyFlags & 0xc4000L) != 0) {

            this.mboundView4.setEnabled(itemSourceSupplyModelStateEnableAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelStateEnableGet);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemSourceSupplyModelStateTextGet);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.mboundView4.setVisibility(itemSourceSupplyModelStateVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelStateVisibleGet);
        }
        // mboundView5's text and visibility come from slots 4 and 10 respectively.
        if ((dirtyFlags & 0xc0010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemSourceSupplyModelContentTextGet);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            this.mboundView5.setVisibility(itemSourceSupplyModelContentVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelContentVisibleGet);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.mboundView6.setVisibility(itemSourceSupplyModelContentImageOneVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelContentImageOneVisibleGet);
        }
        // The same URL feeds mboundView6 and mboundView8, so both update together whenever slot 8
        // changes.
        if ((dirtyFlags & 0xc0100L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView6, itemSourceSupplyModelContentImageUrlOneGet, 0);
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView8, itemSourceSupplyModelContentImageUrlOneGet, 0);
        }
        // mboundView7's visibility follows contentImageMoreVisible; mboundView8 and mboundView9
        // only receive their image URLs in this pass.
        if ((dirtyFlags & 0xc0001L) != 0) {

            this.mboundView7.setVisibility(itemSourceSupplyModelContentImageMoreVisibleAndroidDatabindingViewDataBindingSafeUnboxItemSourceSupplyModelContentImageMoreVisibleGet);
        }
        // contentImageUrlTwo feeds only mboundView9.
        if ((dirtyFlags & 0xc0200L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView9, itemSourceSupplyModelContentImageUrlTwoGet, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemSourceSupplyModel.contentImageMoreVisible
        flag 1 (0x2L): itemSourceSupplyModel.stateText
        flag 2 (0x4L): itemSourceSupplyModel.userNameText
        flag 3 (0x8L): itemSourceSupplyModel.contentImageUrlThree
        flag 4 (0x10L): itemSourceSupplyModel.contentText
        flag 5 (0x20L): itemSourceSupplyModel.bottomVisible
        flag 6 (0x40L): itemSourceSupplyModel.contentImageOneVisible
        flag 7 (0x80L): itemSourceSupplyModel.stateVisible
        flag 8 (0x100L): itemSourceSupplyModel.contentImageUrlOne
        flag 9 (0x200L): itemSourceSupplyModel.contentImageUrlTwo
        flag 10 (0x400L): itemSourceSupplyModel.contentVisible
        flag 11 (0x800L): itemSourceSupplyModel.pushVisible
        flag 12 (0x1000L): itemSourceSupplyModel.userImageUrl
        flag 13 (0x2000L): itemSourceSupplyModel.deleteVisible
        flag 14 (0x4000L): itemSourceSupplyModel.stateEnable
        flag 15 (0x8000L): itemSourceSupplyModel.dateText
        flag 16 (0x10000L): itemSourceSupplyModel.contentImageThreeVisible
        flag 17 (0x20000L): itemSourceSupplyModel.pushText
        flag 18 (0x40000L): itemSourceSupplyModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
