/*
 * Concrete binding for activity_findhotkeyword: it collects the layout's fourteen identified views
 * into slots, passes them to the parent, and accepts a CommonViewModel through setVariable or
 * setViewModel. A dirty-flag word, read and written under the object's lock, records pending work.
 * Construction sets it and asks the base to rebind, and executeBindings simply clears it, since no
 * view expression reads the model.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;

public class ActivityFindhotkeywordBindingImpl extends ActivityFindhotkeywordBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here must match the casts in the private constructor; for example llHotSearch
     * sits in slot 12 and is passed as the fourth view argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mBack, 1);
        sViewsWithIds.put(R.id.linear_search, 2);
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.tvSearch, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.llStoreSearch, 6);
        sViewsWithIds.put(R.id.tvSearchName, 7);
        sViewsWithIds.put(R.id.tvSearchWechat, 8);
        sViewsWithIds.put(R.id.llRecently, 9);
        sViewsWithIds.put(R.id.ivDelect, 10);
        sViewsWithIds.put(R.id.tagRecently, 11);
        sViewsWithIds.put(R.id.llHotSearch, 12);
        sViewsWithIds.put(R.id.tgContainer, 13);
        sViewsWithIds.put(R.id.tgSearch, 14);
    }
    private final LinearLayout mboundView0;

    public ActivityFindhotkeywordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: the fourteen listed ids plus slot 0 for the root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFindhotkeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[1]
            , (ScrollView) bindings[5]
            , (FlowTagView) bindings[11]
            , (FlowTagView) bindings[13]
            , (FlowTagView) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // The root's tag is cleared, then setRootTag marks the root with this binding before
        // invalidateAll schedules the first pass.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set every bit once the super constructor
                // returned; this narrows the flags to 0x2, which hasPendingBindings reports as
                // pending until executeBindings zeroes them.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 67 is accepted and routed to setViewModel; any other id returns false
        // and leaves the binding unchanged. A value of another type fails the cast with a
        // ClassCastException.
        if (67 == variableId) {
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
            return variableSet;
        }
        return true;
    }

    @Override
    public void setViewModel(CommonViewModel ViewModel) {
        // Stores the model without touching the dirty flags or requesting a rebind, so setting it
        // schedules no binding pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
