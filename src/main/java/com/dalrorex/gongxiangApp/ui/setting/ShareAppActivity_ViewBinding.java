/*
 * Connects ShareAppActivity's fields and click handling to its layout, and disconnects them on
 * unbind. The constructor looks up each view by id; a missing view fails at bind time with the
 * given description. It stores views into the activity's fields and routes clicks from tv_right,
 * iv_back, tv_weixin and tv_friends to onViewClicked. tv_weixin and tv_friends get only a
 * listener, with no field. unbind clears every field and listener, and it throws if it is called a
 * second time.
 */
package com.dalrorex.gongxiangApp.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
  private ShareAppActivity target;

  /**
   * These references are kept only so unbind can remove the listeners later.
   */
  private View tvRightView;
  private View mBackView;
  private View tvWeixinView;
  private View tvFriendsView;

  public ShareAppActivity_ViewBinding(ShareAppActivity target) {
    // The decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
    this.target = target;

    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    // Found once as a plain View and then cast, because the same view serves both the field and
    // the click method; the quoted text appears only in error messages.
    View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view on so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQRCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQRCode'", ImageView.class);
    target.rlShareCode = Utils.findRequiredViewAsType(source, R.id.rl_share_code, "field 'rlShareCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_weixin, "method 'onViewClicked'");
    tvWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friends, "method 'onViewClicked'");
    tvFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareAppActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.tvRight = null;
    target.mBack = null;
    target.ivQRCode = null;
    target.rlShareCode = null;

    // Removing the listeners ends their references to the activity through the anonymous classes.
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    tvWeixinView.setOnClickListener(null);
    tvWeixinView = null;
    tvFriendsView.setOnClickListener(null);
    tvFriendsView = null;
  }
}
