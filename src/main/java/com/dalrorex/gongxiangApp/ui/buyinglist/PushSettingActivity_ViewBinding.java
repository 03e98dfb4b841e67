/*
 * Connects PushSettingActivity to its layout: looks up the title, right-hand text, back button and
 * push checkbox by id, and routes back clicks to onViewClicked through a debouncing listener.
 * unbind nulls the fields and removes that listener; a second call throws.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class PushSettingActivity_ViewBinding implements Unbinder {
  private PushSettingActivity target;

  /**
   * Back view kept so unbind can detach its click listener.
   */
  private View view2131297210;

  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    // Uses the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PushSettingActivity_ViewBinding(final PushSettingActivity target, View source) {
    this.target = target;

    View view;
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The checkbox gets no listener here; PushSettingActivity.initData attaches its own.
    target.isMsgPush = Utils.findRequiredViewAsType(source, R.id.enable_msg_push, "field 'isMsgPush'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PushSettingActivity target = this.target;
    // A null target marks bindings that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.tvRight = null;
    target.mBack = null;
    target.isMsgPush = null;

    // Detaching the listener drops the view's reference back to the activity.
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}
