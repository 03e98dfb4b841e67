/*
 * Connects a MyBuyListActivity to the views of its layout using ButterKnife's Utils helpers, and
 * sends clicks from three views (back, reload, publish) to the activity's onViewClicked. The
 * constructor looks up each id in the source view, casts it, assigns it to the activity and keeps
 * its own reference to each clickable view. unbind may run once: it clears the target, nulls every
 * bound field and removes the listeners.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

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

public class MyBuyListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null first, so a second unbind throws.
   */
  private MyBuyListActivity target;

  /**
   * These View fields exist only so unbind can detach the listeners set on them.
   */
  private View mBackView;

  private View btnReloadView;

  private View rlPublishView;

  public MyBuyListActivity_ViewBinding(MyBuyListActivity target) {
    // Binds against the window's decor view, so the content must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MyBuyListActivity_ViewBinding(final MyBuyListActivity target, View source) {
    this.target = target;

    View view;
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    // tv_right is bound only as a field with no listener, so onViewClicked never receives it from
    // this class.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // A view that is both a field and a click target is found once as a View and then cast, so the
    // stored instance is the one with the listener.
    view = Utils.findRequiredView(source, R.id.m_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.m_back, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMyBuy = Utils.findRequiredViewAsType(source, R.id.rv_my_buy, "field 'rvMyBuy'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'btnReload' and method 'onViewClicked'");
    target.btnReload = Utils.castView(view, R.id.btn_reload, "field 'btnReload'", Button.class);
    btnReloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_publish is a click target only, with no activity field and no cast.
    view = Utils.findRequiredView(source, R.id.rl_publish, "method 'onViewClicked'");
    rlPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyBuyListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.tvRight = null;
    target.mBack = null;
    target.rvMyBuy = null;
    target.ptr = null;
    target.rlNoData = null;
    target.rlNoNetwork = null;
    target.btnReload = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
    rlPublishView.setOnClickListener(null);
    rlPublishView = null;
  }
}
