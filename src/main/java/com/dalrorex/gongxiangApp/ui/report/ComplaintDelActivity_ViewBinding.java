/*
 * Connects ComplaintDelActivity's view fields and click handling to the inflated layout, and
 * undoes that in unbind. The constructor looks up each view, assigns 15 fields and attaches a
 * click listener to four views that all call target.onViewClicked. unbind may run at most once; it
 * clears the activity's fields and those listeners.
 */
package com.dalrorex.gongxiangApp.ui.report;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ComplaintDelActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the bindings are already gone.
     */
    private ComplaintDelActivity target;

    /**
     * Each of these holds one view given a click listener, so unbind can remove that listener
     * later.
     */
    private View view2131297209;
    private View view2131296469;
    private View view2131297210;
    private View view2131298072;

    /**
     * Binds against the activity window's decor view, so the content view must already be set when
     * this runs.
     */
    @UiThread
    public ComplaintDelActivity_ViewBinding(ComplaintDelActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ComplaintDelActivity_ViewBinding(final ComplaintDelActivity target, View source) {
        this.target = target;

        View view;
        target.iv_circle = Utils.findRequiredViewAsType(source, R.id.iv_circle, "field 'iv_circle'", CircleImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_to_store, "field 'ly_to_store' and method 'onViewClicked'");
        target.ly_to_store = Utils.castView(view, R.id.ly_to_store, "field 'ly_to_store'", LinearLayout.class);
        view2131297209 = view;
        // DebouncingOnClickListener drops rapid repeat taps, then passes the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llche = Utils.findRequiredViewAsType(source, R.id.llche, "field 'llche'", LinearLayout.class);
        target.tv_tousu = Utils.findRequiredViewAsType(source, R.id.tv_tousu, "field 'tv_tousu'", TextView.class);
        target.tv_reason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tv_reason'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        // lineview is only toggled for visibility, so it is bound as a plain View without a cast.
        target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
        target.wxNumber = Utils.findRequiredViewAsType(source, R.id.wxNumber, "field 'wxNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.copy, "field 'copy' and method 'onViewClicked'");
        target.copy = Utils.castView(view, R.id.copy, "field 'copy'", TextView.class);
        view2131296469 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The field tvBusinessType is bound to the layout id tvbusinessType, with a lower-case b.
        target.tvBusinessType = Utils.findRequiredViewAsType(source, R.id.tvbusinessType, "field 'tvBusinessType'", TextView.class);
        target.gvPic = Utils.findRequiredViewAsType(source, R.id.gvPic, "field 'gvPic'", RecyclerView.class);
        // iv_close and tv_false have no field; only their click listener is attached, and the view
        // is kept for unbind.
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
        view2131297210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_false, "method 'onViewClicked'");
        view2131298072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplaintDelActivity target = this.target;
        // A second call throws, so unbind must run at most once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before anything else, so a later call fails the check above even if
        // the rest of this method throws.
        this.target = null;

        target.iv_circle = null;
        target.tv_name = null;
        target.tv_des = null;
        target.ly_to_store = null;
        target.llche = null;
        target.tv_tousu = null;
        target.tv_reason = null;
        target.tv_type = null;
        target.tv_time = null;
        target.phone = null;
        target.lineview = null;
        target.wxNumber = null;
        target.copy = null;
        target.tvBusinessType = null;
        target.gvPic = null;

        // The listeners hold the activity through target, so removing them stops clicks from
        // reaching it after unbinding.
        view2131297209.setOnClickListener(null);
        view2131297209 = null;
        view2131296469.setOnClickListener(null);
        view2131296469 = null;
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
        view2131298072.setOnClickListener(null);
        view2131298072 = null;
    }
}
