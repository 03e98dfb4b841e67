/*
 * Butter Knife binding for ComplaintDetailsActivity: the constructor fills the activity's view
 * fields and attaches click listeners, and unbind undoes both. Each binding object serves one
 * activity instance. unbind can run only once, after which the activity's view fields are null and
 * must not be used.
 */
package com.dalrorex.gongxiangApp.ui.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds ComplaintDetailsActivity's views by id and sends the clicks of ivBack, tvSubmit and
 * llAppeal to onViewClick. findRequiredViewAsType throws when a view is missing or has another type.
 */
public class ComplaintDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the binding as released.
   */
  private ComplaintDetailsActivity target;

  /**
   * Kept only so unbind can remove the listener, since the activity has no field for the back
   * view.
   */
  private View ivBackView;

  private View tvSubmitView;

  private View llAppealView;

  /**
   * Uses the window's decor view as the root for every lookup, so the activity's content view must
   * already be set, or the required lookups throw.
   */
  @UiThread
  public ComplaintDetailsActivity_ViewBinding(ComplaintDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintDetailsActivity_ViewBinding(final ComplaintDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.typeName = Utils.findRequiredViewAsType(source, R.id.typeName, "field 'typeName'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.submitDetails = Utils.findRequiredViewAsType(source, R.id.submitDetails, "field 'submitDetails'", EditText.class);
    target.pict = Utils.findRequiredViewAsType(source, R.id.pict, "field 'pict'", RecyclerView.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.etWechat, "field 'etWechat'", EditText.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType because the raw
    // view is also kept in llAppealView and given a listener.
    view = Utils.findRequiredView(source, R.id.llAppeal, "field 'llAppeal' and method 'onViewClick'");
    target.llAppeal = Utils.castView(view, R.id.llAppeal, "field 'llAppeal'", LinearLayout.class);
    llAppealView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap reaches onViewClick once. The same method serves all three clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvAppeal = Utils.findRequiredViewAsType(source, R.id.tvAppeal, "field 'tvAppeal'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClick'");
    target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvZhao = Utils.findRequiredViewAsType(source, R.id.tvZhao, "field 'tvZhao'", LinearLayout.class);
    // Listener only, because ivBack is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintDetailsActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of working on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeName = null;
    target.tvDesc = null;
    target.ivAvatar = null;
    target.tvName = null;
    target.submitDetails = null;
    target.pict = null;
    target.etWechat = null;
    target.llAppeal = null;
    target.tvAppeal = null;
    target.etPhone = null;
    target.tvSubmit = null;
    target.tvZhao = null;

    // Removing the listeners drops their references to the activity, so views kept alive elsewhere
    // no longer hold it.
    llAppealView.setOnClickListener(null);
    llAppealView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
