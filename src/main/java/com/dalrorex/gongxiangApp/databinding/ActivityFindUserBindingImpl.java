/*
 * Concrete binding for activity_find_user: it looks up the layout's views by id, hands them to the
 * parent's fields, and keeps a dirty-flag word guarded by the object's lock. Construction marks
 * the binding dirty and asks the base for a rebind. The later executeBindings pass only clears the
 * flags, because no variable or observable field is bound to any view.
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

public class ActivityFindUserBindingImpl extends ActivityFindUserBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; the private constructor
     * casts views out by these same slot numbers, so a changed slot here must be matched there.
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
    }
    private final LinearLayout mboundView0;

    public ActivityFindUserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots cover the eleven ids listed above plus slot 0, which holds the root
        // LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityFindUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because the binding observes no objects, which is also why
        // onFieldChange always reports no change.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[1]
            , (ScrollView) bindings[5]
            , (FlowTagView) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag marks the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after the super constructor, so by this call the flags
                // hold all ones; setting them to 0x1 leaves a single pending bit until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this returns true from construction until
            // executeBindings has zeroed the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports true for every variable id and stores nothing, since this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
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
