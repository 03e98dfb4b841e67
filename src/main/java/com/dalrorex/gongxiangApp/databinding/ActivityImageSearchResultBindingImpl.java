/*
 * Concrete binding for the image search result screen. It maps the inflated views into the
 * parent's fields and passes invalidation, lifecycle and rebinds on to the included search-list
 * binding. No expression here reads the CommonViewModel, so executeBindings only clears the dirty
 * bits and runs the include, and setViewModel only keeps the reference. Bits in mDirtyFlags change
 * only under the instance lock.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class ActivityImageSearchResultBindingImpl extends ActivityImageSearchResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the bottom sheet at 1, the include at 2, and five id-mapped
        // views at 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // designBottomSheet in slot 1 contains the fragment_search_image_list include, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_search_image_list"},
            new int[] {2},
            new int[] {R.layout.fragment_search_image_list});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 3);
        sViewsWithIds.put(R.id.CropImageView, 4);
        sViewsWithIds.put(R.id.imXian, 5);
        sViewsWithIds.put(R.id.llSelectPic, 6);
        sViewsWithIds.put(R.id.ll1, 7);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public ActivityImageSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityImageSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included search list, which onFieldChange sees as id 0.
        super(bindingComponent, root, 1
            , (com.dalrorex.gongxiangApp.widget.cropper.CropImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ScrollView) bindings[3]
            , (com.dalrorex.gongxiangApp.databinding.FragmentSearchImageListBinding) bindings[2]
            );
        // designBottomSheet and the root are located by tag rather than id, so their tags are
        // cleared once mapped.
        this.designBottomSheet.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.searchList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is enough here. executeBindings tests no bits, and
                // hasPendingBindings only checks for nonzero.
                mDirtyFlags = 0x4L;
        }
        // The include must be invalidated on its own because its dirty state is separate.
        searchList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending work even when this binding's own bits are clear.
        if (searchList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 67 is the only variable accepted. Other ids return false and change nothing.
        if (67 == variableId) {
            setViewModel((com.dalrorex.gongxiangApp.ui.vm.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.vm.CommonViewModel ViewModel) {
        // Only stores the reference. No bit is set, no rebind is requested and no change is
        // notified, because no view reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        searchList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included search list, so the object is cast to that
                // binding.
                return onChangeSearchList((com.dalrorex.gongxiangApp.databinding.FragmentSearchImageListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchList(com.dalrorex.gongxiangApp.databinding.FragmentSearchImageListBinding SearchList, int fieldId) {
        // Field id 0 of the include sets bit 0x1, and returning true asks for a rebind pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Bits are cleared without being read, since no view here depends on them and the
            // include tracks its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(searchList);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
