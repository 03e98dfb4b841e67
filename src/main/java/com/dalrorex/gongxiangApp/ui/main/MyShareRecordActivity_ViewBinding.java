/*
 * Connects MyShareRecordActivity to its layout. The constructor finds each required view by id
 * under the root, assigns it to the activity's fields, and sends clicks on mBack and btn_reload to
 * onViewClicked. unbind, which may run only once, clears the fields and removes the two click
 * listeners.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyShareRecordActivity_ViewBinding implements Unbinder {
  private MyShareRecordActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view it was set on.
   */
  private View viewBack;

  private View viewBtnReload;

  public MyShareRecordActivity_ViewBinding(MyShareRecordActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyShareRecordActivity_ViewBinding(final MyShareRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description when the id is missing; note
    // that layout ids such as message_title map to field names such as messageTitle.
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener drops rapid repeat clicks, so one quick double tap on back calls
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvShareRecorder = Utils.findRequiredViewAsType(source, R.id.rv_share_recorder, "field 'rvShareRecorder'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'btnReload' and method 'onViewClicked'");
    target.btnReload = Utils.castView(view, R.id.btn_reload, "field 'btnReload'", Button.class);
    viewBtnReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyShareRecordActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.tvRight = null;
    target.mBack = null;
    target.rvShareRecorder = null;
    target.ptr = null;
    target.rlNoData = null;
    target.rlNoNetwork = null;
    target.btnReload = null;

    // Only these two views got listeners in the constructor, so they are the only ones to detach.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBtnReload.setOnClickListener(null);
    viewBtnReload = null;
  }
}
