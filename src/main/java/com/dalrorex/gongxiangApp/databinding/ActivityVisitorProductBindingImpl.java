/*
 * Binds a VisitorProductModel to the activity_visitor_product layout by feeding the model's item
 * binding and observable list to an unnamed RecyclerView. Two dirty bits decide what
 * executeBindings does: 0x2 from invalidateAll for a full refresh, and 0x1 when a model is set
 * through setVariable or the setter. The list is not registered as a watched field. As a result,
 * only setting a model or a full refresh makes this binding set the adapter again.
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
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorProductModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityVisitorProductBindingImpl extends ActivityVisitorProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings indices cast in the private constructor; for
        // instance trlVisitorProduct in slot 3 is passed to the parent as a SmartRefreshLayout.
        sViewsWithIds.put(R.id.indicatorVisitorProduct, 1);
        sViewsWithIds.put(R.id.ivSortVisitorProduct, 2);
        sViewsWithIds.put(R.id.trlVisitorProduct, 3);
        sViewsWithIds.put(R.id.tvVisitorProduct, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The RecyclerView has no id; mapBindings finds it in slot 5.
     */
    @NonNull
    private final RecyclerView mboundView5;

    public ActivityVisitorProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the four ids at 1 to 4 and the RecyclerView at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[1]
            , (ImageView) bindings[2]
            , (SmartRefreshLayout) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit, so the next pass sets both the layout manager and the
                // adapter.
                mDirtyFlags = 0x2L;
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
        // 72 is the only variable id accepted; any other id returns false.
        if (72 == variableId) {
            setVisitorProductModel((VisitorProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisitorProductModel(@Nullable VisitorProductModel VisitorProductModel) {
        this.mVisitorProductModel = VisitorProductModel;
        synchronized(this) {
            // ORs in 0x1 so a pending full refresh is kept: flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 72 matches the id used by setVariable, so property listeners learn of the new model.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copied and cleared under the lock, so bits set while binding runs wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitorProductModel model = mVisitorProductModel;
        // Only the full refresh applies the layout manager; setting a model afterwards keeps it.
        if ((dirtyFlags & 0x2L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView5,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Either bit sets the adapter again; with a null model, both the item binding and the list
        // are passed as null.
        if ((dirtyFlags & 0x3L) != 0) {
            // The visitors of the product (VisitorProductModel.observableList), one row each.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView5,
                    model == null ? null : model.itemBinding, model == null ? null : model.observableList,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
