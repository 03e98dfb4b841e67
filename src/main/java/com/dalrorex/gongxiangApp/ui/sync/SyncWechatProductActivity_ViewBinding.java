/*
 * Wires the activity's views to its fields and click handler using ButterKnife. The constructor
 * looks up the search box, the list and the title text and writes them straight into the
 * activity's fields. It then gives six views debounced click listeners, all forwarding to the
 * activity's single onViewClicked(View). Those six views are kept in this binder's own fields only
 * so unbind can detach their listeners. Every id must already exist in the source hierarchy, and
 * unbind may run only once.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.IconCenterEditText;

public class SyncWechatProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes a second unbind call throw.
   */
  private SyncWechatProductActivity target;

  private View rlShareFromAlbum;

  private View rlSyncWechat;

  private View rlSyncTaobao;

  private View rlSyncWeibo;

  private View tvSearch;

  private View rlSyncBaidu;

  public SyncWechatProductActivity_ViewBinding(SyncWechatProductActivity target) {
    // Searches the whole window hierarchy of the activity, so all ids must be present once its
    // content view is in place.
    this(target, target.getWindow().getDecorView());
  }

  public SyncWechatProductActivity_ViewBinding(final SyncWechatProductActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with the quoted description if the id is
    // missing, or if the typed form finds a view of another class.
    target.icetSearch = Utils.findRequiredViewAsType(source, R.id.icet_search, "field 'icetSearch'", IconCenterEditText.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_share_from_album, "method 'onViewClicked'");
    rlShareFromAlbum = view;
    // All six listeners pass the tapped view to the same onViewClicked, so the activity must
    // branch on the view's id. The debouncing base drops a tap that arrives too soon after the
    // previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sync_wechat, "method 'onViewClicked'");
    rlSyncWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sync_taobao, "method 'onViewClicked'");
    rlSyncTaobao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sync_weibo, "method 'onViewClicked'");
    rlSyncWeibo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sync_baidu, "method 'onViewClicked'");
    rlSyncBaidu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SyncWechatProductActivity target = this.target;
    // Calling unbind twice fails here rather than touching already cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icetSearch = null;
    target.listview = null;
    target.messageTitle = null;

    // Each listener is cleared before its reference is dropped, because the anonymous listeners
    // capture the activity and the views would otherwise keep it reachable.
    rlShareFromAlbum.setOnClickListener(null);
    rlShareFromAlbum = null;
    rlSyncWechat.setOnClickListener(null);
    rlSyncWechat = null;
    rlSyncTaobao.setOnClickListener(null);
    rlSyncTaobao = null;
    rlSyncWeibo.setOnClickListener(null);
    rlSyncWeibo = null;
    tvSearch.setOnClickListener(null);
    tvSearch = null;
    rlSyncBaidu.setOnClickListener(null);
    rlSyncBaidu = null;
  }
}
