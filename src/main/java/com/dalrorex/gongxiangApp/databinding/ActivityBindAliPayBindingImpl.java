/*
 * Keeps the bind-Alipay screen and its model in sync in both directions. Model to view: setting
 * the model, or a change in its enable, realName or aliPayAccount field, sets a dirty bit and
 * requests a rebind. executeBindings then writes the two input texts, the back and bind commands,
 * and the enabled state of the text view in slot 4. View to model: text watchers attached on a
 * full refresh call two InverseBindingListener fields, which copy each input's text into the
 * matching model field. That write marks the field dirty, so the next pass pushes the text back to
 * its input.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.pay.seller.model.BindAliPayModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityBindAliPayBindingImpl extends ActivityBindAliPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings collects only views that carry binding expressions, which
        // here includes both inputs.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener etAliPayAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BindAliPayModel.aliPayAccount.get()
            //         is BindAliPayModel.aliPayAccount.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAliPayAccount);
            // localize variables for thread safety
            // BindAliPayModel != null
            boolean BindAliPayModelJavaLangObjectNull = false;
            // BindAliPayModel
            BindAliPayModel bindAliPayModel = mBindAliPayModel;
            // BindAliPayModel.aliPayAccount
            android.databinding.ObservableField<java.lang.String> bindAliPayModelAliPayAccount = null;

            BindAliPayModelJavaLangObjectNull = (bindAliPayModel) != (null);
            if (BindAliPayModelJavaLangObjectNull) {


                bindAliPayModelAliPayAccount = bindAliPayModel.aliPayAccount;

                boolean bindAliPayModelAliPayAccountJavaLangObjectNull = (bindAliPayModelAliPayAccount) != (null);
                if (bindAliPayModelAliPayAccountJavaLangObjectNull) {




                    // The set notifies this binding's slot 2 registration, which marks 0x4 and
                    // rebinds the account text. TextViewBindingAdapter.setText leaves the EditText
                    // alone when the text is unchanged, so this round trip does not loop.
                    bindAliPayModelAliPayAccount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the account listener, but for the real-name input and the model's realName field,
     * with the same null checks.
     */
    private InverseBindingListener etRealNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of BindAliPayModel.realName.get()
            //         is BindAliPayModel.realName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRealName);
            // localize variables for thread safety
            // BindAliPayModel.realName
            android.databinding.ObservableField<java.lang.String> bindAliPayModelRealName = null;
            // BindAliPayModel.realName != null
            boolean BindAliPayModelRealNameJavaLangObjectNull = false;
            // BindAliPayModel != null
            boolean BindAliPayModelJavaLangObjectNull = false;
            // BindAliPayModel
            BindAliPayModel bindAliPayModel = mBindAliPayModel;

            BindAliPayModelJavaLangObjectNull = (bindAliPayModel) != (null);
            if (BindAliPayModelJavaLangObjectNull) {


                bindAliPayModelRealName = bindAliPayModel.realName;

                BindAliPayModelRealNameJavaLangObjectNull = (bindAliPayModelRealName) != (null);
                if (BindAliPayModelRealNameJavaLangObjectNull) {




                    // This write comes back through slot 1 as bit 0x2 and rebinds only the
                    // real-name text.
                    bindAliPayModelRealName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityBindAliPayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are filled: the layout, the image, both inputs and the text view in slot 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindAliPayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved: slot 0 for enable, 1 for realName and 2 for
        // aliPayAccount, matching the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Both inputs carry binding tags here, so their tags are cleared as well as those of the
        // plain views.
        this.etAliPayAccount.setTag(null);
        this.etRealName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Requests the first pass, which attaches the text watchers and writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that attaches the text watchers, and it lies inside every
                // mask in executeBindings. A full refresh therefore also redoes every view update.
                mDirtyFlags = 0x10L;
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
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setBindAliPayModel((BindAliPayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindAliPayModel(@Nullable BindAliPayModel BindAliPayModel) {
        this.mBindAliPayModel = BindAliPayModel;
        synchronized(this) {
            // Bit 0x8 is in every mask except the watcher one. A new model therefore re-reads all
            // three fields, moves their registrations and rebinds the commands, while the existing
            // text watchers stay attached.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by registration slot. An unknown slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindAliPayModelEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBindAliPayModelRealName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBindAliPayModelAliPayAccount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindAliPayModelEnable(android.databinding.ObservableField<java.lang.Boolean> BindAliPayModelEnable, int fieldId) {
        // Only a whole-object change marks bit 0x1. Returning true makes ViewDataBinding request
        // the rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindAliPayModelRealName(android.databinding.ObservableField<java.lang.String> BindAliPayModelRealName, int fieldId) {
        // Sets bit 0x2 for a realName change, which reaches only the 0x1a-guarded updates.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindAliPayModelAliPayAccount(android.databinding.ObservableField<java.lang.String> BindAliPayModelAliPayAccount, int fieldId) {
        // Sets bit 0x4 for an aliPayAccount change, which reaches only the 0x1c-guarded updates.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // The flags are copied and cleared together under the lock, so bits set during this
            // pass wait for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String bindAliPayModelRealNameGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand bindAliPayModelOnBackCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand bindAliPayModelOnBindCommand = null;
        java.lang.String bindAliPayModelAliPayAccountGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBindAliPayModelEnableGet = false;
        com.dalrorex.gongxiangApp.pay.seller.model.BindAliPayModel bindAliPayModel = mBindAliPayModel;
        android.databinding.ObservableField<java.lang.String> bindAliPayModelRealName = null;
        java.lang.String bindAliPayModelAliPayAccountGet1 = null;
        android.databinding.ObservableField<java.lang.String> bindAliPayModelAliPayAccount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxBindAliPayModelEnableGet2 = false;
        android.databinding.ObservableField<java.lang.Boolean> bindAliPayModelEnable1 = null;

        // Any dirty bit enters this block. The commands are read on every pass but applied to
        // views only under mask 0x18.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (bindAliPayModel != null) {
                    // read BindAliPayModel.onBackCommand
                    bindAliPayModelOnBackCommand = bindAliPayModel.onBackCommand;
                    // read BindAliPayModel.onBindCommand
                    bindAliPayModelOnBindCommand = bindAliPayModel.onBindCommand;
                }
            // Mask 0x19 selects the enable field, a new model or a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (bindAliPayModel != null) {
                        // read BindAliPayModel.enable
                        bindAliPayModelEnable1 = bindAliPayModel.enable;
                    }
                // Slot 0 now tracks this model's enable field. Passing null when the model is
                // missing drops the earlier registration.
                updateRegistration(0, bindAliPayModelEnable1);


                    // read BindAliPayModel.enable.get()
                    androidxDatabindingViewDataBindingSafeUnboxBindAliPayModelEnableGet2 = ViewDataBinding.safeUnbox(bindAliPayModelEnable1 != null ? bindAliPayModelEnable1.get() : null);
                // read ViewDataBinding.safeUnbox(BindAliPayModel.enable.get())
                androidxDatabindingViewDataBindingSafeUnboxBindAliPayModelEnableGet = androidxDatabindingViewDataBindingSafeUnboxBindAliPayModelEnableGet2;
            }
            // Consider typing a name: it sets only 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are both 0,
            // so among the field branches only this one runs.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (bindAliPayModel != null) {
                        // read BindAliPayModel.realName
                        bindAliPayModelRealName = bindAliPayModel.realName;
                    }
                // Slot 1 follows the current model's realName field, or is cleared when there is
                // none.
                updateRegistration(1, bindAliPayModelRealName);


                    // read BindAliPayModel.realName.get()
                    if (bindAliPayModelRealName != null) {
                        bindAliPayModelRealNameGet = bindAliPayModelRealName.get();
                    }
            }
            // Mask 0x1c selects aliPayAccount, a new model or a full refresh.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (bindAliPayModel != null) {
                        // read BindAliPayModel.aliPayAccount
                        bindAliPayModelAliPayAccount = bindAliPayModel.aliPayAccount;
                    }
                // Slot 2 follows the current model's aliPayAccount field, or is cleared when there
                // is none.
                updateRegistration(2, bindAliPayModelAliPayAccount);


                    // read BindAliPayModel.aliPayAccount.get()
                    if (bindAliPayModelAliPayAccount != null) {
                        bindAliPayModelAliPayAccountGet1 = bindAliPayModelAliPayAccount.get();
                    }
                // read BindAliPayModel.aliPayAccount.get()
                bindAliPayModelAliPayAccountGet = bindAliPayModelAliPayAccountGet1;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Consider typing in the account input: it sets 0x4, and 0x4 & 0x1c is nonzero, so the
            // account text is rewritten. Meanwhile 0x4 & 0x1a and 0x4 & 0x18 are 0, so nothing
            // else changes.
            TextViewBindingAdapter.setText(this.etAliPayAccount, bindAliPayModelAliPayAccountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only under 0x10. Each listener reads mBindAliPayModel when it fires, so a
            // model swap needs no re-attaching.
            TextViewBindingAdapter.setTextWatcher(this.etAliPayAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAliPayAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRealName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRealNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etRealName, bindAliPayModelRealNameGet);
        }
        // Commands are rebound only for a new model or a full refresh. A field change alone leaves
        // click handling as it was.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, bindAliPayModelOnBackCommand, false);
            ViewAdapter.onClickCommand(this.mboundView4, bindAliPayModelOnBindCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The same unboxed value drives setEnabled and setClickable, so the two states always
            // match.
            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxBindAliPayModelEnableGet);
            this.mboundView4.setClickable(androidxDatabindingViewDataBindingSafeUnboxBindAliPayModelEnableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): BindAliPayModel.enable
        flag 1 (0x2L): BindAliPayModel.realName
        flag 2 (0x4L): BindAliPayModel.aliPayAccount
        flag 3 (0x8L): BindAliPayModel
        flag 4 (0x10L): null
    flag mapping end*/
}
