/*
 * Binds a VisitorDetailModel to the activity_visitor_detial layout. The model's back command
 * becomes a click handler on an image, and its item binding and observable list feed a
 * RecyclerView. Three dirty bits drive executeBindings: 0x4 for a full refresh from invalidateAll,
 * 0x2 when a new model is set, and 0x1 when the watched list reports a change. Each rebind
 * registers the current model's list again as local field 0, so a later change arrives through
 * onFieldChange and sets 0x1.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorDetailModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityVisitorDetialBindingImpl extends ActivityVisitorDetialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.ivScreen, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView5 and mboundView6 have no id in the layout; mapBindings finds them in slots 5 and
     * 6, and they are the two views executeBindings writes to.
     */
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final RecyclerView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityVisitorDetialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four ids at 1 to 4 and the two unnamed views at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorDetialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the model's observable list, which executeBindings registers at index
        // 0.
        super(bindingComponent, root, 1
            , (MagicIndicator) bindings[1]
            , (ImageView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; as 0x4 falls inside every mask in
                // executeBindings, the next pass runs all three blocks, including the one-time
                // layout manager setup.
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
        if (69 == variableId) {
            setVisitorDetailModel((VisitorDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisitorDetailModel(@Nullable VisitorDetailModel VisitorDetailModel) {
        this.mVisitorDetailModel = VisitorDetailModel;
        synchronized(this) {
            // ORs in 0x2 rather than assigning, so a pending full refresh or list change is kept;
            // for example flags of 0x1 become 0x3.
            mDirtyFlags |= 0x2L;
        }
        // 69 is the variable id that setVariable matches, so property listeners on this binding
        // learn the model changed.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered by updateRegistration in executeBindings.
                return onChangeVisitorDetailModelObservableList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisitorDetailModelObservableList(android.databinding.ObservableList VisitorDetailModelObservableList, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true tells the base class the change
        // matters.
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
            // Flags are copied and cleared under the lock, so a change that arrives while binding
            // runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.ui.visitor.model.VisitorDetailModel visitorDetailModel = mVisitorDetailModel;
        // 0x6 covers a new model or a full refresh, so a list change alone (0x1) skips binding the
        // click command again; a null model binds a null command.
        if ((dirtyFlags & 0x6L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand visitorDetailModelBackCommand = null;
            if (visitorDetailModel != null) {
                visitorDetailModelBackCommand = visitorDetailModel.backCommand;
            }
            ViewAdapter.onClickCommand(this.mboundView5, visitorDetailModelBackCommand, false);
        }
        // Only a full refresh applies the linear layout manager, so setting a new model keeps the
        // existing one.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, LayoutManagers.linear());
        }
        // 0x7 matches any of the three bits; for example a list change with flags of 0x1 still
        // enters here and sets the adapter again.
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.ObservableList visitorDetailModelObservableList = null;
            if (visitorDetailModel != null) {
                visitorDetailModelObservableList = visitorDetailModel.observableList;
            }
            // Registering again swaps the watched list when the model or its list changed; a null
            // list leaves nothing observed at index 0.
            updateRegistration(0, visitorDetailModelObservableList);
            me.tatarka.bindingcollectionadapter2.ItemBinding visitorDetailModelItemBinding = null;
            if (visitorDetailModel != null) {
                visitorDetailModelItemBinding = visitorDetailModel.itemBinding;
            }
            // The three null arguments leave the adapter, item ids and view holder factory to the
            // library's defaults.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, visitorDetailModelItemBinding, visitorDetailModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
