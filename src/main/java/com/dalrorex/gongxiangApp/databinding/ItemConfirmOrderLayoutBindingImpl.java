/*
 * Binds one ItemConfirmOrderModel to a confirm-order item: store image, store name, an item list,
 * subtotal/freight text, price text, a clickable container and a two-way remarks box. Setting the
 * model, or a change in any of its six observed fields, raises one bit in mDirtyFlags and asks
 * ViewDataBinding for a rebind. executeBindings later takes those bits, re-reads only the affected
 * values, re-registers listeners on the fields it read, and writes the values into the views. Text
 * typed into the remarks box travels the other way, through an inverse listener, back into the
 * model's remarks field.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ItemConfirmOrderLayoutBindingImpl extends ItemConfirmOrderLayoutBinding  {

    /**
     * Both stay null because this layout has no included layouts and no view found by id alone;
     * every bound view is located through its binding tag.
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
     * Container whose click is routed to the model's onItemUserCommand.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the image whose URL comes from storeImageUrl.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Lists the entries of observableList using the model's itemBinding; its linear layout manager
     * is set only on a full invalidate.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Two-way bound to remarks: model values are pushed in by executeBindings, and user edits flow
     * back through the listener below.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    /**
     * Called on each text change of the remarks box once the watcher is attached on a full
     * invalidate. The typed text is written into model.remarks; when no model is set, or the model
     * has no remarks field, the edit is simply not stored. Writing remarks fires its observer,
     * which raises flag 0x8 and schedules a pass that pushes the value back into the box.
     */
    @Nullable
    private final android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of itemConfirmOrderModel.remarks.get()
            //         is itemConfirmOrderModel.remarks.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // itemConfirmOrderModel
            com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderModel itemConfirmOrderModel = mItemConfirmOrderModel;
            // itemConfirmOrderModel.remarks != null
            boolean itemConfirmOrderModelRemarksJavaLangObjectNull = false;
            // itemConfirmOrderModel.remarks
            android.databinding.ObservableField<java.lang.String> itemConfirmOrderModelRemarks = null;



            itemConfirmOrderModelRemarksJavaLangObjectNull = (itemConfirmOrderModel) != (null);
            if (itemConfirmOrderModelRemarksJavaLangObjectNull) {


                itemConfirmOrderModelRemarks = itemConfirmOrderModel.remarks;

                // The same boolean is reused for the second null check, this time on the remarks
                // field itself.
                itemConfirmOrderModelRemarksJavaLangObjectNull = (itemConfirmOrderModelRemarks) != (null);
                if (itemConfirmOrderModelRemarksJavaLangObjectNull) {




                    itemConfirmOrderModelRemarks.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1;
    /**
     * mapBindings walks the inflated tree and fills an 8-slot array indexed by each view's binding
     * tag, slot 0 being the root layout.
     */
    public ItemConfirmOrderLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemConfirmOrderLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding can listen to, matching local field ids
        // 0 to 5 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding marker mapBindings used to find each view, so the tag is free for
        // other uses.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.hdodenhof.circleimageview.CircleImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run every branch, including the one-time setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 is contained in every branch mask of
                // executeBindings, so this one bit alone refreshes all views and also triggers the
                // setup guarded by 0x80 only.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist here, so only this object's flags decide the answer.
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
        // 13 is the variable id the setter also reports through notifyPropertyChanged; any other
        // id returns false so the caller learns this layout lacks that variable.
        if (13 == variableId) {
            setItemConfirmOrderModel((com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemConfirmOrderModel(@Nullable com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderModel ItemConfirmOrderModel) {
        this.mItemConfirmOrderModel = ItemConfirmOrderModel;
        synchronized(this) {
            // 0x40 is part of every model-dependent mask, so swapping the model re-reads and
            // re-registers all six fields and the click command.
            mDirtyFlags |= 0x40L;
        }
        // Lets observers of the binding itself learn its model variable changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; returning true
        // makes ViewDataBinding schedule a rebind, false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeItemConfirmOrderModelStoreImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemConfirmOrderModelSubtotalFreightText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemConfirmOrderModelObservableList((android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderChildModel>) object, fieldId);
            case 3 :
                return onChangeItemConfirmOrderModelRemarks((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemConfirmOrderModelStoreName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemConfirmOrderModelPriceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemConfirmOrderModelStoreImageUrl(android.databinding.ObservableField<java.lang.String> ItemConfirmOrderModelStoreImageUrl, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField reports on set; any other id is
        // ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConfirmOrderModelSubtotalFreightText(android.databinding.ObservableField<java.lang.String> ItemConfirmOrderModelSubtotalFreightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConfirmOrderModelObservableList(android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderChildModel> ItemConfirmOrderModelObservableList, int fieldId) {
        // Changes to the observed list also arrive with fieldId 0, so any insertion, removal or
        // replacement re-runs the adapter binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConfirmOrderModelRemarks(android.databinding.ObservableField<java.lang.String> ItemConfirmOrderModelRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConfirmOrderModelStoreName(android.databinding.ObservableField<java.lang.String> ItemConfirmOrderModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemConfirmOrderModelPriceText(android.databinding.ObservableField<java.lang.String> ItemConfirmOrderModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving while this pass runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemConfirmOrderModelStoreImageUrlGet = null;
        android.databinding.ObservableField<java.lang.String> itemConfirmOrderModelSubtotalFreightText = null;
        java.lang.String itemConfirmOrderModelSubtotalFreightTextGet = null;
        // The model is read once; every branch below uses this snapshot, even if the setter runs
        // meanwhile.
        com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderModel itemConfirmOrderModel = mItemConfirmOrderModel;
        android.databinding.ObservableField<java.lang.String> itemConfirmOrderModelRemarks = null;
        java.lang.String itemConfirmOrderModelRemarksGet = null;
        android.databinding.ObservableField<java.lang.String> itemConfirmOrderModelStoreImageUrl = null;
        android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderChildModel> itemConfirmOrderModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemConfirmOrderModelItemBinding = null;
        android.databinding.ObservableField<java.lang.String> itemConfirmOrderModelStoreName = null;
        java.lang.String itemConfirmOrderModelStoreNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand itemConfirmOrderModelOnItemUserCommand = null;
        java.lang.String itemConfirmOrderModelPriceTextGet = null;
        android.databinding.ObservableField<java.lang.String> itemConfirmOrderModelPriceText = null;

        // 0xff spans all eight flags, so this holds whenever any bit is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is full invalidate 0x80, model 0x40 and storeImageUrl 0x1. Example: only
            // storeImageUrl.set() was called, so dirtyFlags is 0x1; this branch and the
            // setImageUri call run, while text, list and command branches are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                        if (itemConfirmOrderModel != null) {
                            // read itemConfirmOrderModel.storeImageUrl
                            itemConfirmOrderModelStoreImageUrl = itemConfirmOrderModel.storeImageUrl;
                        }
                        // Re-registers slot 0 each time this branch runs, so a new field object,
                        // or null, replaces the listener left on a previous model's field.
                        updateRegistration(0, itemConfirmOrderModelStoreImageUrl);


                        if (itemConfirmOrderModelStoreImageUrl != null) {
                            // read itemConfirmOrderModel.storeImageUrl.get()
                            itemConfirmOrderModelStoreImageUrlGet = itemConfirmOrderModelStoreImageUrl.get();
                        }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                        if (itemConfirmOrderModel != null) {
                            // read itemConfirmOrderModel.subtotalFreightText
                            itemConfirmOrderModelSubtotalFreightText = itemConfirmOrderModel.subtotalFreightText;
                        }
                        updateRegistration(1, itemConfirmOrderModelSubtotalFreightText);


                        if (itemConfirmOrderModelSubtotalFreightText != null) {
                            // read itemConfirmOrderModel.subtotalFreightText.get()
                            itemConfirmOrderModelSubtotalFreightTextGet = itemConfirmOrderModelSubtotalFreightText.get();
                        }
            }
            // observableList and itemBinding are read together, but only the list is observed; a
            // new itemBinding on the same model shows only after the model is set again or
            // everything is invalidated.
            if ((dirtyFlags & 0xc4L) != 0) {

                        if (itemConfirmOrderModel != null) {
                            // read itemConfirmOrderModel.observableList
                            itemConfirmOrderModelObservableList = itemConfirmOrderModel.observableList;
                            // read itemConfirmOrderModel.itemBinding
                            itemConfirmOrderModelItemBinding = itemConfirmOrderModel.itemBinding;
                        }
                        updateRegistration(2, itemConfirmOrderModelObservableList);
            }
            // onItemUserCommand has no flag of its own; it is refreshed only when the model is set
            // or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                        if (itemConfirmOrderModel != null) {
                            // read itemConfirmOrderModel.onItemUserCommand
                            itemConfirmOrderModelOnItemUserCommand = itemConfirmOrderModel.onItemUserCommand;
                        }
            }
            // 0xc8 is 0x80, 0x40 and remarks 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (itemConfirmOrderModel != null) {
                            // read itemConfirmOrderModel.remarks
                            itemConfirmOrderModelRemarks = itemConfirmOrderModel.remarks;
                        }
                        updateRegistration(3, itemConfirmOrderModelRemarks);


                        if (itemConfirmOrderModelRemarks != null) {
                            // read itemConfirmOrderModel.remarks.get()
                            itemConfirmOrderModelRemarksGet = itemConfirmOrderModelRemarks.get();
                        }
            }
            // 0xd0 is 0x80, 0x40 and storeName 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (itemConfirmOrderModel != null) {
                            // read itemConfirmOrderModel.storeName
                            itemConfirmOrderModelStoreName = itemConfirmOrderModel.storeName;
                        }
                        updateRegistration(4, itemConfirmOrderModelStoreName);


                        if (itemConfirmOrderModelStoreName != null) {
                            // read itemConfirmOrderModel.storeName.get()
                            itemConfirmOrderModelStoreNameGet = itemConfirmOrderModelStoreName.get();
                        }
            }
            // 0xe0 is 0x80, 0x40 and priceText 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                        if (itemConfirmOrderModel != null) {
                            // read itemConfirmOrderModel.priceText
                            itemConfirmOrderModelPriceText = itemConfirmOrderModel.priceText;
                        }
                        updateRegistration(5, itemConfirmOrderModelPriceText);


                        if (itemConfirmOrderModelPriceText != null) {
                            // read itemConfirmOrderModel.priceText.get()
                            itemConfirmOrderModelPriceTextGet = itemConfirmOrderModelPriceText.get();
                        }
            }
        }
        // With no model the command stays null and is passed on as null.
        if ((dirtyFlags & 0xc0L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, itemConfirmOrderModelOnItemUserCommand, false);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A missing model or storeImageUrl field leaves the URL null when it reaches the
            // adapter.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, itemConfirmOrderModelStoreImageUrlGet, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemConfirmOrderModelStoreNameGet);
        }
        // Runs only when 0x80 is set, as after construction or invalidateAll: the RecyclerView
        // gets a linear layout manager and the remarks box gets a watcher whose only callback is
        // the inverse listener.
        if ((dirtyFlags & 0x80L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Both list and itemBinding are null when no model is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, itemConfirmOrderModelItemBinding, itemConfirmOrderModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemConfirmOrderModelSubtotalFreightTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemConfirmOrderModelPriceTextGet);
        }
        // On a full pass this runs after the watcher was attached above, so text pushed here can
        // reach the inverse listener and be written back into remarks.
        if ((dirtyFlags & 0xc8L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemConfirmOrderModelRemarksGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemConfirmOrderModel.storeImageUrl
        flag 1 (0x2L): itemConfirmOrderModel.subtotalFreightText
        flag 2 (0x4L): itemConfirmOrderModel.observableList
        flag 3 (0x8L): itemConfirmOrderModel.remarks
        flag 4 (0x10L): itemConfirmOrderModel.storeName
        flag 5 (0x20L): itemConfirmOrderModel.priceText
        flag 6 (0x40L): itemConfirmOrderModel
        flag 7 (0x80L): null
    flag mapping end*/
}
