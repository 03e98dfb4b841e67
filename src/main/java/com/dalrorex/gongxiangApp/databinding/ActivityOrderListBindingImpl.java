/*
 * Binds the order list screen to an OrderListModel: three click commands on a back icon, a search
 * bar and a refund label, a tip text, and the refund label's visibility. Two observable fields,
 * refundVisible in slot 0 and tip in slot 1, report changes through onFieldChange. Dirty bits 0x1
 * (refundVisible), 0x2 (tip), 0x4 (new model) and 0x8 (full refresh) are gathered and then
 * consumed by executeBindings. Each view is updated only when a bit it depends on is set.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.OrderListModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityOrderListBindingImpl extends ActivityOrderListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that are found only by id to slots 5 to 7; slots 0 to 4 hold the views
     * with bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sbh_search_order, 5);
        sViewsWithIds.put(R.id.magicIndicatorOrderList, 6);
        sViewsWithIds.put(R.id.viewPagerOrderList, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityOrderListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOrderListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are needed, one for refundVisible and one for tip.
        super(bindingComponent, root, 2
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (com.dalrorex.gongxiangApp.widget.StatusBarHeightView) bindings[5]
            , (android.support.v4.view.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // A full refresh first, so the initial pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes all three masks in executeBindings (0xc, 0xd, 0xe), so it
                // refreshes everything.
                mDirtyFlags = 0x8L;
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
        // Only id 40 is taken; other ids return false.
        if (40 == variableId) {
            setOrderListModel((OrderListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderListModel(@Nullable OrderListModel OrderListModel) {
        this.mOrderListModel = OrderListModel;
        synchronized(this) {
            // Bit 0x4 is in every mask, so a new model rereads the commands, the tip and the
            // visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers here match the updateRegistration calls in executeBindings: 0 for
                // refundVisible, 1 for tip.
                return onChangeOrderListModelRefundVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeOrderListModelTip((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderListModelRefundVisible(android.databinding.ObservableField<java.lang.Integer> OrderListModelRefundVisible, int fieldId) {
        // Any field id other than 0 is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderListModelTip(android.databinding.ObservableField<java.lang.String> OrderListModelTip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets changes made during this pass set bits for the next
            // one.
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.model.OrderListModel OrderListModel = mOrderListModel;
        int refundVisibleSafeUnbox = 0;
        java.lang.String tipGet = null;
        BindingCommand onRefundCommand = null;
        BindingCommand onSearchCommand = null;
        BindingCommand onBackCommand = null;
        ObservableField<java.lang.String> tip = null;
        ObservableField<java.lang.Integer> refundVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {

                // Commands change only with the model or a full refresh; a field change alone (0x1
                // or 0x2) leaves them out.
                if ((dirtyFlags & 0xcL) != 0 && OrderListModel != null) {
                    // read OrderListModel.onBackCommand
                    onBackCommand = OrderListModel.onBackCommand;
                    // read OrderListModel.onRefundCommand
                    onRefundCommand = OrderListModel.onRefundCommand;
                    // read OrderListModel.onSearchCommand
                    onSearchCommand = OrderListModel.onSearchCommand;
                }

                // 0xd skips a tip-only change: 0x2 & 0xd is 0.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (OrderListModel != null) {
                        // read OrderListModel.refundVisible
                        refundVisible = OrderListModel.refundVisible;
                    }
                    // Moves the slot 0 listener to the current field; a null model unregisters it.
                    updateRegistration(0, refundVisible);
                    // read safeUnbox(OrderListModel.refundVisible.get())
                    refundVisibleSafeUnbox = ViewDataBinding.safeUnbox(refundVisible != null ? refundVisible.get() : null);
                }

                // 0xe skips a refundVisible-only change: 0x1 & 0xe is 0.
                if ((dirtyFlags & 0xeL) != 0) {
                    if (OrderListModel != null) {
                        // read OrderListModel.tip
                        tip = OrderListModel.tip;
                    }
                    // Moves the slot 1 listener to the current field; a null field stops watching.
                    updateRegistration(1, tip);
                    // A null model or field leaves tipGet null, which goes into setText.
                    if (tip != null) {
                        // read OrderListModel.tip.get()
                        tipGet = tip.get();
                    }
                }
        }
        // The commands are null when the model is null.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, onBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, onSearchCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, onRefundCommand, false);
        }
        // Example: tip changes, giving dirtyFlags 0x2; 0x2 & 0xe is nonzero, so only the text is
        // set, while the commands and visibility are skipped.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, tipGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null field or value into 0, which is View.VISIBLE, so the refund
            // label shows when no visibility is given.
            this.mboundView4.setVisibility(refundVisibleSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
