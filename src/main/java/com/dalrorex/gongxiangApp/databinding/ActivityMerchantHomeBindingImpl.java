/*
 * Connects the merchant home screen layout to its view references and three nested layout
 * bindings. The static tables tell mapBindings which of 18 slots each view or include lands in.
 * The constructor hands those slots to the parent class and then schedules the first pass. A
 * change in a nested binding sets one bit in mDirtyFlags through onFieldChange. executeBindings
 * clears the bits and only pushes pending work down to the nested bindings, since the view model
 * is merely stored.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.BR;
import com.dalrorex.gongxiangApp.R;

public class ActivityMerchantHomeBindingImpl extends ActivityMerchantHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the slot of the containing view and the slots that receive
        // the nested bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The title layout included under the root view (slot 0) becomes slot 4, passed on as
        // titleSearch.
        sIncludes.setIncludes(0, 
            new String[] {"layout_merchant_title"},
            new int[] {4},
            new int[] {R.layout.layout_merchant_title});
        // Under the app bar (slot 1), the shop header binding goes to slot 2 (layoutUser) and the
        // shop type binding to slot 3 (layoutType).
        sIncludes.setIncludes(1, 
            new String[] {"merchant_shop_heard", "layout_merchant_shop_type"},
            new int[] {2, 3},
            new int[] {R.layout.merchant_shop_heard,
                R.layout.layout_merchant_shop_type});
        // Slots 5 to 17 hold views found by id; the constructor casts slots back by index, so
        // these numbers and the casts must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flBg, 5);
        sViewsWithIds.put(R.id.ivStoreBg, 6);
        sViewsWithIds.put(R.id.storeBgAlpha, 7);
        sViewsWithIds.put(R.id.ptr, 8);
        sViewsWithIds.put(R.id.rv_product, 9);
        sViewsWithIds.put(R.id.rl_contact, 10);
        sViewsWithIds.put(R.id.rl_tag_zdzf, 11);
        sViewsWithIds.put(R.id.rl_copy_wx, 12);
        sViewsWithIds.put(R.id.rl_wx, 13);
        sViewsWithIds.put(R.id.shop_img, 14);
        sViewsWithIds.put(R.id.rlCart, 15);
        sViewsWithIds.put(R.id.llChangeShow, 16);
        sViewsWithIds.put(R.id.iv_collect, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMerchantHomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (com.dalrorex.gongxiangApp.databinding.LayoutMerchantShopTypeBinding) bindings[3]
            , (com.dalrorex.gongxiangApp.databinding.MerchantShopHeardBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.dalrorex.gongxiangApp.databinding.LayoutMerchantTitleBinding) bindings[4]
            );
        this.appBar.setTag(null);
        // Registers the nested bindings as children so their change notices reach onFieldChange.
        setContainedBinding(this.layoutType);
        setContainedBinding(this.layoutUser);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleSearch);
        // invalidateAll comes last because it calls into the nested bindings, which the parent
        // constructor has just set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x10 alone, which is nonzero so hasPendingBindings reports
     * true, then invalidates the three nested bindings and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        layoutUser.invalidateAll();
        layoutType.invalidateAll();
        titleSearch.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or any nested binding still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUser.hasPendingBindings()) {
            return true;
        }
        if (layoutType.hasPendingBindings()) {
            return true;
        }
        if (titleSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 67 is handled, by casting to MerchantHomeModel; any other id returns false
     * so the caller knows it was not accepted. A wrong object type for id 67 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setViewModel((com.dalrorex.gongxiangApp.ui.merchant.model.MerchantHomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.merchant.model.MerchantHomeModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the same owner to the three nested bindings so what they observe follows this
     * binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutUser.setLifecycleOwner(lifecycleOwner);
        layoutType.setLifecycleOwner(lifecycleOwner);
        titleSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0, 1 and 2 are the type, user and title bindings; an unknown id returns false,
     * meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutType((com.dalrorex.gongxiangApp.databinding.LayoutMerchantShopTypeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutUser((com.dalrorex.gongxiangApp.databinding.MerchantShopHeardBinding) object, fieldId);
            case 2 :
                return onChangeTitleSearch((com.dalrorex.gongxiangApp.databinding.LayoutMerchantTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-binding change (BR._all); a single-field change returns false
     * and leaves the flags alone.
     */
    private boolean onChangeLayoutType(com.dalrorex.gongxiangApp.databinding.LayoutMerchantShopTypeBinding LayoutType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeLayoutType, using bit 0x2.
     */
    private boolean onChangeLayoutUser(com.dalrorex.gongxiangApp.databinding.MerchantShopHeardBinding LayoutUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, using bit 0x4.
     */
    private boolean onChangeTitleSearch(com.dalrorex.gongxiangApp.databinding.LayoutMerchantTitleBinding TitleSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared under the lock before the nested pass, so a change raised during it sets a fresh
        // bit for the next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutUser);
        executeBindingsOn(layoutType);
        executeBindingsOn(titleSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
