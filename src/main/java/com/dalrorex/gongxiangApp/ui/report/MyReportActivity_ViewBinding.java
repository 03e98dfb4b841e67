/*
 * Connects MyReportActivity's views to its fields and to its click handling. The two-argument
 * constructor looks up six views by id and stores them in the activity's fields. It also puts one
 * debouncing click listener on each of eight views, and every listener passes the clicked view to
 * target.onViewClicked. Each clicked view is also kept in a private field so unbind can remove its
 * listener later. unbind clears everything once; calling it again throws IllegalStateException
 * because target has already been set to null.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class MyReportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value means the bindings are already gone.
   */
  private MyReportActivity target;

  /**
   * Each of these fields holds a view that has a click listener, kept only so unbind can remove
   * that listener.
   */
  private View llTixianView;

  private View backView;

  private View llWithdrawalView;

  private View llReviewView;

  private View llPassedView;

  private View llNoPassedView;

  private View withdrawalView;

  private View tvReportView;

  @UiThread
  public MyReportActivity_ViewBinding(MyReportActivity target) {
    // The window's decor view is the root of the whole window, so every id below is searched
    // there; the content view must already be set, because ButterKnife's required lookups throw
    // when an id is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReportActivity_ViewBinding(final MyReportActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the view and casts it in one step; the string names the
    // field in the error message if the lookup fails.
    target.tv_monery = Utils.findRequiredViewAsType(source, R.id.tv_monery, "field 'tv_monery'", TextView.class);
    target.tv_reviewNum = Utils.findRequiredViewAsType(source, R.id.tv_reviewNum, "field 'tv_reviewNum'", TextView.class);
    target.tv_passedNum = Utils.findRequiredViewAsType(source, R.id.tv_passedNum, "field 'tv_passedNum'", TextView.class);
    target.tv_noPassedNum = Utils.findRequiredViewAsType(source, R.id.tv_noPassedNum, "field 'tv_noPassedNum'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvdesc, "field 'tvDesc'", TextView.class);
    // ll_tixian is both a field and a click target, so the view is found once, then cast for the
    // field, and the same view object gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_tixian, "field 'll_tixian' and method 'onViewClicked'");
    target.ll_tixian = Utils.castView(view, R.id.ll_tixian, "field 'll_tixian'", LinearLayout.class);
    llTixianView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so quick
    // double taps don't run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mBack has no field in the activity; this view is only a click target and is kept here just
    // for unbind.
    view = Utils.findRequiredView(source, R.id.mBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Withdrawal, "method 'onViewClicked'");
    llWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_review, "method 'onViewClicked'");
    llReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_passed, "method 'onViewClicked'");
    llPassedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_noPassed, "method 'onViewClicked'");
    llNoPassedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Withdrawal and ll_Withdrawal are separate ids that share the same handler, so onViewClicked
    // must tell them apart by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.Withdrawal, "method 'onViewClicked'");
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onViewClicked'");
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled before the other work, which makes a
    // second call fail at the check instead of touching fields that are already cleared.
    MyReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_monery = null;
    target.tv_reviewNum = null;
    target.tv_passedNum = null;
    target.tv_noPassedNum = null;
    target.tvDesc = null;
    target.ll_tixian = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the activity reachable.
    llTixianView.setOnClickListener(null);
    llTixianView = null;
    backView.setOnClickListener(null);
    backView = null;
    llWithdrawalView.setOnClickListener(null);
    llWithdrawalView = null;
    llReviewView.setOnClickListener(null);
    llReviewView = null;
    llPassedView.setOnClickListener(null);
    llPassedView = null;
    llNoPassedView.setOnClickListener(null);
    llNoPassedView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
  }
}
