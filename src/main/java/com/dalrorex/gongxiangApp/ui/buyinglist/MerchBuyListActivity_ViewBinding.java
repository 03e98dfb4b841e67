/*
 * Connects a MerchBuyListActivity to the views of its layout using ButterKnife's Utils helpers,
 * and sends clicks from four of those views to the activity's single onViewClicked method. The
 * constructor looks up each id in the source view, casts it to the field's type and assigns it to
 * the activity. It also keeps its own reference to each clickable view. unbind reverses all of
 * this once: it clears the target, nulls every bound field and detaches each listener it set.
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

public class MerchBuyListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null first, so a second unbind fails.
   */
  private MerchBuyListActivity target;

  /**
   * These four View fields are kept only so unbind can remove the listeners set on them.
   */
  private View tvRightView;

  private View mBackView;

  private View btnReloadView;

  /**
   * rl_publish has no field on the activity, so this is the only reference to it here.
   */
  private View rlPublishView;

  public MerchBuyListActivity_ViewBinding(MerchBuyListActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MerchBuyListActivity_ViewBinding(final MerchBuyListActivity target, View source) {
    this.target = target;

    View view;
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast,
    // so the same instance gets the listener and is stored.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to onViewClicked,
    // which tells views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.m_back, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMerBuy = Utils.findRequiredViewAsType(source, R.id.rv_Merchant_buy, "field 'rvMerBuy'", RecyclerView.class);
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
    // Click target only: there is no cast and no activity field, just the listener.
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
    MerchBuyListActivity target = this.target;
    // A repeated unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.tvRight = null;
    target.mBack = null;
    target.rvMerBuy = null;
    target.ptr = null;
    target.rlNoData = null;
    target.rlNoNetwork = null;
    target.btnReload = null;

    // Removing the listeners drops the anonymous classes' hold on the activity after the views are
    // released.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    btnReloadView.setOnClickListener(null);
    btnReloadView = null;
    rlPublishView.setOnClickListener(null);
    rlPublishView = null;
  }
}
