/*
 * Keeps the phone-login layout in step with a PhoneLoginModel. The model's mLoginEnable drives
 * whether the login text is enabled, mCodeEnable drives whether the verification text is enabled,
 * and mCodeText supplies the verification text's label. Each of these three observable fields is
 * registered as its own local field (0, 1 and 2), so a change in one sets only its own dirty bit,
 * and executeBindings updates only the view that depends on it. Replacing the whole model sets bit
 * 0x8, which reaches all three.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.login.model.PhoneLoginModel;

public class ActivityPhoneLoginBindingImpl extends ActivityPhoneLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Five views are found by id, at slots 3 to 7; slots 0 to 2 are the root, the verification
    // text and the login text.
    sViewsWithIds.put(R.id.iv_back_phone_login, 3);
    sViewsWithIds.put(R.id.et_phone_login, 4);
    sViewsWithIds.put(R.id.et_code_login, 5);
    sViewsWithIds.put(R.id.tvLoginByUsername, 6);
    sViewsWithIds.put(R.id.iv_wx_phone_login, 7);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityPhoneLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityPhoneLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observed local fields, one for each ObservableField. The casts map slots
    // to parameters; for example, etCodeLogin is slot 5 and tvVerificationPhoneLogin is slot 1.
    super(bindingComponent, root, 3
        , (EditText) bindings[5]
        , (EditText) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPhoneLogin.setTag(null);
    this.tvVerificationPhoneLogin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is the full-refresh bit, and every mask in executeBindings (0x19, 0x1a, 0x1c and
      // 0x1f) includes it.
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
    // 44 is the same id that setPhoneLoginModel passes to notifyPropertyChanged; any other id
    // returns false.
    if (44 == variableId) {
      setPhoneLoginModel((PhoneLoginModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPhoneLoginModel(@Nullable PhoneLoginModel PhoneLoginModel) {
    this.mPhoneLoginModel = PhoneLoginModel;
    synchronized(this) {
      // Bit 0x8 falls in all three per-field masks, so a new model rereads every field and
      // re-registers listeners on the new model's fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids 0, 1 and 2 match the updateRegistration indexes in executeBindings, and each
    // handler sets the dirty bit of the same index.
    switch (localFieldId) {
      case 0 :
        return onChangePhoneLoginModelMCodeEnable((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangePhoneLoginModelMCodeText((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangePhoneLoginModelMLoginEnable((ObservableField<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangePhoneLoginModelMCodeEnable(ObservableField<Boolean> PhoneLoginModelMCodeEnable,
      int fieldId) {
    // ObservableField reports a new value with fieldId 0. Other ids are ignored and return false,
    // so no rebind is requested for them.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePhoneLoginModelMCodeText(ObservableField<String> PhoneLoginModelMCodeText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePhoneLoginModelMLoginEnable(ObservableField<Boolean> PhoneLoginModelMLoginEnable,
      int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock means a field change flagged during this pass survives
      // for the next one.
      mDirtyFlags = 0;
    }
    PhoneLoginModel phoneLoginModel = mPhoneLoginModel;
    boolean phoneLoginModelMLoginEnableGet = false;
    ObservableField<String> phoneLoginModelMCodeText = null;
    ObservableField<Boolean> phoneLoginModelMLoginEnable = null;
    boolean phoneLoginModelMCodeEnableGet = false;
    ObservableField<Boolean> phoneLoginModelMCodeEnable = null;
    String phoneLoginModelMCodeTextGet = null;

    if ((dirtyFlags & 0x1fL) != 0) {


      // 0x19 is 0x1 (mCodeEnable) plus 0x8 (model) plus 0x10 (full refresh). Example: if only
      // mCodeText changed, dirtyFlags is 0x2. Then 0x2 & 0x19 is 0, 0x2 & 0x1a is 0x2 and 0x2 &
      // 0x1c is 0, so only the label is rewritten.
      if ((dirtyFlags & 0x19L) != 0) {

        if (phoneLoginModel != null) {
          // read phoneLoginModel.mCodeEnable
          phoneLoginModelMCodeEnable = phoneLoginModel.mCodeEnable;
        }
        // Registering the current field swaps the listener off any previous model's field, so
        // later set() calls on the new field reach onChangePhoneLoginModelMCodeEnable.
        updateRegistration(0, phoneLoginModelMCodeEnable);
        // safeUnbox turns a null Boolean (no model, no field or no value) into false, so the
        // verification text ends up disabled.
        phoneLoginModelMCodeEnableGet = ViewDataBinding.safeUnbox((phoneLoginModelMCodeEnable != null) ? phoneLoginModelMCodeEnable.get() : null);
      }
      if ((dirtyFlags & 0x1aL) != 0) {

        if (phoneLoginModel != null) {
          // read phoneLoginModel.mCodeText
          phoneLoginModelMCodeText = phoneLoginModel.mCodeText;
        }
        updateRegistration(1, phoneLoginModelMCodeText);
        // A null field leaves the label text null.
        if (phoneLoginModelMCodeText != null) {
          // read phoneLoginModel.mCodeText.get()
          phoneLoginModelMCodeTextGet = phoneLoginModelMCodeText.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

        if (phoneLoginModel != null) {
          // read phoneLoginModel.mLoginEnable
          phoneLoginModelMLoginEnable = phoneLoginModel.mLoginEnable;
        }
        updateRegistration(2, phoneLoginModelMLoginEnable);
        // As above, a missing model, field or value yields false and disables the login text.
        phoneLoginModelMLoginEnableGet = ViewDataBinding.safeUnbox((phoneLoginModelMLoginEnable != null) ? phoneLoginModelMLoginEnable.get() : null);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

      // Views are written only after all reads, each under the same mask that guarded its read, so
      // a value that was not reread in this pass is never written.
      this.tvPhoneLogin.setEnabled(phoneLoginModelMLoginEnableGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.tvVerificationPhoneLogin.setEnabled(phoneLoginModelMCodeEnableGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.tvVerificationPhoneLogin, phoneLoginModelMCodeTextGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): phoneLoginModel.mCodeEnable
      flag 1 (0x2L): phoneLoginModel.mCodeText
      flag 2 (0x4L): phoneLoginModel.mLoginEnable
      flag 3 (0x8L): phoneLoginModel
      flag 4 (0x10L): null
  flag mapping end*/
}
