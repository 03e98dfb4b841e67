/*
 * Looks up the detail screen's views by id under a root view, stores them in the activity's fields
 * and routes five clickable views to the activity's single onViewClicked handler. Construction
 * does all binding at once. Each lookup fails with an exception naming the field if the id is
 * missing or has the wrong type. unbind reverses the work: it clears the activity's fields,
 * detaches the click listeners and drops the binding's own references. A second unbind throws,
 * because the target reference doubles as the "still bound" marker.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.autolayout.widget.DrawableTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class BuyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings were already cleared.
   */
  private BuyDetailActivity target;

  /**
   * These five views are kept only so unbind can remove their click listeners later; ivBack and
   * relShop have no field on the activity.
   */
  private View tvFocusView;
  private View llCommentView;
  private View tvContactView;
  private View ivBackView;
  private View relShopView;

  public BuyDetailActivity_ViewBinding(BuyDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BuyDetailActivity_ViewBinding(final BuyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted description is what appears in that error.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", CircleImageView.class);
    target.buyBanner = Utils.findRequiredViewAsType(source, R.id.buyBanner, "field 'buyBanner'", Banner.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tvNum, "field 'tvNum'", TextView.class);
    target.tvBuyTitle = Utils.findRequiredViewAsType(source, R.id.tvBuyTitle, "field 'tvBuyTitle'", TextView.class);
    target.tvBuyTime = Utils.findRequiredViewAsType(source, R.id.tvBuyTime, "field 'tvBuyTime'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.tvStoreDesc = Utils.findRequiredViewAsType(source, R.id.tvStoreDesc, "field 'tvStoreDesc'", TextView.class);
    // tvFocus is both stored on the activity and made clickable. All five clickable views call the
    // same onViewClicked, so that method has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tvFocus, "field 'tvFocus' and method 'onViewClicked'");
    target.tvFocus = Utils.castView(view, R.id.tvFocus, "field 'tvFocus'", TextView.class);
    tvFocusView = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.llComment, "field 'llComment' and method 'onViewClicked'");
    target.llComment = Utils.castView(view, R.id.llComment, "field 'llComment'", LinearLayout.class);
    llCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContact, "field 'tvContact' and method 'onViewClicked'");
    target.tvContact = Utils.castView(view, R.id.tvContact, "field 'tvContact'", DrawableTextView.class);
    tvContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tvAllComment, "field 'tvAllComment'", TextView.class);
    // ivBack and relShop are only wired for clicks; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relShop, "method 'onViewClicked'");
    relShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyDetailActivity target = this.target;
    // Reading target into a local and nulling the field first makes any later unbind call fail
    // fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.buyBanner = null;
    target.tvNum = null;
    target.tvBuyTitle = null;
    target.tvBuyTime = null;
    target.tvNickName = null;
    target.tvStoreDesc = null;
    target.tvFocus = null;
    target.mRecyclerView = null;
    target.ptr = null;
    target.llComment = null;
    target.tvContact = null;
    target.viewLine = null;
    target.tvAllComment = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, and through
    // them the activity, reachable after unbind.
    tvFocusView.setOnClickListener(null);
    tvFocusView = null;
    llCommentView.setOnClickListener(null);
    llCommentView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    relShopView.setOnClickListener(null);
    relShopView = null;
  }
}
