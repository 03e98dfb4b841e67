/*
 * Drives the invite-reward path end to end under Robolectric: users 2001 and 1004 are marked in
 * the store as invited by 1001, only 2001 as face-verified, and 1001 gets an Alipay account before
 * signing in. The invite hub then shows the reward total, its list of withdrawable rewards is
 * selected whole and withdrawn, and the hub's record screen shows that withdrawal. The store is
 * edited directly before any screen starts, so the first backend replies already reflect it.
 */
package com.dalrorex.gongxiangApp.ui.invite;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.TradeSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class InviteRewardJobTest {

    @Test
    public void theRewardOfAnInvitedUserWhoPassedFaceVerificationIsWithdrawnToAlipay() {
        MarketServer server = TestHost.backend();
        // The buyer and anna joined by lily's invite; only the buyer passed face verification (the face
        // SDK's licence always refuses, so only a test marks it).
        for (String uid : new String[]{"2001", "1004"}) {
            server.store().user(uid).put("invitedBy", "1001");
            server.store().user(uid).put("invitedTime", System.currentTimeMillis());
        }
        server.store().user("2001").put("faceVerified", true);
        JSONObject ali = new JSONObject();
        ali.put("uname", "李莉");
        ali.put("ualipayID", "lily@example.com");
        server.store().user("1001").put("alipay", ali);
        TestHost.signIn("lily", "lily123");

        // Nothing in the app starts the invite hub (FunctionCenterEnum is unused): started as the host would.
        InviteProcessActivity hub = TradeSteps.start(InviteProcessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InviteProcessActivity.class));
        // Two users were invited but only the face-verified one is expected to count, so the total
        // 5.0 stands for a single reward; the wait polls the data-bound text until the reply is
        // bound.
        TestHost.waitFor("the reward to withdraw", () -> "5.0".equals(((TextView) TradeSteps.bound(hub, "mboundView3")).getText().toString()));
        TradeSteps.bound(hub, "mboundView2").performClick();
        CanWithdrawListActivity rewards = TradeSteps.follow(hub, CanWithdrawListActivity.class);
        RecyclerView rows = rewards.findViewById(R.id.rv);
        // Exactly one row is expected, matching the one verified invitee.
        TestHost.waitFor("the rewards", () -> rows.getAdapter().getItemCount() == 1);
        rewards.findViewById(R.id.selectAll).performClick();
        rewards.findViewById(R.id.tvWithdraw).performClick();
        // Both the toast and the list screen finishing must hold, so the wait passes only once the
        // withdrawal request has answered.
        TestHost.waitFor("the withdrawal", () -> ShadowToast.showedToast("提现申请已提交") && rewards.isFinishing());

        TradeSteps.bound(hub, "mboundView7").performClick();
        WithdrawalRecordActivity records = TradeSteps.follow(hub, WithdrawalRecordActivity.class);
        // The record screen must show the withdrawn amount and the Alipay account stored for 1001
        // above.
        TradeSteps.shows("the withdrawal record", records.getWindow().getDecorView(), "￥5.0", "lily@example.com");
    }
}
