/*
 * Looks up the activity's views in a root view, stores them in the activity's fields and routes
 * four views' clicks to onViewClicked; unbind undoes all of it. The one-argument constructor uses
 * the window's decor view as root, so it must run after the content view is set. The click views
 * are kept in clickViews in the same order as ids, so unbind can detach them.
 */
package com.dalrorex.gongxiangApp.ui.sync;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;

/**
 * Fills WechatFriendsActivity's view fields from activity_wechat_friends and sends clicks on back,
 * add-assistant, add and auto-sync to onViewClicked.
 */
public class WechatFriendsActivity_ViewBinding implements Unbinder {
    private WechatFriendsActivity target;

    private final View[] clickViews = new View[4];

    public WechatFriendsActivity_ViewBinding(WechatFriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WechatFriendsActivity_ViewBinding(final WechatFriendsActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted field name goes into the message.
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
        target.lvFriends = Utils.findRequiredViewAsType(source, R.id.lv_friends, "field 'lvFriends'", ListView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
        int[] ids = {R.id.iv_back, R.id.ll_add_weixin, R.id.tv_add, R.id.tv_sync};
        for (int i = 0; i < ids.length; i++) {
            View view = Utils.findRequiredView(source, ids[i], "method 'onViewClicked'");
            clickViews[i] = view;
            // DebouncingOnClickListener ignores further clicks, on any view using it, until it
            // re-enables itself after the first one, so a fast double tap reaches onViewClicked
            // once.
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
        WechatFriendsActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.messageTitle = null;
        target.tvRight = null;
        target.tvDescription = null;
        target.etWechat = null;
        target.lvFriends = null;
        target.rlEmpty = null;
        for (int i = 0; i < clickViews.length; i++) {
            clickViews[i].setOnClickListener(null);
            clickViews[i] = null;
        }
    }
}
