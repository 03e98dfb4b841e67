/*
 * Connects CurrentMobileActivity's annotated view fields to views found by id under a root view,
 * and routes clicks on mBack, btnVerifyPhone and btnGo to onViewClicked. The one-argument
 * constructor uses the activity's decor view as that root. unbind clears the fields and listeners
 * and can succeed only once.
 */
package com.dalrorex.gongxiangApp.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class CurrentMobileActivity_ViewBinding implements Unbinder {
  private CurrentMobileActivity target;

  /**
   * Click views are kept so that unbind can detach their listeners.
   */
  private View mBackView;

  private View btnVerifyPhoneView;

  private View btnGoView;

  public CurrentMobileActivity_ViewBinding(CurrentMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CurrentMobileActivity_ViewBinding(final CurrentMobileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before doClick forwards the click to the
    // activity's shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnVerifyPhone, "field 'btnVerifyPhone' and method 'onViewClicked'");
    target.btnVerifyPhone = Utils.castView(view, R.id.btnVerifyPhone, "field 'btnVerifyPhone'", Button.class);
    btnVerifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGo, "field 'btnGo' and method 'onViewClicked'");
    target.btnGo = Utils.castView(view, R.id.btnGo, "field 'btnGo'", Button.class);
    btnGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CurrentMobileActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.tvRight = null;
    target.messageTitle = null;
    target.tvMessage = null;
    target.etMobile = null;
    target.etCode = null;
    target.btnVerifyPhone = null;
    target.btnGo = null;

    // The listeners are removed so the detached views no longer call back into the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
    btnVerifyPhoneView.setOnClickListener(null);
    btnVerifyPhoneView = null;
    btnGoView.setOnClickListener(null);
    btnGoView = null;
  }
}
