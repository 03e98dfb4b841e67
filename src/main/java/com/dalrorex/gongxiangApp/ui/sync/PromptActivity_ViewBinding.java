/*
 * Connects PromptActivity to its layout. It finds the two text views by ID, writes them into the
 * activity's fields, and makes the ll_click view call the no-arg onViewClicked through a
 * debouncing listener. The click view is kept so unbind can detach its listener. unbind clears the
 * fields and may run only once; a second call throws IllegalStateException.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class PromptActivity_ViewBinding implements Unbinder {
  private PromptActivity target;

  private View llClick;

  public PromptActivity_ViewBinding(PromptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PromptActivity_ViewBinding(final PromptActivity target, View source) {
    this.target = target;

    View view;
    target.tvToBuy = Utils.findRequiredViewAsType(source, R.id.tv_to_buy, "field 'tvToBuy'", TextView.class);
    target.des = Utils.findRequiredViewAsType(source, R.id.des, "field 'des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_click, "method 'onViewClicked'");
    llClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PromptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToBuy = null;
    target.des = null;

    llClick.setOnClickListener(null);
    llClick = null;
  }
}
