/*
 * Concrete binding for the personal info screen. It shows the model's title text, avatar image and
 * nickname, wires the back and save clicks, and writes edits in the nickname field back to the
 * model. Three observable fields, nickName, avatarUrl and title, are watched in local slots 0–2,
 * each with its own dirty bit; replacing the model sets 0x8 and invalidateAll sets 0x10.
 * executeBindings snapshots and clears the bits under the lock, re-reads only the values whose
 * masks match, and updates just those views. A text watcher installed on the 0x10 pass feeds typed
 * text into nickName, which sets bit 0x1 again.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.personal.PersonInfoModel;

public class ActvityMeinforBindingImpl extends ActvityMeinforBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions take the slots after the bound views: 6 for the title
        // bar, 7 for the image-choice layout.
        sViewsWithIds.put(R.id.lltitle, 6);
        sViewsWithIds.put(R.id.llChooseImageInfo, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher on each edit of mboundView4; it stores the current text in
        // nickName and does nothing if the model or that field is null.
        @Override
        public void onChange() {
            // Inverse of personInfoModel.nickName.get()
            //         is personInfoModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // personInfoModel
            PersonInfoModel personInfoModel = mPersonInfoModel;
            // personInfoModel.nickName
            android.databinding.ObservableField<java.lang.String> personInfoModelNickName = null;
            // personInfoModel.nickName != null
            boolean personInfoModelNickNameJavaLangObjectNull = false;
            // personInfoModel != null
            boolean personInfoModelJavaLangObjectNull = false;



            personInfoModelJavaLangObjectNull = (personInfoModel) != (null);
            if (personInfoModelJavaLangObjectNull) {


                personInfoModelNickName = personInfoModel.nickName;

                personInfoModelNickNameJavaLangObjectNull = (personInfoModelNickName) != (null);
                if (personInfoModelNickNameJavaLangObjectNull) {




                    // Setting the field notifies slot 0, which sets bit 0x1 and schedules a rebind
                    // that writes the same text back to mboundView4 on the 0x19 pass.
                    personInfoModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActvityMeinforBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root RelativeLayout, 1 back ImageView, 2 title TextView, 3 avatar
        // CircleImageView, 4 nickname EditText, 5 save TextView, 6 and 7 the two id-only layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActvityMeinforBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one each for the nickName, avatarUrl and title observables.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.hdodenhof.circleimageview.CircleImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Triggers the first full bind, which also installs the nickname text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes every mask in executeBindings (0x1f, 0x18, 0x19, 0x1a, 0x1c and
                // 0x10), so this one assignment refreshes all views and reinstalls the watcher.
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
        // 43 is the id setPersonInfoModel also notifies; any other id returns false.
        if (43 == variableId) {
            setPersonInfoModel((PersonInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonInfoModel(@Nullable PersonInfoModel PersonInfoModel) {
        this.mPersonInfoModel = PersonInfoModel;
        synchronized(this) {
            // 0x8 passes 0x18, 0x19, 0x1a and 0x1c, so every model-derived value is re-read and
            // slots 0–2 are re-registered against the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot matches an updateRegistration index in executeBindings: 0 nickName, 1
        // avatarUrl, 2 title.
        switch (localFieldId) {
            case 0 :
                return onChangePersonInfoModelNickName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangePersonInfoModelAvatarUrl((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePersonInfoModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonInfoModelNickName(android.databinding.ObservableField<java.lang.String> personInfoModelNickName, int fieldId) {
        // Only a whole-value change (fieldId 0) counts; bit 0x1 reaches just the 0x19 nickname
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoModelAvatarUrl(android.databinding.ObservableField<java.lang.String> personInfoModelAvatarUrl, int fieldId) {
        // Bit 0x2 reaches only the 0x1a avatar pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonInfoModelTitle(android.databinding.ObservableField<java.lang.String> personInfoModelTitle, int fieldId) {
        // Bit 0x4 reaches only the 0x1c title pass.
        if (fieldId == 0) {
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
        // Taking and zeroing the bits together means an edit arriving during this pass raises a
        // new bit for the next one instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personInfoModelNickNameGet = null;
        java.lang.String personInfoModelAvatarUrlGet = null;
        java.lang.String personInfoModelTitleGet = null;
        com.dalrorex.gongxiangApp.personal.PersonInfoModel personInfoModel = mPersonInfoModel;
        android.databinding.ObservableField<java.lang.String> personInfoModelNickName = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personInfoModelBackClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand personInfoModelSaveClick = null;
        android.databinding.ObservableField<java.lang.String> personInfoModelAvatarUrl = null;
        android.databinding.ObservableField<java.lang.String> personInfoModelTitle = null;

        // 0x1f is the union of all five bits; if none is set the block is skipped and every read
        // value stays null.
        if ((dirtyFlags & 0x1fL) != 0) {


            // The click commands depend only on the model reference, so they are re-read on 0x8 or
            // 0x10 but not when an observable field changes.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (personInfoModel != null) {
                        // read personInfoModel.backClick
                        personInfoModelBackClick = personInfoModel.backClick;
                        // read personInfoModel.saveClick
                        personInfoModelSaveClick = personInfoModel.saveClick;
                    }
            }
            // Example: a nickname edit sets 0x1; 0x1 & 0x19 is nonzero, while 0x1 & 0x1a and 0x1 &
            // 0x1c are zero, so only the nickname is re-read.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (personInfoModel != null) {
                        // read personInfoModel.nickName
                        personInfoModelNickName = personInfoModel.nickName;
                    }
                    // Registered even when null, which drops the listener left on a previous
                    // model's field.
                    updateRegistration(0, personInfoModelNickName);


                    if (personInfoModelNickName != null) {
                        // read personInfoModel.nickName.get()
                        personInfoModelNickNameGet = personInfoModelNickName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (personInfoModel != null) {
                        // read personInfoModel.avatarUrl
                        personInfoModelAvatarUrl = personInfoModel.avatarUrl;
                    }
                    // As with slot 0, a null here unregisters the old avatarUrl field.
                    updateRegistration(1, personInfoModelAvatarUrl);


                    if (personInfoModelAvatarUrl != null) {
                        // read personInfoModel.avatarUrl.get()
                        personInfoModelAvatarUrlGet = personInfoModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (personInfoModel != null) {
                        // read personInfoModel.title
                        personInfoModelTitle = personInfoModel.title;
                    }
                    updateRegistration(2, personInfoModelTitle);


                    if (personInfoModelTitle != null) {
                        // read personInfoModel.title.get()
                        personInfoModelTitleGet = personInfoModelTitle.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Both clicks share the 0x18 mask, so they are always rewired together, with null
            // commands when the model is missing.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, personInfoModelBackClick,
            false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, personInfoModelSaveClick,
            false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null title, from a missing model or field, is passed through as null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, personInfoModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null URL is passed through as well when the model or its avatarUrl field is
            // missing.
            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, personInfoModelAvatarUrlGet, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This write can follow the watcher's own update to nickName, handing the EditText the
            // text it already holds.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, personInfoModelNickNameGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on the 0x10 pass, so the watcher behind the two-way nickname binding
            // is set once per invalidateAll rather than after every field change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personInfoModel.nickName
        flag 1 (0x2L): personInfoModel.avatarUrl
        flag 2 (0x4L): personInfoModel.title
        flag 3 (0x8L): personInfoModel
        flag 4 (0x10L): null
    flag mapping end*/
}
