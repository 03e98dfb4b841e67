/*
 * Binds WechatAutoFriendsActivity's views using ButterKnife. The constructor writes five looked-up
 * views into the activity's fields and gives back_view a debounced listener that calls the
 * activity's no-argument onViewClicked. unbind may run once; it nulls those fields and detaches
 * the listener.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class WechatAutoFriendsActivity_ViewBinding implements Unbinder {
  private WechatAutoFriendsActivity target;

  private View backView;

  public WechatAutoFriendsActivity_ViewBinding(WechatAutoFriendsActivity target) {
    // Looks up ids across the activity's whole window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public WechatAutoFriendsActivity_ViewBinding(final WechatAutoFriendsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong class, makes the lookup throw IllegalStateException.
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.lvFriends = Utils.findRequiredViewAsType(source, R.id.lv_friends, "field 'lvFriends'", ListView.class);
    target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_view, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, because the target method takes no arguments.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    WechatAutoFriendsActivity target = this.target;
    // A second unbind fails here instead of touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.lvFriends = null;
    target.rlEmpty = null;
    target.tvDescription = null;
    target.tvRight = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
