/*
 * ButterKnife binder that connects StoreInfoActivity's view fields and its onClick method to views
 * in the layout. The constructor looks up each view by id and stores it in a target field, then
 * routes clicks on the three clickable views to target.onClick. It keeps those three views so that
 * unbind can detach their listeners later. unbind may run once; after it, the activity's view
 * fields are null.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class StoreInfoActivity_ViewBinding implements Unbinder {
  private StoreInfoActivity target;

  private View viewLlMaturity;
  private View viewIvBack;
  private View viewLlMe;

  public StoreInfoActivity_ViewBinding(StoreInfoActivity target) {
    // Searches the whole window from its decor view down, so the activity's content layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreInfoActivity_ViewBinding(final StoreInfoActivity target, View source) {
    this.target = target;

    // The findRequired helpers throw if an id is missing from source or the view has the wrong
    // type, so the layout must contain every bound id.
    target.relMerchant = Utils.findRequiredViewAsType(source, R.id.rl_merchant_maturity, "field 'relMerchant'", RelativeLayout.class);
    View view;
    // llMaturity is both a field and a click source, so the view is found once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.llMaturity, "field 'llMaturity' and method 'onClick'");
    target.llMaturity = Utils.castView(view, R.id.llMaturity, "field 'llMaturity'", LinearLayout.class);
    viewLlMaturity = view;
    // The debouncing listener ignores clicks that follow a handled one within the same main-thread
    // cycle, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cvUserHead = Utils.findRequiredViewAsType(source, R.id.cv_user_head, "field 'cvUserHead'", CircleImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'tvUserTime'", TextView.class);
    target.tvEnterTime = Utils.findRequiredViewAsType(source, R.id.tvEnterTime, "field 'tvEnterTime'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
    target.tvDayNum = Utils.findRequiredViewAsType(source, R.id.tvDayNum, "field 'tvDayNum'", TextView.class);
    target.ivStore = Utils.findRequiredViewAsType(source, R.id.ivStore, "field 'ivStore'", ImageView.class);
    // ivBack and llMe have no fields; only their click listeners are bound.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llMe, "method 'onClick'");
    viewLlMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreInfoActivity target = this.target;
    // A second call throws, because this.target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relMerchant = null;
    target.llMaturity = null;
    target.cvUserHead = null;
    target.tvNickName = null;
    target.tvUserName = null;
    target.tvUserTime = null;
    target.tvEnterTime = null;
    target.tvExpireTime = null;
    target.tvDayNum = null;
    target.ivStore = null;

    // The listeners are removed so that the kept views no longer hold a reference to target.
    viewLlMaturity.setOnClickListener(null);
    viewLlMaturity = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlMe.setOnClickListener(null);
    viewLlMe = null;
  }
}
