/*
 * Connects SystemNotificationActivity's back button, title views, RecyclerView and refresh layout
 * to views with matching ids, and routes back-button clicks to onViewClicked. unbind nulls those
 * fields and detaches the single click listener, and it rejects a second call.
 */
package com.dalrorex.gongxiangApp.ui.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SystemNotificationActivity_ViewBinding implements Unbinder {
  private SystemNotificationActivity target;

  /**
   * view2131297210 keeps the back button so unbind can remove its listener.
   */
  private View view2131297210;

  @UiThread
  public SystemNotificationActivity_ViewBinding(SystemNotificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SystemNotificationActivity_ViewBinding(final SystemNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_view_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.tv_view_back, "field 'mBack'", ImageView.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the activity's onViewClicked takes no
        // arguments.
        target.onViewClicked();
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvRight'", TextView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.tv_view_title, "field 'messageTitle'", TextView.class);
    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SystemNotificationActivity target = this.target;
    // A second unbind throws instead of silently clearing an already released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.tvRight = null;
    target.messageTitle = null;
    target.rvNotice = null;
    target.ptr = null;

    // Detaching the listener drops the back button's reference to the activity.
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}
