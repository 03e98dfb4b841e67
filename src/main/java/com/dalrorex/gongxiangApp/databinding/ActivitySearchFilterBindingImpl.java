/*
 * Binds the search-filter screen's layout to typed view fields. The constructor has mapBindings
 * walk the inflated tree into a 48-slot array, using sViewsWithIds to place each id-bearing view
 * at a fixed index, and then passes the slots to the superclass constructor cast to their widget
 * types. The layout declares no bound variables and no observable fields. The dirty-flag methods
 * therefore only track whether one rebind is pending, and executeBindings just clears it.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;
import com.dalrorex.gongxiangApp.widget.RangeChooseBar;

public class ActivitySearchFilterBindingImpl extends ActivitySearchFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 47 because slot
        // 0 holds the root, which is why mapBindings is asked for 48 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llback, 1);
        sViewsWithIds.put(R.id.mBack, 2);
        sViewsWithIds.put(R.id.linear_search, 3);
        sViewsWithIds.put(R.id.imsch, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.lllserch, 6);
        sViewsWithIds.put(R.id.tvSearch, 7);
        sViewsWithIds.put(R.id.imTeach, 8);
        sViewsWithIds.put(R.id.etLowPrice, 9);
        sViewsWithIds.put(R.id.etHeightPrice, 10);
        sViewsWithIds.put(R.id.priceSeekBar, 11);
        sViewsWithIds.put(R.id.rgPrice, 12);
        sViewsWithIds.put(R.id.rbPriceRange1, 13);
        sViewsWithIds.put(R.id.rbPriceRange2, 14);
        sViewsWithIds.put(R.id.rbPriceRange3, 15);
        sViewsWithIds.put(R.id.rbPriceRange4, 16);
        sViewsWithIds.put(R.id.llStore, 17);
        sViewsWithIds.put(R.id.tvStoreTitle, 18);
        sViewsWithIds.put(R.id.recycler_service, 19);
        sViewsWithIds.put(R.id.tvTitle, 20);
        sViewsWithIds.put(R.id.recycler_type, 21);
        sViewsWithIds.put(R.id.ll_type, 22);
        sViewsWithIds.put(R.id.tvTypeTitle, 23);
        sViewsWithIds.put(R.id.tvType, 24);
        sViewsWithIds.put(R.id.tvTypeIcon, 25);
        sViewsWithIds.put(R.id.ll_brand, 26);
        sViewsWithIds.put(R.id.tvBrank, 27);
        sViewsWithIds.put(R.id.iv_clean, 28);
        sViewsWithIds.put(R.id.tvBrankIcon, 29);
        sViewsWithIds.put(R.id.ll_crowd, 30);
        sViewsWithIds.put(R.id.tvCrowd, 31);
        sViewsWithIds.put(R.id.tvCrowdIcon, 32);
        sViewsWithIds.put(R.id.recycler_crow, 33);
        sViewsWithIds.put(R.id.recycler_attr, 34);
        sViewsWithIds.put(R.id.tvReset, 35);
        sViewsWithIds.put(R.id.tvMiaoShu, 36);
        sViewsWithIds.put(R.id.tvConfirm, 37);
        sViewsWithIds.put(R.id.scroll_view, 38);
        sViewsWithIds.put(R.id.tvRecently, 39);
        sViewsWithIds.put(R.id.ivDelect, 40);
        sViewsWithIds.put(R.id.tagRecently, 41);
        sViewsWithIds.put(R.id.tvHotSearch, 42);
        sViewsWithIds.put(R.id.llStoreSearch, 43);
        sViewsWithIds.put(R.id.textq, 44);
        sViewsWithIds.put(R.id.tvStore, 45);
        sViewsWithIds.put(R.id.tgContainer, 46);
        sViewsWithIds.put(R.id.tgSearch, 47);
    }
    /**
     * Root RelativeLayout taken from slot 0; it has no entry in sViewsWithIds.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first
     * executeBindings, even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 48 covers slots 0 through 47, so it has to stay one above the highest index
        // put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivitySearchFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0 because nothing here is observed. Each later argument is
        // a slot cast to the type the superclass field expects, so the argument order follows the
        // superclass constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (RangeChooseBar) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (RecyclerView) bindings[34]
            , (RecyclerView) bindings[33]
            , (RecyclerView) bindings[19]
            , (RecyclerView) bindings[21]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.ScrollView) bindings[38]
            , (FlowTagView) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (FlowTagView) bindings[46]
            , (FlowTagView) bindings[47]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this class uses, so it stands for a full rebind;
                // requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a flag set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the id is not checked, nothing is stored and the
        // result stays true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is ever registered, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so clearing the flags is the whole bind pass.
        // After it, hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
