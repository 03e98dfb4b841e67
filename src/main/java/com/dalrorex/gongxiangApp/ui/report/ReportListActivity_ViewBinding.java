/*
 * Connects ReportListActivity's indicator, ViewPager and back button fields to views found by id
 * under a root view, and unbind sets them back to null. A second unbind throws
 * IllegalStateException because target has already been cleared.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ReportListActivity_ViewBinding implements Unbinder {
  private ReportListActivity target;

  @UiThread
  public ReportListActivity_ViewBinding(ReportListActivity target) {
    // Uses the decor view, so the layout must already be set as the content view before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportListActivity_ViewBinding(ReportListActivity target, View source) {
    this.target = target;

    target.magicIndicatorReportList = Utils.findRequiredViewAsType(source, R.id.magicIndicatorReportList, "field 'magicIndicatorReportList'", MagicIndicator.class);
    target.viewPagerReportList = Utils.findRequiredViewAsType(source, R.id.viewPagerReportList, "field 'viewPagerReportList'", ViewPager.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportListActivity target = this.target;
    // The check comes before the fields are cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicatorReportList = null;
    target.viewPagerReportList = null;
    target.mBack = null;
  }
}
