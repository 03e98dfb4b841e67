/*
 * Connects TrafficSwapActivity's view fields to views found by id under a root view, and routes
 * clicks on the back arrow and the exchange button to onViewClicked. The constructor throws if a
 * required view is missing or has the wrong type. unbind clears every field and both click
 * listeners, and can succeed only once.
 */
package com.dalrorex.gongxiangApp.ui.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TrafficSwapActivity_ViewBinding implements Unbinder {
  private TrafficSwapActivity target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View viewMBack;

  private View viewBtnNewRedeem;

  @UiThread
  public TrafficSwapActivity_ViewBinding(TrafficSwapActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficSwapActivity_ViewBinding(final TrafficSwapActivity target, View source) {
    this.target = target;

    View view;
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Found as a plain View first so the same reference can be cast into mBack and also receive
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    viewMBack = view;
    // The debounced listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurPoints = Utils.findRequiredViewAsType(source, R.id.tv_current_points, "field 'tvCurPoints'", TextView.class);
    target.etIntegral = Utils.findRequiredViewAsType(source, R.id.et_integral, "field 'etIntegral'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_new_redeem, "field 'btnNewRedeem' and method 'onViewClicked'");
    target.btnNewRedeem = Utils.castView(view, R.id.btn_new_redeem, "field 'btnNewRedeem'", Button.class);
    viewBtnNewRedeem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_recorder_count, "field 'tvRecordCount'", TextView.class);
    target.rvRedemptRecord = Utils.findRequiredViewAsType(source, R.id.rv_redemption_record, "field 'rvRedemptRecord'", RecyclerView.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scorllView, "field 'scrollView'", NestedScrollView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficSwapActivity target = this.target;
    // target is nulled just below, so a second call fails here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.tvRight = null;
    target.mBack = null;
    target.tvCurPoints = null;
    target.etIntegral = null;
    target.btnNewRedeem = null;
    target.tvRecordCount = null;
    target.rvRedemptRecord = null;
    target.tvPrompt = null;
    target.scrollView = null;
    target.ptr = null;

    // Removing the listeners drops the reference they hold to the activity through target.
    viewMBack.setOnClickListener(null);
    viewMBack = null;
    viewBtnNewRedeem.setOnClickListener(null);
    viewBtnNewRedeem = null;
  }
}
