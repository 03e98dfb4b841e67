/*
 * Concrete binding for fragment_search_image_list. The public constructor asks mapBindings for 12
 * slots: slot 0 for the root FrameLayout and slots 1 to 11 for the id-tagged views listed in the
 * static block. The private constructor passes those slots to the parent's eleven fields and
 * finishes by invalidating. Dirty state is a single long under this object's lock. Nothing here is
 * observed or bound to data, so executeBindings only zeroes it.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class FragmentSearchImageListBindingImpl extends FragmentSearchImageListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The order of these entries sets each view's slot: flTop is 1, ivImage 2, and so on up to
    // toQiugou at 11.
    sViewsWithIds.put(R.id.flTop, 1);
    sViewsWithIds.put(R.id.ivImage, 2);
    sViewsWithIds.put(R.id.rl_states, 3);
    sViewsWithIds.put(R.id.rvImage, 4);
    sViewsWithIds.put(R.id.tvChoose, 5);
    sViewsWithIds.put(R.id.iv_close, 6);
    sViewsWithIds.put(R.id.srlImageSearch, 7);
    sViewsWithIds.put(R.id.rvStore, 8);
    sViewsWithIds.put(R.id.qiugouBanner, 9);
    sViewsWithIds.put(R.id.ivCloseBanner, 10);
    sViewsWithIds.put(R.id.toQiugou, 11);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentSearchImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentSearchImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in parent field order. For example, ivClose reads bindings[6],
    // ivCloseBanner reads bindings[10] and tvChoose reads bindings[5].
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[1]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.FrameLayout) bindings[9]
      , (android.widget.FrameLayout) bindings[3]
      , (android.support.v7.widget.RecyclerView) bindings[4]
      , (android.support.v7.widget.RecyclerView) bindings[8]
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
      , (android.widget.ImageView) bindings[11]
      , (android.widget.TextView) bindings[5]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Drops the layout tag used during mapping, then tags root with this binding for later
    // retrieval from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Uses 0x1 where the other bindings use 0x2. Any nonzero value makes hasPendingBindings
        // return true.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to the parent, so no observed field exists to report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resetting to 0 ends the pending state; no view is written.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
