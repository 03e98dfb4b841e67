/*
 * Connects MerChartBrankoldActivity's five bound view fields to the layout. It also routes clicks
 * on the back, reset and confirm views to the activity's onViewClicked, whose switch handles
 * exactly those three IDs. unbind reverses both steps once: it nulls the fields and removes the
 * listeners, and a second call throws.
 */
package com.dalrorex.gongxiangApp.shuaxuan;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class MerChartBrankoldActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind, which uses that null to reject a repeat call.
     */
    private MerChartBrankoldActivity target;

    private View view2131297210;

    private View view2131297917;

    private View view2131297823;

    public MerChartBrankoldActivity_ViewBinding(MerChartBrankoldActivity target) {
        // Searches from the window's decor view, so setContentView must already have run. A
        // missing required view throws rather than leaving a field null.
        this(target, target.getWindow().getDecorView());
    }

    public MerChartBrankoldActivity_ViewBinding(final MerChartBrankoldActivity target, View source) {
        this.target = target;

        View view;
        // The activity writes the selection count into messageTitle, so it must be bound before
        // any click.
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
        target.rvBrank = Utils.findRequiredViewAsType(source, R.id.rvBrank, "field 'rvBrank'", RecyclerView.class);
        target.rightLv = Utils.findRequiredViewAsType(source, R.id.rightLv, "field 'rightLv'", RightLetterView.class);
        target.tvTopLetter = Utils.findRequiredViewAsType(source, R.id.tvTopLetter, "field 'tvTopLetter'", TextView.class);
        target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tvLetter, "field 'tvLetter'", TextView.class);
        view = Utils.findRequiredView(source, R.id.backs, "method 'onViewClicked'");
        view2131297210 = view;
        // The debounced listener drops clicks that arrive before the reset posted after a handled
        // click, so a fast double tap on confirm runs onViewClicked once.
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
    }

    @Override
    public void unbind() {
        MerChartBrankoldActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTitle = null;
        target.rvBrank = null;
        target.rightLv = null;
        target.tvTopLetter = null;
        target.tvLetter = null;

        // Only the three click views need their listeners removed; the plain fields are simply
        // nulled above.
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
        view2131297917.setOnClickListener(null);
        view2131297917 = null;
        view2131297823.setOnClickListener(null);
        view2131297823 = null;
    }
}
