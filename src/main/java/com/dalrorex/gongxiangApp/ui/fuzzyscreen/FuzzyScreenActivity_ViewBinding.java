/*
 * Connects FuzzyScreenActivity's annotated fields to views found under a root view, and routes
 * clicks on the back icon and the right-hand text to onViewClicked. The one-argument constructor
 * uses the window's decor view as that root. unbind reverses the work: it nulls the fields and
 * removes both click listeners.
 */
package com.dalrorex.gongxiangApp.ui.fuzzyscreen;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FuzzyScreenActivity_ViewBinding implements Unbinder {
    private FuzzyScreenActivity target;

    private View mBackView;
    private View tvRightView;

    @UiThread
    public FuzzyScreenActivity_ViewBinding(FuzzyScreenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FuzzyScreenActivity_ViewBinding(final FuzzyScreenActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an exception if the id is missing. The clickable views
        // are kept in fields so that unbind can detach their listeners later.
        // DebouncingOnClickListener ignores rapid repeated taps.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.iv_back, "field 'mBack'", ImageView.class);
        mBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These fields have no click handler, so each view is only looked up and cast to its
        // declared type.
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
        target.EtRearch = Utils.findRequiredViewAsType(source, R.id.et_rearch, "field 'EtRearch'", EditText.class);
        target.RvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'RvProduct'", RecyclerView.class);
        target.ptr = Utils.findRequiredViewAsType(source, R.id.ptr, "field 'ptr'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        // Binding can be cleared only once. A second call finds target already null and throws.
        // Nulling the activity's fields drops its references to the views.
        FuzzyScreenActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBack = null;
        target.tvRight = null;
        target.messageTitle = null;
        target.EtRearch = null;
        target.RvProduct = null;
        target.ptr = null;

        mBackView.setOnClickListener(null);
        mBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
