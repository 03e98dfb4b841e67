/*
 * Fills PersonlMenuView's view fields when ButterKnife.bind runs. The constructor looks up each id
 * in the source view and assigns the view to the target's field, and unbind sets those fields back
 * to null.
 */
package com.dalrorex.gongxiangApp.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class PersonlMenuView_ViewBinding implements Unbinder {
  private PersonlMenuView target;

  public PersonlMenuView_ViewBinding(PersonlMenuView target) {
    // The view itself is the source, since the menu's children are inflated into it.
    this(target, target);
  }

  public PersonlMenuView_ViewBinding(PersonlMenuView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or, for typed
    // lookups, the view has another type.
    target.iconMenu = Utils.findRequiredViewAsType(source, R.id.icon_menu, "field 'iconMenu'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    PersonlMenuView target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconMenu = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivJiantou = null;
    target.viewDivider = null;
  }
}
