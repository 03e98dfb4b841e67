/*
 * Connects MyFocusActivity to its layout. The constructor looks up each view by id under the given
 * root, stores it in the activity's fields, and sends clicks on ivScreen, iv_cut and iv_back to
 * onViewClicked. unbind undoes this by clearing the fields and the click listeners, and it may run
 * only once.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.ScrollViewPager;

public class MyFocusActivity_ViewBinding implements Unbinder {
  private MyFocusActivity target;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on.
   */
  private View viewIvScreen;

  private View viewIvCut;

  private View viewIvBack;

  public MyFocusActivity_ViewBinding(MyFocusActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyFocusActivity_ViewBinding(final MyFocusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so each of these views must exist.
    target.mVpFocus = Utils.findRequiredViewAsType(source, R.id.mVpFocus, "field 'mVpFocus'", ScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivScreen, "field 'ivScreen' and method 'onViewClicked'");
    target.ivScreen = Utils.castView(view, R.id.ivScreen, "field 'ivScreen'", ImageView.class);
    viewIvScreen = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on iv_cut does
    // not flip following/fans twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.rbFocus = Utils.findRequiredViewAsType(source, R.id.rbFocus, "field 'rbFocus'", RadioButton.class);
    target.rbDynamic = Utils.findRequiredViewAsType(source, R.id.rbDynamic, "field 'rbDynamic'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.iv_cut, "field 'iv_cut' and method 'onViewClicked'");
    target.iv_cut = Utils.castView(view, R.id.iv_cut, "field 'iv_cut'", ImageView.class);
    viewIvCut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyFocusActivity target = this.target;
    // target also marks whether the bindings are live: null means unbind already ran, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpFocus = null;
    target.ivScreen = null;
    target.radioGroup = null;
    target.rbFocus = null;
    target.rbDynamic = null;
    target.iv_cut = null;
    target.iv_back = null;

    // Removing the listeners releases the anonymous classes that hold a reference to the activity.
    viewIvScreen.setOnClickListener(null);
    viewIvScreen = null;
    viewIvCut.setOnClickListener(null);
    viewIvCut = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
