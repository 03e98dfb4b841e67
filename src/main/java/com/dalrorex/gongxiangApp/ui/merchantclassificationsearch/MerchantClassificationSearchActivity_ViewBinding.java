/*
 * Connects MerchantClassificationSearchActivity's annotated fields to the views with matching ids
 * under a root view, and routes clicks on four of them to onViewClicked. unbind reverses this: it
 * nulls the fields and detaches the listeners, and a second call is rejected. The four clickable
 * views are kept in their own fields so their listeners can be removed later. Each lookup is
 * required, so a missing id or wrong view type fails during binding instead of leaving a null
 * field.
 */
package com.dalrorex.gongxiangApp.ui.merchantclassificationsearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.CustomViewPager;

public class MerchantClassificationSearchActivity_ViewBinding implements Unbinder {
  /**
   * target is non-null only while the bindings are live; unbind checks it and then clears it.
   */
  private MerchantClassificationSearchActivity target;

  /**
   * These fields hold the back button and the three radio buttons that get listeners, so unbind
   * can remove those listeners.
   */
  private View view2131297210;

  private View view2131297419;

  private View view2131297420;

  private View view2131297422;

  @UiThread
  public MerchantClassificationSearchActivity_ViewBinding(MerchantClassificationSearchActivity target) {
    // Using the window's decor view as the root lets the lookups find any view in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantClassificationSearchActivity_ViewBinding(final MerchantClassificationSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and it appears in the exception thrown
    // when the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_view_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.tv_view_back, "field 'mBack'", ImageView.class);
    view2131297210 = view;
    // ButterKnife's DebouncingOnClickListener ignores further debounced clicks until the current
    // one has been handled on the main loop. This keeps a double tap from running onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.linear_search, "field 'llSearch'", LinearLayout.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.tv_view_title, "field 'messageTitle'", TextView.class);
    target.Radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'Radiogroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_direct, "field 'Rb_direct' and method 'onViewClicked'");
    target.Rb_direct = Utils.castView(view, R.id.rb_direct, "field 'Rb_direct'", RadioButton.class);
    view2131297419 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_indirect, "field 'Rb_indirect' and method 'onViewClicked'");
    target.Rb_indirect = Utils.castView(view, R.id.rb_indirect, "field 'Rb_indirect'", RadioButton.class);
    view2131297420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_seegoods, "field 'Rb_seegoods' and method 'onViewClicked'");
    target.Rb_seegoods = Utils.castView(view, R.id.rb_seegoods, "field 'Rb_seegoods'", RadioButton.class);
    view2131297422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rb_newuser is bound only as a field, with no click listener attached here.
    target.Rb_newusers = Utils.findRequiredViewAsType(source, R.id.rb_newuser, "field 'Rb_newusers'", RadioButton.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_rearch, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantClassificationSearchActivity target = this.target;
    // Throwing here makes a repeated unbind fail loudly instead of clearing fields on an activity
    // that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.llSearch = null;
    target.messageTitle = null;
    target.Radiogroup = null;
    target.Rb_direct = null;
    target.Rb_indirect = null;
    target.Rb_seegoods = null;
    target.Rb_newusers = null;
    target.viewpager = null;
    target.etSearch = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which holds
    // the activity.
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
    view2131297419.setOnClickListener(null);
    view2131297419 = null;
    view2131297420.setOnClickListener(null);
    view2131297420 = null;
    view2131297422.setOnClickListener(null);
    view2131297422 = null;
  }
}
