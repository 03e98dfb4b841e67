/*
 * Connects ImageSearchResultActivity's view fields to views found by id and sends clicks on three
 * views to its onViewClicked method. The constructor does all lookups and listener setup at once.
 * Unbind reverses this by clearing the fields and detaching the listeners, and it may be called
 * only once. The three clicked views are kept here so that unbind can still reach them.
 */
package com.dalrorex.gongxiangApp.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.cropper.CropImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ImageSearchResultActivity_ViewBinding implements Unbinder {
  private ImageSearchResultActivity target;

  private View viewTvChoose;

  private View viewIvClose;

  private View viewRlStates;

  public ImageSearchResultActivity_ViewBinding(ImageSearchResultActivity target) {
    // The window's decor view serves as the root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ImageSearchResultActivity_ViewBinding(final ImageSearchResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that message.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srlImageSearch, "field 'srl'", SmartRefreshLayout.class);
    target.rvStore = Utils.findRequiredViewAsType(source, R.id.rvStore, "field 'rvStore'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.CropImageView, "field 'cropImageView'", CropImageView.class);
    target.llresult = Utils.findRequiredViewAsType(source, R.id.llresult, "field 'llresult'", LinearLayout.class);
    target.imXian = Utils.findRequiredViewAsType(source, R.id.imXian, "field 'imXian'", ImageView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rvImage, "field 'rvImage'", RecyclerView.class);
    // tvChoose is both a field and a click source, so it is found once, then cast and given its
    // listener.
    view = Utils.findRequiredView(source, R.id.tvChoose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tvChoose, "field 'tvChoose'", TextView.class);
    viewTvChoose = view;
    // The debouncing listener drops clicks that come in quick succession before it has re-enabled
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_close and rl_states are bound only for clicks and the activity has no field for them, so
    // this class holds the only reference.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_states, "method 'onViewClicked'");
    viewRlStates = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImageSearchResultActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl = null;
    target.rvStore = null;
    target.imageView = null;
    target.cropImageView = null;
    target.llresult = null;
    target.imXian = null;
    target.rvImage = null;
    target.tvChoose = null;

    viewTvChoose.setOnClickListener(null);
    viewTvChoose = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewRlStates.setOnClickListener(null);
    viewRlStates = null;
  }
}
