/*
 * Binds the invite-process screen to an InviteProcessModel: it shows the model's
 * withdrawableamount text in one TextView, writes edits of that TextView back into the field, and
 * wires six views to the model's click commands. setViewModel, field changes and invalidateAll
 * each set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and redoes only the work they call for. Bit 0x1 means the observed text field changed, 0x2
 * a new view model, and 0x4 a full refresh.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.invite.vm.InviteProcessModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityInviteProcessBindingImpl extends ActivityInviteProcessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here; only ivBgTop is located by id, at slot 8, while the other
        // bound views are found through their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBgTop, 8);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Runs when mboundView3's text changes, after executeBindings has installed this listener
        // as its text watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.withdrawableamount.get()
            //         is viewModel.withdrawableamount.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel
            InviteProcessModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.withdrawableamount
            ObservableField<String> viewModelWithdrawableamount = null;
            // viewModel.withdrawableamount != null
            boolean viewModelWithdrawableamountJavaLangObjectNull = false;

            // A null view model or a null withdrawableamount field drops the edit silently;
            // nothing is stored and nothing is thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWithdrawableamount = viewModel.withdrawableamount;

                viewModelWithdrawableamountJavaLangObjectNull = (viewModelWithdrawableamount) != (null);
                if (viewModelWithdrawableamountJavaLangObjectNull) {

                    viewModelWithdrawableamount.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // Guard Flags
    private long mDirtyFlags = -1L;

    public ActivityInviteProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the 9 views of the inflated tree into slots 0 to 8 before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInviteProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, is reserved for the withdrawableamount field; view slot 1 is
        // ivBack and slot 8 is ivBgTop.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            );
        // Clearing each tag releases the marker that was used to find the view during mapping.
        this.ivBack.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone already enables every branch of
                // executeBindings, so any pending bits are covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is accepted, the same id setViewModel announces; any other id
        // returns false and leaves the binding unchanged.
        if (67 == variableId) {
            setViewModel((InviteProcessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InviteProcessModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read all six click commands and re-register the text
            // field, but it does not reinstall the text watcher.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 67 so observers of this binding see the new view model, then schedules
        // the rebind.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, through updateRegistration in executeBindings; every
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWithdrawableamount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWithdrawableamount(ObservableField<String> ViewModelWithdrawableamount, int fieldId) {
        // Field id 0 means the observable's whole value changed; only then is bit 0x1 set and the
        // change accepted.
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
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field InviteProcessModel.withdrawableamount
        ObservableField<String> viewModelWithdrawableamount = null;
        InviteProcessModel viewModel = mViewModel;
        String viewModelWithdrawableamountGet = null;
        BindingCommand viewModelShareQRCodeAndroidXDatabindingViewAdapterViewOnClickCommand = null;
        BindingCommand viewModelWithdrawableAndroidXDatabindingViewAdapterViewOnClickCommand = null;
        BindingCommand viewModelInviteListAndroidXDatabindingViewAdapterViewOnClickCommand = null;
        BindingCommand viewModelFaceInvitePayLogAndroidXDatabindingViewAdapterViewOnClickCommand = null;
        BindingCommand<String> viewModelFinishCommandAndroidXDatabindingViewAdapterViewOnClickCommand = null;
        BindingCommand viewModelTutorial = null;

        // Example: after a text-field change the bits are 0x1, so this block re-reads the text,
        // but the 0x6 test below fails and the click bindings stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {

                // the click commands are only read when the view model changed
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    viewModelShareQRCodeAndroidXDatabindingViewAdapterViewOnClickCommand = viewModel.shareQRCode;
                    viewModelWithdrawableAndroidXDatabindingViewAdapterViewOnClickCommand = viewModel.withdrawable;
                    viewModelInviteListAndroidXDatabindingViewAdapterViewOnClickCommand = viewModel.inviteList;
                    viewModelFaceInvitePayLogAndroidXDatabindingViewAdapterViewOnClickCommand = viewModel.faceInvitePayLog;
                    viewModelFinishCommandAndroidXDatabindingViewAdapterViewOnClickCommand = viewModel.finishCommand();
                    viewModelTutorial = viewModel.tutorial;
                }

                if (viewModel != null) {
                    viewModelWithdrawableamount = viewModel.withdrawableamount;
                }
                // Re-registering on every pass follows a replaced field or view model; with null
                // it drops the old observer, so a stale field no longer triggers rebinds.
                updateRegistration(0, viewModelWithdrawableamount);

                if (viewModelWithdrawableamount != null) {
                    viewModelWithdrawableamountGet = viewModelWithdrawableamount.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model leaves all six commands null here, so each view is given a null
            // command.
            ViewAdapter.onClickCommand(this.ivBack, viewModelFinishCommandAndroidXDatabindingViewAdapterViewOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModelWithdrawableAndroidXDatabindingViewAdapterViewOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelShareQRCodeAndroidXDatabindingViewAdapterViewOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelTutorial, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelInviteListAndroidXDatabindingViewAdapterViewOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModelFaceInvitePayLogAndroidXDatabindingViewAdapterViewOnClickCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Text is set whenever any bit is set, so a new view model whose field is null passes
            // null text.
            TextViewBindingAdapter.setText(this.mboundView3, viewModelWithdrawableamountGet);
        }
        // Only a full refresh installs the inverse listener; it reads mViewModel at event time, so
        // a later setViewModel needs no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
    }
}
