/*
 * Binds MerchantClassificationActivity's views for ButterKnife. The constructor looks up iv_back,
 * tvTitle and rv_product under the given root view and stores them in the activity's fields.
 * Clicks on the back view go through a DebouncingOnClickListener to onViewClicked. unbind clears
 * the fields and that listener, and may be called only once.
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

public class MerchantClassificationActivity_ViewBinding implements Unbinder {
  private MerchantClassificationActivity target;

  /**
   * Kept so that unbind can remove the click listener set on the back view.
   */
  private View view7f090182;

  @UiThread
  public MerchantClassificationActivity_ViewBinding(MerchantClassificationActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantClassificationActivity_ViewBinding(final MerchantClassificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the message string names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
    view7f090182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantClassificationActivity target = this.target;
    // A second call throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.tvTitle = null;
    target.rvProduct = null;

    // Removing the listener drops its reference to the activity.
    view7f090182.setOnClickListener(null);
    view7f090182 = null;
  }
}
