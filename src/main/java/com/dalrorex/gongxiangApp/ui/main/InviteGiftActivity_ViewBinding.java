/*
 * Fills InviteGiftActivity's eight view fields by id, from its decor view or from a given source
 * view. It throws IllegalStateException if an id is missing or the view has the wrong class. No
 * listeners are set here, since the activity wires its own clicks in initView, and unbind nulls
 * the same fields and may run only once.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class InviteGiftActivity_ViewBinding implements Unbinder {
  private InviteGiftActivity target;

  public InviteGiftActivity_ViewBinding(InviteGiftActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InviteGiftActivity_ViewBinding(InviteGiftActivity target, View source) {
    this.target = target;

    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvRecordCount = Utils.findRequiredViewAsType(source, R.id.tv_recorder_count, "field 'tvRecordCount'", TextView.class);
    target.rvInviteRecorder = Utils.findRequiredViewAsType(source, R.id.rv_invite_recorder, "field 'rvInviteRecorder'", RecyclerView.class);
    target.tvNoRecorder = Utils.findRequiredViewAsType(source, R.id.tv_no_recorder, "field 'tvNoRecorder'", TextView.class);
    target.trafficSwap = Utils.findRequiredViewAsType(source, R.id.traffic_swap, "field 'trafficSwap'", Button.class);
    target.nowInviting = Utils.findRequiredViewAsType(source, R.id.inviting_now, "field 'nowInviting'", Button.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mBack'", ImageView.class);
  }

  /**
   * Nulls the target reference first so a second call hits the null check and throws, then clears
   * every field the constructor set.
   */
  @Override
  public void unbind() {
    InviteGiftActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.tvRight = null;
    target.tvRecordCount = null;
    target.rvInviteRecorder = null;
    target.tvNoRecorder = null;
    target.trafficSwap = null;
    target.nowInviting = null;
    target.mBack = null;
  }
}
