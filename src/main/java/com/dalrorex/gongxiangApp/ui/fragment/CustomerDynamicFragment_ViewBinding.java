/*
 * Connects a CustomerDynamicFragment to the views of its inflated layout and routes its clicks.
 * The constructor looks up each required view by id and casts it into the fragment's field. It
 * also installs a DebouncingOnClickListener on ten views, each forwarding the clicked view to
 * target.onViewClicked, so that method must tell the clicks apart by view id. The click views are
 * kept here so that unbind, called once when the fragment's views go away, can detach every
 * listener and null every field it set.
 */
package com.dalrorex.gongxiangApp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CustomerDynamicFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind; unbind uses the null value to detect a
   * second call.
   */
  private CustomerDynamicFragment target;

  /**
   * These fields exist only so unbind can remove the listeners from the same instances they were
   * set on.
   */
  private View llServerClickView;
  private View llSecuredTransactionsClickView;
  private View llOnlineDynamicClickView;
  private View llSearchClickView;
  private View llBuyingGoodsClickView;
  private View llHotClickView;
  private View viewSortClickView;
  private View llPriceClickView;
  private View tvConfirmClickView;
  private View tvResetClickView;

  public CustomerDynamicFragment_ViewBinding(final CustomerDynamicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has another type, so a layout change fails at bind time rather than as a
    // later null dereference.
    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
    target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.ivRedDot, "field 'ivRedDot'", ImageView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot_customer_dynamic, "field 'tv_hot'", TextView.class);
    target.iv_hot = Utils.findRequiredViewAsType(source, R.id.iv_hot_customer_dynamic, "field 'iv_hot'", ImageView.class);
    // A view that has a click handler is found once as a plain View and then cast for the field,
    // so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.ll_server, "field 'llServer' and method 'onViewClicked'");
    target.llServer = Utils.castView(view, R.id.ll_server, "field 'llServer'", LinearLayout.class);
    llServerClickView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.iv_merchant = Utils.findRequiredViewAsType(source, R.id.iv_merchant_customer_dynamic, "field 'iv_merchant'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.llSecuredTransactionsCustomDynamic, "field 'llSecuredTransactions' and method 'onViewClicked'");
    target.llSecuredTransactions = Utils.castView(view, R.id.llSecuredTransactionsCustomDynamic, "field 'llSecuredTransactions'", LinearLayout.class);
    llSecuredTransactionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_onlineDynamic, "field 'll_onlineDynamic' and method 'onViewClicked'");
    target.ll_onlineDynamic = Utils.castView(view, R.id.ll_onlineDynamic, "field 'll_onlineDynamic'", LinearLayout.class);
    llOnlineDynamicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onViewClicked'");
    target.ll_search = Utils.castView(view, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    llSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
    target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
    target.rv_term = Utils.findRequiredViewAsType(source, R.id.rv_term, "field 'rv_term'", RecyclerView.class);
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price_dynamic, "field 'iv_price'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price_dynamic, "field 'tv_price'", TextView.class);
    target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
    // ll_buying_goods, ll_hot, view_sort, ll_price, tvConfirm and tvReset have no fragment field;
    // their only link to the fragment is the shared onViewClicked callback.
    view = Utils.findRequiredView(source, R.id.ll_buying_goods, "method 'onViewClicked'");
    llBuyingGoodsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_hot, "method 'onViewClicked'");
    llHotClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_sort, "method 'onViewClicked'");
    viewSortClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
    llPriceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
    tvConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReset, "method 'onViewClicked'");
    tvResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDynamicFragment target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the view hierarchy be released while the fragment object may
    // live on, so the fragment must not use these fields after unbind.
    target.rvDynamic = null;
    target.ptr = null;
    target.ivRedDot = null;
    target.tv_hot = null;
    target.iv_hot = null;
    target.llServer = null;
    target.iv_merchant = null;
    target.llSecuredTransactions = null;
    target.ll_onlineDynamic = null;
    target.ll_search = null;
    target.ll_sort = null;
    target.rv_service = null;
    target.rv_term = null;
    target.iv_price = null;
    target.tv_price = null;
    target.tvServer = null;

    // Each anonymous listener holds the fragment, so it is removed before its view reference is
    // dropped; these removals pair one-to-one with the ten setOnClickListener calls in the
    // constructor.
    llServerClickView.setOnClickListener(null);
    llServerClickView = null;
    llSecuredTransactionsClickView.setOnClickListener(null);
    llSecuredTransactionsClickView = null;
    llOnlineDynamicClickView.setOnClickListener(null);
    llOnlineDynamicClickView = null;
    llSearchClickView.setOnClickListener(null);
    llSearchClickView = null;
    llBuyingGoodsClickView.setOnClickListener(null);
    llBuyingGoodsClickView = null;
    llHotClickView.setOnClickListener(null);
    llHotClickView = null;
    viewSortClickView.setOnClickListener(null);
    viewSortClickView = null;
    llPriceClickView.setOnClickListener(null);
    llPriceClickView = null;
    tvConfirmClickView.setOnClickListener(null);
    tvConfirmClickView = null;
    tvResetClickView.setOnClickListener(null);
    tvResetClickView = null;
  }
}
