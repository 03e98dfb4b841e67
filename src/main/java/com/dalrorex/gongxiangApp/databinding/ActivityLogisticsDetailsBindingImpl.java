/*
 * Keeps the logistics-details views in sync with a LogisticsDetailsModel: a text view, two layouts
 * whose visibility it toggles, an image and a text view with click commands, and a RecyclerView of
 * trace entries. Setting the model, or a change in one of its four observables, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits and reruns
 * only the steps whose mask matches. Each pass also re-registers listeners on the model's current
 * observables, so the ones inside a newly set model are the ones that report next. Methods touch
 * mDirtyFlags only inside synchronized(this).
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
import com.dalrorex.gongxiangApp.pay.model.LogisticsDetailsModel;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityLogisticsDetailsBindingImpl extends ActivityLogisticsDetailsBinding  {

    /**
     * Both this and sViewsWithIds are null because the layout has no included layouts and no view
     * is looked up by id, so every bound view comes from mapBindings' numbered slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * Its layout manager and adapter are both set in executeBindings, under different dirty masks.
     */
    @NonNull
    private final RecyclerView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLogisticsDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 6 become mboundView0 to mboundView6 in the private
        // constructor, in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLogisticsDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots used by updateRegistration and onFieldChange: 0
        // expText, 1 lyNoDataVisibility, 2 ryVisibility, 3 mTraceList.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each setTag(null) clears the marker tag once the view has been captured into its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it again.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone is enough because every mask in
                // executeBindings includes 0x20, so the next pass refreshes every view. It is also
                // the only bit that sets the layout manager.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending: a field change, a new model or a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the same id the setter passes to notifyPropertyChanged; any other id is left
        // unhandled and reported with false.
        if (32 == variableId) {
            setLogisticsDetailsModel((LogisticsDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogisticsDetailsModel(@Nullable LogisticsDetailsModel LogisticsDetailsModel) {
        this.mLogisticsDetailsModel = LogisticsDetailsModel;
        synchronized(this) {
            // Bit 0x10 marks the model itself as replaced. It is in every mask except the
            // 0x20-only layout-manager step, so all model-derived views re-read from the new
            // object.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's property 32 that the model changed; the views
        // themselves update in the scheduled rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Each case casts the
        // observable to its known type and sets its own dirty bit. An unknown slot returns false,
        // meaning nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeLogisticsDetailsModelExpText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLogisticsDetailsModelLyNoDataVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeLogisticsDetailsModelRyVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeLogisticsDetailsModelMTraceList((android.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLogisticsDetailsModelExpText(android.databinding.ObservableField<java.lang.String> LogisticsDetailsModelExpText, int fieldId) {
        // Only fieldId 0 marks the text dirty; any other field id returns false without touching
        // the flags. The three handlers below follow the same rule with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogisticsDetailsModelLyNoDataVisibility(android.databinding.ObservableField<java.lang.Integer> LogisticsDetailsModelLyNoDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogisticsDetailsModelRyVisibility(android.databinding.ObservableField<java.lang.Integer> LogisticsDetailsModelRyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLogisticsDetailsModelMTraceList(android.databinding.ObservableList LogisticsDetailsModelMTraceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 appears only in the 0x38 mask, so a list change reruns just the
                    // adapter step.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dalrorex.gongxiangApp.pay.model.LogisticsDetailsModel logisticsDetailsModel = mLogisticsDetailsModel;
        // 0x31 means a full invalidate, a new model or an expText change. Example: if only expText
        // changed, dirtyFlags is 0x1. Then 0x1 & 0x31 is nonzero and the text updates, while 0x1 &
        // 0x32, 0x34, 0x30, 0x20 and 0x38 are all zero, so every other step is skipped.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.ObservableField<java.lang.String> logisticsDetailsModelExpText = null;
            if (logisticsDetailsModel != null) {
                logisticsDetailsModelExpText = logisticsDetailsModel.expText;
            }
            // Points listener slot 0 at the current model's ObservableField; with a null model it
            // passes null, which drops the registration.
            updateRegistration(0, logisticsDetailsModelExpText);
            java.lang.String logisticsDetailsModelExpTextGet = null;
            if (logisticsDetailsModelExpText != null) {
                logisticsDetailsModelExpTextGet = logisticsDetailsModelExpText.get();
            }
            // A null model or a null field gives null text here.
            TextViewBindingAdapter.setText(this.mboundView1, logisticsDetailsModelExpTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            android.databinding.ObservableField<java.lang.Integer> logisticsDetailsModelLyNoDataVisibility = null;
            if (logisticsDetailsModel != null) {
                logisticsDetailsModelLyNoDataVisibility = logisticsDetailsModel.lyNoDataVisibility;
            }
            updateRegistration(1, logisticsDetailsModelLyNoDataVisibility);
            java.lang.Integer logisticsDetailsModelLyNoDataVisibilityGet = null;
            if (logisticsDetailsModelLyNoDataVisibility != null) {
                logisticsDetailsModelLyNoDataVisibilityGet = logisticsDetailsModelLyNoDataVisibility.get();
            }
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so the layout shows
            // when there is no model or no value.
            this.mboundView2.setVisibility(ViewDataBinding.safeUnbox(logisticsDetailsModelLyNoDataVisibilityGet));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            android.databinding.ObservableField<java.lang.Integer> logisticsDetailsModelRyVisibility = null;
            if (logisticsDetailsModel != null) {
                logisticsDetailsModelRyVisibility = logisticsDetailsModel.ryVisibility;
            }
            updateRegistration(2, logisticsDetailsModelRyVisibility);
            java.lang.Integer logisticsDetailsModelRyVisibilityGet = null;
            if (logisticsDetailsModelRyVisibility != null) {
                logisticsDetailsModelRyVisibilityGet = logisticsDetailsModelRyVisibility.get();
            }
            // The same rule applies to this container, so with a null model both layouts end up
            // visible at once.
            this.mboundView3.setVisibility(ViewDataBinding.safeUnbox(logisticsDetailsModelRyVisibilityGet));
        }
        // backClick is read as a plain field, not an observable. Reassigning it later only takes
        // effect after the model is set again or everything is invalidated.
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand logisticsDetailsModelBackClick = null;
            if (logisticsDetailsModel != null) {
                logisticsDetailsModelBackClick = logisticsDetailsModel.backClick;
            }
            ViewAdapter.onClickCommand(this.mboundView4, logisticsDetailsModelBackClick, false);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            me.goldze.mvvmhabit.binding.command.BindingCommand logisticsDetailsModelCopyOrderCodeClick = null;
            if (logisticsDetailsModel != null) {
                logisticsDetailsModelCopyOrderCodeClick = logisticsDetailsModel.copyOrderCodeClick;
            }
            ViewAdapter.onClickCommand(this.mboundView5, logisticsDetailsModelCopyOrderCodeClick, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on the 0x20 invalidate bit, so the linear layout manager is set on the
            // first pass from the constructor and not again when the model is replaced.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView6, LayoutManagers.linear());
        }
        // 0x38 covers a list change, a new model and a full invalidate. itemBinding is a plain
        // field, so it is re-read only when one of those bits is set.
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.ObservableList logisticsDetailsModelMTraceList = null;
            if (logisticsDetailsModel != null) {
                logisticsDetailsModelMTraceList = logisticsDetailsModel.mTraceList;
            }
            updateRegistration(3, logisticsDetailsModelMTraceList);
            me.tatarka.bindingcollectionadapter2.ItemBinding logisticsDetailsModelItemBinding = null;
            if (logisticsDetailsModel != null) {
                logisticsDetailsModelItemBinding = logisticsDetailsModel.itemBinding;
            }
            // The three trailing nulls mean no custom adapter, no item-id source and no
            // view-holder factory. A null model passes null for both itemBinding and the list.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView6, logisticsDetailsModelItemBinding, logisticsDetailsModelMTraceList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)(null), (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)(null));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
