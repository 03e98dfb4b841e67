/*
 * Connects the seller-center layout to a SellerCenterModel. Seven ObservableField<String> values
 * feed seven TextViews, and nine BindingCommand fields become click handlers on the row layouts
 * and the image view. A 64-bit dirty mask records what changed. setSellerCenterModel and the
 * onChange handlers only set bits and ask for a rebind; executeBindings later reads and clears the
 * mask, re-reads just the affected model fields and pushes them to the views. Bits 0x1 to 0x40
 * stand for the seven observed fields (local field ids 0 to 6), 0x80 for the model variable itself
 * and 0x100 for a full invalidation.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySellerCenterBindingImpl extends ActivitySellerCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Both tables are null, so mapBindings looks for no included layouts and no extra id-mapped
     * views; it collects only the 17 tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final LinearLayout mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final LinearLayout mboundView13;
    @NonNull
    private final LinearLayout mboundView14;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final ImageView mboundView16;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree and returns 17 slots indexed by binding tag. Slot 0 is
     * the root RelativeLayout and slots 1 to 16 are the views cast in the private constructor.
     */
    public ActivitySellerCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySellerCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable local fields. It matches the localFieldId cases 0 to 6
        // in onFieldChange and the indices passed to updateRegistration in executeBindings.
        super(bindingComponent, root, 7
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // A view's binding tag is only needed by mapBindings, so it is cleared once the view is
        // held in its field. The root gets this binding as its tag through setRootTag instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Makes the first pass refresh everything. invalidateAll replaces the all-ones starting
        // mask with 0x100, and every mask tested in executeBindings includes 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x100 alone already satisfies every mask in
                // executeBindings, so narrower pending bits add nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means executeBindings has not yet consumed a change. The mask returns to
            // zero only when executeBindings takes its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 56, the same id announced by setSellerCenterModel, is accepted. A
        // non-null object of another type makes the cast throw ClassCastException. Any other id
        // leaves the binding untouched and returns false.
        if (56 == variableId) {
            setSellerCenterModel((com.dalrorex.gongxiangApp.pay.seller.model.SellerCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSellerCenterModel(@Nullable com.dalrorex.gongxiangApp.pay.seller.model.SellerCenterModel SellerCenterModel) {
        // The model is stored before the dirty bit is set, so the next executeBindings already
        // reads the new instance.
        this.mSellerCenterModel = SellerCenterModel;
        synchronized(this) {
            // Bit 0x80 is in every mask in executeBindings. Replacing the model therefore re-reads
            // all seven texts and all nine commands, and moves the field listeners to the new
            // model's ObservableFields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration, so each case maps to one field
        // and one bit: 0 delivered 0x1, 1 received 0x2, 2 count 0x4, 3 refund 0x8, 4 price 0x10, 5
        // pendingPayment 0x20, 6 completed 0x40. Unknown ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeSellerCenterModelDelivered((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSellerCenterModelReceived((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSellerCenterModelCount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSellerCenterModelRefund((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeSellerCenterModelPrice((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSellerCenterModelPendingPayment((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeSellerCenterModelCompleted((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all, which ObservableField.set reports) marks the field
     * dirty. Returning true tells the base class a rebind is needed. Any other fieldId is ignored
     * and returns false. The six handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeSellerCenterModelDelivered(ObservableField<String> SellerCenterModelDelivered, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSellerCenterModelReceived(ObservableField<String> SellerCenterModelReceived, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSellerCenterModelCount(ObservableField<String> SellerCenterModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSellerCenterModelRefund(ObservableField<String> SellerCenterModelRefund, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSellerCenterModelPrice(ObservableField<String> SellerCenterModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSellerCenterModelPendingPayment(ObservableField<String> SellerCenterModelPendingPayment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSellerCenterModelCompleted(ObservableField<String> SellerCenterModelCompleted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock. A field change that arrives during this
        // pass then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start null. A local left unread because its bits are clear is also never
        // written to a view, since each view update below tests the same mask as the read that
        // fills it.
        java.lang.String sellerCenterModelDelivered = null;
        ObservableField<java.lang.String> sellerCenterModelDeliveredField = null;
        BindingCommand sellerCenterModelOnRefundCommand = null;
        java.lang.String sellerCenterModelReceived = null;
        ObservableField<java.lang.String> sellerCenterModelReceivedField = null;
        BindingCommand sellerCenterModelOnClosePaymentCommand = null;
        java.lang.String sellerCenterModelCount = null;
        ObservableField<java.lang.String> sellerCenterModelCountField = null;
        java.lang.String sellerCenterModelRefund = null;
        ObservableField<java.lang.String> sellerCenterModelRefundField = null;
        java.lang.String sellerCenterModelPrice = null;
        ObservableField<java.lang.String> sellerCenterModelPriceField = null;
        BindingCommand sellerCenterModelOnFreightSettingCommand = null;
        BindingCommand sellerCenterModelOnReceivedCommand = null;
        BindingCommand sellerCenterModelOnCompletedCommand = null;
        BindingCommand sellerCenterModelOnFundManagementCommand = null;
        java.lang.String sellerCenterModelPendingPayment = null;
        ObservableField<java.lang.String> sellerCenterModelPendingPaymentField = null;
        BindingCommand sellerCenterModelOnDeliveredCommand = null;
        BindingCommand sellerCenterModelOnBackCommand = null;
        java.lang.String sellerCenterModelCompleted = null;
        ObservableField<java.lang.String> sellerCenterModelCompletedField = null;
        BindingCommand sellerCenterModelOnPendingPaymentCommand = null;
        com.dalrorex.gongxiangApp.pay.seller.model.SellerCenterModel sellerCenterModel = mSellerCenterModel;

        // 0x1ff is the union of every bit, so this test skips the reads only when nothing is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The commands are plain fields, not observables, so they are re-read only when the
            // model is replaced (0x80) or everything is invalidated (0x100). With a null model all
            // nine stay null.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (sellerCenterModel != null) {
                        // read sellerCenterModel.onRefundCommand
                        sellerCenterModelOnRefundCommand = sellerCenterModel.onRefundCommand;
                        // read sellerCenterModel.onClosePaymentCommand
                        sellerCenterModelOnClosePaymentCommand = sellerCenterModel.onClosePaymentCommand;
                        // read sellerCenterModel.onPendingPaymentCommand
                        sellerCenterModelOnPendingPaymentCommand = sellerCenterModel.onPendingPaymentCommand;
                        // read sellerCenterModel.onCompletedCommand
                        sellerCenterModelOnCompletedCommand = sellerCenterModel.onCompletedCommand;
                        // read sellerCenterModel.onFundManagementCommand
                        sellerCenterModelOnFundManagementCommand = sellerCenterModel.onFundManagementCommand;
                        // read sellerCenterModel.onFreightSettingCommand
                        sellerCenterModelOnFreightSettingCommand = sellerCenterModel.onFreightSettingCommand;
                        // read sellerCenterModel.onReceivedCommand
                        sellerCenterModelOnReceivedCommand = sellerCenterModel.onReceivedCommand;
                        // read sellerCenterModel.onDeliveredCommand
                        sellerCenterModelOnDeliveredCommand = sellerCenterModel.onDeliveredCommand;
                        // read sellerCenterModel.onBackCommand
                        sellerCenterModelOnBackCommand = sellerCenterModel.onBackCommand;
                    }
            }


            // Example: after delivered.set(...) the mask is 0x1, so only this block and the
            // mboundView6 update run. 0x181 also contains 0x80 and 0x100, so a new model or a full
            // invalidation re-reads it too.
            if (((dirtyFlags & 0x181L) != 0)) {

                    if (sellerCenterModel != null) {
                        // read sellerCenterModel.delivered
                        sellerCenterModelDeliveredField = sellerCenterModel.delivered;
                    }
                    // Registration is refreshed even when the field is null, which drops the
                    // listener on a previous model's field. A non-null field gets a listener that
                    // reports back through onFieldChange with local id 0.
                    updateRegistration(0, sellerCenterModelDeliveredField);

                    // A null model or null field leaves the text null, and that null is what the
                    // TextView receives.
                    if (sellerCenterModelDeliveredField != null) {
                        // read sellerCenterModel.delivered.get()
                        sellerCenterModelDelivered = sellerCenterModelDeliveredField.get();
                    }
            }


            // This and the following blocks repeat the delivered pattern: received (id 1), count
            // (2), refund (3), price (4), pendingPayment (5) and completed (6). Each is keyed by
            // its own bit plus 0x180.
            if (((dirtyFlags & 0x182L) != 0)) {

                    if (sellerCenterModel != null) {
                        // read sellerCenterModel.received
                        sellerCenterModelReceivedField = sellerCenterModel.received;
                    }
                    updateRegistration(1, sellerCenterModelReceivedField);

                    if (sellerCenterModelReceivedField != null) {
                        // read sellerCenterModel.received.get()
                        sellerCenterModelReceived = sellerCenterModelReceivedField.get();
                    }
            }


            if (((dirtyFlags & 0x184L) != 0)) {

                    if (sellerCenterModel != null) {
                        // read sellerCenterModel.count
                        sellerCenterModelCountField = sellerCenterModel.count;
                    }
                    updateRegistration(2, sellerCenterModelCountField);

                    if (sellerCenterModelCountField != null) {
                        // read sellerCenterModel.count.get()
                        sellerCenterModelCount = sellerCenterModelCountField.get();
                    }
            }


            if (((dirtyFlags & 0x188L) != 0)) {

                    if (sellerCenterModel != null) {
                        // read sellerCenterModel.refund
                        sellerCenterModelRefundField = sellerCenterModel.refund;
                    }
                    updateRegistration(3, sellerCenterModelRefundField);

                    if (sellerCenterModelRefundField != null) {
                        // read sellerCenterModel.refund.get()
                        sellerCenterModelRefund = sellerCenterModelRefundField.get();
                    }
            }


            if (((dirtyFlags & 0x190L) != 0)) {

                    if (sellerCenterModel != null) {
                        // read sellerCenterModel.price
                        sellerCenterModelPriceField = sellerCenterModel.price;
                    }
                    updateRegistration(4, sellerCenterModelPriceField);

                    if (sellerCenterModelPriceField != null) {
                        // read sellerCenterModel.price.get()
                        sellerCenterModelPrice = sellerCenterModelPriceField.get();
                    }
            }


            if (((dirtyFlags & 0x1a0L) != 0)) {

                    if (sellerCenterModel != null) {
                        // read sellerCenterModel.pendingPayment
                        sellerCenterModelPendingPaymentField = sellerCenterModel.pendingPayment;
                    }
                    updateRegistration(5, sellerCenterModelPendingPaymentField);

                    if (sellerCenterModelPendingPaymentField != null) {
                        // read sellerCenterModel.pendingPayment.get()
                        sellerCenterModelPendingPayment = sellerCenterModelPendingPaymentField.get();
                    }
            }


            if (((dirtyFlags & 0x1c0L) != 0)) {

                    if (sellerCenterModel != null) {
                        // read sellerCenterModel.completed
                        sellerCenterModelCompletedField = sellerCenterModel.completed;
                    }
                    updateRegistration(6, sellerCenterModelCompletedField);

                    if (sellerCenterModelCompletedField != null) {
                        // read sellerCenterModel.completed.get()
                        sellerCenterModelCompleted = sellerCenterModelCompletedField.get();
                    }
            }
        }
        // Each view update tests exactly the mask of the block that computed its value, so a view
        // is written only when its value was re-read. Here price goes to mboundView1.
        if ((dirtyFlags & 0x190L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sellerCenterModelPrice);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, sellerCenterModelCompleted);
        }
        // The nine clickable views are rebound as a group, because their commands are all read
        // together under 0x180 from the current model.
        if ((dirtyFlags & 0x180L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView11, sellerCenterModelOnRefundCommand, false);
            ViewAdapter.onClickCommand(this.mboundView13, sellerCenterModelOnFundManagementCommand, false);
            ViewAdapter.onClickCommand(this.mboundView14, sellerCenterModelOnFreightSettingCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, sellerCenterModelOnClosePaymentCommand, false);
            ViewAdapter.onClickCommand(this.mboundView16, sellerCenterModelOnBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView3, sellerCenterModelOnPendingPaymentCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, sellerCenterModelOnDeliveredCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, sellerCenterModelOnReceivedCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, sellerCenterModelOnCompletedCommand, false);
        }
        // The remaining text updates send refund to mboundView12, count to mboundView2,
        // pendingPayment to mboundView4, delivered to mboundView6 and received to mboundView8.
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, sellerCenterModelRefund);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, sellerCenterModelCount);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, sellerCenterModelPendingPayment);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, sellerCenterModelDelivered);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, sellerCenterModelReceived);
        }
    }
}
