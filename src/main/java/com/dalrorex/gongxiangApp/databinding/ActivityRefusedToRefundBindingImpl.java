/*
 * Binds a RefusedToRefundModel to a small form in both directions. refuseText is shown in a text
 * view, and edits to that view are written back into refuseText. Two other views run the model's
 * back and send commands on click. The dirty mask uses 0x1 for a refuseText change, 0x2 for a
 * replaced model and 0x4 for a full rebind. executeBindings takes and clears the mask under the
 * lock and runs the blocks whose masks overlap it, and it attaches the text watcher only on the
 * full pass.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.RefusedToRefundModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRefusedToRefundBindingImpl extends ActivityRefusedToRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four views come from mapBindings slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView1 and writes the text into refuseText. That fires
        // local field 0, sets bit 0x1 and schedules a pass that sets the text back into the view.
        // With no model or no refuseText, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of refusedToRefundModel.refuseText.get()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            RefusedToRefundModel refusedToRefundModel = mRefusedToRefundModel;
            if (refusedToRefundModel != null && refusedToRefundModel.refuseText != null) {
                refusedToRefundModel.refuseText.set((java.lang.String) (callbackArg_0));
            }
        }
    };

    public ActivityRefusedToRefundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the casts in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRefusedToRefundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: refuseText, registered as id 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding. The following invalidateAll sets 0x4 and schedules the
        // first pass, which also attaches the text watcher.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in all three kinds of block mask (0x7, 0x4 and 0x6), so this bit alone
                // runs every block. The assignment also replaces the all-ones initial value.
                mDirtyFlags = 0x4L;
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
        // 49 is this layout's id for the model variable, matched by notifyPropertyChanged below.
        // Other ids return false.
        if (49 == variableId) {
            setRefusedToRefundModel((RefusedToRefundModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRefusedToRefundModel(@Nullable RefusedToRefundModel RefusedToRefundModel) {
        this.mRefusedToRefundModel = RefusedToRefundModel;
        synchronized(this) {
            // 0x2 reruns the text and command blocks against the new model. The watcher block,
            // whose mask is 0x4 only, is not repeated.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRefusedToRefundModelRefuseText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefusedToRefundModelRefuseText(android.databinding.ObservableField<java.lang.String> RefusedToRefundModelRefuseText, int fieldId) {
        // Only fieldId 0 marks refuseText dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.model.RefusedToRefundModel refusedToRefundModel = mRefusedToRefundModel;
        // 0x7 = 0x4 | 0x2 | 0x1. A refuseText change (0x1), a new model or a full rebind refreshes
        // the text.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableField<java.lang.String> refusedToRefundModelRefuseText = null;
            if (refusedToRefundModel != null) {
                refusedToRefundModelRefuseText = refusedToRefundModel.refuseText;
            }
            updateRegistration(0, refusedToRefundModelRefuseText);
            java.lang.String refusedToRefundModelRefuseTextGet = null;
            if (refusedToRefundModelRefuseText != null) {
                refusedToRefundModelRefuseTextGet = refusedToRefundModelRefuseText.get();
            }
            TextViewBindingAdapter.setText(this.mboundView1, refusedToRefundModelRefuseTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached once, on the full pass. The watcher reads mRefusedToRefundModel each time
            // it fires, so swapping the model needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // backCommand and tvSendTextClick are plain fields, so they are bound again only for a new
        // model or a full rebind (mask 0x6).
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand refusedToRefundModelBackCommand = null;
            if (refusedToRefundModel != null) {
                refusedToRefundModelBackCommand = refusedToRefundModel.backCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView2, refusedToRefundModelBackCommand, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand refusedToRefundModelTvSendTextClick = null;
            if (refusedToRefundModel != null) {
                refusedToRefundModelTvSendTextClick = refusedToRefundModel.tvSendTextClick;
            }
            ViewAdapter.onClickCommand(this.mboundView3, refusedToRefundModelTvSendTextClick, false);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
