/*
 * Follows invite points from earning to spending. An invite recorded in the backend shows up as
 * one +10 row on the gift screen. The swap screen then refuses a request above the balance and
 * accepts a smaller one, and the share screen saves the invite QR to the album. The swap and share
 * screens are reached through taps on the gift screen, so gift stays the activity they are
 * followed from. The helpers read plain TextViews, either directly or from a list's first row.
 */
package com.dalrorex.gongxiangApp.ui.share;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.main.InviteGiftActivity;
import com.dalrorex.gongxiangApp.ui.report.ServiceSteps;
import com.dalrorex.gongxiangApp.ui.search.SearchSteps;
import com.dalrorex.gongxiangApp.ui.setting.ShareAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class PointsJobTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text a list's first row shows in the view with this id. */
    private static String firstRow(Activity a, int list, int id) {
        // Row 0 must already be bound, so callers wait for the count text first and the adapter
        // has its data.
        return ((TextView) SearchSteps.row(a.findViewById(list), 0, id)).getText().toString();
    }

    @Test
    public void invitePointsAreSwappedForExposureButNotBeyondTheBalance() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        // Someone who joined by the buyer's invite.
        server.store().userByName("anna").put("invitedBy", server.store().userByName("buyer").getString("id"));
        // BuyDetailActivity's "earn points" button.
        InviteGiftActivity gift = ServiceSteps.start(InviteGiftActivity.class);
        TestHost.waitFor("the invite record", () -> "邀请记录 1".equals(text(gift, R.id.tv_recorder_count)));
        assertEquals(1, ((RecyclerView) gift.findViewById(R.id.rv_invite_recorder)).getAdapter().getItemCount());
        assertEquals("安娜时装", firstRow(gift, R.id.rv_invite_recorder, R.id.tv_invite_name));
        assertEquals("+10积分", firstRow(gift, R.id.rv_invite_recorder, R.id.tv_invite_integral));

        ServiceSteps.click(gift.findViewById(R.id.traffic_swap));
        TrafficSwapActivity swap = ServiceSteps.follow(gift, TrafficSwapActivity.class);
        // The balance starts at the one invite's 10 points.
        TestHost.waitFor("the balance", () -> "当前积分：10".equals(text(swap, R.id.tv_current_points)));
        ((EditText) swap.findViewById(R.id.et_integral)).setText("30");
        ServiceSteps.click(swap.findViewById(R.id.btn_new_redeem));
        TestHost.waitFor("the refusal", () -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) swap.findViewById(R.id.et_integral)).setText("4");
        ServiceSteps.click(swap.findViewById(R.id.btn_new_redeem));
        // 10 minus the 4 swapped leaves 6, and the swap appears as one record of -4.
        TestHost.waitFor("the swap", () -> "当前积分：6".equals(text(swap, R.id.tv_current_points)));
        assertEquals("兑换记录 1", text(swap, R.id.tv_recorder_count));
        assertEquals("兑换流量", firstRow(swap, R.id.rv_redemption_record, R.id.tv_redempt_remark));
        assertEquals("-4积分", firstRow(swap, R.id.rv_redemption_record, R.id.tv_redempt_integral));

        ServiceSteps.click(gift.findViewById(R.id.inviting_now));
        ShareAppActivity share = ServiceSteps.follow(gift, ShareAppActivity.class);
        // The user allows the storage the save asks for.
        org.robolectric.Shadows.shadowOf(share.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Laying the window out gives the QR view a size, so its picture can load before the wait
        // below.
        com.dalrorex.gongxiangApp.ui.main.HomeTabs.layout(share.getWindow().getDecorView());
        // The invite QR comes from the app's picture host, through the backend setting.
        TestHost.waitFor("the QR picture", () -> ((android.widget.ImageView) share.findViewById(R.id.iv_qr_code)).getDrawable() != null);
        // Saving needs the storage permissions granted above before the success toast can appear.
        ServiceSteps.click(share.findViewById(R.id.tv_right));
        TestHost.waitFor("the QR saved", () -> "成功保存到相册！".equals(ShadowToast.getTextOfLatestToast()));
    }
}
