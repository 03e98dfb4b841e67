/*
 * Connects WsxcTimeLineActivity's views and click handlers by resource id using ButterKnife's
 * helpers. The constructor finds each required view in source, assigns six of them to the
 * activity's fields and sends clicks on five others to onViewClicked through debouncing listeners.
 * Each clickable view is kept in a field so unbind can detach its listener. unbind clears all of
 * these references and may run only once.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WsxcTimeLineActivity_ViewBinding implements Unbinder {
  private WsxcTimeLineActivity target;

  /**
   * Each of these fields keeps one clickable view found in the constructor, so unbind can remove
   * its click listener.
   */
  private View view2131296391;

  private View view2131297210;

  private View view2131298211;

  private View view2131298069;

  private View view2131296392;

  /**
   * Searches the activity's window decor view, so the activity's layout must already be set.
   */
  public WsxcTimeLineActivity_ViewBinding(WsxcTimeLineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WsxcTimeLineActivity_ViewBinding(final WsxcTimeLineActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.selectAll, "field 'selectAll'", CheckBox.class);
    target.lvDynamic = Utils.findRequiredViewAsType(source, R.id.lv_dynamic, "field 'lvDynamic'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    view2131296391 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled, then calls onViewClicked with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sync_edit, "method 'onViewClicked'");
    view2131298211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_erweima, "method 'onViewClicked'");
    view2131298069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_batch, "method 'onViewClicked'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WsxcTimeLineActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.selectAll = null;
    target.lvDynamic = null;
    target.ptr = null;
    target.rlEmpty = null;
    target.tvRight = null;

    // Removing the listeners stops clicks from reaching an activity whose fields are now null.
    view2131296391.setOnClickListener(null);
    view2131296391 = null;
    view2131298211.setOnClickListener(null);
    view2131298211 = null;
    view2131298069.setOnClickListener(null);
    view2131298069 = null;
    view2131296392.setOnClickListener(null);
    view2131296392 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}
