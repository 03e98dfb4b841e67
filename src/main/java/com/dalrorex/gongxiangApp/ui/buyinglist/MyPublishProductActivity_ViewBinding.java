/*
 * Connects MyPublishProductActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and routes clicks on the publish and back views to
 * onViewClicked through debouncing listeners. unbind releases the fields and listeners; a second
 * call throws.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class MyPublishProductActivity_ViewBinding implements Unbinder {
  private MyPublishProductActivity target;

  /**
   * Keeps the publish view so unbind can remove its listener.
   */
  private View view2131297906;

  /**
   * Keeps the back view for the same reason.
   */
  private View view2131297210;

  public MyPublishProductActivity_ViewBinding(MyPublishProductActivity target) {
    // Binding against the window's decor view searches the whole activity layout, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyPublishProductActivity_ViewBinding(final MyPublishProductActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout, so a layout without the
    // matching view fails at bind time rather than later.
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPublish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tvPublish, "field 'tvPublish'", TextView.class);
    view2131297906 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap on publish reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    view2131297210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.dgvImg = Utils.findRequiredViewAsType(source, R.id.dgv_img, "field 'dgvImg'", RecyclerView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
  }

  @Override
  public void unbind() {
    MyPublishProductActivity target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageTitle = null;
    target.tvRight = null;
    target.tvPublish = null;
    target.mBack = null;
    target.dgvImg = null;
    target.etDescription = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view2131297906.setOnClickListener(null);
    view2131297906 = null;
    view2131297210.setOnClickListener(null);
    view2131297210 = null;
  }
}
