/*
 * Concrete binding for the withdrawals list. It maps fourteen views: seven tied to model
 * expressions at indexes 0 to 6, and seven looked up by id at 7 to 13. It binds three click
 * commands, two texts, a drawable, and the list with its item binding to the RecyclerView adapter.
 * Dirty bits 0 to 3 mark the observable fields, bit 4 a new model and bit 5 a full invalidation.
 * Only bit 5 installs the linear layout manager, so that happens on the first bind and on later
 * full invalidations.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.report.model.WithdrawalsListModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ActivityWithdrawalsListBindingImpl extends ActivityWithdrawalsListBinding {

    /**
     * No included layouts are used; sViewsWithIds supplies the id-only views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get the fixed indexes 7 to 13, after the
        // seven bound views at 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.srlReportList, 9);
        sViewsWithIds.put(R.id.llStatusEmpty, 10);
        sViewsWithIds.put(R.id.ivStatusEmpty, 11);
        sViewsWithIds.put(R.id.tvStatusEmpty, 12);
        sViewsWithIds.put(R.id.tvClickEmptyRecord, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityWithdrawalsListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the seven bound views plus the seven id-only views, so the array covers index 13,
        // the highest used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalsListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: bottomleftText, allImageDrawable,
        // observableList and bottomText. The view arguments follow the superclass parameter order,
        // not index order; for example ivStatusEmpty comes from index 11 and mBack from index 1.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        // Tags are cleared only on views tied to expressions (indexes 0 to 6, including mBack and
        // rvReportList); the id-only views keep their tags.
        this.mBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.rvReportList.setTag(null);
        setRootTag(root);
        // The root is tagged before the first rebind so DataBindingUtil.getBinding can find this
        // binding from it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) alone reaches every mask in executeBindings, and it is the only bit
                // that the layout-manager branch tests.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit remains set; executeBindings clears them all together.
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
        // Only variable id 75, the id also passed to notifyPropertyChanged, is accepted; other ids
        // return false.
        if (75 == variableId) {
            setWithdrawalsListModel((WithdrawalsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWithdrawalsListModel(@Nullable WithdrawalsListModel WithdrawalsListModel) {
        // Bit 0x10 is in every mask except 0x20. A new model therefore re-reads every field and
        // re-attaches the commands and the adapter, but leaves the layout manager that is already
        // set.
        this.mWithdrawalsListModel = WithdrawalsListModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 0 bottomleftText, 1
        // allImageDrawable, 2 observableList, 3 bottomText. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawalsListModelBottomleftText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWithdrawalsListModelAllImageDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeWithdrawalsListModelObservableList((android.databinding.ObservableList<com.dalrorex.gongxiangApp.ui.report.model.ItemMoneryModel>) object, fieldId);
            case 3 :
                return onChangeWithdrawalsListModelBottomText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 raises bit 0x1, which is tested by masks 0x31 and 0x3f, and returns true so a
     * rebind follows.
     */
    private boolean onChangeWithdrawalsListModelBottomleftText(android.databinding.ObservableField<java.lang.String> WithdrawalsListModelBottomleftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x2 drives only the drawable block (0x32).
     */
    private boolean onChangeWithdrawalsListModelAllImageDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> WithdrawalsListModelAllImageDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x4 reruns the 0x34 block, which passes the list and item binding to
     * setAdapter again.
     */
    private boolean onChangeWithdrawalsListModelObservableList(android.databinding.ObservableList<com.dalrorex.gongxiangApp.ui.report.model.ItemMoneryModel> WithdrawalsListModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule; bit 0x8 drives only the bottomText block (0x38), which sets the text of
     * mboundView6.
     */
    private boolean onChangeWithdrawalsListModelBottomText(android.databinding.ObservableField<java.lang.String> WithdrawalsListModelBottomText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change during this pass sets new
        // bits for a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String withdrawalsListModelBottomTextGet = null;
        java.lang.String withdrawalsListModelBottomleftTextGet = null;
        BindingCommand withdrawalsListModelOnallSelectClick = null;
        com.dalrorex.gongxiangApp.ui.report.model.WithdrawalsListModel withdrawalsListModel = mWithdrawalsListModel;
        android.graphics.drawable.Drawable withdrawalsListModelAllImageDrawableGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding withdrawalsListModelItemBinding = null;
        android.databinding.ObservableField<android.graphics.drawable.Drawable> withdrawalsListModelAllImageDrawable = null;
        BindingCommand withdrawalsListModelOnSureClick = null;
        android.databinding.ObservableField<java.lang.String> withdrawalsListModelBottomText_1 = null;
        android.databinding.ObservableList<com.dalrorex.gongxiangApp.ui.report.model.ItemMoneryModel> withdrawalsListModelObservableList = null;
        android.databinding.ObservableField<java.lang.String> withdrawalsListModelBottomleftText = null;
        BindingCommand withdrawalsListModelBackClick = null;

        // 0x3f covers bits 0 to 5; with none set, nothing is read and no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The three commands are plain fields with no listener, so they are re-read only for a
            // new model or a full invalidation.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (withdrawalsListModel != null) {
                        // read withdrawalsListModel.onallSelectClick
                        withdrawalsListModelOnallSelectClick = withdrawalsListModel.onallSelectClick;
                        // read withdrawalsListModel.onSureClick
                        withdrawalsListModelOnSureClick = withdrawalsListModel.onSureClick;
                        // read withdrawalsListModel.backClick
                        withdrawalsListModelBackClick = withdrawalsListModel.backClick;
                    }
            }
            // For example, a change to bottomleftText alone gives flags 0x1, so only this block
            // and the mboundView5 write below run.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (withdrawalsListModel != null) {
                        // read withdrawalsListModel.bottomleftText
                        withdrawalsListModelBottomleftText = withdrawalsListModel.bottomleftText;
                    }
                    // This runs even when the field is null, which drops a listener left on a
                    // previous model's field; slot 0 sends later changes to
                    // onChangeWithdrawalsListModelBottomleftText.
                    updateRegistration(0, withdrawalsListModelBottomleftText);


                    if (withdrawalsListModelBottomleftText != null) {
                        // read withdrawalsListModel.bottomleftText.get()
                        withdrawalsListModelBottomleftTextGet = withdrawalsListModelBottomleftText.get();
                    }
            }
            // A null model or field leaves the drawable null, and null is what mboundView4
            // receives.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (withdrawalsListModel != null) {
                        // read withdrawalsListModel.allImageDrawable
                        withdrawalsListModelAllImageDrawable = withdrawalsListModel.allImageDrawable;
                    }
                    updateRegistration(1, withdrawalsListModelAllImageDrawable);


                    if (withdrawalsListModelAllImageDrawable != null) {
                        // read withdrawalsListModel.allImageDrawable.get()
                        withdrawalsListModelAllImageDrawableGet = withdrawalsListModelAllImageDrawable.get();
                    }
            }
            // Only the list is registered for changes; itemBinding is read again only when this
            // block runs because of bit 0x4, 0x10 or 0x20.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (withdrawalsListModel != null) {
                        // read withdrawalsListModel.itemBinding
                        withdrawalsListModelItemBinding = withdrawalsListModel.itemBinding;
                        // read withdrawalsListModel.observableList
                        withdrawalsListModelObservableList = withdrawalsListModel.observableList;
                    }
                    // Slot 2 sends later list changes to
                    // onChangeWithdrawalsListModelObservableList.
                    updateRegistration(2, withdrawalsListModelObservableList);
            }
            // bottomText supplies the text of mboundView6, the same view that receives onSureClick
            // below.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (withdrawalsListModel != null) {
                        // read withdrawalsListModel.bottomText
                        withdrawalsListModelBottomText_1 = withdrawalsListModel.bottomText;
                    }
                    updateRegistration(3, withdrawalsListModelBottomText_1);


                    if (withdrawalsListModelBottomText_1 != null) {
                        // read withdrawalsListModel.bottomText.get()
                        withdrawalsListModelBottomTextGet = withdrawalsListModelBottomText_1.get();
                    }
            }
        }
        // These writes share the 0x30 mask with the read block, so each command written was read
        // in the same pass; a null model passes null commands.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mBack, withdrawalsListModelBackClick, false);
            // mboundView3 is the LinearLayout that wraps mboundView4 and mboundView5 in the bound
            // layout; it receives the all-select command.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, withdrawalsListModelOnallSelectClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, withdrawalsListModelOnSureClick, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Uses the same 0x32 mask as the read, so the drawable written is the one read in this
            // pass.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, withdrawalsListModelAllImageDrawableGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, withdrawalsListModelBottomleftTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, withdrawalsListModelBottomTextGet);
        }
        // Only bit 0x20 (the constructor's invalidateAll or a later invalidateAll) sets the layout
        // manager; field changes and a new model skip it.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvReportList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The item binding and list vary with the model; the last three arguments are always
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvReportList, withdrawalsListModelItemBinding, withdrawalsListModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawalsListModel.bottomleftText
        flag 1 (0x2L): withdrawalsListModel.allImageDrawable
        flag 2 (0x4L): withdrawalsListModel.observableList
        flag 3 (0x8L): withdrawalsListModel.bottomText
        flag 4 (0x10L): withdrawalsListModel
        flag 5 (0x20L): null
    flag mapping end*/
}
