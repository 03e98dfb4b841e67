/*
 * Connects TouSuFragment's refresh layout and list fields to the inflated view in the constructor
 * and clears them in unbind. The lookup throws if either id is missing or has the wrong type.
 */
package com.dalrorex.gongxiangApp.ui.report.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TouSuFragment_ViewBinding implements Unbinder {
  private TouSuFragment target;

  @UiThread
  public TouSuFragment_ViewBinding(TouSuFragment target, View source) {
    this.target = target;

    target.srlComplaintList = Utils.findRequiredViewAsType(source, R.id.srlComplaintList, "field 'srlComplaintList'", SmartRefreshLayout.class);
    target.rvComplaintList = Utils.findRequiredViewAsType(source, R.id.rvComplaintList, "field 'rvComplaintList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TouSuFragment target = this.target;
    // Calling unbind twice throws, since the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields drops the fragment's references to the views.
    target.srlComplaintList = null;
    target.rvComplaintList = null;
  }
}
