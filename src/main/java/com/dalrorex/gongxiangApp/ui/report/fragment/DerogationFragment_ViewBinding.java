/*
 * Connects DerogationFragment's annotated view fields to the inflated view. The constructor looks
 * each id up in the source view and casts it, and unbind clears the fields again.
 */
package com.dalrorex.gongxiangApp.ui.report.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class DerogationFragment_ViewBinding implements Unbinder {
  private DerogationFragment target;

  @UiThread
  public DerogationFragment_ViewBinding(DerogationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is used in that error.
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
    target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
    target.tv_mingxi = Utils.findRequiredViewAsType(source, R.id.tv_mingxi, "field 'tv_mingxi'", TextView.class);
    target.tv_juti = Utils.findRequiredViewAsType(source, R.id.tv_juti, "field 'tv_juti'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DerogationFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after unbinding.
    target.tv_state = null;
    target.tv_time = null;
    target.ll_reason = null;
    target.tv_reason = null;
    target.tv_mingxi = null;
    target.tv_juti = null;
  }
}
