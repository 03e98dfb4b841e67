/*
 * Connects ReportDetailsActivity's six annotated fields to views found by id under a root view.
 * unbind later sets the same fields to null, and a second call throws IllegalStateException.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class ReportDetailsActivity_ViewBinding implements Unbinder {
  private ReportDetailsActivity target;

  @UiThread
  public ReportDetailsActivity_ViewBinding(ReportDetailsActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailsActivity_ViewBinding(ReportDetailsActivity target, View source) {
    this.target = target;

    target.Tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'Tv_desc'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.back, "field 'mBack'", ImageView.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tvKeyword, "field 'tvKeyword'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailsActivity target = this.target;
    // target is nulled first, so any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tv_desc = null;
    target.mBack = null;
    target.tv_reason = null;
    target.tvAttr = null;
    target.tvKeyword = null;
    target.rvImage = null;
  }
}
