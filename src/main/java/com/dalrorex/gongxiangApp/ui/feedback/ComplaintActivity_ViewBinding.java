/*
 * Binds ComplaintActivity's three view fields to the views with matching ids, and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view. Each lookup
 * throws if the id is missing or the view has a different type. unbind nulls the fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.dalrorex.gongxiangApp.ui.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class ComplaintActivity_ViewBinding implements Unbinder {
  private ComplaintActivity target;

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintActivity_ViewBinding(ComplaintActivity target, View source) {
    this.target = target;

    target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rvBusiness, "field 'rvBusiness'", RecyclerView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvZhao = Utils.findRequiredViewAsType(source, R.id.tvZhao, "field 'tvZhao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBusiness = null;
    target.ivBack = null;
    target.tvZhao = null;
  }
}
