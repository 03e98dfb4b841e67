/*
 * Connects MerchartCategActivity to its layout. The constructor fills the activity's title and
 * right-hand text fields and routes clicks on the back layout, reset and confirm views to
 * onVlewClick through debouncing listeners. The one-argument constructor searches the activity's
 * window decor view. unbind clears those fields and listeners, and it can succeed only once.
 */
package com.dalrorex.gongxiangApp.shuaxuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class MerchartCategActivity_ViewBinding implements Unbinder {
  private MerchartCategActivity target;

  /**
   * These fields keep the clickable views so unbind can detach their listeners later.
   */
  private View view2131297210;

  private View view2131297917;

  private View view2131297823;

  @UiThread
  public MerchartCategActivity_ViewBinding(MerchartCategActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchartCategActivity_ViewBinding(final MerchartCategActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks the view, and the given text names the field or
    // method in the error message.
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.messageCenterBackLayout, "method 'onVlewClick'");
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVlewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onVlewClick'");
    view2131297917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVlewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onVlewClick'");
    view2131297823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVlewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchartCategActivity target = this.target;
    // A second call finds target already null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.tvRight = null;

    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131297917.setOnClickListener(null);
    view2131297917 = null;
    view2131297823.setOnClickListener(null);
    view2131297823 = null;
  }
}
