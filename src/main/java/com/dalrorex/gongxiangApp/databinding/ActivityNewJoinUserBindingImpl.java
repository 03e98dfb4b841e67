/*
 * Binds a layout holding a back button and a RecyclerView to a NewJoinUserListModel through a bit
 * set of dirty flags. setModel, list-change callbacks and invalidateAll each set a bit and ask for
 * a rebind. executeBindings later takes and clears those bits and pushes only the values they
 * cover into the views. Bit 0x1 marks a change inside the model's observable list, 0x2 a new
 * model, and 0x4 a full refresh, which is also the only thing that sets the list's linear layout
 * manager.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ObservableList;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.merchant.newJoin.ItemNewJoinUserModel;
import com.dalrorex.gongxiangApp.ui.merchant.newJoin.NewJoinUserListModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityNewJoinUserBindingImpl extends ActivityNewJoinUserBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. These four views are found only by id and
     * carry no bound values; slots 0 to 2 hold the views that do.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.srl, 5);
        sViewsWithIds.put(R.id.rvEmpty, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityNewJoinUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indexes 0 through 6, the highest index used by either the tagged views
        // or sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewJoinUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observable slots this binding can watch; only the model's
        // list uses slot 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first executeBindings sets every value, including the
        // layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every step in
                // executeBindings.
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
        // Only variable id 37 is accepted; any other id returns false, so the caller can tell the
        // value was not taken.
        if (37 == variableId) {
            setModel((NewJoinUserListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewJoinUserListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the back command and the adapter inputs from the
            // new model, which may be null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelObservableList((ObservableList<ItemNewJoinUserModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelObservableList(ObservableList<ItemNewJoinUserModel> ModelObservableList, int fieldId) {
        // Only field id 0 counts as a change; any other id sets no bit and returns false.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.ui.merchant.newJoin.NewJoinUserListModel Model = mModel;
        ObservableList<ItemNewJoinUserModel> ModelObservableList = null;
        ItemBinding ModelItemBinding = null;
        BindingCommand ModelOnBackCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Model != null) {
                    // read Model.observableList
                    ModelObservableList = Model.observableList;
                    // read Model.itemBinding
                    ModelItemBinding = Model.itemBinding;
                }
                // Registers the current list in slot 0 and drops the listener on any list
                // registered before; a null model gives a null list, which ends the watching.
                updateRegistration(0, ModelObservableList);

                // The back command depends only on the model, so a pure list change skips it: for
                // dirtyFlags 0x1, 0x1 & 0x6 is 0.
                if ((dirtyFlags & 0x6L) != 0 && Model != null) {
                    // read Model.onBackCommand
                    ModelOnBackCommand = Model.onBackCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, ModelOnBackCommand, false);
        }
        // Setting the layout manager only on a full refresh keeps list changes from replacing it.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rvList, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the current item binding and list; with a null model both are null.
            BindingRecyclerViewAdapters.setAdapter(this.rvList, ModelItemBinding, ModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
