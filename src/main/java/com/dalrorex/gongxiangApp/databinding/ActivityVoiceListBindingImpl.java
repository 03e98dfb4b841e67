/*
 * Concrete binding for activity_voice_list that finds every view once, in its constructor, and
 * then only forwards binding work to the included voice_base binding. mapBindings fills a 28-slot
 * array from the two static tables. The private constructor casts those slots into the parent's
 * fields and keeps the two unnamed outer layouts in private fields. mDirtyFlags, guarded by the
 * lock on this in each method, is set by invalidateAll and voiceBase changes and cleared by
 * executeBindings.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityVoiceListBindingImpl extends ActivityVoiceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 1, the inner LinearLayout, not in the root; its binding lands
        // in slot 2, and slots 0 through 27 cover all views.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"voice_base"},
            new int[] {2},
            new int[] {R.layout.voice_base});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 3 because 0, 1 and 2 are taken by the root, the inner LinearLayout
        // and the include; for example R.id.ptr maps to 21, so bindings[21] becomes ptr.
        sViewsWithIds.put(R.id.mBack, 3);
        sViewsWithIds.put(R.id.linear_search, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.l_view, 6);
        sViewsWithIds.put(R.id.ivsearchType, 7);
        sViewsWithIds.put(R.id.ll_condition, 8);
        sViewsWithIds.put(R.id.ll_price, 9);
        sViewsWithIds.put(R.id.tv_price_merchant_list, 10);
        sViewsWithIds.put(R.id.iv_price_merchant_list, 11);
        sViewsWithIds.put(R.id.ll_hot, 12);
        sViewsWithIds.put(R.id.tv_hot_merchant_list, 13);
        sViewsWithIds.put(R.id.iv_hot_merchant_list, 14);
        sViewsWithIds.put(R.id.ll_server, 15);
        sViewsWithIds.put(R.id.tvServer, 16);
        sViewsWithIds.put(R.id.iv_merchant_list, 17);
        sViewsWithIds.put(R.id.llSecuredTransactionsMerchantList, 18);
        sViewsWithIds.put(R.id.ll_keyword, 19);
        sViewsWithIds.put(R.id.rv_sort, 20);
        sViewsWithIds.put(R.id.ptr, 21);
        sViewsWithIds.put(R.id.rvStore, 22);
        sViewsWithIds.put(R.id.rlCartHome, 23);
        sViewsWithIds.put(R.id.ivShoppingCart, 24);
        sViewsWithIds.put(R.id.ll_buying_goods, 25);
        sViewsWithIds.put(R.id.ivQiugou, 26);
        sViewsWithIds.put(R.id.ivRedDot, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound to slot 1, the LinearLayout that holds voice_base; kept here because no public field
     * names it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityVoiceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 matches the IncludedLayouts size and is one past the highest slot, 27, so every
        // mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: etSearch comes first from
        // slot 5, voiceBase last from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (com.dalrorex.gongxiangApp.databinding.VoiceBaseBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on slots 0 and 1 were read during mapping and are cleared; setRootTag then stores
        // this binding on root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.voiceBase);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x4 and invalidates voiceBase as well, so hasPendingBindings
                // stays true for both until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        voiceBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (voiceBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is accepted, and the value is cast to CommonViewModel, so a value of
        // another type throws ClassCastException.
        if (67 == variableId) {
            setViewModel((com.dalrorex.gongxiangApp.ui.vm.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.vm.CommonViewModel ViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        voiceBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoiceBase((com.dalrorex.gongxiangApp.databinding.VoiceBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoiceBase(VoiceBaseBinding VoiceBase, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from voiceBase sets bit 0x1 and reports the change as
                        // handled; any other field id returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before executeBindingsOn means bits set by a child change during the run
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(voiceBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
