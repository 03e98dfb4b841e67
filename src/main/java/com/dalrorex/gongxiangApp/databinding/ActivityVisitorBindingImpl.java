/*
 * Holds the activity_visitor views without binding any data to them. The static table gives four
 * view ids slots 1 to 4, and mapBindings fills a five-slot array from the root. The constructor
 * passes the typed views up and keeps slot 0 as the root LinearLayout. setVariable rejects every
 * id and executeBindings only clears the dirty flags, so the flags serve only to answer
 * hasPendingBindings.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.ScrollViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityVisitorBindingImpl extends ActivityVisitorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the bindings indices cast in the private constructor; for
        // instance R.id.ivBack in slot 2 becomes the parent's ivBack.
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivScreen, 3);
        sViewsWithIds.put(R.id.mViewPage, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVisitorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because no observable value is watched.
        super(bindingComponent, root, 0
            , (MagicIndicator) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ScrollViewPager) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag this binding uses; setting it here means one rebind pass clears
                // it.
                mDirtyFlags = 0x1L;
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
        // No variable id is matched, so every call falls through to false.
        boolean variableSet = true;
        {
            variableSet = false;
        }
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
