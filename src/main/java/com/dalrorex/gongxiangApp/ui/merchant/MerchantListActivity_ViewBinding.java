/*
 * Connects MerchantListActivity to its layout. It looks up views by id under a root and writes
 * them into the activity's fields. For eight views it also registers debounced click listeners,
 * and every one of them calls the activity's single onViewClicked with the clicked view. Those
 * eight views are kept in fields here so unbind can detach their listeners after nulling the
 * activity's fields. Build the binding only after the layout is in place, and call unbind at most
 * once.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.ui.findkeyword.library.FlowTagView;
import com.dalrorex.gongxiangApp.widget.AutoPollRecyclerView;
import com.dalrorex.gongxiangApp.widget.SmartScorllView;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantListActivity_ViewBinding implements Unbinder {
    private MerchantListActivity target;

    /**
     * Views that carry click listeners. Five of them, from tvListFilter to view_sort, have no
     * field on the activity, so these references are the only way to detach their listeners.
     */
    private View llMerchantView;
    private View llSecuredTransactionsView;
    private View ivSearchGifView;
    private View clickView;
    private View ivSoutuView;
    private View llHotView;
    private View llSearchView;
    private View viewSortView;

    /**
     * Uses the window's decor view as the root, so setContentView must already have run.
     */
    public MerchantListActivity_ViewBinding(MerchantListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MerchantListActivity_ViewBinding(final MerchantListActivity target, View source) {
        this.target = target;

        // A required lookup: it throws when the id is missing or the view is of another class, and
        // the description string names the field in that error.
        target.smartScorllView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'smartScorllView'", SmartScorllView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_rearch, "field 'etSearch'", EditText.class);
        target.llService = Utils.findRequiredViewAsType(source, R.id.llService, "field 'llService'", LinearLayout.class);
        target.tgService = Utils.findRequiredViewAsType(source, R.id.tgService, "field 'tgService'", TagFlowLayout.class);
        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rvTop, "field 'rvTop'", AutoPollRecyclerView.class);
        target.rvStore = Utils.findRequiredViewAsType(source, R.id.rvStore, "field 'rvStore'", RecyclerView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
        target.tgHotSearch = Utils.findRequiredViewAsType(source, R.id.tgHotSearch, "field 'tgHotSearch'", FlowTagView.class);
        target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);
        target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
        target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot_merchant_list, "field 'tv_hot'", TextView.class);
        target.iv_hot = Utils.findRequiredViewAsType(source, R.id.iv_hot_merchant_list, "field 'iv_hot'", ImageView.class);
        // For a view that has both a field and a handler, it is found once, cast for the field,
        // and kept here for unbind.
        View view = Utils.findRequiredView(source, R.id.ll_merchant, "field 'll_merchant' and method 'onViewClicked'");
        target.ll_merchant = Utils.castView(view, R.id.ll_merchant, "field 'll_merchant'", LinearLayout.class);
        llMerchantView = view;
        // ButterKnife's debouncing listener drops clicks that arrive before its reset, which is
        // posted to the main thread, has run. A quick double tap therefore reaches the handler
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through, so onViewClicked must tell the sources apart
                // by their id.
                target.onViewClicked(p0);
            }
        });
        target.iv_merchant = Utils.findRequiredViewAsType(source, R.id.iv_merchant_list, "field 'iv_merchant'", ImageView.class);
        View view1 = Utils.findRequiredView(source, R.id.llSecuredTransactionsMerchantList, "field 'llSecuredTransactions' and method 'onViewClicked'");
        target.llSecuredTransactions = Utils.castView(view1, R.id.llSecuredTransactionsMerchantList, "field 'llSecuredTransactions'", LinearLayout.class);
        llSecuredTransactionsView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_search_gif, "field 'iv_search_gif' and method 'onViewClicked'");
        target.iv_search_gif = Utils.castView(view2, R.id.iv_search_gif, "field 'iv_search_gif'", ImageView.class);
        ivSearchGifView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound only for its click, so there is no activity field, just the reference kept in
        // clickView.
        View view3 = Utils.findRequiredView(source, R.id.tvListFilter, "method 'onViewClicked'");
        clickView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.ivSoutu, "method 'onViewClicked'");
        ivSoutuView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_hot, "method 'onViewClicked'");
        llHotView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
        llSearchView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.view_sort, "method 'onViewClicked'");
        viewSortView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MerchantListActivity target = this.target;
        // The first unbind clears target, so a second call throws rather than nulling a fresh
        // activity's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Activity fields are cleared first, then the listeners below are detached.
        target.smartScorllView = null;
        target.etSearch = null;
        target.llService = null;
        target.tgService = null;
        target.rvTop = null;
        target.rvStore = null;
        target.ptr = null;
        target.tgHotSearch = null;
        target.ll_sort = null;
        target.rv_sort = null;
        target.tv_hot = null;
        target.iv_hot = null;
        target.ll_merchant = null;
        target.iv_merchant = null;
        target.llSecuredTransactions = null;
        target.iv_search_gif = null;

        // Each listener holds the activity, so it is removed before the reference is dropped.
        // After unbind, a click on a view that is still attached can no longer reach
        // onViewClicked.
        llMerchantView.setOnClickListener(null);
        llMerchantView = null;
        llSecuredTransactionsView.setOnClickListener(null);
        llSecuredTransactionsView = null;
        ivSearchGifView.setOnClickListener(null);
        ivSearchGifView = null;
        clickView.setOnClickListener(null);
        clickView = null;
        ivSoutuView.setOnClickListener(null);
        ivSoutuView = null;
        llHotView.setOnClickListener(null);
        llHotView = null;
        llSearchView.setOnClickListener(null);
        llSearchView = null;
        viewSortView.setOnClickListener(null);
        viewSortView = null;
    }
}
