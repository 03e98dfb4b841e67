/*
 * Binds the home screen layout to a HomeViewModel and keeps the cart view's click tied to the view
 * model's cartCommand. It also forwards invalidation, lifecycle and rebinds to an included
 * no-network layout. Two static tables map the include and ten view ids into a 14-slot array,
 * which the public constructor fills and the private constructor casts into the superclass fields.
 * Setters and invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits and applies only the work they mark.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityHomeV2BindingImpl extends ActivityHomeV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: slots 0 to 3 hold the root, the frame, rlCartHome and the include, and
        // slots 4 to 13 hold the id-mapped views.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 holds one layout_no_network include, and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_network"},
            new int[] {3},
            new int[] {R.layout.layout_no_network});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radioGroup, 4);
        sViewsWithIds.put(R.id.rbFocus, 5);
        sViewsWithIds.put(R.id.rbDynamic, 6);
        sViewsWithIds.put(R.id.rbList, 7);
        sViewsWithIds.put(R.id.rbInterest, 8);
        sViewsWithIds.put(R.id.rbConversation, 9);
        sViewsWithIds.put(R.id.ivConversationRed, 10);
        sViewsWithIds.put(R.id.tvPersonal, 11);
        sViewsWithIds.put(R.id.vp_home, 12);
        sViewsWithIds.put(R.id.ivShoppingCart, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityHomeV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the include binding
        // by slot, so the private constructor only casts entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityHomeV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange handles as id 0, the
        // included binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dalrorex.gongxiangApp.databinding.LayoutNoNetworkBinding) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.support.v4.view.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root, the frame and rlCartHome are found by tag rather than id, so their tags are
        // cleared after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlCartHome.setTag(null);
        setContainedBinding(this.rlNetwork);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the cart command even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone triggers a full pass because
                // executeBindings tests 0x6.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty state, so it must be invalidated separately.
        rlNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is accepted and routed to setViewModel. Any other id leaves state
        // unchanged and returns false.
        if (67 == variableId) {
            setViewModel((com.dalrorex.gongxiangApp.ui.main.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.main.viewModel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread cartCommand from the new model, including a null
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlNetwork((com.dalrorex.gongxiangApp.databinding.LayoutNoNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlNetwork(com.dalrorex.gongxiangApp.databinding.LayoutNoNetworkBinding RlNetwork, int fieldId) {
        // Only field id 0 of the include sets bit 0x1. Returning true asks for a pass, but that
        // bit alone does not reread the cart command.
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
            // The bits are read and cleared under the lock, so changes made during the view
            // updates set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCartCommand = null;
        com.dalrorex.gongxiangApp.ui.main.viewModel.HomeViewModel viewModel = mViewModel;

        // Mask 0x6 covers the view model and invalidateAll bits. For example, dirty 0x1 gives 0x1
        // & 0x6 = 0 and is skipped, while 0x4 gives 0x4 and rebinds.
        if ((dirtyFlags & 0x6L) != 0) {



                // Without a view model, the command stays null and null is handed to the click
                // adapter.
                if (viewModel != null) {
                    // read viewModel.cartCommand
                    viewModelCartCommand = viewModel.cartCommand;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlCartHome, viewModelCartCommand, false);
        }
        // The include runs its own pending bindings on every pass, whatever these bits say.
        executeBindingsOn(rlNetwork);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlNetwork
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
