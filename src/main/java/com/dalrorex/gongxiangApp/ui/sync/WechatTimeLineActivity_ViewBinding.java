/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on six views
 * to onViewClicked. Each clickable view is kept in a field so that unbind can remove its listener
 * and clear every reference.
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

public class WechatTimeLineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks these bindings as already cleared.
   */
  private WechatTimeLineActivity target;

  /**
   * The view fields below hold the clicked views only so that unbind can detach their listeners.
   */
  private View view2131297918;

  private View view2131296391;

  private View view2131298211;

  private View view2131298069;

  private View view2131296392;

  private View view2131297210;

  public WechatTimeLineActivity_ViewBinding(WechatTimeLineActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WechatTimeLineActivity_ViewBinding(final WechatTimeLineActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup finds the view by id and casts it to the field's type. The description string
    // names the field or method when a view is missing.
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
    target.selectAll = Utils.findRequiredViewAsType(source, R.id.selectAll, "field 'selectAll'", CheckBox.class);
    target.lvDynamic = Utils.findRequiredViewAsType(source, R.id.lv_dynamic, "field 'lvDynamic'", ListView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
    // tv_right is both stored in a field and given a click listener, so its description names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297918 = view;
    // The debouncing listener filters rapid repeated clicks before it calls doClick, which
    // forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // btn_share only receives a listener and is not stored in an activity field.
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sync_edit, "method 'onViewClicked'");
    view2131298211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_erweima, "method 'onViewClicked'");
    view2131298069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_batch, "method 'onViewClicked'");
    view2131296392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WechatTimeLineActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding on to its views after unbinding.
    target.messageTitle = null;
    target.selectAll = null;
    target.lvDynamic = null;
    target.ptr = null;
    target.rlEmpty = null;
    target.tvRight = null;

    // Each listener is removed before the stored view reference is dropped.
    view2131297918.setOnClickListener(null);
    view2131297918 = null;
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
