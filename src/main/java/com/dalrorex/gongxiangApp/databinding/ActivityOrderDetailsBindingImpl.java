/*
 * Binds an order-details screen to an OrderDetailsModel through Android data binding. The
 * constructor locates the views, and setOderDetailsModel (or setVariable with id 38) supplies the
 * model. executeBindings then copies the model's observable fields into texts, visibilities, a
 * store image, click commands and two RecyclerView adapters. A single long, mDirtyFlags, carries
 * the coordination: bits 0–49 each stand for one observable of the model, bit 50 marks a model
 * swap and bit 51 a full invalidation. The onChange handlers set a field's bit when its observable
 * reports a change. executeBindings takes and clears the mask under the instance lock and
 * refreshes only the views whose masks overlap it, re-registering observers with
 * updateRegistration as it reads them.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.ItemDetailsCommodityModel;
import com.dalrorex.gongxiangApp.pay.model.ItemRpsModel;
import com.dalrorex.gongxiangApp.pay.model.OrderDetailsModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * mOderDetailsModel is not declared in this class, but setOderDetailsModel writes it and
 * executeBindings reads it. Apart from that reference, this class keeps only the cached view
 * references and mDirtyFlags.
 */
public class ActivityOrderDetailsBindingImpl extends ActivityOrderDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes the private constructor reads. bindings[56] and
        // bindings[55] are passed to the superclass in that order, so renumbering these puts the
        // wrong view in a superclass field.
        sViewsWithIds.put(R.id.ivAdrCar, 55);
        sViewsWithIds.put(R.id.ivAddress, 56);
        sViewsWithIds.put(R.id.lyAddress, 57);
    }
    /**
     * Each mboundViewN holds the view that mapBindings put at index N of the bindings array.
     * mboundView0 is the root LinearLayout: its tag is cleared, but executeBindings writes nothing
     * to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Gets backClick as its click command, rewritten only when bits 50 or 51 are dirty, so a new
     * command on the same model is not picked up.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Visibility comes from ryAddressVisibility (bit 45); a null model or null field unboxes to 0
     * and leaves it visible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Gets copyAddressTextClick as its click command; refreshed only on a model swap or full
     * invalidation.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Visibility follows lySellerRefundDetailsVisibility (bit 10).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Shows sellerRefundTimeText (bit 5).
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Shows LogisticsCompanyText (bit 48), the one model field starting with a capital letter.
     */
    @NonNull
    private final android.widget.TextView mboundView17;
    /**
     * Shows expressDeliveryText (bit 32).
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    /**
     * Gets copyTrackingNumberClick as its click command; refreshed only under bits 50 or 51.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Gets tousuClick as its click command; refreshed only under bits 50 or 51.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Visibility follows lyRVTopVisibility (bit 38).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    /**
     * Gets onUserCommand as its click command; refreshed only under bits 50 or 51.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    /**
     * CircleImageView loaded from storeImageUrl (bit 13) through the mvvmhabit image adapter.
     */
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView22;
    /**
     * Shows storeName (bit 41).
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    /**
     * Visibility follows lyRVBttomVisibility (bit 22).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView25;
    /**
     * Shows subtotalFreightText (bit 47).
     */
    @NonNull
    private final android.widget.TextView mboundView26;
    /**
     * Shows priceText (bit 46).
     */
    @NonNull
    private final android.widget.TextView mboundView27;
    /**
     * Visibility follows lyRemarkVisibility (bit 6).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView28;
    /**
     * Shows remarkText (bit 1).
     */
    @NonNull
    private final android.widget.TextView mboundView29;
    /**
     * Shows orderStatusText (bit 34).
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visibility follows lyPayVisibility (bit 43).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView30;
    /**
     * Shows orderCode (bit 19).
     */
    @NonNull
    private final android.widget.TextView mboundView31;
    /**
     * Gets copyOrderCodeClick as its click command; refreshed only under bits 50 or 51.
     */
    @NonNull
    private final android.widget.TextView mboundView32;
    /**
     * Visibility follows lyPaymentTimeVisibility (bit 25).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView33;
    /**
     * Shows paymentTime (bit 15).
     */
    @NonNull
    private final android.widget.TextView mboundView34;
    /**
     * Shows creadTime (bit 26).
     */
    @NonNull
    private final android.widget.TextView mboundView35;
    /**
     * Visibility follows fhvisib (bit 44).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView36;
    /**
     * Shows fhTime (bit 29).
     */
    @NonNull
    private final android.widget.TextView mboundView37;
    /**
     * Visibility follows lyRefundVisibility (bit 42).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView38;
    /**
     * Shows processingMethodText (bit 2).
     */
    @NonNull
    private final android.widget.TextView mboundView39;
    /**
     * Takes two independent bindings: text from the Spanned tvFinishedTimeText (bit 7) and
     * visibility from tvFinishedVisibility (bit 3). A change to one leaves the other untouched.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows refundAmountText (bit 27).
     */
    @NonNull
    private final android.widget.TextView mboundView40;
    /**
     * Shows refundShippingPriceText (bit 40).
     */
    @NonNull
    private final android.widget.TextView mboundView41;
    /**
     * Shows refundForText (bit 35).
     */
    @NonNull
    private final android.widget.TextView mboundView42;
    /**
     * Shows refundRemarkText (bit 36).
     */
    @NonNull
    private final android.widget.TextView mboundView43;
    /**
     * Visibility follows sellerPhoneVisibility (bit 4).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView44;
    /**
     * Shows sellerPhoneText (bit 9).
     */
    @NonNull
    private final android.widget.TextView mboundView45;
    /**
     * Shows refundCodeText (bit 14).
     */
    @NonNull
    private final android.widget.TextView mboundView46;
    /**
     * Gets copyRefundCodeClick as its click command; refreshed only under bits 50 or 51.
     */
    @NonNull
    private final android.widget.TextView mboundView47;
    /**
     * Shows refundCreatTimeText (bit 20).
     */
    @NonNull
    private final android.widget.TextView mboundView48;
    /**
     * Visibility follows tvRefuseRasonVisibility (bit 0).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Visibility follows lyLinearBottomVisibility (bit 28).
     */
    @NonNull
    private final android.widget.LinearLayout mboundView51;
    /**
     * Takes three bindings: text from tvGray1Text (bit 30), visibility from tvGray1Visibility (bit
     * 16) and tvGray1Click as its click command.
     */
    @NonNull
    private final android.widget.TextView mboundView52;
    /**
     * Takes three bindings: text from tvGray2Text (bit 17), visibility from tvGray2Visibility (bit
     * 18) and tvGray2Click as its click command.
     */
    @NonNull
    private final android.widget.TextView mboundView53;
    /**
     * Takes three bindings: text from tvBlackText (bit 39), visibility from tvBlackVisibility (bit
     * 23) and tvBlackClick as its click command.
     */
    @NonNull
    private final android.widget.TextView mboundView54;
    /**
     * Shows refuseRasonText (bit 11).
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visibility follows rylogisticsVisibility (bit 12), and it gets rylogisticsClick as its click
     * command.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    /**
     * Shows logisticsText (bit 37).
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows addressCarTime (bit 21).
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root once and fills an array of 58 slots. Views tagged
     * in the layout land at their tag index, 0 through 54, and the id-only views from
     * sViewsWithIds land at 55–57. The array then goes to the private constructor, which casts
     * each slot to its view type.
     */
    public ActivityOrderDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * The 50 passed to the superclass is the number of observable slots, matching localFieldId
     * 0–49 in onFieldChange and the updateRegistration calls. If a layout view's type differs from
     * a cast below, construction fails with ClassCastException.
     */
    private ActivityOrderDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 50
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.LinearLayout) bindings[57]
            , (RecyclerView) bindings[24]
            , (RecyclerView) bindings[49]
            , (RecyclerView) bindings[50]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Each view is cast from its slot, and then its tag is cleared. This removes the marker
        // mapBindings used to find it, so the view's tag is free afterwards.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (de.hdodenhof.circleimageview.CircleImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.LinearLayout) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.LinearLayout) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (android.widget.LinearLayout) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.widget.TextView) bindings[54];
        this.mboundView54.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Superclass views that receive bindings also have their tags cleared; the three id-only
        // views from slots 55–57 keep theirs.
        this.rvConfirmOrder.setTag(null);
        this.rvPic.setTag(null);
        this.rvRps.setTag(null);
        this.tvAddress.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        // Links root to this binding so the binding can later be looked up from the root view.
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests touches
        // all of these views on its first pass.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 51 alone instead of OR-ing it in. Bit 51 is in every mask
     * executeBindings tests, so nothing pending is lost. It is also the one condition that
     * installs the RecyclerView layout managers.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against handlers and setters running on other threads while
        // executeBindings swaps the mask.
        synchronized(this) {
                mDirtyFlags = 0x8000000000000L;
        }
        // Schedules executeBindings outside the lock; the actual view writes happen on that later
        // pass.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, meaning a change has been recorded but
     * executeBindings has not yet consumed it. There are no included bindings to consult.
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
     * Generic entry used by code that only knows variable ids. Id 38 is routed to
     * setOderDetailsModel; any other id is ignored and false is returned. An id-38 value that is
     * not an OrderDetailsModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (38 == variableId) {
            setOderDetailsModel((com.dalrorex.gongxiangApp.pay.model.OrderDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 50. That bit is part of every read mask, so the next
     * pass re-reads every observable, re-registers listeners on the new model's fields and
     * rewrites all views. A null model leaves texts null and visibilities 0, and
     * updateRegistration with null drops the old listeners.
     */
    public void setOderDetailsModel(@Nullable com.dalrorex.gongxiangApp.pay.model.OrderDetailsModel OderDetailsModel) {
        this.mOderDetailsModel = OderDetailsModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000000L;
        }
        // Lets property-change callbacks registered on this binding learn that variable 38
        // changed, before the rebind is requested.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings, and it
     * selects which handler sets which bit; slot N always maps to bit N. Ids outside 0–49 fall
     * through and return false, and no rebind follows. Each cast matches the type registered in
     * that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOderDetailsModelTvRefuseRasonVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeOderDetailsModelRemarkText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeOderDetailsModelProcessingMethodText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeOderDetailsModelTvFinishedVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeOderDetailsModelSellerPhoneVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeOderDetailsModelSellerRefundTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeOderDetailsModelLyRemarkVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeOderDetailsModelTvFinishedTimeText((android.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 8 :
                return onChangeOderDetailsModelPhoneText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeOderDetailsModelSellerPhoneText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeOderDetailsModelLySellerRefundDetailsVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeOderDetailsModelRefuseRasonText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeOderDetailsModelRylogisticsVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeOderDetailsModelStoreImageUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeOderDetailsModelRefundCodeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeOderDetailsModelPaymentTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeOderDetailsModelTvGray1Visibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeOderDetailsModelTvGray2Text((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeOderDetailsModelTvGray2Visibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 19 :
                return onChangeOderDetailsModelOrderCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeOderDetailsModelRefundCreatTimeText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeOderDetailsModelAddressCarTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeOderDetailsModelLyRVBttomVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 23 :
                return onChangeOderDetailsModelTvBlackVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 24 :
                return onChangeOderDetailsModelAddressText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeOderDetailsModelLyPaymentTimeVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 26 :
                return onChangeOderDetailsModelCreadTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeOderDetailsModelRefundAmountText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeOderDetailsModelLyLinearBottomVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 29 :
                return onChangeOderDetailsModelFhTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeOderDetailsModelTvGray1Text((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeOderDetailsModelObservableList((android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.model.ItemDetailsCommodityModel>) object, fieldId);
            case 32 :
                return onChangeOderDetailsModelExpressDeliveryText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeOderDetailsModelObservablerpsList((android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.model.ItemRpsModel>) object, fieldId);
            case 34 :
                return onChangeOderDetailsModelOrderStatusText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeOderDetailsModelRefundForText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeOderDetailsModelRefundRemarkText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeOderDetailsModelLogisticsText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeOderDetailsModelLyRVTopVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 39 :
                return onChangeOderDetailsModelTvBlackText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeOderDetailsModelRefundShippingPriceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 41 :
                return onChangeOderDetailsModelStoreName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 42 :
                return onChangeOderDetailsModelLyRefundVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 43 :
                return onChangeOderDetailsModelLyPayVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 44 :
                return onChangeOderDetailsModelFhvisib((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 45 :
                return onChangeOderDetailsModelRyAddressVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 46 :
                return onChangeOderDetailsModelPriceText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 47 :
                return onChangeOderDetailsModelSubtotalFreightText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 48 :
                return onChangeOderDetailsModelLogisticsCompanyText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 49 :
                return onChangeOderDetailsModelNameText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1L) only when tvRefuseRasonVisibility reports a whole-value change (field id
     * 0); executeBindings then re-reads it and sets mboundView5's visibility. Any other field id
     * returns false, so the base class does not request a rebind.
     */
    private boolean onChangeOderDetailsModelTvRefuseRasonVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelTvRefuseRasonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2L) when remarkText changes as a whole, leading to a new text on mboundView29.
     */
    private boolean onChangeOderDetailsModelRemarkText(android.databinding.ObservableField<java.lang.String> OderDetailsModelRemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4L) for processingMethodText, which the next pass writes into mboundView39.
     */
    private boolean onChangeOderDetailsModelProcessingMethodText(android.databinding.ObservableField<java.lang.String> OderDetailsModelProcessingMethodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8L) for tvFinishedVisibility. Only mboundView4's visibility is redone, not its
     * text, because the text is guarded by bit 7.
     */
    private boolean onChangeOderDetailsModelTvFinishedVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelTvFinishedVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10L) for sellerPhoneVisibility, reapplied to mboundView44.
     */
    private boolean onChangeOderDetailsModelSellerPhoneVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelSellerPhoneVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20L) for sellerRefundTimeText, rewritten into mboundView16.
     */
    private boolean onChangeOderDetailsModelSellerRefundTimeText(android.databinding.ObservableField<java.lang.String> OderDetailsModelSellerRefundTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40L) for lyRemarkVisibility, reapplied to mboundView28.
     */
    private boolean onChangeOderDetailsModelLyRemarkVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelLyRemarkVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80L) when the Spanned tvFinishedTimeText changes; mboundView4 receives the new
     * text.
     */
    private boolean onChangeOderDetailsModelTvFinishedTimeText(android.databinding.ObservableField<android.text.Spanned> OderDetailsModelTvFinishedTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100L) for phoneText, which refreshes tvPhone.
     */
    private boolean onChangeOderDetailsModelPhoneText(android.databinding.ObservableField<java.lang.String> OderDetailsModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200L) for sellerPhoneText, rewritten into mboundView45.
     */
    private boolean onChangeOderDetailsModelSellerPhoneText(android.databinding.ObservableField<java.lang.String> OderDetailsModelSellerPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400L) for lySellerRefundDetailsVisibility, reapplied to mboundView15.
     */
    private boolean onChangeOderDetailsModelLySellerRefundDetailsVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelLySellerRefundDetailsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 11 (0x800L) for refuseRasonText, rewritten into mboundView6.
     */
    private boolean onChangeOderDetailsModelRefuseRasonText(android.databinding.ObservableField<java.lang.String> OderDetailsModelRefuseRasonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 12 (0x1000L) for rylogisticsVisibility. It reaches mboundView7's visibility, but
     * not its click command, which needs bit 50 or 51.
     */
    private boolean onChangeOderDetailsModelRylogisticsVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelRylogisticsVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 13 (0x2000L) for storeImageUrl, so the next pass reloads the image on mboundView22.
     */
    private boolean onChangeOderDetailsModelStoreImageUrl(android.databinding.ObservableField<java.lang.String> OderDetailsModelStoreImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 14 (0x4000L) for refundCodeText, rewritten into mboundView46.
     */
    private boolean onChangeOderDetailsModelRefundCodeText(android.databinding.ObservableField<java.lang.String> OderDetailsModelRefundCodeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 15 (0x8000L) for paymentTime, rewritten into mboundView34.
     */
    private boolean onChangeOderDetailsModelPaymentTime(android.databinding.ObservableField<java.lang.String> OderDetailsModelPaymentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 16 (0x10000L) for tvGray1Visibility, reapplied to mboundView52.
     */
    private boolean onChangeOderDetailsModelTvGray1Visibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelTvGray1Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 17 (0x20000L) for tvGray2Text, rewritten into mboundView53.
     */
    private boolean onChangeOderDetailsModelTvGray2Text(android.databinding.ObservableField<java.lang.String> OderDetailsModelTvGray2Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 18 (0x40000L) for tvGray2Visibility, reapplied to mboundView53.
     */
    private boolean onChangeOderDetailsModelTvGray2Visibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelTvGray2Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 19 (0x80000L) for orderCode, rewritten into mboundView31.
     */
    private boolean onChangeOderDetailsModelOrderCode(android.databinding.ObservableField<java.lang.String> OderDetailsModelOrderCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 20 (0x100000L) for refundCreatTimeText, rewritten into mboundView48.
     */
    private boolean onChangeOderDetailsModelRefundCreatTimeText(android.databinding.ObservableField<java.lang.String> OderDetailsModelRefundCreatTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 21 (0x200000L) for addressCarTime, rewritten into mboundView9.
     */
    private boolean onChangeOderDetailsModelAddressCarTime(android.databinding.ObservableField<java.lang.String> OderDetailsModelAddressCarTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 22 (0x400000L) for lyRVBttomVisibility, reapplied to mboundView25.
     */
    private boolean onChangeOderDetailsModelLyRVBttomVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelLyRVBttomVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 23 (0x800000L) for tvBlackVisibility, reapplied to mboundView54.
     */
    private boolean onChangeOderDetailsModelTvBlackVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelTvBlackVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 24 (0x1000000L) for addressText, which refreshes tvAddress.
     */
    private boolean onChangeOderDetailsModelAddressText(android.databinding.ObservableField<java.lang.String> OderDetailsModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 25 (0x2000000L) for lyPaymentTimeVisibility, reapplied to mboundView33.
     */
    private boolean onChangeOderDetailsModelLyPaymentTimeVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelLyPaymentTimeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 26 (0x4000000L) for creadTime, rewritten into mboundView35.
     */
    private boolean onChangeOderDetailsModelCreadTime(android.databinding.ObservableField<java.lang.String> OderDetailsModelCreadTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 27 (0x8000000L) for refundAmountText, rewritten into mboundView40.
     */
    private boolean onChangeOderDetailsModelRefundAmountText(android.databinding.ObservableField<java.lang.String> OderDetailsModelRefundAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 28 (0x10000000L) for lyLinearBottomVisibility, reapplied to mboundView51.
     */
    private boolean onChangeOderDetailsModelLyLinearBottomVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelLyLinearBottomVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 29 (0x20000000L) for fhTime, rewritten into mboundView37.
     */
    private boolean onChangeOderDetailsModelFhTime(android.databinding.ObservableField<java.lang.String> OderDetailsModelFhTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 30 (0x40000000L) for tvGray1Text, rewritten into mboundView52.
     */
    private boolean onChangeOderDetailsModelTvGray1Text(android.databinding.ObservableField<java.lang.String> OderDetailsModelTvGray1Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 31 (0x80000000L) when the commodity list reports a change with field id 0. The next
     * pass re-reads itemBinding and the list and calls setAdapter on rvConfirmOrder again.
     */
    private boolean onChangeOderDetailsModelObservableList(android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.model.ItemDetailsCommodityModel> OderDetailsModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 32 (0x100000000L) for expressDeliveryText, rewritten into mboundView18.
     */
    private boolean onChangeOderDetailsModelExpressDeliveryText(android.databinding.ObservableField<java.lang.String> OderDetailsModelExpressDeliveryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 33 (0x200000000L) when the rps list reports a change with field id 0, which makes
     * the next pass call setAdapter on rvRps with the re-read rpsitemBinding and list.
     */
    private boolean onChangeOderDetailsModelObservablerpsList(android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.model.ItemRpsModel> OderDetailsModelObservablerpsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 34 (0x400000000L) for orderStatusText, rewritten into mboundView3.
     */
    private boolean onChangeOderDetailsModelOrderStatusText(android.databinding.ObservableField<java.lang.String> OderDetailsModelOrderStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 35 (0x800000000L) for refundForText, rewritten into mboundView42.
     */
    private boolean onChangeOderDetailsModelRefundForText(android.databinding.ObservableField<java.lang.String> OderDetailsModelRefundForText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 36 (0x1000000000L) for refundRemarkText, rewritten into mboundView43.
     */
    private boolean onChangeOderDetailsModelRefundRemarkText(android.databinding.ObservableField<java.lang.String> OderDetailsModelRefundRemarkText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 37 (0x2000000000L) for logisticsText, rewritten into mboundView8.
     */
    private boolean onChangeOderDetailsModelLogisticsText(android.databinding.ObservableField<java.lang.String> OderDetailsModelLogisticsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 38 (0x4000000000L) for lyRVTopVisibility, reapplied to mboundView20. This local
     * slot 38 is unrelated to variable id 38 in setVariable.
     */
    private boolean onChangeOderDetailsModelLyRVTopVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelLyRVTopVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 39 (0x8000000000L) for tvBlackText, rewritten into mboundView54.
     */
    private boolean onChangeOderDetailsModelTvBlackText(android.databinding.ObservableField<java.lang.String> OderDetailsModelTvBlackText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 40 (0x10000000000L) for refundShippingPriceText, rewritten into mboundView41.
     */
    private boolean onChangeOderDetailsModelRefundShippingPriceText(android.databinding.ObservableField<java.lang.String> OderDetailsModelRefundShippingPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 41 (0x20000000000L) for storeName, rewritten into mboundView23.
     */
    private boolean onChangeOderDetailsModelStoreName(android.databinding.ObservableField<java.lang.String> OderDetailsModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 42 (0x40000000000L) for lyRefundVisibility, reapplied to mboundView38.
     */
    private boolean onChangeOderDetailsModelLyRefundVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelLyRefundVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 43 (0x80000000000L) for lyPayVisibility, reapplied to mboundView30.
     */
    private boolean onChangeOderDetailsModelLyPayVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelLyPayVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 44 (0x100000000000L) for fhvisib, reapplied to mboundView36.
     */
    private boolean onChangeOderDetailsModelFhvisib(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelFhvisib, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 45 (0x200000000000L) for ryAddressVisibility, reapplied to mboundView10.
     */
    private boolean onChangeOderDetailsModelRyAddressVisibility(android.databinding.ObservableField<java.lang.Integer> OderDetailsModelRyAddressVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 46 (0x400000000000L) for priceText, rewritten into mboundView27.
     */
    private boolean onChangeOderDetailsModelPriceText(android.databinding.ObservableField<java.lang.String> OderDetailsModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 47 (0x800000000000L) for subtotalFreightText, rewritten into mboundView26.
     */
    private boolean onChangeOderDetailsModelSubtotalFreightText(android.databinding.ObservableField<java.lang.String> OderDetailsModelSubtotalFreightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 48 (0x1000000000000L) for LogisticsCompanyText. Its masks, 0xd000000000000, are
     * this bit plus bits 50 and 51, so mboundView17 is rewritten.
     */
    private boolean onChangeOderDetailsModelLogisticsCompanyText(android.databinding.ObservableField<java.lang.String> OderDetailsModelLogisticsCompanyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 49 (0x2000000000000L), the highest per-field bit, for nameText. Its mask,
     * 0xe000000000000, refreshes tvName.
     */
    private boolean onChangeOderDetailsModelNameText(android.databinding.ObservableField<java.lang.String> OderDetailsModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * One pass has two phases: first read every dirty observable into locals and re-register
     * listeners, then write each view whose mask overlaps the taken flags. For every field the
     * write mask equals its read mask, so a write never sees a local that was skipped during
     * reading.
     */
    @Override
    protected void executeBindings() {
        // Copies and zeroes the mask inside the lock. A change arriving while views are being
        // written then sets a fresh bit for the next pass instead of being erased at the end of
        // this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy of the model keeps every read in this pass on the same object, even
        // if setOderDetailsModel runs concurrently.
        OrderDetailsModel oderDetailsModel = mOderDetailsModel;
        // Locals start at null or 0. A visibility local left at 0 would be View.VISIBLE, but it is
        // written only when its block ran.
        ObservableField<Integer> oderDetailsModelTvRefuseRasonVisibility = null;
        int tvRefuseRasonVisibilityValue = 0;
        ObservableField<String> oderDetailsModelRemarkText = null;
        String oderDetailsModelRemarkTextGet = null;
        ObservableField<String> oderDetailsModelProcessingMethodText = null;
        String oderDetailsModelProcessingMethodTextGet = null;
        ObservableField<Integer> oderDetailsModelTvFinishedVisibility = null;
        int tvFinishedVisibilityValue = 0;
        ObservableField<Integer> oderDetailsModelSellerPhoneVisibility = null;
        int sellerPhoneVisibilityValue = 0;
        ObservableField<String> oderDetailsModelSellerRefundTimeText = null;
        String oderDetailsModelSellerRefundTimeTextGet = null;
        ItemBinding oderDetailsModelRpsitemBinding = null;
        ObservableList<ItemRpsModel> oderDetailsModelObservablerpsList = null;
        ObservableField<Integer> oderDetailsModelLyRemarkVisibility = null;
        int lyRemarkVisibilityValue = 0;
        ObservableField<Spanned> oderDetailsModelTvFinishedTimeText = null;
        Spanned oderDetailsModelTvFinishedTimeTextGet = null;
        BindingCommand oderDetailsModelOnUserCommand = null;
        BindingCommand oderDetailsModelTvGray1Click = null;
        BindingCommand oderDetailsModelTousuClick = null;
        BindingCommand oderDetailsModelRylogisticsClick = null;
        BindingCommand oderDetailsModelCopyOrderCodeClick = null;
        BindingCommand oderDetailsModelBackClick = null;
        BindingCommand oderDetailsModelTvBlackClick = null;
        BindingCommand oderDetailsModelCopyRefundCodeClick = null;
        BindingCommand oderDetailsModelCopyAddressTextClick = null;
        BindingCommand oderDetailsModelCopyTrackingNumberClick = null;
        BindingCommand oderDetailsModelTvGray2Click = null;
        ObservableField<String> oderDetailsModelPhoneText = null;
        String oderDetailsModelPhoneTextGet = null;
        ObservableField<String> oderDetailsModelSellerPhoneText = null;
        String oderDetailsModelSellerPhoneTextGet = null;
        ObservableField<Integer> oderDetailsModelLySellerRefundDetailsVisibility = null;
        int lySellerRefundDetailsVisibilityValue = 0;
        ObservableField<String> oderDetailsModelRefuseRasonText = null;
        String oderDetailsModelRefuseRasonTextGet = null;
        ObservableField<Integer> oderDetailsModelRylogisticsVisibility = null;
        int rylogisticsVisibilityValue = 0;
        ObservableField<String> oderDetailsModelStoreImageUrl = null;
        String oderDetailsModelStoreImageUrlGet = null;
        ObservableField<String> oderDetailsModelRefundCodeText = null;
        String oderDetailsModelRefundCodeTextGet = null;
        ObservableField<String> oderDetailsModelPaymentTime = null;
        String paymentTimeGet = null;
        ObservableField<Integer> oderDetailsModelTvGray1Visibility = null;
        int tvGray1VisibilityValue = 0;
        ObservableField<String> oderDetailsModelTvGray2Text = null;
        String oderDetailsModelTvGray2TextGet = null;
        ObservableField<Integer> oderDetailsModelTvGray2Visibility = null;
        int tvGray2VisibilityValue = 0;
        ObservableField<String> oderDetailsModelOrderCode = null;
        String orderCode = null;
        ObservableField<String> oderDetailsModelRefundCreatTimeText = null;
        String oderDetailsModelRefundCreatTimeTextGet = null;
        ObservableField<String> oderDetailsModelAddressCarTime = null;
        String oderDetailsModelAddressCarTimeGet = null;
        ObservableField<Integer> oderDetailsModelLyRVBttomVisibility = null;
        int lyRVBttomVisibilityValue = 0;
        ObservableField<Integer> oderDetailsModelTvBlackVisibility = null;
        int tvBlackVisibilityValue = 0;
        ObservableField<String> oderDetailsModelAddressText = null;
        String oderDetailsModelAddressTextGet = null;
        ObservableField<Integer> oderDetailsModelLyPaymentTimeVisibility = null;
        int lyPaymentTimeVisibilityValue = 0;
        ObservableField<String> oderDetailsModelCreadTime = null;
        String creadTimeGet = null;
        ObservableField<String> oderDetailsModelRefundAmountText = null;
        String oderDetailsModelRefundAmountTextGet = null;
        ObservableField<Integer> oderDetailsModelLyLinearBottomVisibility = null;
        int lyLinearBottomVisibilityValue = 0;
        ItemBinding itemBinding = null;
        ObservableList<ItemDetailsCommodityModel> oderDetailsModelObservableList = null;
        ObservableField<String> oderDetailsModelFhTime = null;
        String fhTimeGet = null;
        ObservableField<String> oderDetailsModelTvGray1Text = null;
        String oderDetailsModelTvGray1TextGet = null;
        ObservableField<String> oderDetailsModelExpressDeliveryText = null;
        String expressDeliveryTextGet = null;
        ObservableField<String> oderDetailsModelOrderStatusText = null;
        String orderStatusTextGet = null;
        ObservableField<String> oderDetailsModelRefundForText = null;
        String oderDetailsModelRefundForTextGet = null;
        ObservableField<String> oderDetailsModelRefundRemarkText = null;
        String oderDetailsModelRefundRemarkTextGet = null;
        ObservableField<String> oderDetailsModelLogisticsText = null;
        String oderDetailsModelLogisticsTextGet = null;
        ObservableField<Integer> oderDetailsModelLyRVTopVisibility = null;
        int lyRVTopVisibilityValue = 0;
        ObservableField<String> oderDetailsModelTvBlackText = null;
        String oderDetailsModelTvBlackTextGet = null;
        ObservableField<String> oderDetailsModelRefundShippingPriceText = null;
        String oderDetailsModelRefundShippingPriceTextGet = null;
        ObservableField<String> oderDetailsModelStoreName = null;
        String oderDetailsModelStoreNameGet = null;
        ObservableField<Integer> oderDetailsModelLyRefundVisibility = null;
        int lyRefundVisibilityValue = 0;
        ObservableField<Integer> oderDetailsModelLyPayVisibility = null;
        int lyPayVisibilityValue = 0;
        ObservableField<Integer> oderDetailsModelFhvisib = null;
        int fhvisibValue = 0;
        ObservableField<Integer> oderDetailsModelRyAddressVisibility = null;
        int ryAddressVisibilityValue = 0;
        ObservableField<String> oderDetailsModelPriceText = null;
        String priceTextGet = null;
        ObservableField<String> oderDetailsModelSubtotalFreightText = null;
        String subtotalFreightTextGet = null;
        ObservableField<String> LogisticsCompanyText = null;
        String logisticsCompanyTextGet = null;
        ObservableField<String> oderDetailsModelNameText = null;
        String nameTextGet = null;

        // 0xfffffffffffffL covers bits 0–51, every bit this class uses, so an empty mask skips all
        // reads.
        if ((dirtyFlags & 0xfffffffffffffL) != 0) {

            // Example: after invalidateAll the mask is 0x8000000000000, and AND with
            // 0xc000000000001 (bit 0 plus bits 50 and 51) is nonzero, so tvRefuseRasonVisibility
            // is read. A lone bit-5 change gives zero here and skips the block.
            if ((dirtyFlags & 0xc000000000001L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.tvRefuseRasonVisibility
                    oderDetailsModelTvRefuseRasonVisibility = oderDetailsModel.tvRefuseRasonVisibility;
                }
                // Attaches this binding's listener to the current field object in slot 0 and
                // detaches it from any earlier one. Later changes therefore reach onFieldChange
                // case 0; with a null model, null is registered and the slot stops listening.
                updateRegistration(0, oderDetailsModelTvRefuseRasonVisibility);

                // read model.tvRefuseRasonVisibility.get()
                tvRefuseRasonVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelTvRefuseRasonVisibility != null ? oderDetailsModelTvRefuseRasonVisibility.get() : null);
            }
            // String fields follow the same read, register and get pattern, except that a null
            // field leaves the text local null rather than unboxing.
            if ((dirtyFlags & 0xc000000000002L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.remarkText
                    oderDetailsModelRemarkText = oderDetailsModel.remarkText;
                }
                updateRegistration(1, oderDetailsModelRemarkText);

                if (oderDetailsModelRemarkText != null) {
                    // read model.remarkText.get()
                    oderDetailsModelRemarkTextGet = oderDetailsModelRemarkText.get();
                }
            }
            if ((dirtyFlags & 0xc000000000004L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.processingMethodText
                    oderDetailsModelProcessingMethodText = oderDetailsModel.processingMethodText;
                }
                updateRegistration(2, oderDetailsModelProcessingMethodText);

                if (oderDetailsModelProcessingMethodText != null) {
                    // read model.processingMethodText.get()
                    oderDetailsModelProcessingMethodTextGet = oderDetailsModelProcessingMethodText.get();
                }
            }
            // safeUnbox turns a null Integer into 0, so a missing field or empty value shows
            // mboundView4 as visible.
            if ((dirtyFlags & 0xc000000000008L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.tvFinishedVisibility
                    oderDetailsModelTvFinishedVisibility = oderDetailsModel.tvFinishedVisibility;
                }
                updateRegistration(3, oderDetailsModelTvFinishedVisibility);

                // read model.tvFinishedVisibility.get()
                tvFinishedVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelTvFinishedVisibility != null ? oderDetailsModelTvFinishedVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc000000000010L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.sellerPhoneVisibility
                    oderDetailsModelSellerPhoneVisibility = oderDetailsModel.sellerPhoneVisibility;
                }
                updateRegistration(4, oderDetailsModelSellerPhoneVisibility);

                // read model.sellerPhoneVisibility.get()
                sellerPhoneVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelSellerPhoneVisibility != null ? oderDetailsModelSellerPhoneVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc000000000020L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.sellerRefundTimeText
                    oderDetailsModelSellerRefundTimeText = oderDetailsModel.sellerRefundTimeText;
                }
                updateRegistration(5, oderDetailsModelSellerRefundTimeText);

                if (oderDetailsModelSellerRefundTimeText != null) {
                    // read model.sellerRefundTimeText.get()
                    oderDetailsModelSellerRefundTimeTextGet = oderDetailsModelSellerRefundTimeText.get();
                }
            }
            // itemBinding and the list are read under the same mask, but only the list is
            // registered. Replacing rpsitemBinding on the same model is seen only after a list
            // change, a model swap or a full invalidation.
            if ((dirtyFlags & 0xc000200000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.rpsitemBinding
                    oderDetailsModelRpsitemBinding = oderDetailsModel.rpsitemBinding;
                    // read model.observablerpsList
                    oderDetailsModelObservablerpsList = oderDetailsModel.observablerpsList;
                }
                updateRegistration(33, oderDetailsModelObservablerpsList);
            }
            // Slot numbers follow the bits, not textual order: this block uses slot 6 even though
            // slot 33 was registered just above.
            if ((dirtyFlags & 0xc000000000040L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.lyRemarkVisibility
                    oderDetailsModelLyRemarkVisibility = oderDetailsModel.lyRemarkVisibility;
                }
                updateRegistration(6, oderDetailsModelLyRemarkVisibility);

                // read model.lyRemarkVisibility.get()
                lyRemarkVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelLyRemarkVisibility != null ? oderDetailsModelLyRemarkVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc000000000080L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.tvFinishedTimeText
                    oderDetailsModelTvFinishedTimeText = oderDetailsModel.tvFinishedTimeText;
                }
                updateRegistration(7, oderDetailsModelTvFinishedTimeText);

                if (oderDetailsModelTvFinishedTimeText != null) {
                    // read model.tvFinishedTimeText.get()
                    oderDetailsModelTvFinishedTimeTextGet = oderDetailsModelTvFinishedTimeText.get();
                }
            }
            // The mask is only bits 50 and 51 because commands are plain fields with no observer.
            // They are fetched just when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc000000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.onUserCommand
                    oderDetailsModelOnUserCommand = oderDetailsModel.onUserCommand;
                    // read model.tvGray1Click
                    oderDetailsModelTvGray1Click = oderDetailsModel.tvGray1Click;
                    // read model.tousuClick
                    oderDetailsModelTousuClick = oderDetailsModel.tousuClick;
                    // read model.rylogisticsClick
                    oderDetailsModelRylogisticsClick = oderDetailsModel.rylogisticsClick;
                    // read model.copyOrderCodeClick
                    oderDetailsModelCopyOrderCodeClick = oderDetailsModel.copyOrderCodeClick;
                    // read model.backClick
                    oderDetailsModelBackClick = oderDetailsModel.backClick;
                    // read model.tvBlackClick
                    oderDetailsModelTvBlackClick = oderDetailsModel.tvBlackClick;
                    // read model.copyRefundCodeClick
                    oderDetailsModelCopyRefundCodeClick = oderDetailsModel.copyRefundCodeClick;
                    // read model.copyAddressTextClick
                    oderDetailsModelCopyAddressTextClick = oderDetailsModel.copyAddressTextClick;
                    // read model.copyTrackingNumberClick
                    oderDetailsModelCopyTrackingNumberClick = oderDetailsModel.copyTrackingNumberClick;
                    // read model.tvGray2Click
                    oderDetailsModelTvGray2Click = oderDetailsModel.tvGray2Click;
                }
            }
            if ((dirtyFlags & 0xc000000000100L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.phoneText
                    oderDetailsModelPhoneText = oderDetailsModel.phoneText;
                }
                updateRegistration(8, oderDetailsModelPhoneText);

                if (oderDetailsModelPhoneText != null) {
                    // read model.phoneText.get()
                    oderDetailsModelPhoneTextGet = oderDetailsModelPhoneText.get();
                }
            }
            if ((dirtyFlags & 0xc000000000200L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.sellerPhoneText
                    oderDetailsModelSellerPhoneText = oderDetailsModel.sellerPhoneText;
                }
                updateRegistration(9, oderDetailsModelSellerPhoneText);

                if (oderDetailsModelSellerPhoneText != null) {
                    // read model.sellerPhoneText.get()
                    oderDetailsModelSellerPhoneTextGet = oderDetailsModelSellerPhoneText.get();
                }
            }
            if ((dirtyFlags & 0xc000000000400L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.lySellerRefundDetailsVisibility
                    oderDetailsModelLySellerRefundDetailsVisibility = oderDetailsModel.lySellerRefundDetailsVisibility;
                }
                updateRegistration(10, oderDetailsModelLySellerRefundDetailsVisibility);

                // read model.lySellerRefundDetailsVisibility.get()
                lySellerRefundDetailsVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelLySellerRefundDetailsVisibility != null ? oderDetailsModelLySellerRefundDetailsVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc000000000800L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.refuseRasonText
                    oderDetailsModelRefuseRasonText = oderDetailsModel.refuseRasonText;
                }
                updateRegistration(11, oderDetailsModelRefuseRasonText);

                if (oderDetailsModelRefuseRasonText != null) {
                    // read model.refuseRasonText.get()
                    oderDetailsModelRefuseRasonTextGet = oderDetailsModelRefuseRasonText.get();
                }
            }
            if ((dirtyFlags & 0xc000000001000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.rylogisticsVisibility
                    oderDetailsModelRylogisticsVisibility = oderDetailsModel.rylogisticsVisibility;
                }
                updateRegistration(12, oderDetailsModelRylogisticsVisibility);

                // read model.rylogisticsVisibility.get()
                rylogisticsVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelRylogisticsVisibility != null ? oderDetailsModelRylogisticsVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc000000002000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.storeImageUrl
                    oderDetailsModelStoreImageUrl = oderDetailsModel.storeImageUrl;
                }
                updateRegistration(13, oderDetailsModelStoreImageUrl);

                if (oderDetailsModelStoreImageUrl != null) {
                    // read model.storeImageUrl.get()
                    oderDetailsModelStoreImageUrlGet = oderDetailsModelStoreImageUrl.get();
                }
            }
            if ((dirtyFlags & 0xc000000004000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.refundCodeText
                    oderDetailsModelRefundCodeText = oderDetailsModel.refundCodeText;
                }
                updateRegistration(14, oderDetailsModelRefundCodeText);

                if (oderDetailsModelRefundCodeText != null) {
                    // read model.refundCodeText.get()
                    oderDetailsModelRefundCodeTextGet = oderDetailsModelRefundCodeText.get();
                }
            }
            if ((dirtyFlags & 0xc000000008000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.paymentTime
                    oderDetailsModelPaymentTime = oderDetailsModel.paymentTime;
                }
                updateRegistration(15, oderDetailsModelPaymentTime);

                if (oderDetailsModelPaymentTime != null) {
                    // read model.paymentTime.get()
                    paymentTimeGet = oderDetailsModelPaymentTime.get();
                }
            }
            if ((dirtyFlags & 0xc000000010000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.tvGray1Visibility
                    oderDetailsModelTvGray1Visibility = oderDetailsModel.tvGray1Visibility;
                }
                updateRegistration(16, oderDetailsModelTvGray1Visibility);

                // read model.tvGray1Visibility.get()
                tvGray1VisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelTvGray1Visibility != null ? oderDetailsModelTvGray1Visibility.get() : null);
            }
            if ((dirtyFlags & 0xc000000020000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.tvGray2Text
                    oderDetailsModelTvGray2Text = oderDetailsModel.tvGray2Text;
                }
                updateRegistration(17, oderDetailsModelTvGray2Text);

                if (oderDetailsModelTvGray2Text != null) {
                    // read model.tvGray2Text.get()
                    oderDetailsModelTvGray2TextGet = oderDetailsModelTvGray2Text.get();
                }
            }
            if ((dirtyFlags & 0xc000000040000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.tvGray2Visibility
                    oderDetailsModelTvGray2Visibility = oderDetailsModel.tvGray2Visibility;
                }
                updateRegistration(18, oderDetailsModelTvGray2Visibility);

                // read model.tvGray2Visibility.get()
                tvGray2VisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelTvGray2Visibility != null ? oderDetailsModelTvGray2Visibility.get() : null);
            }
            if ((dirtyFlags & 0xc000000080000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.orderCode
                    oderDetailsModelOrderCode = oderDetailsModel.orderCode;
                }
                updateRegistration(19, oderDetailsModelOrderCode);

                if (oderDetailsModelOrderCode != null) {
                    // read model.orderCode.get()
                    orderCode = oderDetailsModelOrderCode.get();
                }
            }
            if ((dirtyFlags & 0xc000000100000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.refundCreatTimeText
                    oderDetailsModelRefundCreatTimeText = oderDetailsModel.refundCreatTimeText;
                }
                updateRegistration(20, oderDetailsModelRefundCreatTimeText);

                if (oderDetailsModelRefundCreatTimeText != null) {
                    // read model.refundCreatTimeText.get()
                    oderDetailsModelRefundCreatTimeTextGet = oderDetailsModelRefundCreatTimeText.get();
                }
            }
            if ((dirtyFlags & 0xc000000200000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.addressCarTime
                    oderDetailsModelAddressCarTime = oderDetailsModel.addressCarTime;
                }
                updateRegistration(21, oderDetailsModelAddressCarTime);

                if (oderDetailsModelAddressCarTime != null) {
                    // read model.addressCarTime.get()
                    oderDetailsModelAddressCarTimeGet = oderDetailsModelAddressCarTime.get();
                }
            }
            if ((dirtyFlags & 0xc000000400000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.lyRVBttomVisibility
                    oderDetailsModelLyRVBttomVisibility = oderDetailsModel.lyRVBttomVisibility;
                }
                updateRegistration(22, oderDetailsModelLyRVBttomVisibility);

                // read model.lyRVBttomVisibility.get()
                lyRVBttomVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelLyRVBttomVisibility != null ? oderDetailsModelLyRVBttomVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc000000800000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.tvBlackVisibility
                    oderDetailsModelTvBlackVisibility = oderDetailsModel.tvBlackVisibility;
                }
                updateRegistration(23, oderDetailsModelTvBlackVisibility);

                // read model.tvBlackVisibility.get()
                tvBlackVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelTvBlackVisibility != null ? oderDetailsModelTvBlackVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc000001000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.addressText
                    oderDetailsModelAddressText = oderDetailsModel.addressText;
                }
                updateRegistration(24, oderDetailsModelAddressText);

                if (oderDetailsModelAddressText != null) {
                    // read model.addressText.get()
                    oderDetailsModelAddressTextGet = oderDetailsModelAddressText.get();
                }
            }
            if ((dirtyFlags & 0xc000002000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.lyPaymentTimeVisibility
                    oderDetailsModelLyPaymentTimeVisibility = oderDetailsModel.lyPaymentTimeVisibility;
                }
                updateRegistration(25, oderDetailsModelLyPaymentTimeVisibility);

                // read model.lyPaymentTimeVisibility.get()
                lyPaymentTimeVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelLyPaymentTimeVisibility != null ? oderDetailsModelLyPaymentTimeVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc000004000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.creadTime
                    oderDetailsModelCreadTime = oderDetailsModel.creadTime;
                }
                updateRegistration(26, oderDetailsModelCreadTime);

                if (oderDetailsModelCreadTime != null) {
                    // read model.creadTime.get()
                    creadTimeGet = oderDetailsModelCreadTime.get();
                }
            }
            if ((dirtyFlags & 0xc000008000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.refundAmountText
                    oderDetailsModelRefundAmountText = oderDetailsModel.refundAmountText;
                }
                updateRegistration(27, oderDetailsModelRefundAmountText);

                if (oderDetailsModelRefundAmountText != null) {
                    // read model.refundAmountText.get()
                    oderDetailsModelRefundAmountTextGet = oderDetailsModelRefundAmountText.get();
                }
            }
            if ((dirtyFlags & 0xc000010000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.lyLinearBottomVisibility
                    oderDetailsModelLyLinearBottomVisibility = oderDetailsModel.lyLinearBottomVisibility;
                }
                updateRegistration(28, oderDetailsModelLyLinearBottomVisibility);

                // read model.lyLinearBottomVisibility.get()
                lyLinearBottomVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelLyLinearBottomVisibility != null ? oderDetailsModelLyLinearBottomVisibility.get() : null);
            }
            // The commodity list uses slot 31 and bit 31. As with rps, itemBinding rides along
            // unobserved, and only the list itself is registered.
            if ((dirtyFlags & 0xc000080000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.itemBinding
                    itemBinding = oderDetailsModel.itemBinding;
                    // read model.observableList
                    oderDetailsModelObservableList = oderDetailsModel.observableList;
                }
                updateRegistration(31, oderDetailsModelObservableList);
            }
            // This block comes after slot 31 in the source but handles bit 29. Execution order
            // among these read blocks does not affect the result, because each one touches only
            // its own locals and slot.
            if ((dirtyFlags & 0xc000020000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.fhTime
                    oderDetailsModelFhTime = oderDetailsModel.fhTime;
                }
                updateRegistration(29, oderDetailsModelFhTime);

                if (oderDetailsModelFhTime != null) {
                    // read model.fhTime.get()
                    fhTimeGet = oderDetailsModelFhTime.get();
                }
            }
            if ((dirtyFlags & 0xc000040000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.tvGray1Text
                    oderDetailsModelTvGray1Text = oderDetailsModel.tvGray1Text;
                }
                updateRegistration(30, oderDetailsModelTvGray1Text);

                if (oderDetailsModelTvGray1Text != null) {
                    // read model.tvGray1Text.get()
                    oderDetailsModelTvGray1TextGet = oderDetailsModelTvGray1Text.get();
                }
            }
            if ((dirtyFlags & 0xc000100000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.expressDeliveryText
                    oderDetailsModelExpressDeliveryText = oderDetailsModel.expressDeliveryText;
                }
                updateRegistration(32, oderDetailsModelExpressDeliveryText);

                if (oderDetailsModelExpressDeliveryText != null) {
                    // read model.expressDeliveryText.get()
                    expressDeliveryTextGet = oderDetailsModelExpressDeliveryText.get();
                }
            }
            if ((dirtyFlags & 0xc000400000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.orderStatusText
                    oderDetailsModelOrderStatusText = oderDetailsModel.orderStatusText;
                }
                updateRegistration(34, oderDetailsModelOrderStatusText);

                if (oderDetailsModelOrderStatusText != null) {
                    // read model.orderStatusText.get()
                    orderStatusTextGet = oderDetailsModelOrderStatusText.get();
                }
            }
            if ((dirtyFlags & 0xc000800000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.refundForText
                    oderDetailsModelRefundForText = oderDetailsModel.refundForText;
                }
                updateRegistration(35, oderDetailsModelRefundForText);

                if (oderDetailsModelRefundForText != null) {
                    // read model.refundForText.get()
                    oderDetailsModelRefundForTextGet = oderDetailsModelRefundForText.get();
                }
            }
            if ((dirtyFlags & 0xc001000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.refundRemarkText
                    oderDetailsModelRefundRemarkText = oderDetailsModel.refundRemarkText;
                }
                updateRegistration(36, oderDetailsModelRefundRemarkText);

                if (oderDetailsModelRefundRemarkText != null) {
                    // read model.refundRemarkText.get()
                    oderDetailsModelRefundRemarkTextGet = oderDetailsModelRefundRemarkText.get();
                }
            }
            if ((dirtyFlags & 0xc002000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.logisticsText
                    oderDetailsModelLogisticsText = oderDetailsModel.logisticsText;
                }
                updateRegistration(37, oderDetailsModelLogisticsText);

                if (oderDetailsModelLogisticsText != null) {
                    // read model.logisticsText.get()
                    oderDetailsModelLogisticsTextGet = oderDetailsModelLogisticsText.get();
                }
            }
            if ((dirtyFlags & 0xc004000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.lyRVTopVisibility
                    oderDetailsModelLyRVTopVisibility = oderDetailsModel.lyRVTopVisibility;
                }
                updateRegistration(38, oderDetailsModelLyRVTopVisibility);

                // read model.lyRVTopVisibility.get()
                lyRVTopVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelLyRVTopVisibility != null ? oderDetailsModelLyRVTopVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc008000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.tvBlackText
                    oderDetailsModelTvBlackText = oderDetailsModel.tvBlackText;
                }
                updateRegistration(39, oderDetailsModelTvBlackText);

                if (oderDetailsModelTvBlackText != null) {
                    // read model.tvBlackText.get()
                    oderDetailsModelTvBlackTextGet = oderDetailsModelTvBlackText.get();
                }
            }
            if ((dirtyFlags & 0xc010000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.refundShippingPriceText
                    oderDetailsModelRefundShippingPriceText = oderDetailsModel.refundShippingPriceText;
                }
                updateRegistration(40, oderDetailsModelRefundShippingPriceText);

                if (oderDetailsModelRefundShippingPriceText != null) {
                    // read model.refundShippingPriceText.get()
                    oderDetailsModelRefundShippingPriceTextGet = oderDetailsModelRefundShippingPriceText.get();
                }
            }
            if ((dirtyFlags & 0xc020000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.storeName
                    oderDetailsModelStoreName = oderDetailsModel.storeName;
                }
                updateRegistration(41, oderDetailsModelStoreName);

                if (oderDetailsModelStoreName != null) {
                    // read model.storeName.get()
                    oderDetailsModelStoreNameGet = oderDetailsModelStoreName.get();
                }
            }
            if ((dirtyFlags & 0xc040000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.lyRefundVisibility
                    oderDetailsModelLyRefundVisibility = oderDetailsModel.lyRefundVisibility;
                }
                updateRegistration(42, oderDetailsModelLyRefundVisibility);

                // read model.lyRefundVisibility.get()
                lyRefundVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelLyRefundVisibility != null ? oderDetailsModelLyRefundVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc080000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.lyPayVisibility
                    oderDetailsModelLyPayVisibility = oderDetailsModel.lyPayVisibility;
                }
                updateRegistration(43, oderDetailsModelLyPayVisibility);

                // read model.lyPayVisibility.get()
                lyPayVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelLyPayVisibility != null ? oderDetailsModelLyPayVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc100000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.fhvisib
                    oderDetailsModelFhvisib = oderDetailsModel.fhvisib;
                }
                updateRegistration(44, oderDetailsModelFhvisib);

                // read model.fhvisib.get()
                fhvisibValue = ViewDataBinding.safeUnbox(oderDetailsModelFhvisib != null ? oderDetailsModelFhvisib.get() : null);
            }
            if ((dirtyFlags & 0xc200000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.ryAddressVisibility
                    oderDetailsModelRyAddressVisibility = oderDetailsModel.ryAddressVisibility;
                }
                updateRegistration(45, oderDetailsModelRyAddressVisibility);

                // read model.ryAddressVisibility.get()
                ryAddressVisibilityValue = ViewDataBinding.safeUnbox(oderDetailsModelRyAddressVisibility != null ? oderDetailsModelRyAddressVisibility.get() : null);
            }
            if ((dirtyFlags & 0xc400000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.priceText
                    oderDetailsModelPriceText = oderDetailsModel.priceText;
                }
                updateRegistration(46, oderDetailsModelPriceText);

                if (oderDetailsModelPriceText != null) {
                    // read model.priceText.get()
                    priceTextGet = oderDetailsModelPriceText.get();
                }
            }
            if ((dirtyFlags & 0xc800000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.subtotalFreightText
                    oderDetailsModelSubtotalFreightText = oderDetailsModel.subtotalFreightText;
                }
                updateRegistration(47, oderDetailsModelSubtotalFreightText);

                if (oderDetailsModelSubtotalFreightText != null) {
                    // read model.subtotalFreightText.get()
                    subtotalFreightTextGet = oderDetailsModelSubtotalFreightText.get();
                }
            }
            // 0xd000000000000 is bit 48 (0x1000000000000) OR-ed with bits 50 and 51
            // (0xc000000000000). The mask only looks different because the bit lands in the same
            // hex digit.
            if ((dirtyFlags & 0xd000000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.LogisticsCompanyText
                    LogisticsCompanyText = oderDetailsModel.LogisticsCompanyText;
                }
                updateRegistration(48, LogisticsCompanyText);

                if (LogisticsCompanyText != null) {
                    // read model.LogisticsCompanyText.get()
                    logisticsCompanyTextGet = LogisticsCompanyText.get();
                }
            }
            // Same pattern with bit 49: 0x2000000000000 | 0xc000000000000 = 0xe000000000000.
            if ((dirtyFlags & 0xe000000000000L) != 0) {
                if (oderDetailsModel != null) {
                    // read model.nameText
                    oderDetailsModelNameText = oderDetailsModel.nameText;
                }
                updateRegistration(49, oderDetailsModelNameText);

                if (oderDetailsModelNameText != null) {
                    // read model.nameText.get()
                    nameTextGet = oderDetailsModelNameText.get();
                }
            }
        }
        // All eleven click commands are reapplied together under bits 50 and 51. A null model
        // passes null commands, so these views get no working command.
        if ((dirtyFlags & 0xc000000000000L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, oderDetailsModelBackClick, false);
            ViewAdapter.onClickCommand(this.mboundView14, oderDetailsModelCopyAddressTextClick, false);
            ViewAdapter.onClickCommand(this.mboundView19, oderDetailsModelCopyTrackingNumberClick, false);
            ViewAdapter.onClickCommand(this.mboundView2, oderDetailsModelTousuClick, false);
            ViewAdapter.onClickCommand(this.mboundView21, oderDetailsModelOnUserCommand, false);
            ViewAdapter.onClickCommand(this.mboundView32, oderDetailsModelCopyOrderCodeClick, false);
            ViewAdapter.onClickCommand(this.mboundView47, oderDetailsModelCopyRefundCodeClick, false);
            ViewAdapter.onClickCommand(this.mboundView52, oderDetailsModelTvGray1Click, false);
            ViewAdapter.onClickCommand(this.mboundView53, oderDetailsModelTvGray2Click, false);
            ViewAdapter.onClickCommand(this.mboundView54, oderDetailsModelTvBlackClick, false);
            ViewAdapter.onClickCommand(this.mboundView7, oderDetailsModelRylogisticsClick, false);
        }
        // The write phase starts here. Each guard repeats its field's read mask, so this
        // visibility uses the int read above for bit 45.
        if ((dirtyFlags & 0xc200000000000L) != 0) {
            this.mboundView10.setVisibility(ryAddressVisibilityValue);
        }
        if ((dirtyFlags & 0xc000000000400L) != 0) {
            this.mboundView15.setVisibility(lySellerRefundDetailsVisibilityValue);
        }
        if ((dirtyFlags & 0xc000000000020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, oderDetailsModelSellerRefundTimeTextGet);
        }
        // Uses the combined mask 0xd000000000000 from the LogisticsCompanyText read.
        if ((dirtyFlags & 0xd000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, logisticsCompanyTextGet);
        }
        if ((dirtyFlags & 0xc000100000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, expressDeliveryTextGet);
        }
        if ((dirtyFlags & 0xc004000000000L) != 0) {
            this.mboundView20.setVisibility(lyRVTopVisibilityValue);
        }
        if ((dirtyFlags & 0xc000000002000L) != 0) {
            // The image adapter receives the store URL string; when storeImageUrl is null or the
            // model is null, it receives null.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView22, oderDetailsModelStoreImageUrlGet, 0);
        }
        if ((dirtyFlags & 0xc020000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, oderDetailsModelStoreNameGet);
        }
        if ((dirtyFlags & 0xc000000400000L) != 0) {
            this.mboundView25.setVisibility(lyRVBttomVisibilityValue);
        }
        if ((dirtyFlags & 0xc800000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView26, subtotalFreightTextGet);
        }
        if ((dirtyFlags & 0xc400000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView27, priceTextGet);
        }
        if ((dirtyFlags & 0xc000000000040L) != 0) {
            this.mboundView28.setVisibility(lyRemarkVisibilityValue);
        }
        if ((dirtyFlags & 0xc000000000002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView29, oderDetailsModelRemarkTextGet);
        }
        if ((dirtyFlags & 0xc000400000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, orderStatusTextGet);
        }
        if ((dirtyFlags & 0xc080000000000L) != 0) {
            this.mboundView30.setVisibility(lyPayVisibilityValue);
        }
        if ((dirtyFlags & 0xc000000080000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView31, orderCode);
        }
        if ((dirtyFlags & 0xc000002000000L) != 0) {
            this.mboundView33.setVisibility(lyPaymentTimeVisibilityValue);
        }
        if ((dirtyFlags & 0xc000000008000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView34, paymentTimeGet);
        }
        if ((dirtyFlags & 0xc000004000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView35, creadTimeGet);
        }
        if ((dirtyFlags & 0xc100000000000L) != 0) {
            this.mboundView36.setVisibility(fhvisibValue);
        }
        if ((dirtyFlags & 0xc000020000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView37, fhTimeGet);
        }
        if ((dirtyFlags & 0xc040000000000L) != 0) {
            this.mboundView38.setVisibility(lyRefundVisibilityValue);
        }
        if ((dirtyFlags & 0xc000000000004L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView39, oderDetailsModelProcessingMethodTextGet);
        }
        // mboundView4 has two guards. Bit 7 rewrites its text and bit 3, just below, its
        // visibility, so either can change without redoing the other.
        if ((dirtyFlags & 0xc000000000080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, oderDetailsModelTvFinishedTimeTextGet);
        }
        if ((dirtyFlags & 0xc000000000008L) != 0) {
            this.mboundView4.setVisibility(tvFinishedVisibilityValue);
        }
        if ((dirtyFlags & 0xc000008000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView40, oderDetailsModelRefundAmountTextGet);
        }
        if ((dirtyFlags & 0xc010000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView41, oderDetailsModelRefundShippingPriceTextGet);
        }
        if ((dirtyFlags & 0xc000800000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView42, oderDetailsModelRefundForTextGet);
        }
        if ((dirtyFlags & 0xc001000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView43, oderDetailsModelRefundRemarkTextGet);
        }
        if ((dirtyFlags & 0xc000000000010L) != 0) {
            this.mboundView44.setVisibility(sellerPhoneVisibilityValue);
        }
        if ((dirtyFlags & 0xc000000000200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView45, oderDetailsModelSellerPhoneTextGet);
        }
        if ((dirtyFlags & 0xc000000004000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView46, oderDetailsModelRefundCodeTextGet);
        }
        if ((dirtyFlags & 0xc000000100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView48, oderDetailsModelRefundCreatTimeTextGet);
        }
        if ((dirtyFlags & 0xc000000000001L) != 0) {
            this.mboundView5.setVisibility(tvRefuseRasonVisibilityValue);
        }
        if ((dirtyFlags & 0xc000010000000L) != 0) {
            this.mboundView51.setVisibility(lyLinearBottomVisibilityValue);
        }
        if ((dirtyFlags & 0xc000040000000L) != 0) {
            // mboundView52, 53 and 54 each get text and visibility under separate bits, plus a
            // click command from the 0xc000000000000 block earlier.
            TextViewBindingAdapter.setText(this.mboundView52, oderDetailsModelTvGray1TextGet);
        }
        if ((dirtyFlags & 0xc000000010000L) != 0) {
            this.mboundView52.setVisibility(tvGray1VisibilityValue);
        }
        if ((dirtyFlags & 0xc000000020000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView53, oderDetailsModelTvGray2TextGet);
        }
        if ((dirtyFlags & 0xc000000040000L) != 0) {
            this.mboundView53.setVisibility(tvGray2VisibilityValue);
        }
        if ((dirtyFlags & 0xc008000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView54, oderDetailsModelTvBlackTextGet);
        }
        if ((dirtyFlags & 0xc000000800000L) != 0) {
            this.mboundView54.setVisibility(tvBlackVisibilityValue);
        }
        if ((dirtyFlags & 0xc000000000800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, oderDetailsModelRefuseRasonTextGet);
        }
        if ((dirtyFlags & 0xc000000001000L) != 0) {
            this.mboundView7.setVisibility(rylogisticsVisibilityValue);
        }
        if ((dirtyFlags & 0xc002000000000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, oderDetailsModelLogisticsTextGet);
        }
        if ((dirtyFlags & 0xc000000200000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, oderDetailsModelAddressCarTimeGet);
        }
        // Bit 51 alone guards this block, so layout managers are installed on invalidateAll, which
        // the constructor calls, and not on a model swap. rvPic gets a four-column grid; the other
        // two lists are linear.
        if ((dirtyFlags & 0x8000000000000L) != 0) {
            // This block precedes the setAdapter calls, so on the first pass the lists already
            // have layout managers when their adapters attach.
            BindingRecyclerViewAdapters.setLayoutManager(this.rvConfirmOrder, LayoutManagers.linear());
            BindingRecyclerViewAdapters.setLayoutManager(this.rvPic, LayoutManagers.grid(4));
            BindingRecyclerViewAdapters.setLayoutManager(this.rvRps, LayoutManagers.linear());
        }
        // Re-run whenever the commodity list changes or the model is replaced. The null arguments
        // leave the adapter, item ids and view-holder factory to the library's defaults.
        if ((dirtyFlags & 0xc000080000000L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvConfirmOrder, itemBinding, oderDetailsModelObservableList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Same as rvConfirmOrder, driven by bit 33 and the rpsitemBinding and observablerpsList
        // locals.
        if ((dirtyFlags & 0xc000200000000L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.rvRps, oderDetailsModelRpsitemBinding, oderDetailsModelObservablerpsList,
                    (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null,
                    (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0xc000001000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, oderDetailsModelAddressTextGet);
        }
        // tvName uses the bit-49 mask 0xe000000000000, matching its read block.
        if ((dirtyFlags & 0xe000000000000L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, nameTextGet);
        }
        if ((dirtyFlags & 0xc000000000100L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhone, oderDetailsModelPhoneTextGet);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with bit 51 before any
     * pass runs. Only bits 0–51 are ever set or tested; bits 52–63 appear in no mask.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.tvRefuseRasonVisibility
        flag 1 (0x2L): model.remarkText
        flag 2 (0x4L): model.processingMethodText
        flag 3 (0x8L): model.tvFinishedVisibility
        flag 4 (0x10L): model.sellerPhoneVisibility
        flag 5 (0x20L): model.sellerRefundTimeText
        flag 6 (0x40L): model.lyRemarkVisibility
        flag 7 (0x80L): model.tvFinishedTimeText
        flag 8 (0x100L): model.phoneText
        flag 9 (0x200L): model.sellerPhoneText
        flag 10 (0x400L): model.lySellerRefundDetailsVisibility
        flag 11 (0x800L): model.refuseRasonText
        flag 12 (0x1000L): model.rylogisticsVisibility
        flag 13 (0x2000L): model.storeImageUrl
        flag 14 (0x4000L): model.refundCodeText
        flag 15 (0x8000L): model.paymentTime
        flag 16 (0x10000L): model.tvGray1Visibility
        flag 17 (0x20000L): model.tvGray2Text
        flag 18 (0x40000L): model.tvGray2Visibility
        flag 19 (0x80000L): model.orderCode
        flag 20 (0x100000L): model.refundCreatTimeText
        flag 21 (0x200000L): model.addressCarTime
        flag 22 (0x400000L): model.lyRVBttomVisibility
        flag 23 (0x800000L): model.tvBlackVisibility
        flag 24 (0x1000000L): model.addressText
        flag 25 (0x2000000L): model.lyPaymentTimeVisibility
        flag 26 (0x4000000L): model.creadTime
        flag 27 (0x8000000L): model.refundAmountText
        flag 28 (0x10000000L): model.lyLinearBottomVisibility
        flag 29 (0x20000000L): model.fhTime
        flag 30 (0x40000000L): model.tvGray1Text
        flag 31 (0x80000000L): model.observableList
        flag 32 (0x100000000L): model.expressDeliveryText
        flag 33 (0x200000000L): model.observablerpsList
        flag 34 (0x400000000L): model.orderStatusText
        flag 35 (0x800000000L): model.refundForText
        flag 36 (0x1000000000L): model.refundRemarkText
        flag 37 (0x2000000000L): model.logisticsText
        flag 38 (0x4000000000L): model.lyRVTopVisibility
        flag 39 (0x8000000000L): model.tvBlackText
        flag 40 (0x10000000000L): model.refundShippingPriceText
        flag 41 (0x20000000000L): model.storeName
        flag 42 (0x40000000000L): model.lyRefundVisibility
        flag 43 (0x80000000000L): model.lyPayVisibility
        flag 44 (0x100000000000L): model.fhvisib
        flag 45 (0x200000000000L): model.ryAddressVisibility
        flag 46 (0x400000000000L): model.priceText
        flag 47 (0x800000000000L): model.subtotalFreightText
        flag 48 (0x1000000000000L): model.LogisticsCompanyText
        flag 49 (0x2000000000000L): model.nameText
        flag 50 (0x4000000000000L): model
        flag 51 (0x8000000000000L): null
    flag mapping end*/
}
