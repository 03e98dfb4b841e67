/*
 * Fills SearchImageActivity's four view fields by looking up their ids under the window's decor
 * view or under a given root, and sets them back to null on unbind. No click listeners are
 * attached, so unbind only clears fields.
 */
package com.dalrorex.gongxiangApp.ui.search;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.ScrollViewPager;

public class SearchImageActivity_ViewBinding implements Unbinder {
  private SearchImageActivity target;

  public SearchImageActivity_ViewBinding(SearchImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchImageActivity_ViewBinding(SearchImageActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the named class.
    target.vpCarmar = Utils.findRequiredViewAsType(source, R.id.vpCarmar, "field 'vpCarmar'", ScrollViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbPhoto = Utils.findRequiredViewAsType(source, R.id.rbPhoto, "field 'rbPhoto'", RadioButton.class);
    target.rbCamera = Utils.findRequiredViewAsType(source, R.id.rbCamera, "field 'rbCamera'", RadioButton.class);
  }

  @Override
  public void unbind() {
    SearchImageActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpCarmar = null;
    target.radioGroup = null;
    target.rbPhoto = null;
    target.rbCamera = null;
  }
}
