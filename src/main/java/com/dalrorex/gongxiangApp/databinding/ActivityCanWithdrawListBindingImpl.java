/*
 * Binds a CanWithdrawListModel to a withdraw-list layout. The model's nickname, canWithdraw and
 * alipayInfo observables fill the nickname view, view 8 and tvAlipayInfo. The seven id-mapped
 * views are passed to the superclass as named fields; only the root and view 8 are held here. A
 * set model or a changed observable sets a dirty bit (0x1 nickname, 0x2 canWithdraw, 0x4
 * alipayInfo, 0x8 model, 0x10 invalidation), and executeBindings rewrites only the texts whose
 * masks match.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.invite.vm.CanWithdrawListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCanWithdrawListBindingImpl extends ActivityCanWithdrawListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, so mapBindings places those views
        // at indices 1 to 7 for the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icSelect, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.ptr, 3);
        sViewsWithIds.put(R.id.rv, 4);
        sViewsWithIds.put(R.id.selectAll, 5);
        sViewsWithIds.put(R.id.tvAlipayInfo, 6);
        sViewsWithIds.put(R.id.tvWithdraw, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityCanWithdrawListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root, 1 to 7 are the id-mapped views and 8 is the text view
        // bound to canWithdraw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCanWithdrawListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable fields, registered as 0, 1 and 2 for nickname, canWithdraw and
        // alipayInfo.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit refreshes all
                // three texts.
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
        // Only variable id 67 is accepted; anything else returns false and leaves the view model
        // unchanged.
        if (67 == variableId) {
            setViewModel((CanWithdrawListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CanWithdrawListModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model, or null, sets 0x8, which every mask contains. All three
            // registrations then move to the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case ids are the registration ids from executeBindings: 0 nickname, 1 canWithdraw, 2
        // alipayInfo.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickname((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCanWithdraw((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAlipayInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickname(android.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        // Only field id 0, sent for a whole-value change, marks the text dirty. The other two
        // handlers do the same with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanWithdraw(android.databinding.ObservableField<java.lang.String> ViewModelCanWithdraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlipayInfo(android.databinding.ObservableField<java.lang.String> ViewModelAlipayInfo, int fieldId) {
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
            // Taking and clearing the flags under the lock keeps any change made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.ui.invite.vm.CanWithdrawListModel viewModel = mViewModel;
        // 0x19 combines the nickname bit 0x1 with the model bit 0x8 and the invalidation bit 0x10.
        // An alipayInfo change alone gives 0x4, which matches only 0x1c, so just tvAlipayInfo is
        // rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelNickname = null;
            if (viewModel != null) {
                viewModelNickname = viewModel.nickname;
            }
            updateRegistration(0, viewModelNickname);
            java.lang.String viewModelNicknameGet = null;
            if (viewModelNickname != null) {
                viewModelNicknameGet = viewModelNickname.get();
            }
            TextViewBindingAdapter.setText(this.nickname, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelCanWithdraw = null;
            if (viewModel != null) {
                viewModelCanWithdraw = viewModel.canWithdraw;
            }
            updateRegistration(1, viewModelCanWithdraw);
            java.lang.String viewModelCanWithdrawGet = null;
            if (viewModelCanWithdraw != null) {
                viewModelCanWithdrawGet = viewModelCanWithdraw.get();
            }
            // View 8 is not in the id map, so it is reached through mboundView8 rather than a
            // superclass field.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelCanWithdrawGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.ObservableField<java.lang.String> viewModelAlipayInfo = null;
            if (viewModel != null) {
                viewModelAlipayInfo = viewModel.alipayInfo;
            }
            updateRegistration(2, viewModelAlipayInfo);
            java.lang.String viewModelAlipayInfoGet = null;
            if (viewModelAlipayInfo != null) {
                viewModelAlipayInfoGet = viewModelAlipayInfo.get();
            }
            // With no model or no field, the text is set to null.
            TextViewBindingAdapter.setText(this.tvAlipayInfo, viewModelAlipayInfoGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
