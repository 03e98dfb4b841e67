/*
 * Binds the layout's views to the voice search result activity and routes their clicks to it. The
 * two-argument constructor looks up each required view by id under the given root, checks its
 * type, and writes it into an activity field. Sixteen views get a debounced click listener that
 * calls the activity's single onViewClicked, and each is also kept in a field of this binder.
 * unbind() is the matching teardown: it nulls the activity's twenty-eight view fields, removes
 * every listener and drops the stored views, and it may run only once.
 */
package com.dalrorex.gongxiangApp.ui.search;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.widget.AutoPollRecyclerView;
import com.dalrorex.gongxiangApp.widget.flowlayout.TagFlowLayout;
import com.dalrorex.gongxiangApp.widget_new.NavigationBarHeightView;
import com.dalrorex.gongxiangApp.widget_new.VoiceView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VoiceResultActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here as its marker that the
     * bindings were already cleared.
     */
    private VoiceResultActivity target;
    /**
     * The view fields below exist only so unbind() can detach the listener it set; the activity
     * has no reference to some of these views at all.
     */
    private View viewEtSearch;
    private View viewOnline;
    private View viewSecuredTransactions;
    private View viewCart;
    private View viewSearchType;
    private View viewBack;
    private View viewPrice;
    private View viewPic;
    private View viewSearchPic;
    private View viewHot;
    private View viewServer;
    private View viewSort;
    private View viewBuyingGoods;
    private View viewSearchPicType;
    private View viewConfirm;
    private View viewReset;

    /**
     * Uses the window's decor view as the root, so lookups search the whole window; this must run
     * after the activity has set its content view or the first required lookup throws.
     */
    public VoiceResultActivity_ViewBinding(VoiceResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Order matters only for failure: the first id missing from source stops binding with an
     * IllegalStateException, leaving earlier fields set and later ones null, and no binder is
     * returned to unbind them.
     */
    public VoiceResultActivity_ViewBinding(final VoiceResultActivity target, View source) {
        this.target = target;

        View view;
        // The description string ends up in the exception message when the id is missing or the
        // view has the wrong type, so it tells which field or method failed.
        view = Utils.findRequiredView(source, R.id.et_rearch, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_rearch, "field 'etSearch'", TextView.class);
        viewEtSearch = view;
        // A debounced listener ignores further clicks until a re-enable posted to the main thread
        // runs, so a quick double tap within one frame reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All sixteen listeners call this same method, so the activity has to tell the
                // clicks apart by v's id; a new clickable id needs its own case there.
                target.onViewClicked(v);
            }
        });
        // For views with no click handler, lookup and type check are done in one call; a view of
        // another class fails here instead of at first use.
        target.llService = Utils.findRequiredViewAsType(source, R.id.llService, "field 'llService'", LinearLayout.class);
        target.tgService = Utils.findRequiredViewAsType(source, R.id.tgService, "field 'tgService'", TagFlowLayout.class);
        target.rvTop = Utils.findRequiredViewAsType(source, R.id.rvTop, "field 'rvTop'", AutoPollRecyclerView.class);
        target.rvStore = Utils.findRequiredViewAsType(source, R.id.rvStore, "field 'rvStore'", RecyclerView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
        target.rv_sort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rv_sort'", RecyclerView.class);
        // The field name differs from the layout id (tv_hot is bound from tv_hot_merchant_list),
        // so renaming either one means changing this line.
        target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot_merchant_list, "field 'tv_hot'", TextView.class);
        target.iv_hot = Utils.findRequiredViewAsType(source, R.id.iv_hot_merchant_list, "field 'iv_hot'", ImageView.class);
        target.ivShoppingCart = Utils.findRequiredViewAsType(source, R.id.ivShoppingCart, "field 'ivShoppingCart'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_online, "field 'll_online' and method 'onViewClicked'");
        target.ll_online = Utils.castView(view, R.id.ll_online, "field 'll_online'", LinearLayout.class);
        viewOnline = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_merchant = Utils.findRequiredViewAsType(source, R.id.iv_merchant_list, "field 'iv_merchant'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.llSecuredTransactionsMerchantList, "field 'llSecuredTransactions' and method 'onViewClicked'");
        target.llSecuredTransactions = Utils.castView(view, R.id.llSecuredTransactionsMerchantList, "field 'llSecuredTransactions'", LinearLayout.class);
        viewSecuredTransactions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price_merchant_list, "field 'iv_price'", ImageView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price_merchant_list, "field 'tv_price'", TextView.class);
        target.tvServer = Utils.findRequiredViewAsType(source, R.id.tvServer, "field 'tvServer'", TextView.class);
        target.ll_keyword = Utils.findRequiredViewAsType(source, R.id.ll_keyword, "field 'll_keyword'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rlCartHome, "field 'rlCart' and method 'onViewClicked'");
        target.rlCart = Utils.castView(view, R.id.rlCartHome, "field 'rlCart'", RelativeLayout.class);
        viewCart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // slVoiceMain must be a NavigationBarHeightView in the layout; a different widget class
        // under this id fails the type check during binding.
        target.slVoiceMain = Utils.findRequiredViewAsType(source, R.id.slVoiceMain, "field 'slVoiceMain'", NavigationBarHeightView.class);
        target.tvVoiceMain = Utils.findRequiredViewAsType(source, R.id.tvVoiceMain, "field 'tvVoiceMain'", TextView.class);
        target.ivVoiceMain = Utils.findRequiredViewAsType(source, R.id.ivVoiceMain, "field 'ivVoiceMain'", ImageView.class);
        // llVoice is bound from the id voiceType and typed as VoiceView, not a LinearLayout,
        // despite its prefix.
        target.llVoice = Utils.findRequiredViewAsType(source, R.id.voiceType, "field 'llVoice'", VoiceView.class);
        target.ivRedDot = Utils.findRequiredViewAsType(source, R.id.ivRedDot, "field 'ivRedDot'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivsearchType, "field 'ivSearchType' and method 'onViewClicked'");
        target.ivSearchType = Utils.castView(view, R.id.ivsearchType, "field 'ivSearchType'", ImageView.class);
        viewSearchType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Im_Wzti is an image field bound from id im_Wzti; it gets no click handler here.
        target.Im_Wzti = Utils.findRequiredViewAsType(source, R.id.im_Wzti, "field 'Im_Wzti'", ImageView.class);
        target.ll_sort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'll_sort'", LinearLayout.class);

        // rv_service and rv_term are bound like the other lists; their adapters are set by the
        // activity, not here.
        target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
        target.rv_term = Utils.findRequiredViewAsType(source, R.id.rv_term, "field 'rv_term'", RecyclerView.class);
        // From here on, views are bound only for their clicks; the activity gets no field for them
        // and this binder's field is the only reference kept.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price, "method 'onViewClicked'");
        viewPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.im_pic, "method 'onViewClicked'");
        viewPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlSearchPic, "method 'onViewClicked'");
        viewSearchPic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_hot, "method 'onViewClicked'");
        viewHot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_server, "method 'onViewClicked'");
        viewServer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // view_sort is a separate clickable id from the ll_sort container bound above; both must
        // exist in the layout.
        view = Utils.findRequiredView(source, R.id.view_sort, "method 'onViewClicked'");
        viewSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_buying_goods, "method 'onViewClicked'");
        viewBuyingGoods = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlSearchPicType, "method 'onViewClicked'");
        viewSearchPicType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Confirm and reset are looked up like the rest, so both must be in the inflated layout
        // even when the panel holding them is hidden.
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReset, "method 'onViewClicked'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the fields be nulled after this.target is cleared.
        VoiceResultActivity target = this.target;
        if (target == null) {
            // A second unbind() call fails here rather than running the teardown twice.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the work below so the guard above holds even if a later step throws.
        this.target = null;

        // Nulling the activity's fields lets the views be collected; any activity code running
        // after unbind() sees null in each of them.
        target.etSearch = null;
        target.llService = null;
        target.tgService = null;
        target.rvTop = null;
        target.rvStore = null;
        target.ptr = null;
        target.rv_sort = null;
        target.tv_hot = null;
        target.iv_hot = null;
        target.ivShoppingCart = null;
        target.ll_online = null;
        target.iv_merchant = null;
        target.llSecuredTransactions = null;
        target.iv_price = null;
        target.tv_price = null;
        target.tvServer = null;
        target.ll_keyword = null;
        target.rlCart = null;
        target.slVoiceMain = null;
        target.tvVoiceMain = null;
        target.ivVoiceMain = null;
        target.llVoice = null;
        target.ivRedDot = null;
        target.ivSearchType = null;
        target.Im_Wzti = null;
        target.ll_sort = null;
        target.rv_service = null;
        target.rv_term = null;

        // Each anonymous listener captures the activity, so removing it breaks the
        // view-to-activity link; the view fields are then dropped so this binder holds no views
        // either.
        viewEtSearch.setOnClickListener(null);
        viewEtSearch = null;
        viewOnline.setOnClickListener(null);
        viewOnline = null;
        viewSecuredTransactions.setOnClickListener(null);
        viewSecuredTransactions = null;
        viewCart.setOnClickListener(null);
        viewCart = null;
        viewSearchType.setOnClickListener(null);
        viewSearchType = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewPrice.setOnClickListener(null);
        viewPrice = null;
        viewPic.setOnClickListener(null);
        viewPic = null;
        viewSearchPic.setOnClickListener(null);
        viewSearchPic = null;
        viewHot.setOnClickListener(null);
        viewHot = null;
        viewServer.setOnClickListener(null);
        viewServer = null;
        viewSort.setOnClickListener(null);
        viewSort = null;
        viewBuyingGoods.setOnClickListener(null);
        viewBuyingGoods = null;
        viewSearchPicType.setOnClickListener(null);
        viewSearchPicType = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewReset.setOnClickListener(null);
        // After this point the binder holds nothing, and any further unbind() throws from the null
        // check above.
        viewReset = null;
    }
}
