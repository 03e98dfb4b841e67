/*
 * Connects ReportProductActivity's annotated fields and its click handler to views found under a
 * root view, and undoes that in unbind. The constructor looks up six required views and sends
 * clicks on three more views to onViewClicked through DebouncingOnClickListener. unbind clears the
 * fields and listeners, and a second call throws.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class ReportProductActivity_ViewBinding implements Unbinder {
  private ReportProductActivity target;

  private View backView;
  private View tvOperateRewardView;
  private View lltrateView;

  @UiThread
  public ReportProductActivity_ViewBinding(ReportProductActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportProductActivity_ViewBinding(final ReportProductActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field description when the id is missing or the
    // view has another type.
    target.Tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'Tv_desc'", TextView.class);
    target.tvKeyword = Utils.findRequiredViewAsType(source, R.id.tvKeyword, "field 'tvKeyword'", TextView.class);
    target.tvAttr = Utils.findRequiredViewAsType(source, R.id.tv_attr, "field 'tvAttr'", TextView.class);
    target.tv_illustrate = Utils.findRequiredViewAsType(source, R.id.tv_illustrate, "field 'tv_illustrate'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
    View view;
    // Each clickable view is kept in a field so unbind can detach its listener later.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a double tap
    // cannot submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOperateReward, "method 'onViewClicked'");
    tvOperateRewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lltrate, "method 'onViewClicked'");
    lltrateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportProductActivity target = this.target;
    // The target is nulled on the first call, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Tv_desc = null;
    target.tvKeyword = null;
    target.tvAttr = null;
    target.tv_illustrate = null;
    target.etContent = null;
    target.rvImage = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
    tvOperateRewardView.setOnClickListener(null);
    tvOperateRewardView = null;
    lltrateView.setOnClickListener(null);
    lltrateView = null;
  }
}
