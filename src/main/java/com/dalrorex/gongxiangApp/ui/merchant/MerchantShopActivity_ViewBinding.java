/*
 * Connects MerchantShopActivity to its layout. The constructor looks up each required view by id
 * inside a root view and casts it into the matching field of the activity. For ten clickable views
 * it also attaches a debouncing listener that forwards the click to target.onViewClicked. The
 * binding keeps the activity and each clickable view so that unbind can later null every bound
 * field and detach every listener. It must be built once the layout exists, and unbind can succeed
 * only once per instance.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MerchantShopActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private MerchantShopActivity target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; none of these
     * fields is visible to the activity.
     */
    private View mBackView;
    private View mContactView;
    private View mImageView;
    private View mSearchGifView;
    private View mWxView;
    private View mCartView;
    private View mTagView;
    private View mCloseView;
    private View mChangeShowView;
    private View mCopyWxView;

    /**
     * Searches the window's decor view, so the whole activity hierarchy is covered. The content
     * view must already be set, or the first required lookup fails.
     */
    public MerchantShopActivity_ViewBinding(MerchantShopActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because every anonymous listener below captures it. The Butter Knife Utils
     * helpers throw IllegalStateException, naming the field or method from the description string,
     * when an id is not found or the view has another type. The activity therefore fails at
     * binding time rather than later on a null field.
     */
    public MerchantShopActivity_ViewBinding(final MerchantShopActivity target, View source) {
        this.target = target;

        View view;
        // The same view object serves as the activity field, the stored reference and the listener
        // host; every clickable view below repeats this pattern.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
        mBackView = view;
        // DebouncingOnClickListener ignores a click that arrives while another debounced click is
        // still pending on the main thread, so a fast double tap reaches onViewClicked once. The
        // clicked view is passed on, so one handler serves all ten views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are looked up and cast in one step. They are not stored
        // here, because unbind has no listener to remove from them.
        target.rvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'rvProduct'", RecyclerView.class);
        target.iv_collect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'iv_collect'", ImageView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_contact, "field 'rlContact' and method 'onViewClicked'");
        target.rlContact = Utils.castView(view, R.id.rl_contact, "field 'rlContact'", LinearLayout.class);
        mContactView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.EtRearch = Utils.findRequiredViewAsType(source, R.id.et_rearch, "field 'EtRearch'", EditText.class);
        target.IcetSearch = Utils.findRequiredViewAsType(source, R.id.icet_search, "field 'IcetSearch'", AutoCompleteTextView.class);
        view = Utils.findRequiredView(source, R.id.ivImage, "field 'ivImage' and method 'onViewClicked'");
        target.ivImage = Utils.castView(view, R.id.ivImage, "field 'ivImage'", ImageView.class);
        mImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_search_gif, "field 'iv_search_gif' and method 'onViewClicked'");
        target.iv_search_gif = Utils.castView(view, R.id.iv_search_gif, "field 'iv_search_gif'", ImageView.class);
        mSearchGifView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wx, "field 'rlWx' and method 'onViewClicked'");
        target.rlWx = Utils.castView(view, R.id.rl_wx, "field 'rlWx'", LinearLayout.class);
        mWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.rlCartMerchantShop, "field 'rlCart' and method 'onViewClicked'");
        target.rlCart = Utils.castView(view, R.id.rlCartMerchantShop, "field 'rlCart'", RelativeLayout.class);
        mCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_nodata is bound to R.id.rl_no_data as a RelativeLayout. It is separate from llNoData
        // above, which is R.id.ll_no_data as a LinearLayout.
        target.ll_nodata = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'll_nodata'", RelativeLayout.class);


        view = Utils.findRequiredView(source, R.id.rl_tag_zdzf, "field 'Rl_tag_zdzf' and method 'onViewClicked'");
        target.Rl_tag_zdzf = Utils.castView(view, R.id.rl_tag_zdzf, "field 'Rl_tag_zdzf'", LinearLayout.class);
        mTagView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llServerDesc = Utils.findRequiredViewAsType(source, R.id.ll_server_desc, "field 'llServerDesc'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.im_close, "field 'mImclose' and method 'onViewClicked'");
        // The view with id im_close must be a LinearLayout in the layout, or castView throws.
        target.mImclose = Utils.castView(view, R.id.im_close, "field 'mImclose'", LinearLayout.class);
        mCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.server_desc = Utils.findRequiredViewAsType(source, R.id.server_desc, "field 'server_desc'", TextView.class);
        target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);


        view = Utils.findRequiredView(source, R.id.llChangeShow, "field 'llChangeShow' and method 'onViewClicked'");
        target.llChangeShow = Utils.castView(view, R.id.llChangeShow, "field 'llChangeShow'", LinearLayout.class);
        mChangeShowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // rl_copy_wx has no activity field and only gets a listener, so this stored reference is
        // the only handle unbind has to it.
        view = Utils.findRequiredView(source, R.id.rl_copy_wx, "method 'onViewClicked'");
        mCopyWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


    }

    @Override
    public void unbind() {
        // Reading and clearing target first makes a second call throw instead of nulling the
        // fields twice.
        MerchantShopActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field this binding set, so the activity stops referring to its views once
        // unbound.
        target.mBack = null;
        target.rvProduct = null;
        target.iv_collect = null;
        target.ivSearch = null;
        target.rlSearch = null;
        target.rlContact = null;
        target.EtRearch = null;
        target.IcetSearch = null;
        target.ivImage = null;
        target.llNoData = null;
        target.ptr = null;

        target.iv_search_gif = null;
        target.rlWx = null;
        target.rlCart = null;
        target.ll_nodata = null;
        target.Rl_tag_zdzf = null;
        target.llServerDesc = null;
        target.mImclose = null;
        target.server_desc = null;
        target.shopImg = null;
        target.llChangeShow = null;

        // Each listener holds the activity through the captured target, so removing the listeners
        // releases that reference. The stored views are then dropped as well.
        mBackView.setOnClickListener(null);
        mBackView = null;
        mContactView.setOnClickListener(null);
        mContactView = null;
        mImageView.setOnClickListener(null);
        mImageView = null;
        mSearchGifView.setOnClickListener(null);
        mSearchGifView = null;
        mWxView.setOnClickListener(null);
        mWxView = null;
        mCartView.setOnClickListener(null);
        mCartView = null;
        mTagView.setOnClickListener(null);
        mTagView = null;
        mCloseView.setOnClickListener(null);
        mCloseView = null;
        mChangeShowView.setOnClickListener(null);
        mChangeShowView = null;
        mCopyWxView.setOnClickListener(null);
        mCopyWxView = null;


    }
}
