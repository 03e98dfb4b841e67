/*
 * ButterKnife binder that links the ivBack view of FansActivity to onClickView through a
 * debouncing listener and removes that listener on unbind.
 */
package com.dalrorex.gongxiangApp.ui.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class FansActivity_ViewBinding implements Unbinder {
  private FansActivity target;

  /**
   * The view is kept so that unbind can detach the listener it set.
   */
  private View viewIvBack;

  public FansActivity_ViewBinding(FansActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FansActivity_ViewBinding(final FansActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onClickView'");
    viewIvBack = view;
    // DebouncingOnClickListener ignores extra clicks that arrive in quick succession, so one burst
    // of taps triggers onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // target activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
