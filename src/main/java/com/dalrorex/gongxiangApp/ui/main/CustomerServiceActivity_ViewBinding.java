/*
 * ButterKnife binder that finds six views of CustomerServiceActivity by id and stores them in its
 * package-private fields, then sets those fields back to null on unbind.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing from the
    // layout or the view is of a different type.
    target.imBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'imBack'", ImageView.class);
    target.lljiawx = Utils.findRequiredViewAsType(source, R.id.lljiawx, "field 'lljiawx'", LinearLayout.class);
    target.llguanzhu = Utils.findRequiredViewAsType(source, R.id.llguanzhu, "field 'llguanzhu'", LinearLayout.class);
    target.llcall = Utils.findRequiredViewAsType(source, R.id.llcall, "field 'llcall'", LinearLayout.class);
    target.llkefu = Utils.findRequiredViewAsType(source, R.id.llkefu, "field 'llkefu'", LinearLayout.class);
    target.tvMerchant = Utils.findRequiredViewAsType(source, R.id.tvMerchant, "field 'tvMerchant'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerServiceActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbind has run.
    target.imBack = null;
    target.lljiawx = null;
    target.llguanzhu = null;
    target.llcall = null;
    target.llkefu = null;
    target.tvMerchant = null;
  }
}
