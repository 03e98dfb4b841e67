/*
 * Ties the views of a fragment layout to typed fields and keeps an included voice_base binding in
 * step with this one. The static tables tell mapBindings which slot of a 14-element array each
 * view with an id and the include should fill, and the private constructor casts those slots into
 * the superclass fields. Pending work is tracked in mDirtyFlags under synchronized(this).
 * invalidateAll sets it, onChangeVoiceBase adds to it and executeBindings clears it, and each of
 * these steps also reaches voiceBase.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentCustomerDynamicV2BindingImpl extends FragmentCustomerDynamicV2Binding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots in all: 0 and 1 are the two root containers, 2 is the include, and 3
        // to 13 are the views with ids.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        // The include sits inside slot 1, the LinearLayout, and its binding goes to slot 2, which
        // the constructor reads back as VoiceBaseBinding.
        sIncludes.setIncludes(1, 
            new String[] {"voice_base"},
            new int[] {2},
            new int[] {com.dalrorex.gongxiangApp.R.layout.voice_base});
        // Each put pairs a view id with a slot, and the casts in the private constructor use the
        // same indices, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.rl_search, 3);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.marqueeView, 4);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.tvSearch, 5);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.llEvaluateRank, 7);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.carouseMarqueeView, 8);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.ptr, 9);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.rv_dynamic, 10);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.ll_buying_goods, 11);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.ivQiugou, 12);
        sViewsWithIds.put(com.dalrorex.gongxiangApp.R.id.ivRedDot, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameRoot;
    @NonNull
    private final android.widget.LinearLayout linearRoot;

    public FragmentCustomerDynamicV2BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size passed here must be the highest slot index plus one, so adding a view
        // means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerDynamicV2BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, id 0, which onFieldChange maps to voiceBase. Arguments
        // follow the superclass parameter order, not slot order: appBarLayout comes first but is
        // slot 6.
        super(bindingComponent, root, 1
            , (android.support.design.widget.AppBarLayout) bindings[6]
            , (com.stx.xmarqueeview.XMarqueeView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (com.stx.xmarqueeview.XMarqueeView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.dalrorex.gongxiangApp.databinding.VoiceBaseBinding) bindings[2]
            );
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings finds them through the layout's
        // tags, and the tag is cleared once they are mapped.
        this.frameRoot = (android.widget.FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        this.linearRoot = (android.widget.LinearLayout) bindings[1];
        this.linearRoot.setTag(null);
        // Makes voiceBase treat this binding as its container, so its rebinds run through this
        // one.
        setContainedBinding(this.voiceBase);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which stands for a full rebind. Plain assignment replaces any
                // earlier bits instead of adding to them.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, because its bindings run only from this binding's
        // executeBindings.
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
        // With no local bits set, the binding still counts as pending if the include has work.
        if (voiceBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the include observes with the same lifecycle.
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
    private boolean onChangeVoiceBase(com.dalrorex.gongxiangApp.databinding.VoiceBaseBinding VoiceBase, int fieldId) {
        switch (fieldId) {
            // any change of the included binding
            case 0: {
                synchronized(this) {
                        // The OR keeps any other pending bit, and returning true tells the base
                        // class to schedule a rebind.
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
            // The flags are cleared under the lock before the work, so a change that arrives
            // during the pass sets a bit again and gets another pass.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, inside this pass.
        executeBindingsOn(voiceBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): voiceBase
        flag 1 (0x2L): null
    flag mapping end*/
}
