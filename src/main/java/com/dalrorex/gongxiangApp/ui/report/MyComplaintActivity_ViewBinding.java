/*
 * Fills the four view fields of MyComplaintActivity from a root view by id, and sets them back to
 * null on unbind.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyComplaintActivity_ViewBinding implements Unbinder {
  private MyComplaintActivity target;

  public MyComplaintActivity_ViewBinding(MyComplaintActivity target) {
    // With only the activity given, lookups search under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyComplaintActivity_ViewBinding(MyComplaintActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.srlComplaintList = Utils.findRequiredViewAsType(source, R.id.srlComplaintList, "field 'srlComplaintList'", SmartRefreshLayout.class);
    target.rvComplaintList = Utils.findRequiredViewAsType(source, R.id.rvComplaintList, "field 'rvComplaintList'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", ImageView.class);
    target.rl_AfterSales = Utils.findRequiredViewAsType(source, R.id.rl_AfterSales, "field 'rl_AfterSales'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyComplaintActivity target = this.target;
    // Unbinding twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlComplaintList = null;
    target.rvComplaintList = null;
    target.mBack = null;
    target.rl_AfterSales = null;
  }
}
