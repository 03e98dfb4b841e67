/*
 * Concrete binding for the visitor product fragment: it locates thirteen views and keeps the three
 * top counts and the visitor rows in step with a VisitorListModel. A 64-bit dirty mask decides
 * what to refresh. Setting the model, a change in one of its observed fields and invalidateAll
 * each set bits under the object's lock and request a rebind. executeBindings later takes and
 * clears the mask in one locked step and updates only the views whose bits are set. Bits 0 to 3
 * follow the four observed fields, 0x10 marks a new model and 0x20 a full refresh.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.visitor.model.VisitorListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import de.hdodenhof.circleimageview.CircleImageView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class FragmentVisitorProductBindingImpl extends FragmentVisitorProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root LinearLayout,
        // which has no entry here and is read from bindings[0].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civFirstVisitorProduct, 1);
        sViewsWithIds.put(R.id.civSecondVisitorProduct, 2);
        sViewsWithIds.put(R.id.civThirdVisitorProduct, 3);
        sViewsWithIds.put(R.id.mDatIndicator, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rvVisitor, 6);
        sViewsWithIds.put(R.id.tvFirstCountVisitorProduct, 7);
        sViewsWithIds.put(R.id.tvFirstVisitorProduct, 8);
        sViewsWithIds.put(R.id.tvSecondCountVisitorProduct, 9);
        sViewsWithIds.put(R.id.tvSecondVisitorProduct, 10);
        sViewsWithIds.put(R.id.tvThirdCountVisitorProduct, 11);
        sViewsWithIds.put(R.id.tvThirdVisitorProduct, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentVisitorProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 13 slots, indexes 0 to 12, using the
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentVisitorProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3, which updateRegistration uses in
        // executeBindings.
        super(bindingComponent, root, 4
            , (CircleImageView) bindings[1]
            , (CircleImageView) bindings[2]
            , (CircleImageView) bindings[3]
            , (MagicIndicator) bindings[4]
            , (SmartRefreshLayout) bindings[5]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every view, including the layout
        // manager, which is set only on that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because 0x20 is part of every mask in
                // executeBindings, so it covers any bits it drops.
                mDirtyFlags = 0x20L;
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
        // 71 is the same id the setter passes to notifyPropertyChanged; any other id returns
        // false, and a value that is not a VisitorListModel fails the cast with a
        // ClassCastException.
        if (71 == variableId) {
            setVisitorListModel((VisitorListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisitorListModel(@Nullable VisitorListModel VisitorListModel) {
        this.mVisitorListModel = VisitorListModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass reread all three counts and the row list from the new
            // model; the rebind is only requested here, not run.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    /**
     * Marks slot localFieldId dirty whatever fieldId was reported and always asks for a rebind;
     * for example, a change to secondNum in slot 1 sets bit 0x2, so only the second count text is
     * reset.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the top three counts, slot 3 the rows (see executeBindings).
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during the pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VisitorListModel model = mVisitorListModel;
        android.databinding.ObservableField<String>[] counts = new android.databinding.ObservableField[3];
        TextView[] views = {this.tvFirstCountVisitorProduct, this.tvSecondCountVisitorProduct, this.tvThirdCountVisitorProduct};
        // With a null model every entry of counts stays null, so the three texts are set to null
        // and the rows below get a null list.
        if (model != null) {
            counts[0] = model.firstNum;
            counts[1] = model.secondNum;
            counts[2] = model.thirdNum;
        }
        for (int i = 0; i < 3; i++) {
            // Shift binds tighter than OR, so for i = 1 the mask is 0x30 | 0x2 = 0x32: a new
            // model, a full refresh or a change in that one field. updateRegistration moves slot i
            // onto the current field and drops the listener on the old one.
            if ((dirtyFlags & (0x30L | 1L << i)) != 0) {
                updateRegistration(i, counts[i]);
                android.databinding.adapters.TextViewBindingAdapter.setText(views[i], counts[i] == null ? null : counts[i].get());
            }
        }
        // The linear layout manager is set only on a full refresh, and the constructor always
        // causes one through invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.rvVisitor,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // 0x38 covers a changed row list, a new model and a full refresh; the item binding and the
        // list come from the same model and are passed together, with null for the adapter, item
        // ids and view holder factory.
        if ((dirtyFlags & 0x38L) != 0) {
            android.databinding.ObservableList<com.dalrorex.gongxiangApp.ui.visitor.model.VisitorItemModel> rows = model == null ? null : model.observableList;
            updateRegistration(3, rows);
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rvVisitor,
                    model == null ? null : model.itemBinding, rows,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
