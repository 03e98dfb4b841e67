/*
 * Keeps the confirm-order screen's views in step with a ConfirmOrderModel through a bit mask of
 * dirty flags. Setting the model or calling invalidateAll marks bits and requests a rebind.
 * Changes on the model's six observable fields arrive through onFieldChange, and each marks its
 * own bit. executeBindings then takes and clears the mask under the object lock and updates only
 * the views whose mask overlaps it. Each observable read there is re-registered by local field id,
 * so the ids 0 to 5 must match the cases of onFieldChange and the count of 6 given to the
 * superclass.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * The casts in onFieldChange to generic ObservableField and ObservableList types are unchecked, so
 * the warning is suppressed for the class.
 */
@SuppressWarnings("unchecked")
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are found by id and stored at slots 9,
        // 10 and 11 of the bindings array; the other slots are filled from the tags the layout
        // gives its bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSubTitleConfirmOrder, 9);
        sViewsWithIds.put(R.id.nestedScrollViewConfirmOrder, 10);
        sViewsWithIds.put(R.id.tvTitleConfirmOrder, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * executeBindings gives mboundView1 the back command, mboundView2 a visibility and the
     * update-address command, mboundView3 and mboundView4 their text, mboundView5 a visibility and
     * the add-address command, mboundView7 the total price text and mboundView8 the confirm-order
     * command.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityConfirmOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, one slot for each view at indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding listens to, local ids 0 to 5 as dispatched
        // in onFieldChange; the casts rely on slots 9 to 11 from sViewsWithIds and slot 6 holding
        // the RecyclerView.
        super(bindingComponent, root, 6
            , (android.support.v4.widget.NestedScrollView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag the layout put on the view, once mapBindings has used it to find
        // the view; each bound view below gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rvConfirmOrder.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; it replaces the all-ones start value of mDirtyFlags with
        // 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask tested in executeBindings contains it, so
                // every view is refreshed: for example 0x80 & 0xc1 = 0x80. It is also the only bit
                // that sets the RecyclerView layout manager.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the confirmOrderModel variable, the same id notified in
        // setConfirmOrderModel. Any other id leaves the binding untouched and returns false, and a
        // value of the wrong type makes the cast throw.
        if (8 == variableId) {
            setConfirmOrderModel((com.dalrorex.gongxiangApp.pay.model.ConfirmOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfirmOrderModel(@Nullable com.dalrorex.gongxiangApp.pay.model.ConfirmOrderModel ConfirmOrderModel) {
        this.mConfirmOrderModel = ConfirmOrderModel;
        synchronized(this) {
            // Bit 0x40 appears in every mask in executeBindings except the layout-manager one. A
            // new model, including null, therefore refreshes all text, visibility, click commands
            // and the list adapter.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that variable 8 changed before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // makes the superclass schedule a rebind; returning false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeConfirmOrderModelUserInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeConfirmOrderModelShippingAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConfirmOrderModelObservableList((android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderModel>) object, fieldId);
            case 3 :
                return onChangeConfirmOrderModelTotalPrice((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeConfirmOrderModelEmptyAddressVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeConfirmOrderModelAddressVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmOrderModelUserInfo(android.databinding.ObservableField<java.lang.String> ConfirmOrderModelUserInfo, int fieldId) {
        // Only fieldId 0, the whole-value change sent when the field is set, marks the bit, and
        // any other field id is ignored. The five handlers below follow the same rule, each with
        // its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmOrderModelShippingAddress(android.databinding.ObservableField<java.lang.String> ConfirmOrderModelShippingAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmOrderModelObservableList(android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.model.ItemConfirmOrderModel> ConfirmOrderModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmOrderModelTotalPrice(android.databinding.ObservableField<java.lang.String> ConfirmOrderModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmOrderModelEmptyAddressVisible(android.databinding.ObservableField<java.lang.Integer> ConfirmOrderModelEmptyAddressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfirmOrderModelAddressVisible(android.databinding.ObservableField<java.lang.Integer> ConfirmOrderModelAddressVisible, int fieldId) {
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
        // Reading and resetting the flags under the lock means that a change arriving while views
        // are updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String confirmOrderModelUserInfoGet = null;
        java.lang.String confirmOrderModelShippingAddressGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBindingVariable = null;
        // The model is read once into a local, so every branch in this pass uses the same instance
        // even if setConfirmOrderModel runs meanwhile.
        com.dalrorex.gongxiangApp.pay.model.ConfirmOrderModel confirmOrderModel = mConfirmOrderModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand confirmOrderModelUpdateShippingAddressCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand confirmOrderModelAddShippingAddressCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand confirmOrderModelOnBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand confirmOrderModelConfirmOrder = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter bindingRecyclerViewAdapter = null;
        java.lang.String confirmOrderModelTotalPriceGet = null;
        android.databinding.ObservableList confirmOrderModelObservableList = null;
        android.databinding.ObservableField<java.lang.String> confirmOrderModelUserInfo = null;
        android.databinding.ObservableField<java.lang.String> confirmOrderModelShippingAddress = null;
        int confirmOrderModelAddressVisibleGet = 0;
        android.databinding.ObservableField<java.lang.String> confirmOrderModelTotalPrice = null;
        android.databinding.ObservableField<java.lang.Integer> confirmOrderModelEmptyAddressVisible = null;
        int confirmOrderModelEmptyAddressVisibleGet = 0;
        android.databinding.ObservableField<java.lang.Integer> confirmOrderModelAddressVisible = null;

        // 0xff covers all eight flags; if none is set, nothing is read and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // The mask 0xc1 is userInfo's own bit plus the model bit 0x40 and the full-bind bit
            // 0x80. For example, userInfo.set gives flags 0x1: 0x1 & 0xc1 is non-zero, so this
            // block and the text of mboundView3 run, while 0x1 & 0xc2 is zero and the address
            // block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read confirmOrderModel != null ? confirmOrderModel.userInfo : null
                    confirmOrderModelUserInfo = (confirmOrderModel != null) ? confirmOrderModel.userInfo : null;

                    // Re-registering on each read moves the listener to the field of the current
                    // model; with a null model, null is registered for slot 0.
                    updateRegistration(0, confirmOrderModelUserInfo);


                    // With a null model or field, the text stays null.
                    if (confirmOrderModelUserInfo != null) {
                        // read confirmOrderModel.userInfo.get()
                        confirmOrderModelUserInfoGet = confirmOrderModelUserInfo.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read confirmOrderModel != null ? confirmOrderModel.shippingAddress : null
                    confirmOrderModelShippingAddress = (confirmOrderModel != null) ? confirmOrderModel.shippingAddress : null;

                    updateRegistration(1, confirmOrderModelShippingAddress);


                    if (confirmOrderModelShippingAddress != null) {
                        // read confirmOrderModel.shippingAddress.get()
                        confirmOrderModelShippingAddressGet = confirmOrderModelShippingAddress.get();
                    }
            }
            // The four commands are plain fields, not observables, so they are read again only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read confirmOrderModel != null ? confirmOrderModel.updateShippingAddressCommand : null
                    confirmOrderModelUpdateShippingAddressCommand = (confirmOrderModel != null) ? confirmOrderModel.updateShippingAddressCommand : null;
                    // read confirmOrderModel != null ? confirmOrderModel.addShippingAddressCommand : null
                    confirmOrderModelAddShippingAddressCommand = (confirmOrderModel != null) ? confirmOrderModel.addShippingAddressCommand : null;
                    // read confirmOrderModel != null ? confirmOrderModel.onBackCommand : null
                    confirmOrderModelOnBackCommand = (confirmOrderModel != null) ? confirmOrderModel.onBackCommand : null;
                    // read confirmOrderModel != null ? confirmOrderModel.confirmOrder : null
                    confirmOrderModelConfirmOrder = (confirmOrderModel != null) ? confirmOrderModel.confirmOrder : null;
            }
            // The list and the item binding are read together because setAdapter needs both. Only
            // the list is observed, so a new itemBinding is seen only together with a new model.
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read confirmOrderModel != null ? confirmOrderModel.observableList : null
                    confirmOrderModelObservableList = (confirmOrderModel != null) ? confirmOrderModel.observableList : null;
                    // read confirmOrderModel != null ? confirmOrderModel.itemBinding : null
                    itemBindingVariable = (confirmOrderModel != null) ? confirmOrderModel.itemBinding : null;

                    updateRegistration(2, confirmOrderModelObservableList);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read confirmOrderModel != null ? confirmOrderModel.totalPrice : null
                    confirmOrderModelTotalPrice = (confirmOrderModel != null) ? confirmOrderModel.totalPrice : null;

                    updateRegistration(3, confirmOrderModelTotalPrice);


                    if (confirmOrderModelTotalPrice != null) {
                        // read confirmOrderModel.totalPrice.get()
                        confirmOrderModelTotalPriceGet = confirmOrderModelTotalPrice.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read confirmOrderModel != null ? confirmOrderModel.emptyAddressVisible : null
                    confirmOrderModelEmptyAddressVisible = (confirmOrderModel != null) ? confirmOrderModel.emptyAddressVisible : null;

                    updateRegistration(4, confirmOrderModelEmptyAddressVisible);


                    // safeUnbox turns a null Integer into 0. Like the default of 0 when the model
                    // or field is null, this equals View.VISIBLE, so mboundView5 then stays
                    // visible.
                    if (confirmOrderModelEmptyAddressVisible != null) {
                        // read confirmOrderModel.emptyAddressVisible.get()
                        confirmOrderModelEmptyAddressVisibleGet = ViewDataBinding.safeUnbox(confirmOrderModelEmptyAddressVisible.get());
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read confirmOrderModel != null ? confirmOrderModel.addressVisible : null
                    confirmOrderModelAddressVisible = (confirmOrderModel != null) ? confirmOrderModel.addressVisible : null;

                    updateRegistration(5, confirmOrderModelAddressVisible);


                    // The same null handling as above applies here, so mboundView2 is visible when
                    // addressVisible or its value is null.
                    if (confirmOrderModelAddressVisible != null) {
                        // read confirmOrderModel.addressVisible.get()
                        confirmOrderModelAddressVisibleGet = ViewDataBinding.safeUnbox(confirmOrderModelAddressVisible.get());
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc0L) != 0) {

            // All four click commands are rebound together; a null command coming from a null
            // model is passed on as it is.
            ViewAdapter.onClickCommand(this.mboundView1, confirmOrderModelOnBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, confirmOrderModelUpdateShippingAddressCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, confirmOrderModelAddShippingAddressCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, confirmOrderModelConfirmOrder, false);
        }
        // Each view update below tests the same mask as the block that computed its value, so a
        // view is touched only when its input was read again in this pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView2.setVisibility(confirmOrderModelAddressVisibleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, confirmOrderModelUserInfoGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, confirmOrderModelShippingAddressGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView5.setVisibility(confirmOrderModelEmptyAddressVisibleGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, confirmOrderModelTotalPriceGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the full-bind bit reaches this line, so the linear layout manager is set at
            // construction and after invalidateAll, never on a model or list change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvConfirmOrder, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // setAdapter runs again whenever the list reports a change (bit 0x4) or the model
            // changes. The adapter, item ids and view holder factory arguments are always null
            // here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvConfirmOrder, itemBindingVariable, confirmOrderModelObservableList, bindingRecyclerViewAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmOrderModel.userInfo
        flag 1 (0x2L): confirmOrderModel.shippingAddress
        flag 2 (0x4L): confirmOrderModel.observableList
        flag 3 (0x8L): confirmOrderModel.totalPrice
        flag 4 (0x10L): confirmOrderModel.emptyAddressVisible
        flag 5 (0x20L): confirmOrderModel.addressVisible
        flag 6 (0x40L): confirmOrderModel
        flag 7 (0x80L): null
    flag mapping end*/
}
