/*
 * Binds MerchantClassifyActivity's views for ButterKnife. The constructor looks up iv_back,
 * messageTitle, tv_right, rv_merchant and ptr under the root view and stores them in the
 * activity's fields. Clicks on the back view go through a DebouncingOnClickListener to
 * onViewClicked. unbind sets every bound field to null and removes that listener, and may be
 * called only once.
 */
package com.dalrorex.gongxiangApp.ui.merchantclassification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantClassifyActivity_ViewBinding implements Unbinder {
  private MerchantClassifyActivity target;

  /**
   * Holds the back view so that unbind can detach its click listener.
   */
  private View view7f090182;

  @UiThread
  public MerchantClassifyActivity_ViewBinding(MerchantClassifyActivity target) {
    // The root is the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantClassifyActivity_ViewBinding(final MerchantClassifyActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws, with a message naming the field and the click method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rvMerchant = Utils.findRequiredViewAsType(source, R.id.rv_merchant, "field 'rvMerchant'", RecyclerView.class);
    // findRequiredViewAsType also checks that the view is a SmartRefreshLayout and fails with the
    // field name if it is not.
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantClassifyActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.messageTitle = null;
    target.tvRight = null;
    target.rvMerchant = null;
    target.ptr = null;

    view7f090182.setOnClickListener(null);
    view7f090182 = null;
  }
}
