/*
 * Fills the seven view fields of DerogationyActivity from a root view by id, and sets them back to
 * null on unbind.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.ScrollViewPager;

public class DerogationyActivity_ViewBinding implements Unbinder {
  private DerogationyActivity target;

  public DerogationyActivity_ViewBinding(DerogationyActivity target) {
    // With only the activity given, the window's decor view becomes the root that ids are searched
    // under.
    this(target, target.getWindow().getDecorView());
  }

  public DerogationyActivity_ViewBinding(DerogationyActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has the wrong type.
    target.mVpFocus = Utils.findRequiredViewAsType(source, R.id.mVpFocus, "field 'mVpFocus'", ScrollViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbTouSu = Utils.findRequiredViewAsType(source, R.id.rbTouSu, "field 'rbTouSu'", RadioButton.class);
    target.rbPut = Utils.findRequiredViewAsType(source, R.id.rbPut, "field 'rbPut'", RadioButton.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // jquan is declared as a plain View, so it is looked up without a type cast.
    target.jquan = Utils.findRequiredView(source, R.id.jquan, "field 'jquan'");
    target.rl_guize = Utils.findRequiredViewAsType(source, R.id.rl_guize, "field 'rl_guize'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DerogationyActivity target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpFocus = null;
    target.radioGroup = null;
    target.rbTouSu = null;
    target.rbPut = null;
    target.iv_back = null;
    target.jquan = null;
    target.rl_guize = null;
  }
}
