/*
 * Wires MerChartBrankActivity to its layout. The constructor looks up eight views by ID and stores
 * them in the activity's fields. It also attaches a debounced click listener to six views, and all
 * six forward to the activity's single onViewClicked, which must branch on the clicked view's ID.
 * The clicked views are kept in fields so unbind can later detach their listeners. Binding must
 * happen after the activity's content view is set, and unbind may run only once.
 */
package com.dalrorex.gongxiangApp.shuaxuan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class MerChartBrankActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is how a second unbind call is detected.
     */
    private MerChartBrankActivity target;

    private View view2131296580;

    private View view2131297210;

    private View view2131297917;

    private View view2131297823;

    private View view2131297023;

    private View view2131298251;

    public MerChartBrankActivity_ViewBinding(MerChartBrankActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be inflated. A missing required ID makes the lookup throw instead of leaving a field
        // null.
        this(target, target.getWindow().getDecorView());
    }

    public MerChartBrankActivity_ViewBinding(final MerChartBrankActivity target, View source) {
        this.target = target;

        View view;
        target.rvBrank = Utils.findRequiredViewAsType(source, R.id.rvBrank, "field 'rvBrank'", RecyclerView.class);
        target.rightLv = Utils.findRequiredViewAsType(source, R.id.rightLv, "field 'rightLv'", RightLetterView.class);
        target.tvTopLetter = Utils.findRequiredViewAsType(source, R.id.tvTopLetter, "field 'tvTopLetter'", TextView.class);
        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tvLetter, "field 'tvLetter'", TextView.class);
        // The search box is both a bound field and a click source, so the view is found once, cast
        // to TextView for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
        view2131296580 = view;
        // The debouncing listener ignores clicks that arrive before the main-thread reset it posts
        // after each handled click, so a quick double tap runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.Rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'Rl_top'", RelativeLayout.class);
        target.Rl_fot = Utils.findRequiredViewAsType(source, R.id.rl_fot, "field 'Rl_fot'", RelativeLayout.class);
        target.reBrank = Utils.findRequiredViewAsType(source, R.id.re_search, "field 'reBrank'", RecyclerView.class);
        // The remaining five click views have no field on the activity. They are kept only here so
        // their listeners can be removed in unbind.
        view = Utils.findRequiredView(source, R.id.backs, "method 'onViewClicked'");
        view2131297210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReset, "method 'onViewClicked'");
        view2131297917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onViewClicked'");
        view2131297823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_search, "method 'onViewClicked'");
        view2131297023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvsouchConfirm, "method 'onViewClicked'");
        view2131298251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MerChartBrankActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference view fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields and the listeners breaks the references between the views
        // and the activity. Activity code that touches these fields after unbind sees null.
        target.rvBrank = null;
        target.rightLv = null;
        target.tvTopLetter = null;
        target.tvLetter = null;
        target.etSearch = null;
        target.Rl_top = null;
        target.Rl_fot = null;
        target.reBrank = null;

        view2131296580.setOnClickListener(null);
        view2131296580 = null;
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
        view2131297917.setOnClickListener(null);
        view2131297917 = null;
        view2131297823.setOnClickListener(null);
        view2131297823 = null;
        view2131297023.setOnClickListener(null);
        view2131297023 = null;
        view2131298251.setOnClickListener(null);
        view2131298251 = null;
    }
}
