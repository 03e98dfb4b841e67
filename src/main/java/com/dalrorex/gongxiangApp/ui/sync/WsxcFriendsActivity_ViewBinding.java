/*
 * Connects WsxcFriendsActivity to its layout by finding each required view, assigning it to the
 * activity's field, and routing taps on the add and back views to onViewClicked through debounced
 * listeners. unbind reverses this by clearing the fields and detaching those two listeners, and it
 * may be called only once.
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

public class WsxcFriendsActivity_ViewBinding implements Unbinder {
    private WsxcFriendsActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View view2131297210;
    private View view2131297998;

    public WsxcFriendsActivity_ViewBinding(WsxcFriendsActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WsxcFriendsActivity_ViewBinding(final WsxcFriendsActivity target, View source) {
        this.target = target;

        View view;
        target.messageTitle = Utils.findRequiredViewAsType(source, R.id.message_title, "field 'messageTitle'", TextView.class);
        target.etWsxcLink = Utils.findRequiredViewAsType(source, R.id.et_wsxc_link, "field 'etWsxcLink'", EditText.class);
        // A required lookup throws if the id is missing from the layout, and the quoted text names
        // the field or method in the error.
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        view2131297998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lvFriends = Utils.findRequiredViewAsType(source, R.id.lv_friends, "field 'lvFriends'", ListView.class);
        target.rlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rlEmpty'", LinearLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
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
        WsxcFriendsActivity target = this.target;
        // A second call to unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageTitle = null;
        target.etWsxcLink = null;
        target.tvAdd = null;
        target.lvFriends = null;
        target.rlEmpty = null;
        target.tvRight = null;

        view2131297998.setOnClickListener(null);
        view2131297998 = null;
        view2131297210.setOnClickListener(null);
        view2131297210 = null;
    }
}
