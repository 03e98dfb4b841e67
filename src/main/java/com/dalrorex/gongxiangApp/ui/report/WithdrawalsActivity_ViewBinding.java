/*
 * Binds the four @BindView fields of WithdrawalsActivity to views by id and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view; the two-argument
 * one accepts any root view.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WithdrawalsActivity_ViewBinding implements Unbinder {
  private WithdrawalsActivity target;

  @UiThread
  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target) {
    // Without an explicit root, the decor view is searched, so binding must happen after the
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalsActivity_ViewBinding(WithdrawalsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts it to the given class, failing
    // with the quoted field name if the view is missing or has another type.
    target.srlRecordsList = Utils.findRequiredViewAsType(source, R.id.srlRecordsList, "field 'srlRecordsList'", SmartRefreshLayout.class);
    target.rvRecordsList = Utils.findRequiredViewAsType(source, R.id.rvRecordsList, "field 'rvRecordsList'", RecyclerView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", ImageView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalsActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlRecordsList = null;
    target.rvRecordsList = null;
    target.mBack = null;
    target.rlNoData = null;
  }
}
