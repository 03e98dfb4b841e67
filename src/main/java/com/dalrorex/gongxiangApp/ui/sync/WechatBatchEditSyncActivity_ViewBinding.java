/*
 * Connects WechatBatchEditSyncActivity to its layout. The constructor looks up three views and
 * stores them in the activity's fields, then attaches debounced click listeners to four views,
 * each of which forwards to onViewClicked. The clickable views are kept in fields so that unbind()
 * can detach their listeners and clear every reference. unbind() works once; a second call throws
 * IllegalStateException.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class WechatBatchEditSyncActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private WechatBatchEditSyncActivity target;

  private View view2131296389;

  private View view2131296373;

  private View view2131296390;

  private View view2131297210;

  public WechatBatchEditSyncActivity_ViewBinding(WechatBatchEditSyncActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public WechatBatchEditSyncActivity_ViewBinding(final WechatBatchEditSyncActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the text
    // names the field for that error.
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
    target.lvProduct = Utils.findRequiredViewAsType(source, R.id.lv_product, "field 'lvProduct'", ListView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_setting_label, "method 'onViewClicked'");
    view2131296389 = view;
    // DebouncingOnClickListener ignores a click that comes right after another one, so a quick
    // double tap does not start a picker or a sync twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onViewClicked'");
    view2131296373 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_spec, "method 'onViewClicked'");
    view2131296390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WechatBatchEditSyncActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the check above.
    this.target = null;

    target.messageTitle = null;
    target.lvProduct = null;
    target.tvRight = null;

    // The listeners are removed so the views no longer hold a reference to the activity.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131296373.setOnClickListener(null);
    view2131296373 = null;
    view2131296390.setOnClickListener(null);
    view2131296390 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}
