/*
 * Connects a SpecActivityNew to its layout: the constructor looks up the list and grid views and
 * stores them in the activity's fields, then attaches click listeners to three views. All three
 * forward to the activity's onViewClicked, which tells them apart by view id. unbind reverses this
 * and may be called only once.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.MyGridView;
import com.dalrorex.gongxiangApp.widget.MyListView;

public class SpecActivityNew_ViewBinding implements Unbinder {
  private SpecActivityNew target;

  private View tvAddSpecView;
  private View btnSetSpecView;
  private View rlAddSpecView;

  public SpecActivityNew_ViewBinding(SpecActivityNew target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public SpecActivityNew_ViewBinding(final SpecActivityNew target, View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id or a view of another type fails here instead of leaving a
    // null field.
    target.lvSpec = Utils.findRequiredViewAsType(source, R.id.lv_spec, "field 'lvSpec'", MyListView.class);
    target.gvSpec = Utils.findRequiredViewAsType(source, R.id.gv_spec, "field 'gvSpec'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_spec, "method 'onViewClicked'");
    tvAddSpecView = view;
    // The debouncing listener drops clicks that come in right after a handled one, so a quick
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_spec, "method 'onViewClicked'");
    btnSetSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_spec, "method 'onViewClicked'");
    rlAddSpecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SpecActivityNew target = this.target;
    // Clearing target first makes a second unbind throw rather than run on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSpec = null;
    target.gvSpec = null;

    // Removing the listeners drops their references to the activity, so views that are still held
    // no longer keep it alive.
    tvAddSpecView.setOnClickListener(null);
    tvAddSpecView = null;
    btnSetSpecView.setOnClickListener(null);
    btnSetSpecView = null;
    rlAddSpecView.setOnClickListener(null);
    rlAddSpecView = null;
  }
}
