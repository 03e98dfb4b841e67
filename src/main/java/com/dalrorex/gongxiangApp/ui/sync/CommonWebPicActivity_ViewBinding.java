/*
 * Connects CommonWebPicActivity to its layout. It looks up the title, WebView and progress bar by
 * ID, stores them in the activity's fields, and routes clicks on the two collect buttons and the
 * back view to onViewClicked(View). Every lookup is required, so a missing ID throws at
 * construction instead of leaving a null field. The clicked views are kept so unbind can detach
 * their listeners and null the activity's fields.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class CommonWebPicActivity_ViewBinding implements Unbinder {
  private CommonWebPicActivity target;

  private View btnCollect1;

  private View btnCollect;

  private View tvBack;

  public CommonWebPicActivity_ViewBinding(CommonWebPicActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CommonWebPicActivity_ViewBinding(final CommonWebPicActivity target, View source) {
    this.target = target;

    View view;
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_common, "field 'mWebView'", WebView.class);
    target.myProgressBar = Utils.findRequiredViewAsType(source, R.id.myProgressBar, "field 'myProgressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_collect1, "method 'onViewClicked'");
    btnCollect1 = view;
    // The debouncing listener drops quick repeat taps on the same view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "method 'onViewClicked'");
    btnCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked' and method 'onViewClicked'");
    tvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Runs both handlers in order: the View one finishes the activity, then the no-arg one,
        // which does nothing.
        target.onViewClicked(clicked);
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CommonWebPicActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.mWebView = null;
    target.myProgressBar = null;

    btnCollect1.setOnClickListener(null);
    btnCollect1 = null;
    btnCollect.setOnClickListener(null);
    btnCollect = null;
    tvBack.setOnClickListener(null);
    tvBack = null;
  }
}
