/*
 * Applies a SearchOrderModel to the order-search layout. Calling setSearchOrderModel, or changing
 * the model's searchHint ObservableField, sets bits in mDirtyFlags and requests a rebind;
 * executeBindings later reads and clears those bits to decide which views to update. The hint goes
 * to the EditText, and the model's onBackCommand goes to the back ImageView as a click command.
 * Bit 0x1 marks a searchHint change, 0x2 a new model, and 0x4 a full invalidation.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.pay.model.SearchOrderModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivitySearchOrderBindingImpl extends ActivitySearchOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the FrameLayout is found by id. The root, the ImageView and the EditText carry
        // binding expressions and are placed in slots 0 to 2 by their tags, so four slots are
        // mapped.
        sViewsWithIds.put(R.id.frame_refund_order, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    private long mDirtyFlags = -1L;

    public ActivitySearchOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySearchOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, used to observe searchHint.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to place each view that takes a binding.
        this.etSearchOrder.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 55 is the variable id this class routes to setSearchOrderModel; any other id returns
        // false, so the caller knows the variable was not applied here.
        if (55 == variableId) {
            setSearchOrderModel((SearchOrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchOrderModel(@Nullable SearchOrderModel searchOrderModel) {
        this.mSearchOrderModel = searchOrderModel;
        synchronized(this) {
            // Marks a model change; together with notifyPropertyChanged and requestRebind, this
            // makes the next pass reread both the hint and the back command.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers for searchHint.
                return onChangeSearchOrderModelSearchHint((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchOrderModelSearchHint(ObservableField<String> SearchOrderModelSearchHint, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set. Other ids are
        // ignored and return false, so no rebind is requested.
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
            // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchOrderModelSearchHintGet = null;
        com.dalrorex.gongxiangApp.pay.model.SearchOrderModel searchOrderModel = mSearchOrderModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand searchOrderModelOnBackCommand = null;
        ObservableField<String> searchOrderModelSearchHint = null;

        // Any of the three bits causes the hint to be reread. For example, a hint-only change
        // gives 0x1: 0x1 & 0x7 is nonzero, so the hint is read and set, while 0x1 & 0x6 is zero,
        // so the click command is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (searchOrderModel != null) {
                    // read searchOrderModel.searchHint
                    searchOrderModelSearchHint = searchOrderModel.searchHint;
                }
                // Moves the observer to the current searchHint field, dropping the previous one if
                // the model changed; with a null model it registers null, so no field stays
                // observed.
                updateRegistration(0, searchOrderModelSearchHint);

                if (searchOrderModelSearchHint != null) {
                    searchOrderModelSearchHintGet = searchOrderModelSearchHint.get();
                }


                // The back command depends only on the model, so a hint-only change skips reading
                // it.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (searchOrderModel != null) {
                        // read searchOrderModel.onBackCommand
                        searchOrderModelOnBackCommand = searchOrderModel.onBackCommand;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null hint value sets a null hint.
            this.etSearchOrder.setHint(searchOrderModelSearchHintGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null model passes a null command to the adapter.
            ViewAdapter.onClickCommand(this.mboundView1, searchOrderModelOnBackCommand, false);
        }
    }
}
