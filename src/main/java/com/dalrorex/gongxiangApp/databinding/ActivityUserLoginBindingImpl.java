/*
 * Connects the user-login layout to a UserLoginModel variable without binding any expression to
 * its views. A static table gives six view ids slots 1 to 6. The constructor has mapBindings fill
 * a seven-slot array, hands slots 1 to 6 to the parent as typed views and keeps slot 0 as the root
 * LinearLayout. The model can be set through setVariable or its setter, but executeBindings only
 * clears the dirty flags, so the model never reaches a view.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.login.model.UserLoginModel;

public class ActivityUserLoginBindingImpl extends ActivityUserLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must equal the bindings index cast in the private constructor; for
        // example etPasswordUserLogin lands in bindings[1] and is passed first to the parent.
        sViewsWithIds.put(R.id.etPasswordUserLogin, 1);
        sViewsWithIds.put(R.id.etUsernameUserLogin, 2);
        sViewsWithIds.put(R.id.iv_back_user_login, 3);
        sViewsWithIds.put(R.id.iv_wx_user_login, 4);
        sViewsWithIds.put(R.id.tvLoginByPhoneCode, 5);
        sViewsWithIds.put(R.id.tv_user_login, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityUserLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root plus the six ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityUserLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag; any non-zero value makes hasPendingBindings report
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, and executeBindings is the only place that clears the
            // flags; they start with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 67 is the only one this binding accepts; any other id returns false and
        // leaves the model unchanged.
        if (67 == variableId) {
            setUserLoginModel((UserLoginModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserLoginModel(@Nullable UserLoginModel UserLoginModel) {
        // Unlike setters that mark a dirty bit, this one neither notifies listeners nor requests a
        // rebind.
        this.mUserLoginModel = UserLoginModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
