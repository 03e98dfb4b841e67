/*
 * Binds the views of WechatCollectSingleActivity using ButterKnife helpers. The constructor finds
 * each required view under the given root, casts it into the activity's fields, and routes clicks
 * on five views to onViewClicked. unbind reverses all of this. The view fields exist only so
 * unbind can detach those click listeners later.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class WechatCollectSingleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which marks the binding as cleared.
   */
  private WechatCollectSingleActivity target;

  private View view2131297210;

  private View view2131297918;

  private View view2131231050;

  private View view2131231297;

  private View view2131231098;

  public WechatCollectSingleActivity_ViewBinding(WechatCollectSingleActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WechatCollectSingleActivity_ViewBinding(final WechatCollectSingleActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error if the id is absent or the view has another type.
    // The quoted text names the field in that error.
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'messageTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297918 = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps, so a double tap on "添加" reaches
    // onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.tvDesNum = Utils.findRequiredViewAsType(source, R.id.tv_des_num, "field 'tvDesNum'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvSpec = Utils.findRequiredViewAsType(source, R.id.tv_spec, "field 'tvSpec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_spec, "field 'rlSpec' and method 'onViewClicked'");
    target.rlSpec = Utils.castView(view, R.id.rl_spec, "field 'rlSpec'", RelativeLayout.class);
    view2131231050 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The three views from here on only get click handlers and are stored in no activity field.
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'onViewClicked'");
    view2131231098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_label, "method 'onViewClicked'");
    view2131231297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WechatCollectSingleActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.messageTitle = null;
    target.tvRight = null;
    target.etDescription = null;
    target.tvDesNum = null;
    target.etPrice = null;
    target.tvLabel = null;
    target.tvSpec = null;
    target.rlSpec = null;

    // Removing each listener releases the anonymous listener that holds target, and then the
    // stored view is dropped.
    view2131297918.setOnClickListener(null);
    view2131297918 = null;
    view2131231050.setOnClickListener(null);
    view2131231050 = null;
    view2131231098.setOnClickListener(null);
    view2131231098 = null;
    view2131231297.setOnClickListener(null);
    view2131231297 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}
