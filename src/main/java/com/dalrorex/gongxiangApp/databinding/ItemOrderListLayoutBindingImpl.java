/*
 * Keeps the views of one order-list row in step with an ItemOrderListModel. Each of the model's
 * fourteen observable fields owns one bit of the mDirtyFlags mask. Bit 14 marks a newly set model,
 * and bit 15 marks a full invalidation. Setters and change callbacks only set bits under the
 * object lock and ask for a rebind. executeBindings later takes a snapshot of the mask and clears
 * it, reads only the model members whose bits are set, and moves listener registrations to the
 * current observables. It then pushes text, visibility, enabled state, click commands, the store
 * image and the nested list adapter onto the views.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderChildModel;
import com.dalrorex.gongxiangApp.pay.model.ItemOrderListModel;
import com.dalrorex.gongxiangApp.widget.NoTouchRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ItemOrderListLayoutBindingImpl extends ItemOrderListLayoutBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to record beyond
     * the fourteen binding-tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    /**
     * Clicking this row section runs the model's onUserCommand.
     */
    private final LinearLayout mboundView1;
    /**
     * Taken from bindings slot 10; its clicks run onlinCommand, the same command that lineView
     * uses.
     */
    private final TextView onlinTextView;
    private final TextView operateCenterView;
    private final TextView operateRightView;
    private final TextView lineView;
    /**
     * Shows the image loaded from storeImageUrl.
     */
    private final CircleImageView mboundView2;
    private final TextView mboundView3;
    /**
     * Shows the state text, and its enabled flag follows stateEnable; the two are driven by
     * separate dirty bits.
     */
    private final TextView mboundView4;
    /**
     * Lists the observableList children through the model's itemBinding, with a linear layout
     * manager.
     */
    private final NoTouchRecyclerView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    /**
     * Its visibility comes from operateVisible.
     */
    private final LinearLayout mboundView8;
    /**
     * Shows operateLeftText, and its clicks run onLeftCommand.
     */
    private final TextView mboundView9;

    public ItemOrderListLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 14 here is the size of the bindings array, and the private constructor casts slots 0
        // to 13 to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOrderListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 14 is the count of observable slots, ids 0 to 13, that the updateRegistration calls
        // and onFieldChange use.
        super(bindingComponent, root, 14
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each tag is cleared once the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.onlinTextView = (TextView) bindings[10];
        this.onlinTextView.setTag(null);
        this.operateCenterView = (TextView) bindings[11];
        this.operateCenterView.setTag(null);
        this.operateRightView = (TextView) bindings[12];
        this.operateRightView.setTag(null);
        this.lineView = (TextView) bindings[13];
        this.lineView.setTag(null);
        this.mboundView2 = (CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (NoTouchRecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // The root is tagged only after every view field is assigned, and invalidateAll comes last
        // so the first pass binds everything.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped. That is harmless because
                // every update branch in executeBindings tests a mask that includes bit 15, for
                // example 0x8000 & 0xc001 != 0.
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row share
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value of mDirtyFlags, means views still need
        // an update; this layout has no nested bindings to check.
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
        // Variable id 18 is the itemOrderListModel variable, the same id announced by
        // notifyPropertyChanged below. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (18 == variableId) {
            setItemOrderListModel((ItemOrderListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemOrderListModel(ItemOrderListModel ItemOrderListModel) {
        // Sets only bit 14, not bit 15. A new model re-reads every field and command and
        // re-registers every listener, but it does not reset the layout manager. A null model
        // skips all reads, so views get null text, visibility 0 (View.VISIBLE), disabled state and
        // null commands.
        this.mItemOrderListModel = ItemOrderListModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that the bindable model property changed, and then
        // requests the rebind.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and it equals the dirty bit
        // number, so slot 9 (priceText) sets 0x200. Returning true tells the caller a rebind is
        // needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOrderListModelSubtotalFreightText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemOrderListModelOperateRightText((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemOrderListModelObservableList((ObservableList<ItemConfirmOrderChildModel>) object, fieldId);
            case 3 :
                return onChangeItemOrderListModelState((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemOrderListModelOperateVisible((ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeItemOrderListModelStoreName((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemOrderListModelStoreImageUrl((ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemOrderListModelLineVisible((ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeItemOrderListModelOperateRightBtnVisible((ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeItemOrderListModelPriceText((ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemOrderListModelStateEnable((ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeItemOrderListModelOperateLeftText((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemOrderListModelOperateCenterBtnVisible((ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeItemOrderListModelOperateCenterText((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOrderListModelSubtotalFreightText(ObservableField<java.lang.String> ItemOrderListModelSubtotalFreightText, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports on set, marks the bit.
        // Other ids return false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelOperateRightText(ObservableField<java.lang.String> ItemOrderListModelOperateRightText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 1 refreshes only the text of operateRightView; its visibility has
                        // its own bit 8.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelObservableList(ObservableList<ItemConfirmOrderChildModel> ItemOrderListModelObservableList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any change reported by the list sets bit 2, so executeBindings re-reads
                        // itemBinding and observableList and applies the adapter again.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelState(ObservableField<java.lang.String> ItemOrderListModelState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 3 drives the text of mboundView4, separate from its enabled flag on
                        // bit 10.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelOperateVisible(ObservableField<java.lang.Integer> ItemOrderListModelOperateVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 4 controls the visibility of mboundView8 alone.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelStoreName(ObservableField<java.lang.String> ItemOrderListModelStoreName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelStoreImageUrl(ObservableField<java.lang.String> ItemOrderListModelStoreImageUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 6 reloads the store image into mboundView2.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelLineVisible(ObservableField<java.lang.Integer> ItemOrderListModelLineVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 7 only changes the visibility of lineView, not its click command.
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelOperateRightBtnVisible(ObservableField<java.lang.Integer> ItemOrderListModelOperateRightBtnVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelPriceText(ObservableField<java.lang.String> ItemOrderListModelPriceText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 9 updates the price text in mboundView7.
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelStateEnable(ObservableField<java.lang.Boolean> ItemOrderListModelStateEnable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 10 toggles the enabled state of mboundView4.
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelOperateLeftText(ObservableField<java.lang.String> ItemOrderListModelOperateLeftText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelOperateCenterBtnVisible(ObservableField<java.lang.Integer> ItemOrderListModelOperateCenterBtnVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 12 is tested by the 0xd000 masks, which are bit 12 plus the model
                        // and full-invalidation bits.
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemOrderListModelOperateCenterText(ObservableField<java.lang.String> ItemOrderListModelOperateCenterText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 13 is tested by the 0xe000 masks for the text of operateCenterView.
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when the model or one of its
        // fields is null.
        java.lang.String itemOrderListModelSubtotalFreightTextGet = null;
        int itemOrderListModelOperateVisibleInt = 0;
        int itemOrderListModelOperateRightBtnVisibleInt = 0;
        int itemOrderListModelLineVisibleInt = 0;
        int itemOrderListModelOperateCenterBtnVisibleInt = 0;
        BindingCommand itemOrderListModelOnCenterCommand = null;
        ObservableField<java.lang.String> itemOrderListModelOperateRightText = null;
        ItemBinding<ItemConfirmOrderChildModel> itemOrderListModelItemBinding = null;
        ObservableField<java.lang.String> itemOrderListModelOperateCenterText = null;
        java.lang.String itemOrderListModelPriceTextGet = null;
        BindingCommand itemOrderListModelOnLeftCommand = null;
        BindingCommand itemOrderListModelOnUserCommand = null;
        BindingCommand itemOrderListModelOnlinCommand = null;
        ObservableField<java.lang.String> itemOrderListModelOperateLeftText = null;
        java.lang.String itemOrderListModelOperateLeftTextGet = null;
        BindingCommand itemOrderListModelOnRightCommand = null;
        java.lang.String itemOrderListModelStateGet = null;
        BindingCommand itemOrderListModelOnItemCommand = null;
        ObservableField<java.lang.Integer> itemOrderListModelOperateVisible = null;
        java.lang.Integer itemOrderListModelOperateVisibleGet = null;
        ObservableField<java.lang.String> itemOrderListModelPriceText = null;
        ObservableList<ItemConfirmOrderChildModel> itemOrderListModelObservableList = null;
        ObservableField<java.lang.String> itemOrderListModelStoreName = null;
        java.lang.String itemOrderListModelStoreNameGet = null;
        ObservableField<java.lang.String> itemOrderListModelStoreImageUrl = null;
        ObservableField<java.lang.Integer> itemOrderListModelLineVisible = null;
        java.lang.Integer itemOrderListModelLineVisibleGet = null;
        ObservableField<java.lang.Integer> itemOrderListModelOperateRightBtnVisible = null;
        java.lang.Integer itemOrderListModelOperateRightBtnVisibleGet = null;
        ObservableField<java.lang.String> itemOrderListModelSubtotalFreightText = null;
        ObservableField<java.lang.String> itemOrderListModelState = null;
        ObservableField<java.lang.Boolean> itemOrderListModelStateEnable = null;
        java.lang.Boolean itemOrderListModelStateEnableGet = null;
        boolean itemOrderListModelStateEnableBoolean = false;
        ObservableField<java.lang.Integer> itemOrderListModelOperateCenterBtnVisible = null;
        java.lang.Integer itemOrderListModelOperateCenterBtnVisibleGet = null;
        // The model is read once, so the whole pass works on one reference even if a new model is
        // set meanwhile.
        ItemOrderListModel itemOrderListModel = mItemOrderListModel;
        java.lang.String itemOrderListModelOperateCenterTextGet = null;
        java.lang.String itemOrderListModelStoreImageUrlGet = null;
        java.lang.String itemOrderListModelOperateRightTextGet = null;

        // 0xffff covers all sixteen flag bits used here.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0xc000 is bits 14 and 15. The commands are plain fields, not observables, so they
            // are re-read only for a new model or a full invalidation; reassigning a command on
            // the same model does not reach the views.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.onLeftCommand
                        itemOrderListModelOnLeftCommand = itemOrderListModel.onLeftCommand;
                        // read ItemOrderListModel.onUserCommand
                        itemOrderListModelOnUserCommand = itemOrderListModel.onUserCommand;
                        // read ItemOrderListModel.onCenterCommand
                        itemOrderListModelOnCenterCommand = itemOrderListModel.onCenterCommand;
                        // read ItemOrderListModel.onRightCommand
                        itemOrderListModelOnRightCommand = itemOrderListModel.onRightCommand;
                        // read ItemOrderListModel.onlinCommand
                        itemOrderListModelOnlinCommand = itemOrderListModel.onlinCommand;
                        // read ItemOrderListModel.onItemCommand
                        itemOrderListModelOnItemCommand = itemOrderListModel.onItemCommand;
                    }
            }


            // Example: subtotalFreightText.set gives bit 0, so the mask is 0x1. Only this read and
            // the mboundView6 setText at the end pass their tests.
            if ((dirtyFlags & 0xc001L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.subtotalFreightText
                        itemOrderListModelSubtotalFreightText = itemOrderListModel.subtotalFreightText;
                    }
                    // This runs even when the field is null. It moves slot 0's listener off any
                    // previous model's field, so an old model no longer triggers rebinds.
                    updateRegistration(0, itemOrderListModelSubtotalFreightText);


                    if (itemOrderListModelSubtotalFreightText != null) {
                        // read ItemOrderListModel.subtotalFreightText.get()
                        itemOrderListModelSubtotalFreightTextGet = itemOrderListModelSubtotalFreightText.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.operateRightText
                        itemOrderListModelOperateRightText = itemOrderListModel.operateRightText;
                    }
                    updateRegistration(1, itemOrderListModelOperateRightText);


                    if (itemOrderListModelOperateRightText != null) {
                        // read ItemOrderListModel.operateRightText.get()
                        itemOrderListModelOperateRightTextGet = itemOrderListModelOperateRightText.get();
                    }
            }
            if ((dirtyFlags & 0xc004L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.itemBinding
                        itemOrderListModelItemBinding = itemOrderListModel.itemBinding;
                        // read ItemOrderListModel.observableList
                        itemOrderListModelObservableList = itemOrderListModel.observableList;
                    }
                    // Only the list is observed; itemBinding is picked up again only when the list
                    // reports a change or the model changes.
                    updateRegistration(2, itemOrderListModelObservableList);
            }
            if ((dirtyFlags & 0xc008L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.state
                        itemOrderListModelState = itemOrderListModel.state;
                    }
                    updateRegistration(3, itemOrderListModelState);


                    if (itemOrderListModelState != null) {
                        // read ItemOrderListModel.state.get()
                        itemOrderListModelStateGet = itemOrderListModelState.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.operateVisible
                        itemOrderListModelOperateVisible = itemOrderListModel.operateVisible;
                    }
                    updateRegistration(4, itemOrderListModelOperateVisible);


                    if (itemOrderListModelOperateVisible != null) {
                        // read ItemOrderListModel.operateVisible.get()
                        itemOrderListModelOperateVisibleGet = itemOrderListModelOperateVisible.get();
                    }


                    // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so a missing
                    // value shows mboundView8.
                    itemOrderListModelOperateVisibleInt = ViewDataBinding.safeUnbox(itemOrderListModelOperateVisibleGet);
            }
            if ((dirtyFlags & 0xc020L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.storeName
                        itemOrderListModelStoreName = itemOrderListModel.storeName;
                    }
                    updateRegistration(5, itemOrderListModelStoreName);


                    if (itemOrderListModelStoreName != null) {
                        // read ItemOrderListModel.storeName.get()
                        itemOrderListModelStoreNameGet = itemOrderListModelStoreName.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.storeImageUrl
                        itemOrderListModelStoreImageUrl = itemOrderListModel.storeImageUrl;
                    }
                    updateRegistration(6, itemOrderListModelStoreImageUrl);


                    if (itemOrderListModelStoreImageUrl != null) {
                        // read ItemOrderListModel.storeImageUrl.get()
                        itemOrderListModelStoreImageUrlGet = itemOrderListModelStoreImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.lineVisible
                        itemOrderListModelLineVisible = itemOrderListModel.lineVisible;
                    }
                    updateRegistration(7, itemOrderListModelLineVisible);


                    if (itemOrderListModelLineVisible != null) {
                        // read ItemOrderListModel.lineVisible.get()
                        itemOrderListModelLineVisibleGet = itemOrderListModelLineVisible.get();
                    }


                    // A null lineVisible also unboxes to 0, leaving lineView visible.
                    itemOrderListModelLineVisibleInt = ViewDataBinding.safeUnbox(itemOrderListModelLineVisibleGet);
            }
            if ((dirtyFlags & 0xc100L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.operateRightBtnVisible
                        itemOrderListModelOperateRightBtnVisible = itemOrderListModel.operateRightBtnVisible;
                    }
                    updateRegistration(8, itemOrderListModelOperateRightBtnVisible);


                    if (itemOrderListModelOperateRightBtnVisible != null) {
                        // read ItemOrderListModel.operateRightBtnVisible.get()
                        itemOrderListModelOperateRightBtnVisibleGet = itemOrderListModelOperateRightBtnVisible.get();
                    }


                    itemOrderListModelOperateRightBtnVisibleInt = ViewDataBinding.safeUnbox(itemOrderListModelOperateRightBtnVisibleGet);
            }
            if ((dirtyFlags & 0xc200L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.priceText
                        itemOrderListModelPriceText = itemOrderListModel.priceText;
                    }
                    updateRegistration(9, itemOrderListModelPriceText);


                    if (itemOrderListModelPriceText != null) {
                        // read ItemOrderListModel.priceText.get()
                        itemOrderListModelPriceTextGet = itemOrderListModelPriceText.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.stateEnable
                        itemOrderListModelStateEnable = itemOrderListModel.stateEnable;
                    }
                    updateRegistration(10, itemOrderListModelStateEnable);


                    if (itemOrderListModelStateEnable != null) {
                        // read ItemOrderListModel.stateEnable.get()
                        itemOrderListModelStateEnableGet = itemOrderListModelStateEnable.get();
                    }


                    // A null Boolean unboxes to false, so mboundView4 is disabled until
                    // stateEnable holds true.
                    itemOrderListModelStateEnableBoolean = ViewDataBinding.safeUnbox(itemOrderListModelStateEnableGet);
            }
            if ((dirtyFlags & 0xc800L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.operateLeftText
                        itemOrderListModelOperateLeftText = itemOrderListModel.operateLeftText;
                    }
                    updateRegistration(11, itemOrderListModelOperateLeftText);


                    if (itemOrderListModelOperateLeftText != null) {
                        // read ItemOrderListModel.operateLeftText.get()
                        itemOrderListModelOperateLeftTextGet = itemOrderListModelOperateLeftText.get();
                    }
            }
            // 0xd000 is bit 12 plus bits 14 and 15.
            if ((dirtyFlags & 0xd000L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.operateCenterBtnVisible
                        itemOrderListModelOperateCenterBtnVisible = itemOrderListModel.operateCenterBtnVisible;
                    }
                    updateRegistration(12, itemOrderListModelOperateCenterBtnVisible);


                    if (itemOrderListModelOperateCenterBtnVisible != null) {
                        // read ItemOrderListModel.operateCenterBtnVisible.get()
                        itemOrderListModelOperateCenterBtnVisibleGet = itemOrderListModelOperateCenterBtnVisible.get();
                    }


                    itemOrderListModelOperateCenterBtnVisibleInt = ViewDataBinding.safeUnbox(itemOrderListModelOperateCenterBtnVisibleGet);
            }
            // 0xe000 is bit 13 plus bits 14 and 15.
            if ((dirtyFlags & 0xe000L) != 0) {


                    if (itemOrderListModel != null) {
                        // read ItemOrderListModel.operateCenterText
                        itemOrderListModelOperateCenterText = itemOrderListModel.operateCenterText;
                    }
                    updateRegistration(13, itemOrderListModelOperateCenterText);


                    if (itemOrderListModelOperateCenterText != null) {
                        // read ItemOrderListModel.operateCenterText.get()
                        itemOrderListModelOperateCenterTextGet = itemOrderListModelOperateCenterText.get();
                    }
            }
        }
        // Click commands are reapplied only with the 0xc000 bits, matching when they were read. A
        // null model passes null commands.
        if ((dirtyFlags & 0xc000L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView0, itemOrderListModelOnItemCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, itemOrderListModelOnUserCommand, false);
            ViewAdapter.onClickCommand(this.onlinTextView, itemOrderListModelOnlinCommand, false);
            ViewAdapter.onClickCommand(this.operateCenterView, itemOrderListModelOnCenterCommand, false);
            ViewAdapter.onClickCommand(this.operateRightView, itemOrderListModelOnRightCommand, false);
            // lineView runs the same onlinCommand as onlinTextView.
            ViewAdapter.onClickCommand(this.lineView, itemOrderListModelOnlinCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, itemOrderListModelOnLeftCommand, false);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // The text and visibility of operateCenterView have separate bits, so changing one
            // does not redo the other.
            TextViewBindingAdapter.setText(this.operateCenterView, itemOrderListModelOperateCenterTextGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.operateCenterView.setVisibility(itemOrderListModelOperateCenterBtnVisibleInt);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            TextViewBindingAdapter.setText(this.operateRightView, itemOrderListModelOperateRightTextGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            this.operateRightView.setVisibility(itemOrderListModelOperateRightBtnVisibleInt);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.lineView.setVisibility(itemOrderListModelLineVisibleInt);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // Runs on bit 6 or a model change and passes the current URL, which may be null, to
            // the image adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, itemOrderListModelStoreImageUrlGet, 0);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, itemOrderListModelStoreNameGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // The enabled state is set before the state text, but each is gated by its own bit, so
            // either can change alone.
            this.mboundView4.setEnabled(itemOrderListModelStateEnableBoolean);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, itemOrderListModelStateGet);
        }
        // Only bit 15 sets the layout manager, so it happens on construction and on invalidateAll,
        // but not when a new model is set.
        if ((dirtyFlags & 0x8000L) != 0) {

                BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc004L) != 0) {

                // The adapter is built from the model's itemBinding and observableList, with no
                // custom adapter, item ids or view holder factory.
                BindingRecyclerViewAdapters.setAdapter(this.mboundView5, itemOrderListModelItemBinding, itemOrderListModelObservableList,
                        (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                        (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            // Bit 0 shows subtotalFreightText in mboundView6.
            TextViewBindingAdapter.setText(this.mboundView6, itemOrderListModelSubtotalFreightTextGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, itemOrderListModelPriceTextGet);
        }
        // The visibility of mboundView8 is applied only with bit 4 or the model bits.
        if ((dirtyFlags & 0xc010L) != 0) {

            this.mboundView8.setVisibility(itemOrderListModelOperateVisibleInt);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // The text of mboundView9 follows operateLeftText, while its click command is set with
            // the other commands.
            TextViewBindingAdapter.setText(this.mboundView9, itemOrderListModelOperateLeftTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemOrderListModel.subtotalFreightText
        flag 1 (0x2L): itemOrderListModel.operateRightText
        flag 2 (0x4L): itemOrderListModel.observableList
        flag 3 (0x8L): itemOrderListModel.state
        flag 4 (0x10L): itemOrderListModel.operateVisible
        flag 5 (0x20L): itemOrderListModel.storeName
        flag 6 (0x40L): itemOrderListModel.storeImageUrl
        flag 7 (0x80L): itemOrderListModel.lineVisible
        flag 8 (0x100L): itemOrderListModel.operateRightBtnVisible
        flag 9 (0x200L): itemOrderListModel.priceText
        flag 10 (0x400L): itemOrderListModel.stateEnable
        flag 11 (0x800L): itemOrderListModel.operateLeftText
        flag 12 (0x1000L): itemOrderListModel.operateCenterBtnVisible
        flag 13 (0x2000L): itemOrderListModel.operateCenterText
        flag 14 (0x4000L): itemOrderListModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
