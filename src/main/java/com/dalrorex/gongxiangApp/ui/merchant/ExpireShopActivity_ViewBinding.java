/*
 * Connects ExpireShopActivity's view fields to the views of its layout through ButterKnife's
 * Unbinder contract: a constructor looks up each id and assigns the matching field, and unbind
 * clears them again.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExpireShopActivity_ViewBinding implements Unbinder {
  private ExpireShopActivity target;

  /**
   * Looks the views up in the window's decor view, so it must run after the activity's content
   * view is set.
   */
  public ExpireShopActivity_ViewBinding(ExpireShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExpireShopActivity_ViewBinding(ExpireShopActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup fail, with the quoted field name in
    // the message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.mBack, "field 'mBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.Title = Utils.findRequiredViewAsType(source, R.id.Title, "field 'Title'", TextView.class);
    target.tvZhao = Utils.findRequiredViewAsType(source, R.id.tvZhao, "field 'tvZhao'", LinearLayout.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExpireShopActivity target = this.target;
    // A second unbind throws, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.mBack = null;
    target.tvRight = null;
    target.Title = null;
    target.tvZhao = null;
    target.ptr = null;
    target.mRecyclerView = null;
  }
}
