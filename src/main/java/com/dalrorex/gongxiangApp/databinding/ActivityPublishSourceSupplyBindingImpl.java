/*
 * Keeps the publish-source-supply views in step with a PublishSourceSupplyModel in both
 * directions. Model changes arrive through setPublishSourceSupplyModel or through listeners on
 * four observed fields. Each of these ORs a bit into mDirtyFlags under the object lock and asks
 * for a rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. Text typed into etPublishSourceSupply flows back into the model's mContent
 * through an inverse listener, which is attached only on a full invalidate.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityPublishSourceSupplyBindingImpl extends ActivityPublishSourceSupplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression are found by id and stored at these fixed
        // slots of the bindings array; the root and the expression-bound views take slots 0 to 4.
        sViewsWithIds.put(R.id.ivBackPublishSourceSupply, 5);
        sViewsWithIds.put(R.id.llSortPublishSourceSupply, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.etWX, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etPublishSourceSupplyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the EditText's text changes and copies that text into the model's mContent; if
        // the model or mContent is null, the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of mPublishSourceSupplyModel.mContent
            //         is mPublishSourceSupplyModel.mContent.set(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPublishSourceSupply);
            // localize variables for thread safety
            // mPublishSourceSupplyModel != null
            boolean mPublishSourceSupplyModelJavaLangObjectNull = false;
            // mPublishSourceSupplyModel
            com.dalrorex.gongxiangApp.source_supply.model.PublishSourceSupplyModel mPublishSourceSupplyModel = ActivityPublishSourceSupplyBindingImpl.this.mPublishSourceSupplyModel;
            // mPublishSourceSupplyModel.mContent != null
            boolean mPublishSourceSupplyModelMContentJavaLangObjectNull = false;
            // mPublishSourceSupplyModel.mContent
            android.databinding.ObservableField<java.lang.String> mPublishSourceSupplyModelMContent = null;



            mPublishSourceSupplyModelJavaLangObjectNull = (mPublishSourceSupplyModel) != (null);
            if (mPublishSourceSupplyModelJavaLangObjectNull) {


                mPublishSourceSupplyModelMContent = mPublishSourceSupplyModel.mContent;

                mPublishSourceSupplyModelMContentJavaLangObjectNull = (mPublishSourceSupplyModelMContent) != (null);
                if (mPublishSourceSupplyModelMContentJavaLangObjectNull) {




                    // Setting mContent fires its registered callback, which marks flag 0x2, so the
                    // next executeBindings writes the same text back to the EditText through
                    // setText.
                    mPublishSourceSupplyModelMContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityPublishSourceSupplyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 4 hold the tagged views and slots 5 to 8
        // hold the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPublishSourceSupplyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves one listener slot for each observed field, matching the four cases of
        // onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etPublishSourceSupply.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPublishSourceSupply.setTag(null);
        this.tvPublishSourceSupply.setTag(null);
        this.tvSortPublishSourceSupply.setTag(null);
        // Attaches this binding to the root view so that a later lookup on that view finds it;
        // invalidateAll comes last so that every view field is already set when the first rebind
        // runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than ORing it in. Flag 5 is part of every mask tested in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20). A full rebind therefore
                // rereads the whole model and also reattaches the text watcher and the grid layout
                // manager.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is waiting for executeBindings, which resets the
            // field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 45 is stored; for any other id nothing is set and false is returned, so
        // the caller learns that the variable is not used by this layout.
        if (45 == variableId) {
            setPublishSourceSupplyModel((com.dalrorex.gongxiangApp.source_supply.model.PublishSourceSupplyModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setPublishSourceSupplyModel(@Nullable com.dalrorex.gongxiangApp.source_supply.model.PublishSourceSupplyModel PublishSourceSupplyModel) {
        // The field is written before the flag is set; executeBindings reads the field after
        // taking the flags, so it sees the new model.
        this.mPublishSourceSupplyModel = PublishSourceSupplyModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of masks 0x31, 0x32, 0x34 and 0x38. A new model, or null,
            // therefore makes all four field groups reread their values and move their
            // registrations to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Notifies anything observing this binding's own property 45, then schedules
        // executeBindings.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for mEnable,
        // 1 for mContent, 2 for mSort and 3 for observableList. Returning true tells the base
        // class a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePublishSourceSupplyModelMEnable((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangePublishSourceSupplyModelMContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePublishSourceSupplyModelMSort((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePublishSourceSupplyModelObservableList((android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.model.ItemRequestRefundImageModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublishSourceSupplyModelMEnable(android.databinding.ObservableField<java.lang.Boolean> PublishSourceSupplyModelMEnable, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField reports when
        // set is called; any other id is ignored and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishSourceSupplyModelMContent(android.databinding.ObservableField<java.lang.String> PublishSourceSupplyModelMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishSourceSupplyModelMSort(android.databinding.ObservableField<java.lang.String> PublishSourceSupplyModelMSort, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePublishSourceSupplyModelObservableList(android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.model.ItemRequestRefundImageModel> PublishSourceSupplyModelObservableList, int fieldId) {
        // A change that the list listener reports with fieldId 0 marks flag 3, so setAdapter runs
        // again on the next rebind.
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
        // Flags are copied and cleared under the lock, so changes that arrive while the views are
        // being updated set fresh bits and get their own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // PublishSourceSupplyModel != null
        boolean PublishSourceSupplyModelJavaLangObjectNull = false;
        // PublishSourceSupplyModel.mEnable
        android.databinding.ObservableField<java.lang.Boolean> PublishSourceSupplyModelMEnable = null;
        // PublishSourceSupplyModel.mContent
        android.databinding.ObservableField<java.lang.String> PublishSourceSupplyModelMContent = null;
        // PublishSourceSupplyModel.mSort
        android.databinding.ObservableField<java.lang.String> PublishSourceSupplyModelMSort = null;
        // PublishSourceSupplyModel
        com.dalrorex.gongxiangApp.source_supply.model.PublishSourceSupplyModel PublishSourceSupplyModel = mPublishSourceSupplyModel;
        // PublishSourceSupplyModel.mEnable.get()
        boolean PublishSourceSupplyModelMEnableGet = false;
        // PublishSourceSupplyModel.mContent.get()
        java.lang.String PublishSourceSupplyModelMContentGet = null;
        // PublishSourceSupplyModel.observableList
        android.databinding.ObservableList<com.dalrorex.gongxiangApp.pay.model.ItemRequestRefundImageModel> PublishSourceSupplyModelObservableList = null;
        // PublishSourceSupplyModel.mSort.get()
        java.lang.String PublishSourceSupplyModelMSortGet = null;
        // PublishSourceSupplyModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalrorex.gongxiangApp.pay.model.ItemRequestRefundImageModel> PublishSourceSupplyModelItemBinding = null;

        // 0x3f covers all six flags, and each inner block handles one model field. For example, if
        // only mSort changed, dirtyFlags is 0x4. Only the 0x34 block then matches, and only
        // tvSortPublishSourceSupply gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // read PublishSourceSupplyModel != null
                    PublishSourceSupplyModelJavaLangObjectNull = (PublishSourceSupplyModel) != (null);
                if (PublishSourceSupplyModelJavaLangObjectNull) {


                    // read PublishSourceSupplyModel.mEnable
                    PublishSourceSupplyModelMEnable = PublishSourceSupplyModel.mEnable;
                }


                // Registering even a null field removes the listener from the previous model's
                // mEnable, so an old model no longer triggers rebinds.
                updateRegistration(0, PublishSourceSupplyModelMEnable);


                if (PublishSourceSupplyModelMEnable != null) {
                    // read PublishSourceSupplyModel.mEnable.get()
                    PublishSourceSupplyModelMEnableGet = ViewDataBinding.safeUnbox(PublishSourceSupplyModelMEnable.get());
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read PublishSourceSupplyModel != null
                    PublishSourceSupplyModelJavaLangObjectNull = (PublishSourceSupplyModel) != (null);
                if (PublishSourceSupplyModelJavaLangObjectNull) {


                    // read PublishSourceSupplyModel.mContent
                    PublishSourceSupplyModelMContent = PublishSourceSupplyModel.mContent;
                }


                updateRegistration(1, PublishSourceSupplyModelMContent);


                if (PublishSourceSupplyModelMContent != null) {
                    // read PublishSourceSupplyModel.mContent.get()
                    PublishSourceSupplyModelMContentGet = PublishSourceSupplyModelMContent.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read PublishSourceSupplyModel != null
                    PublishSourceSupplyModelJavaLangObjectNull = (PublishSourceSupplyModel) != (null);
                if (PublishSourceSupplyModelJavaLangObjectNull) {


                    // read PublishSourceSupplyModel.mSort
                    PublishSourceSupplyModelMSort = PublishSourceSupplyModel.mSort;
                }


                updateRegistration(2, PublishSourceSupplyModelMSort);


                if (PublishSourceSupplyModelMSort != null) {
                    // read PublishSourceSupplyModel.mSort.get()
                    PublishSourceSupplyModelMSortGet = PublishSourceSupplyModelMSort.get();
                }
            }
            // observableList and itemBinding are read together because setAdapter needs both. Only
            // the list is observed, so replacing itemBinding on the same model takes effect only
            // once flag 3, 4 or 5 is set.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read PublishSourceSupplyModel != null
                    PublishSourceSupplyModelJavaLangObjectNull = (PublishSourceSupplyModel) != (null);
                if (PublishSourceSupplyModelJavaLangObjectNull) {


                    // read PublishSourceSupplyModel.observableList
                    PublishSourceSupplyModelObservableList = PublishSourceSupplyModel.observableList;
                    // read PublishSourceSupplyModel.itemBinding
                    PublishSourceSupplyModelItemBinding = PublishSourceSupplyModel.itemBinding;
                }


                updateRegistration(3, PublishSourceSupplyModelObservableList);
            }
        }
        // Runs on mContent changes, model changes or a full invalidate; it writes null text when
        // the model or mContent is missing.
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPublishSourceSupply, PublishSourceSupplyModelMContentGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Flag 5 is set only by invalidateAll, so the inverse text listener and the layout
            // manager are attached on the first bind and on later full invalidates, not on each
            // field change.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPublishSourceSupply, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPublishSourceSupplyandroidTextAttrChanged);
            // grid(3) lays out the list items three to a row.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvPublishSourceSupply, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid((int) 3));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Null is passed for the adapter, the item ids and the view-holder factory, so the
            // library picks its own for each.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvPublishSourceSupply, PublishSourceSupplyModelItemBinding, PublishSourceSupplyModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // mEnable controls whether tvPublishSourceSupply accepts clicks.
            this.tvPublishSourceSupply.setEnabled(PublishSourceSupplyModelMEnableGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSortPublishSourceSupply, PublishSourceSupplyModelMSortGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PublishSourceSupplyModel.mEnable
        flag 1 (0x2L): PublishSourceSupplyModel.mContent
        flag 2 (0x4L): PublishSourceSupplyModel.mSort
        flag 3 (0x8L): PublishSourceSupplyModel.observableList
        flag 4 (0x10L): PublishSourceSupplyModel
        flag 5 (0x20L): null
    flag mapping end*/
}
