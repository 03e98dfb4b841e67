/*
 * Connects SettingActivity's view fields and click handling to a root view, and undoes that in
 * unbind. The constructor looks up each required view by id, with a description string naming the
 * field or method for the error raised if the view is absent. Eleven clickable views get a
 * debouncing listener that forwards the tapped view to onViewClicked, where the activity
 * dispatches on its id. Each clickable view is also kept in a field of this class, so unbind can
 * detach its listener even when the activity holds no reference to that view.
 */
package com.dalrorex.gongxiangApp.ui.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call can be detected.
     */
    private SettingActivity target;

    /**
     * These hold the clickable views so unbind can remove their listeners. Several of them, the
     * rows and buttons, are not stored anywhere on the activity.
     */
    private View view2131296955;
    private View view2131296957;
    private View view2131296956;
    private View view2131297130;
    private View view2131297157;
    private View view2131297081;
    private View view2131297156;
    private View view2131298104;
    private View view2131297210;
    private View view2131297086;
    private View view2131297082;

    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // The title is not clickable, so it is looked up and cast in a single call.
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
        // Each switch icon is both stored on the activity and wired to onViewClicked. It is found
        // once as a plain View, then cast for the field.
        view = Utils.findRequiredView(source, R.id.iv_push_message, "field 'ivPush' and method 'onViewClicked'");
        target.ivPush = Utils.castView(view, R.id.iv_push_message, "field 'ivPush'", ImageView.class);
        view2131296955 = view;
        // The debouncing listener ignores further taps until it re-enables itself on the main
        // thread, so a quick double tap does not flip a switch twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_push_tuijian, "field 'ivPushTj' and method 'onViewClicked'");
        target.ivPushTj = Utils.castView(view, R.id.iv_push_tuijian, "field 'ivPushTj'", ImageView.class);
        view2131296957 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_push_qq, "field 'iv_push_qq' and method 'onViewClicked'");
        target.iv_push_qq = Utils.castView(view, R.id.iv_push_qq, "field 'iv_push_qq'", ImageView.class);
        view2131296956 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views are only displayed or hidden and get no click handling.
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version_setting, "field 'tvVersion'", TextView.class);
        target.ll_hw = Utils.findRequiredViewAsType(source, R.id.ll_hw, "field 'll_hw'", LinearLayout.class);
        target.ll_push = Utils.findRequiredViewAsType(source, R.id.ll_push, "field 'll_push'", LinearLayout.class);
        // The rows and buttons from here on are kept only in this class's fields. They exist for
        // click routing and are never assigned to the activity.
        view = Utils.findRequiredView(source, R.id.ll_phone_binding, "method 'onViewClicked'");
        view2131297130 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_version_update, "method 'onViewClicked'");
        view2131297157 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account, "method 'onViewClicked'");
        view2131297081 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_user, "method 'onViewClicked'");
        view2131297156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
        view2131298104 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131297210 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_address_manage, "method 'onViewClicked'");
        view2131297086 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_account_logout_setting, "method 'onViewClicked'");
        view2131297082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second call fails here instead of dereferencing cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's view fields means it no longer references views from the
        // released layout.
        target.messageTitle = null;
        target.ivPush = null;
        target.ivPushTj = null;
        target.iv_push_qq = null;
        target.tvRight = null;
        target.tvPhone = null;
        target.tvVersion = null;
        target.ll_hw = null;
        target.ll_push = null;

        // Each listener is removed before its view field is dropped, so no clicks reach the
        // activity after unbinding.
        view2131296955.setOnClickListener(null);
        view2131296955 = null;
        view2131296957.setOnClickListener(null);
        view2131296957 = null;
        view2131296956.setOnClickListener(null);
        view2131296956 = null;
        view2131297130.setOnClickListener(null);
        view2131297130 = null;
        view2131297157.setOnClickListener(null);
        view2131297157 = null;
        view2131297081.setOnClickListener(null);
        view2131297081 = null;
        view2131297156.setOnClickListener(null);
        view2131297156 = null;
        view2131298104.setOnClickListener(null);
        view2131298104 = null;
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
        view2131297086.setOnClickListener(null);
        view2131297086 = null;
        view2131297082.setOnClickListener(null);
        view2131297082 = null;
    }
}
