/*
 * Connects UserUpdateRecordListActivity's three view fields to the views with matching ids under a
 * root view, and unbind clears them again; a binding may be unbound only once.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalrorex.gongxiangApp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class UserUpdateRecordListActivity_ViewBinding implements Unbinder {
    private UserUpdateRecordListActivity target;

    public UserUpdateRecordListActivity_ViewBinding(UserUpdateRecordListActivity target) {
        // The decor view is the lookup root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public UserUpdateRecordListActivity_ViewBinding(UserUpdateRecordListActivity target, View source) {
        this.target = target;

        // A missing id or a wrong view class makes the lookup throw an IllegalStateException
        // carrying the quoted field description.
        target.srlUpdaterecordList = Utils.findRequiredViewAsType(source, R.id.srlUpdaterecordList, "field 'srlUpdaterecordList'", SmartRefreshLayout.class);
        target.rvUpdaterecordList = Utils.findRequiredViewAsType(source, R.id.rvUpdaterecordList, "field 'rvUpdaterecordList'", RecyclerView.class);
        target.mBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'mBack'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserUpdateRecordListActivity target = this.target;
        // this.target is cleared before the fields, so any second call reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlUpdaterecordList = null;
        target.rvUpdaterecordList = null;
        target.mBack = null;
    }
}
