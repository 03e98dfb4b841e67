/*
 * Looks up five required views in a DynamicFragment's inflated layout, assigns them to the
 * fragment's fields, and clears those fields again on unbind; no click listeners are installed.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DynamicFragment_ViewBinding implements Unbinder {
  private DynamicFragment target;

  public DynamicFragment_ViewBinding(DynamicFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so the layout must
    // contain all five views.
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.imFocus = Utils.findRequiredViewAsType(source, R.id.imFocus, "field 'imFocus'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicFragment target = this.target;
    // The target reference doubles as a guard: after the first unbind it is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptr = null;
    target.mRecyclerView = null;
    target.etSearch = null;
    target.imFocus = null;
    target.ivImage = null;
  }
}
