/*
 * Binds six views under a root into RecommendedDailyActivity's fields, one of them a Banner, and
 * wires seven views to onViewClicked. unbind clears both the fields and the listeners and may run
 * only once.
 */
package com.dalrorex.gongxiangApp.ui.recommend;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.youth.banner.Banner;

/**
 * Fills RecommendedDailyActivity's view fields from the layout and sends clicks on the seven views
 * of its @OnClick list to onViewClicked.
 */
public class RecommendedDailyActivity_ViewBinding implements Unbinder {
    private RecommendedDailyActivity target;

    private final View[] clickViews = new View[7];

    public RecommendedDailyActivity_ViewBinding(RecommendedDailyActivity target) {
        // Takes the window's decor view as the root, which needs the content view to be set
        // already.
        this(target, target.getWindow().getDecorView());
    }

    public RecommendedDailyActivity_ViewBinding(final RecommendedDailyActivity target, View source) {
        this.target = target;
        // A missing id or a view of another type makes the lookup throw, so layout mismatches fail
        // when binding.
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
        target.topBanner = Utils.findRequiredViewAsType(source, R.id.topBanner, "field 'topBanner'", Banner.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
        // btnFocus is found here for its field and found again inside the loop for its click
        // handler.
        View view = Utils.findRequiredView(source, R.id.btnFocus, "field 'btnFocus' and method 'onViewClicked'");
        target.btnFocus = Utils.castView(view, R.id.btnFocus, "field 'btnFocus'", TextView.class);
        // The order of ids fixes the slot each view takes in clickViews.
        int[] ids = {R.id.layPrevious, R.id.llPrevious, R.id.llEnter, R.id.ivBack, R.id.btnFocus, R.id.llMerchants, R.id.btnShare};
        for (int i = 0; i < ids.length; i++) {
            view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            clickViews[i] = view;
            // Debouncing keeps a rapid double tap from reaching onViewClicked twice.
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onViewClicked(p0);
                }
            });
        }
    }

    @Override
    public void unbind() {
        RecommendedDailyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before anything else makes a repeated unbind throw instead of running
        // twice.
        this.target = null;
        target.tvDesc = null;
        target.tvTitle = null;
        target.rvRecommend = null;
        target.topBanner = null;
        target.tvTopTitle = null;
        target.btnFocus = null;
        // All seven slots hold views, since binding either finishes the loop or throws first.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
