/*
 * Connects the activity_login_wechat layout to its binding without any bound expressions. It maps
 * eight views into slots, hands seven of them to the base class, and clears the root's tag. Its
 * flag bookkeeping follows the usual pattern, but executeBindings only clears mDirtyFlags, so
 * setting a view model or invalidating changes no view.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.widget.AutoSlideRecyclerView;

public class ActivityLoginWechatBindingImpl extends ActivityLoginWechatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each listed id fills one slot from 1 to 7; slot 0 is the root FrameLayout.
        sViewsWithIds.put(R.id.rv_login, 1);
        sViewsWithIds.put(R.id.btnWxLogin, 2);
        sViewsWithIds.put(R.id.tv_certification_login, 3);
        sViewsWithIds.put(R.id.tvPwdLogin, 4);
        sViewsWithIds.put(R.id.ivAgreementLogin, 5);
        sViewsWithIds.put(R.id.tvHuo, 6);
        sViewsWithIds.put(R.id.tvYinSi, 7);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // Guard Flags
    private long mDirtyFlags = -1L;

    public ActivityLoginWechatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginWechatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: there is no observable to register, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (AutoSlideRecyclerView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 serves as the full-refresh bit here, since no variable or field claims a
                // lower bit.
                mDirtyFlags = 0x2L;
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
        if (67 == variableId) {
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommonViewModel ViewModel) {
        // Only stores the model; no flag is set and no rebind is requested, since no binding reads
        // it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, so hasPendingBindings returns false afterwards
            // until something invalidates again.
            mDirtyFlags = 0;
        }
    }
}
