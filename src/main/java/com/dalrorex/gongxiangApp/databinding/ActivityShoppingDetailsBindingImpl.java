/*
 * Wires the shopping details layout into its binding. A static table maps each of 51 view ids to a
 * slot from 1 to 51. mapBindings fills a 52-slot array in which slot 0 is the root LinearLayout,
 * and the private constructor casts each slot into the matching parent field. No view reads the
 * view model, so executeBindings only clears the dirty flags and setViewModel only stores the
 * reference. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags and read or
 * write it only while holding the object's lock.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityShoppingDetailsBindingImpl extends ActivityShoppingDetailsBinding  {

    /**
     * Null tells mapBindings that there are no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are indexes into the bindings array. For example,
        // R.id.rootView maps to 7, so bindings[7] becomes the rootView field. Index 0 is never
        // used here because it is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBackShoppingDetail, 1);
        sViewsWithIds.put(R.id.ivCollectShoppingDetail, 2);
        sViewsWithIds.put(R.id.rlCartShoppingDetail, 3);
        sViewsWithIds.put(R.id.ivCartShoppingDetail, 4);
        sViewsWithIds.put(R.id.viewCartShoppingDetail, 5);
        sViewsWithIds.put(R.id.ivShareShoppingDetail, 6);
        sViewsWithIds.put(R.id.rootView, 7);
        sViewsWithIds.put(R.id.banner_shopping_detail, 8);
        sViewsWithIds.put(R.id.jcVideo, 9);
        sViewsWithIds.put(R.id.ly_price, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tvMouthSaleShoppingDetail, 12);
        sViewsWithIds.put(R.id.tv_details, 13);
        sViewsWithIds.put(R.id.ivBuyFree, 14);
        sViewsWithIds.put(R.id.tv_state, 15);
        sViewsWithIds.put(R.id.tv_fahuo, 16);
        sViewsWithIds.put(R.id.hlscro, 17);
        sViewsWithIds.put(R.id.tv_attrs, 18);
        sViewsWithIds.put(R.id.tv_time, 19);
        sViewsWithIds.put(R.id.tv_shop_code, 20);
        sViewsWithIds.put(R.id.dtv_error, 21);
        sViewsWithIds.put(R.id.llTranslate, 22);
        sViewsWithIds.put(R.id.rvSpecShoppingDetail, 23);
        sViewsWithIds.put(R.id.llCountShoppingDetail, 24);
        sViewsWithIds.put(R.id.ivLessCountShoppingDetail, 25);
        sViewsWithIds.put(R.id.etCountShoppingDetail, 26);
        sViewsWithIds.put(R.id.ivAddCountShoppingDetail, 27);
        sViewsWithIds.put(R.id.llBuyListShoppingDetail, 28);
        sViewsWithIds.put(R.id.llBuyListCountShoppingDetail, 29);
        sViewsWithIds.put(R.id.tvBuyCountShoppingDetail, 30);
        sViewsWithIds.put(R.id.rvBuyListShoppingDetail, 31);
        sViewsWithIds.put(R.id.ly_to_store, 32);
        sViewsWithIds.put(R.id.iv_circle, 33);
        sViewsWithIds.put(R.id.tv_name, 34);
        sViewsWithIds.put(R.id.tv_des, 35);
        sViewsWithIds.put(R.id.llContactShoppingDetail, 36);
        sViewsWithIds.put(R.id.llServiceShoppingDetail, 37);
        sViewsWithIds.put(R.id.itlGuaranteeShoppingDetail, 38);
        sViewsWithIds.put(R.id.itlReturnShoppingDetail, 39);
        sViewsWithIds.put(R.id.vi_view, 40);
        sViewsWithIds.put(R.id.tv_recommend, 41);
        sViewsWithIds.put(R.id.id_recycler_view, 42);
        sViewsWithIds.put(R.id.img_layout, 43);
        sViewsWithIds.put(R.id.recyclerView, 44);
        sViewsWithIds.put(R.id.llNoBuyBottomShoppingDetail, 45);
        sViewsWithIds.put(R.id.tvShareShoppingDetail, 46);
        sViewsWithIds.put(R.id.tvChatShoppingDetail, 47);
        sViewsWithIds.put(R.id.llBuyBottomShoppingDetail, 48);
        sViewsWithIds.put(R.id.rl_tag_classification, 49);
        sViewsWithIds.put(R.id.tvAddCartShoppingDetail, 50);
        sViewsWithIds.put(R.id.tvBuyNowShoppingDetail, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 52 is 51 id'd views plus the root in slot 0. Every index in sViewsWithIds must stay below
     * this count.
     */
    public ActivityShoppingDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view in the layout, or construction throws a
     * ClassCastException. The local field count is 0 because no observable fields are tracked.
     */
    private ActivityShoppingDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dalrorex.gongxiangApp.widget.banner.Banner) bindings[8]
            , (com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView) bindings[21]
            , (android.widget.EditText) bindings[26]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (android.support.v7.widget.RecyclerView) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (com.dalrorex.gongxiangApp.widget_new.ImageTextLayout) bindings[38]
            , (com.dalrorex.gongxiangApp.widget_new.ImageTextLayout) bindings[39]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[9]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (android.support.v7.widget.RecyclerView) bindings[44]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[31]
            , (android.support.v7.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag now that the view has been located and stored.
        this.mboundView0.setTag(null);
        // Associates this binding with root, so later lookups of the binding from that view find
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
        }
        // Asks the library to run executeBindings later. It does not run it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // write made on another thread is seen.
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
        // Only id 67 is accepted, and it routes to setViewModel. Any other id returns false, so
        // generic callers learn that the layout has no such variable. A non-CommonViewModel object
        // passed under 67 throws a ClassCastException.
        if (67 == variableId) {
            setViewModel((com.dalrorex.gongxiangApp.ui.vm.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. It leaves mDirtyFlags untouched and requests no rebind.
     */
    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.vm.CommonViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields there is nothing observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on bound data, so resetting the flags is all this pass does.
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
