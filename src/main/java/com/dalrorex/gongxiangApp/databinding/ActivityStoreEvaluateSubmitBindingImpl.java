/*
 * Two-way binds the TextView in slot 2 to the view model's title field, and makes the ImageView in
 * slot 1 run finishCommand on click. title is registered as observable local field 0. When it
 * changes, onFieldChange routes to onChangeViewModelTitle, which sets bit 0x1 and asks for a
 * rebind, and executeBindings then writes the new text to the view. Edits made in the TextView
 * travel back through mboundView2androidTextAttrChanged into title.set. Every bit in mDirtyFlags
 * is read and written under the instance lock, and executeBindings consumes them all in one
 * snapshot.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.StoreEvaluateSubmitViewModel;
import com.dalrorex.gongxiangApp.widget.StarView;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityStoreEvaluateSubmitBindingImpl extends ActivityStoreEvaluateSubmitBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.etDesc, 3);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.rvImage, 4);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.starOverallScore, 5);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.starQualityScore, 6);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.starServiceScore, 7);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.starShipScore, 8);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tvEvaluate, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.title
            //         is viewModel.title.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel.title
            android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
            // viewModel.title.set((java.lang.String) callbackArg_0)
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel
            com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.StoreEvaluateSubmitViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelTitle = viewModel.title;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {

                    // set notifies title's listeners, so the change comes back as bit 0x1.
                    // TextViewBindingAdapter.setText skips text equal to what is already shown, so
                    // this echo does not loop.
                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityStoreEvaluateSubmitBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStoreEvaluateSubmitBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only title is observed.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (RecyclerView) bindings[4]
            , (StarView) bindings[5]
            , (StarView) bindings[6]
            , (StarView) bindings[7]
            , (StarView) bindings[8]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The first full pass sets the text, the click command and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full pass. It falls inside both masks, 0x7 and 0x6, and it is the
                // only bit that attaches the text watcher.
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
        if (67 == variableId) {
            setViewModel((StoreEvaluateSubmitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreEvaluateSubmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 means the view model object was replaced, so both title and finishCommand must
            // be read again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Index 0 is the slot that executeBindings gives to title in updateRegistration(0,
            // ...).
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // field id 0 means any property of the field changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the change matters and a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.ui.evaluate.viewmodel.StoreEvaluateSubmitViewModel viewModel = mViewModel;
        BindingCommand viewModelFinishCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGet = null;

        // Example: only title changed, so the flags are 0x1. 0x1 & 0x7 is nonzero, so the text is
        // read, but 0x1 & 0x6 is zero, so finishCommand is not read and the click handler stays as
        // it was.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read viewModel.finishCommand
                        viewModelFinishCommand = viewModel.finishCommand();
                    }
                }
                // This runs even when viewModel is null. Registering null for slot 0 drops the
                // listener on any earlier title, and a replaced view model gets its new title
                // observed.
                updateRegistration(0, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModelFinishCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null title, from a missing view model or a missing field, passes null text to the
            // view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only on a full pass, so it is installed once per
            // invalidateAll and not on every title change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
