/*
 * Connects MerchartAndCategActivity to its layout: finds the title and right-hand text views and
 * routes taps on back, reset and confirm to onVlewClick. The one-argument constructor searches the
 * window's decor view. unbind drops the activity, its two view fields and the three listeners, and
 * a second call throws IllegalStateException.
 */
package com.dalrorex.gongxiangApp.shuaxuan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class MerchartAndCategActivity_ViewBinding implements Unbinder {
    private MerchartAndCategActivity target;

    /**
     * Keep the three clickable views so that unbind can detach their listeners.
     */
    private View view2131297210;
    private View view2131297917;
    private View view2131297823;

    public MerchartAndCategActivity_ViewBinding(MerchartAndCategActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MerchartAndCategActivity_ViewBinding(final MerchartAndCategActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups throw if the id is absent from the layout or the view has
        // another type, and the message names the field or method.
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.messageTitle, "field 'messageTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mBack, "method 'onVlewClick'");
        view2131297210 = view;
        // ButterKnife's debouncing listener ignores a click that comes right after another before
        // the next frame, so a double tap on confirm does not run it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVlewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvReset, "method 'onVlewClick'");
        view2131297917 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVlewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirm, "method 'onVlewClick'");
        view2131297823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVlewClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MerchartAndCategActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTitle = null;
        target.tvRight = null;

        view2131297210.setOnClickListener(null);
        view2131297210 = null;
        view2131297917.setOnClickListener(null);
        view2131297917 = null;
        view2131297823.setOnClickListener(null);
        view2131297823 = null;
    }
}
