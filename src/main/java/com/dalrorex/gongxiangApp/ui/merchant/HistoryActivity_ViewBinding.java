/*
 * Binds five views of a HistoryActivity, found by id under a root view, into the activity's
 * fields, and clears them again on unbind. Building the binding fills the fields. Calling unbind
 * nulls them and can be done only once.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryActivity_ViewBinding implements Unbinder {
    private HistoryActivity target;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs.
     */
    public HistoryActivity_ViewBinding(HistoryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.tvClean = Utils.findRequiredViewAsType(source, R.id.tvClean, "field 'tvClean'", ImageView.class);
        target.imFocus = Utils.findRequiredViewAsType(source, R.id.imFocus, "field 'imFocus'", ImageView.class);
        target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HistoryActivity target = this.target;
        // The first unbind clears target, so any later call fails here instead of touching the
        // activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvClean = null;
        target.imFocus = null;
        target.rvDynamic = null;
        target.ptr = null;
    }
}
