/*
 * Connects MyStoreManagActivity to its layout: the constructor looks up each required view by id,
 * casts it into the activity's field, and routes clicks on mBack and btnReload to onViewClicked.
 * unbind later clears all of this. The field descriptions passed to each lookup appear in the
 * error raised when a required view is missing or has the wrong type. Binding must happen after
 * the layout is set, and release may happen only once.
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

public class MyStoreManagActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MyStoreManagActivity target;

  /**
   * Kept so that unbind can detach the click listener attached here.
   */
  private View mBackClickView;

  private View btnReloadClickView;

  public MyStoreManagActivity_ViewBinding(MyStoreManagActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MyStoreManagActivity_ViewBinding(final MyStoreManagActivity target, View source) {
    this.target = target;

    View view;
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a double tap does not finish or reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvStoreManage = Utils.findRequiredViewAsType(source, R.id.rv_store_manage, "field 'rvStoreManage'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.rlNoNetwork = Utils.findRequiredViewAsType(source, R.id.rl_no_network, "field 'rlNoNetwork'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_reload, "field 'btnReload' and method 'onViewClicked'");
    target.btnReload = Utils.castView(view, R.id.btn_reload, "field 'btnReload'", Button.class);
    btnReloadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyStoreManagActivity target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.tvRight = null;
    target.mBack = null;
    target.rvStoreManage = null;
    target.ptr = null;
    target.rlNoData = null;
    target.rlNoNetwork = null;
    target.btnReload = null;

    // The listeners are detached so that the views no longer reference the released activity.
    mBackClickView.setOnClickListener(null);
    mBackClickView = null;
    btnReloadClickView.setOnClickListener(null);
    btnReloadClickView = null;
  }
}
