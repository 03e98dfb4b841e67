/*
 * Concrete binding for fragment_search_user_product. Construction maps the tree into a 5-slot
 * array, gives slots 1 to 4 to the parent's fields and keeps slot 0 as the root LinearLayout. The
 * view model arrives through setViewModel or through setVariable with id 67. One long of dirty
 * bits is shared by invalidateAll, hasPendingBindings and executeBindings under this object's
 * lock, and executeBindings only clears it.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class FragmentSearchUserProductBindingImpl extends FragmentSearchUserProductBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // scroll_view gets slot 1, llRecently 2, ivDelect 3 and tagRecently 4; with the root in slot 0
    // the array needs 5 entries.
    sViewsWithIds.put(R.id.scroll_view, 1);
    sViewsWithIds.put(R.id.llRecently, 2);
    sViewsWithIds.put(R.id.ivDelect, 3);
    sViewsWithIds.put(R.id.tagRecently, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSearchUserProductBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSearchUserProductBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow parent field order. For example, ivDelect comes from bindings[3] and
    // scrollView from bindings[1].
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[3]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.ScrollView) bindings[1]
      , (com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView) bindings[4]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag on the root, then ties root to this binding through setRootTag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Nonzero, so hasPendingBindings answers true until executeBindings runs.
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
    // Accepts only id 67, casting to CommonModel, so a different type throws. Every other id
    // returns false.
    if (67 == variableId) {
      setViewModel((com.dalrorex.gongxiangApp.ui.merchant.model.CommonModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.merchant.model.CommonModel ViewModel) {
    // Assigns the field only; no rebind follows.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are tracked, as 0 was given to the parent, so changes are never reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Zeroing the bits marks the binding as up to date; no view is changed.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
