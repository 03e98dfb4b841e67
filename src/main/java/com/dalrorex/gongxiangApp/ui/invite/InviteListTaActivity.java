/*
 * Shows the invite records of one user by adding a single InviteRecordFragment, created with 1 and
 * the "uid" intent extra, into flContent.
 */
package com.dalrorex.gongxiangApp.ui.invite;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityInviteListTaBinding;
import com.dalrorex.gongxiangApp.ui.invite.vm.InviteListModel;

public class InviteListTaActivity
        extends SwipeActivity<ActivityInviteListTaBinding, InviteListModel> {

    @Override
    public void initData() {
        // getStringExtra returns null when the intent carries no "uid", and that null is passed to
        // the fragment unchanged.
        InviteRecordFragment fragment = InviteRecordFragment.get(1, getIntent().getStringExtra("uid"));
        // commit is asynchronous, so the fragment is attached after initData returns.
        getSupportFragmentManager().beginTransaction().add(R.id.flContent, fragment).commit();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invite_list_ta;
    }

    @Override
    public int initVariableId() {
        return 67;
    }
}
