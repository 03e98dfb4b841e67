/*
 * Looks up MarketGuideActivity's views in a source view, stores four of them in the activity's
 * fields, and routes clicks from five of them to onViewClicked. unbind undoes this. The
 * constructor must run before the activity uses those fields, and unbind may run only once.
 */
package com.dalrorex.gongxiangApp.ui.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MarketGuideActivity_ViewBinding implements Unbinder {
  private MarketGuideActivity target;

  /**
   * Each of these fields keeps a clicked view so that unbind can remove its listener.
   */
  private View view2131297210;

  private View view2131296963;

  private View view2131297023;

  private View view2131296553;

  private View view2131296853;

  @UiThread
  public MarketGuideActivity_ViewBinding(MarketGuideActivity target) {
    // With no source given, the activity's decor view is searched, which covers the whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketGuideActivity_ViewBinding(final MarketGuideActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the hierarchy, and the message names the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    view2131297210 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_gif, "field 'iv_search_gif' and method 'onViewClicked'");
    target.iv_search_gif = Utils.castView(view, R.id.iv_search_gif, "field 'iv_search_gif'", ImageView.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are bound only for clicks and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.linear_search, "method 'onViewClicked'");
    view2131297023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.etSearch, "method 'onViewClicked'");
    view2131296553 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSoutu, "method 'onViewClicked'");
    view2131296853 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketGuideActivity target = this.target;
    // A second unbind finds target null and throws, so bindings are cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the views and the activity.
    target.mBack = null;
    target.rvProduct = null;
    target.ptr = null;
    target.iv_search_gif = null;

    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131296553.setOnClickListener(null);
    view2131296553 = null;
    view2131296853.setOnClickListener(null);
    view2131296853 = null;
  }
}
