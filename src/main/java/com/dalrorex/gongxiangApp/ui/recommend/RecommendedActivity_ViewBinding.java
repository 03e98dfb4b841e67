/*
 * Binds six views under a root into RecommendedActivity's fields and wires the back, share and
 * focus views to onViewClicked. unbind clears both the fields and the listeners and may run only
 * once.
 */
package com.dalrorex.gongxiangApp.ui.recommend;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

/**
 * Fills RecommendedActivity's view fields from the layout and sends clicks on the three views of its
 * @OnClick list to onViewClicked.
 */
public class RecommendedActivity_ViewBinding implements Unbinder {
    private RecommendedActivity target;

    private final View[] clickViews = new View[3];

    public RecommendedActivity_ViewBinding(RecommendedActivity target) {
        // Uses the window's decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public RecommendedActivity_ViewBinding(final RecommendedActivity target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing under the root or the view has another type, so
        // a layout change shows up at bind time.
        target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rvRecommend, "field 'rvRecommend'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tvTopTitle, "field 'tvTopTitle'", TextView.class);
        // btnFocus is both a field and a click target; it is looked up here and again in the loop
        // below.
        View view = Utils.findRequiredView(source, R.id.btnFocus, "field 'btnFocus' and method 'onViewClicked'");
        target.btnFocus = Utils.castView(view, R.id.btnFocus, "field 'btnFocus'", TextView.class);
        int[] ids = {R.id.ivBack, R.id.btnShare, R.id.btnFocus};
        for (int i = 0; i < ids.length; i++) {
            view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            clickViews[i] = view;
            // The debouncing listener drops clicks that arrive before the re-enable it posts has
            // run, so a quick double tap calls onViewClicked once.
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
        RecommendedActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw. Fields and listeners are dropped so
        // that the activity and its views stop referring to each other.
        this.target = null;
        target.rvRecommend = null;
        target.tvTitle = null;
        target.tvDesc = null;
        target.scrollView = null;
        target.tvTopTitle = null;
        target.btnFocus = null;
        // Every slot is filled, because the constructor either binds all three views or throws.
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
