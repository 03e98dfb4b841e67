/*
 * Binds RobotErweimaActivity's four view fields and connects five clickable views to its single
 * onViewClicked dispatcher, using ButterKnife's Unbinder contract. It keeps each clicked view so
 * that unbind can detach the listeners and null every reference. The constructor must run before
 * the activity uses its views, and unbind may be called only once.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class RobotErweimaActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private RobotErweimaActivity target;

    /**
     * One field holds each view that received a click listener, so unbind can remove exactly those
     * listeners. All five must be assigned in the constructor because unbind dereferences each of
     * them without a null check.
     */
    private View view2131297210;
    private View view2131297635;
    private View view2131298000;
    private View view2131297600;
    private View view2131297630;

    public RobotErweimaActivity_ViewBinding(RobotErweimaActivity target) {
        // The window's decor view is used as the search root, so lookups cover the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public RobotErweimaActivity_ViewBinding(final RobotErweimaActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the view is missing or has the wrong type. The
        // description string is used only in that error message.
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
        target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.save_qr_code, "method 'onViewClicked'");
        view2131297600 = view;
        // DebouncingOnClickListener filters rapid repeated taps, so a double tap does not start
        // two downloads or two shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.send_wechat_friends, "method 'onViewClicked'");
        view2131297630 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_the_circle_of_friends, "method 'onViewClicked'");
        view2131297635 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_add_weixin, "method 'onViewClicked'");
        view2131298000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.title_back, "method 'onViewClicked'");
        view2131297210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a second call to
        // unbind throws IllegalStateException instead of touching freed references.
        RobotErweimaActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTitle = null;
        target.ivErweima = null;
        target.etDescription = null;
        target.tvRight = null;

        // Clearing each listener drops the anonymous listener's hold on the activity, so the views
        // no longer keep it reachable.
        view2131297600.setOnClickListener(null);
        view2131297600 = null;
        view2131297630.setOnClickListener(null);
        view2131297630 = null;
        view2131297635.setOnClickListener(null);
        view2131297635 = null;
        view2131298000.setOnClickListener(null);
        view2131298000 = null;
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
    }
}
