/*
 * Wires the merchant-area activity to its layout. The constructor looks up each required view
 * under the source root and stores typed references in the activity's fields. Taps on the back
 * button, the three radio buttons and the search bar all go through debounced listeners to the
 * activity's onViewClicked. References to the clickable views are kept here so that unbind can
 * later detach their listeners. unbind clears both the activity's fields and these references, and
 * calling it a second time throws.
 */
package com.dalrorex.gongxiangApp.ui.merchantarea;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.CustomViewPager;

public class MerchantAreaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here is how a repeated unbind is detected.
   */
  private MerchantAreaActivity target;

  /**
   * Each of the five View fields holds a view that was given a click listener, so that unbind can
   * remove it. linearSearchView is the only one with no matching activity field.
   */
  private View mBackView;

  private View rbDirectView;

  private View rbIndirectView;

  private View rbSeegoodsView;

  private View linearSearchView;

  /**
   * Binds against the window's decor view, so every id is looked up anywhere in the activity's
   * content. The window must already have its content set, or the required lookups fail.
   */
  public MerchantAreaActivity_ViewBinding(MerchantAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MerchantAreaActivity_ViewBinding(final MerchantAreaActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this description when the id is
    // absent. A layout that lacks any of these ids therefore fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.mBack, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.mBack, "field 'mBack'", ImageView.class);
    mBackView = view;
    // The debouncing listener lets one click through and ignores further clicks until it
    // re-enables itself on a later main-thread pass. A fast double tap therefore reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The radio group, the pager and the search text are bound as fields only and get no listener
    // here.
    target.Radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'Radiogroup'", RadioGroup.class);
    // All four clickable views share one onViewClicked handler, which receives the clicked view
    // itself.
    view = Utils.findRequiredView(source, R.id.rb_direct, "field 'Rb_direct' and method 'onViewClicked'");
    target.Rb_direct = Utils.castView(view, R.id.rb_direct, "field 'Rb_direct'", RadioButton.class);
    rbDirectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_indirect, "field 'Rb_indirect' and method 'onViewClicked'");
    target.Rb_indirect = Utils.castView(view, R.id.rb_indirect, "field 'Rb_indirect'", RadioButton.class);
    rbIndirectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_seegoods, "field 'Rb_seegoods' and method 'onViewClicked'");
    target.Rb_seegoods = Utils.castView(view, R.id.rb_seegoods, "field 'Rb_seegoods'", RadioButton.class);
    rbSeegoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", CustomViewPager.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_rearch, "field 'etSearch'", TextView.class);
    // linear_search is bound for its click only. No activity field receives it, so
    // linearSearchView is the sole reference to it.
    view = Utils.findRequiredView(source, R.id.linear_search, "method 'onViewClicked'");
    linearSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MerchantAreaActivity target = this.target;
    // Because target is cleared first, a second unbind throws instead of touching references that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.Radiogroup = null;
    target.Rb_direct = null;
    target.Rb_indirect = null;
    target.Rb_seegoods = null;
    target.viewpager = null;
    target.etSearch = null;

    // The anonymous listeners capture the activity. Removing them stops the views from keeping the
    // activity reachable after unbinding.
    mBackView.setOnClickListener(null);
    mBackView = null;
    rbDirectView.setOnClickListener(null);
    rbDirectView = null;
    rbIndirectView.setOnClickListener(null);
    rbIndirectView = null;
    rbSeegoodsView.setOnClickListener(null);
    rbSeegoodsView = null;
    linearSearchView.setOnClickListener(null);
    linearSearchView = null;
  }
}
