/*
 * Binds AutomaticForwardActivity to its layout. The constructor looks up fourteen views into the
 * activity's fields and gives seven views debouncing click listeners that all forward to
 * onViewClicked. Two of these, tv_attention and tv_chat, are both a field and a click target.
 * unbind must be called once; it clears the activity's fields and these listeners.
 */
package com.dalrorex.gongxiangApp.ui.automaticForward;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class AutomaticForwardActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; a second unbind fails on this.
   */
  private AutomaticForwardActivity target;

  /**
   * Each of the seven view fields holds a clicked view so unbind can remove its listener; views
   * bound only as fields need no such reference.
   */
  private View view2131298006;

  private View view2131298026;

  private View view2131296794;

  private View view2131297517;

  private View view2131297518;

  private View view2131297482;

  private View view2131296837;

  public AutomaticForwardActivity_ViewBinding(AutomaticForwardActivity target) {
    // Lookups start from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AutomaticForwardActivity_ViewBinding(final AutomaticForwardActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in the message.
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.cvUserHead = Utils.findRequiredViewAsType(source, R.id.cv_user_head, "field 'cvUserHead'", CircleImageView.class);
    target.IvSponsor = Utils.findRequiredViewAsType(source, R.id.cv_user_sponsor, "field 'IvSponsor'", ImageView.class);
    // One lookup serves both the field and the listener: the view is found once, cast to TextView
    // for tvAttention, then given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tvAttention' and method 'onViewClicked'");
    target.tvAttention = Utils.castView(view, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    view2131298006 = view;
    // Every listener passes the clicked view itself to onViewClicked, so the activity decides by
    // id. The debouncing base class drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onViewClicked'");
    // Same pattern as tv_attention: one lookup becomes both tvChat and a click target.
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    view2131298026 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvNewProducts = Utils.findRequiredViewAsType(source, R.id.tv_new_products, "field 'tvNewProducts'", TextView.class);
    target.tvBrowses = Utils.findRequiredViewAsType(source, R.id.tv_browses, "field 'tvBrowses'", TextView.class);
    target.tvAttentionsWeek = Utils.findRequiredViewAsType(source, R.id.tv_attentions_week, "field 'tvAttentionsWeek'", TextView.class);
    target.tvAttentionsSum = Utils.findRequiredViewAsType(source, R.id.tv_attentions_sum, "field 'tvAttentionsSum'", TextView.class);
    target.cb_allchoice = Utils.findRequiredViewAsType(source, R.id.cb_allchoice, "field 'cb_allchoice'", CheckBox.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    // Views from here on only carry clicks and get no field in the activity.
    view = Utils.findRequiredView(source, R.id.ivBackList, "method 'onViewClicked'");
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tag_classification, "method 'onViewClicked'");
    view2131297517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tag_zdzf, "method 'onViewClicked'");
    view2131297518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact, "method 'onViewClicked'");
    view2131297482 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivOperate, "method 'onViewClicked'");
    view2131296837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AutomaticForwardActivity target = this.target;
    // Unbinding twice throws rather than touching already cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first, so the activity holds no views after unbind.
    target.rvProduct = null;
    target.cvUserHead = null;
    target.IvSponsor = null;
    target.tvAttention = null;
    target.tvChat = null;
    target.tvAddress = null;
    target.tvNickName = null;
    target.tvRemark = null;
    target.tvNewProducts = null;
    target.tvBrowses = null;
    target.tvAttentionsWeek = null;
    target.tvAttentionsSum = null;
    target.cb_allchoice = null;
    target.ptr = null;

    // Each saved view loses its listener, so a click that arrives later cannot reach the unbound
    // activity.
    view2131298006.setOnClickListener(null);
    view2131298006 = null;
    view2131298026.setOnClickListener(null);
    view2131298026 = null;
    view2131296794.setOnClickListener(null);
    view2131296794 = null;
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297482.setOnClickListener(null);
    view2131297482 = null;
    view2131297518.setOnClickListener(null);
    view2131297518 = null;
    view2131296837.setOnClickListener(null);
    view2131296837 = null;
  }
}
