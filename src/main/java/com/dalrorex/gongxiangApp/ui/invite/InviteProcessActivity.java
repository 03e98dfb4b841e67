/*
 * Shows the invite-process screen under a transparent status bar and reloads face info from the
 * view model each time the screen comes to the foreground.
 */
package com.dalrorex.gongxiangApp.ui.invite;

import android.os.Bundle;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.base.SwipeActivity;
import com.dalrorex.gongxiangApp.databinding.ActivityInviteProcessBinding;
import com.dalrorex.gongxiangApp.ui.invite.vm.InviteProcessModel;

import me.goldze.mvvmhabit.utils.BarUtils;

public class InviteProcessActivity
        extends SwipeActivity<ActivityInviteProcessBinding, InviteProcessModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so the status bar colour and icon mode set here are
        // applied after the base activity has finished its own setup.
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.transparent));
        BarUtils.setStatusBarLightMode(this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs in onResume rather than once in onCreate, so the data is fetched again each
        // time the user returns to this screen.
        viewModel.getFaceInfo();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invite_process;
    }

    @Override
    public int initVariableId() {
        return 67;
    }
}
