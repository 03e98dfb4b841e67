/*
 * Concrete binding for fragment_rankmerchant. Construction walks the view tree once and collects
 * the root FrameLayout and the two id-tagged children into an array. That array feeds the parent's
 * final fields. One long of dirty bits is guarded by this object's monitor: invalidateAll sets it
 * and schedules a rebind, hasPendingBindings tests it, and executeBindings clears it without
 * writing to any view.
 */
package com.dalrorex.gongxiangApp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dalrorex.gongxiangApp.R;

public class FragmentRankmerchantBindingImpl extends FragmentRankmerchantBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, ptr goes to slot 1 and rv_product to slot 2, so mapBindings is asked for
    // 3 entries.
    sViewsWithIds.put(R.id.ptr, 1);
    sViewsWithIds.put(R.id.rv_product, 2);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  public FragmentRankmerchantBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentRankmerchantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
      , (android.support.v7.widget.RecyclerView) bindings[2]
      );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clearing the root's tag removes the layout marker that mapBindings relied on. setRootTag
    // then links this binding to root so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value counts as pending. The lock keeps this write ordered with the read in
        // hasPendingBindings and the reset in executeBindings.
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
    // Only id 67 is taken, and the value is cast to HomeViewModel, so another type under that id
    // throws ClassCastException. Any other id returns false and changes nothing.
    if (67 == variableId) {
      setViewModel((com.dalrorex.gongxiangApp.ui.main.viewModel.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dalrorex.gongxiangApp.ui.main.viewModel.HomeViewModel ViewModel) {
    // Stores the reference only; no dirty bit is set and no rebind is requested here.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent was given zero local fields, so nothing is observed and no field change can mark
    // this binding dirty.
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
