/*
 * Implements the derogationy binding with no expressions: it maps the root LinearLayout and eight
 * views with ids into a nine-slot array, hands them to the base class, and treats every rebind as
 * clearing its dirty flags. The view model is only stored, so setting it schedules nothing; only
 * invalidateAll requests a rebind.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.vm.CommonViewModel;
import com.dalrorex.gongxiangApp.widget.ScrollViewPager;

public class ActivityDerogationyBindingImpl extends ActivityDerogationyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.rbTouSu, 3);
        sViewsWithIds.put(R.id.rbPut, 4);
        sViewsWithIds.put(R.id.jquan, 5);
        sViewsWithIds.put(R.id.rl_guize, 6);
        // The image id is read from the com.king.zxing R class rather than the app's; mapBindings
        // finds the view by whatever value that constant holds.
        sViewsWithIds.put(com.king.zxing.R.id.image, 7);
        sViewsWithIds.put(R.id.mVpFocus, 8);
    }
    private final LinearLayout mboundView0;

    public ActivityDerogationyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the root at 0 and the ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDerogationyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are reordered to the base constructor's parameter order, for example image
        // comes from slot 7 and ivBack from slot 1; a wrong index would throw ClassCastException
        // or bind the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (View) bindings[5]
            , (ScrollViewPager) bindings[8]
            , (RadioGroup) bindings[2]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (RelativeLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag used while mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 67: id of the "viewModel" binding variable
        if (67 == variableId) {
            setViewModel((CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CommonViewModel ViewModel) {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
