/*
 * Binds the list screen's pager, radio group, four tab buttons, comment dot and publish icon into
 * the activity's fields by id under a root view. It also routes clicks on ivPublish and ivBack to
 * the activity's onClickView, which switches on the view id. unbind clears those fields and
 * detaches both listeners. A second unbind call throws.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.ScrollViewPager;

public class BuyListActivity_ViewBinding implements Unbinder {
  private BuyListActivity target;

  /**
   * Kept only so unbind can detach their click listeners; ivBack has no field on the activity.
   */
  private View ivPublishView;
  private View ivBackView;

  public BuyListActivity_ViewBinding(BuyListActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BuyListActivity_ViewBinding(final BuyListActivity target, View source) {
    this.target = target;

    View view;
    target.mVpBuy = Utils.findRequiredViewAsType(source, R.id.mVpBuy, "field 'mVpBuy'", ScrollViewPager.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbAll = Utils.findRequiredViewAsType(source, R.id.rbAll, "field 'rbAll'", RadioButton.class);
    target.rbGoodBuy = Utils.findRequiredViewAsType(source, R.id.rbGoodBuy, "field 'rbGoodBuy'", RadioButton.class);
    target.rbAgent = Utils.findRequiredViewAsType(source, R.id.rbAgent, "field 'rbAgent'", RadioButton.class);
    target.rbMyBuy = Utils.findRequiredViewAsType(source, R.id.rbMyBuy, "field 'rbMyBuy'", RadioButton.class);
    target.ivCommentRed = Utils.findRequiredViewAsType(source, R.id.ivCommentRed, "field 'ivCommentRed'", ImageView.class);
    // ivPublish is stored and made clickable, while ivBack is only made clickable. Both route
    // through a debouncing listener to onClickView.
    view = Utils.findRequiredView(source, R.id.ivPublish, "field 'ivPublish' and method 'onClickView'");
    target.ivPublish = Utils.castView(view, R.id.ivPublish, "field 'ivPublish'", ImageView.class);
    ivPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyListActivity target = this.target;
    // The target field doubles as the bound marker, so repeating unbind fails fast instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpBuy = null;
    target.radioGroup = null;
    target.rbAll = null;
    target.rbGoodBuy = null;
    target.rbAgent = null;
    target.rbMyBuy = null;
    target.ivCommentRed = null;
    target.ivPublish = null;

    // Detaching the listeners stops the views from keeping the activity reachable through them
    // after unbind.
    ivPublishView.setOnClickListener(null);
    ivPublishView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
