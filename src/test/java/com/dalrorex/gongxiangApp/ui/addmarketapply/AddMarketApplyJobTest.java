/*
 * Drives the merchant application screen under Robolectric against the test backend. The open
 * helper builds AddMarketApplyActivity, types a phone number and a WeChat id, and taps apply. It
 * returns at once, so each test waits itself for the outcome it expects. One test follows an
 * accepted application into the chat with the market's service account and checks the stored
 * record. The other checks that bad phone numbers are refused with a toast and nothing is stored.
 */
package com.dalrorex.gongxiangApp.ui.addmarketapply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.chat.ChatRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class AddMarketApplyJobTest {

    /**
     * Fills both fields before the tap, because the click handler reads them. Nothing here waits
     * for the network or for toasts, so callers poll with TestHost.waitFor.
     */
    private AddMarketApplyActivity open(String phone, String wechatId) {
        // As PersonalActivity's merchant entry starts it.
        AddMarketApplyActivity apply = Robolectric.buildActivity(AddMarketApplyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddMarketApplyActivity.class)).setup().get();
        ((EditText) apply.findViewById(R.id.txtphonenumber)).setText(phone);
        ((EditText) apply.findViewById(R.id.txtwechatname)).setText(wechatId);
        apply.findViewById(R.id.tvApplyMarket).performClick();
        return apply;
    }

    @Test
    public void theApplicationIsSentAndTheChatWithTheReturnedAccountOpens() {
        // The backend is fetched before signing in, so that its store can be read later for the
        // expected service account and the stored application.
        MarketServer server = TestHost.backend();
        TestHost.signIn("buyer", "buyer123");
        AddMarketApplyActivity apply = open("13912345678", "wx_buyer");

        // The screen finishes only once the reply has been handled, so waiting on isFinishing also
        // waits for the chat intent to be queued.
        TestHost.waitFor("the application's reply", () -> apply.isFinishing());
        Intent chat = shadowOf(apply).getNextStartedActivity();
        assertEquals(ChatRoomActivity.class.getName(), chat.getComponent().getClassName());
        // The chat partner is not fixed in the test; it is read from the market record's
        // serviceUid, and the expected nickname comes from that user.
        String staff = server.store().market().getString("serviceUid");
        assertEquals(staff, chat.getStringExtra("userId"));
        assertEquals(server.store().user(staff).getString("nickName"), chat.getStringExtra("ToUserNick"));
        assertEquals("wx_buyer", chat.getStringExtra("userWxNumber"));
        // The new application is taken as the last entry of the store's "applications" list, which
        // holds if the submit appends to it.
        JSONObject sent = server.store().list("applications").getJSONObject(server.store().list("applications").size() - 1);
        assertEquals("13912345678", sent.getString("phone"));
        assertEquals("wx_buyer", sent.getString("wechatId"));
    }

    @Test
    public void anEmptyPhoneOrAWrongOneIsRefusedBeforeAnythingIsSent() {
        MarketServer server = TestHost.backend();
        // Counting before any tap lets the final assertion show that neither refused attempt added
        // an application.
        int before = server.store().list("applications").size();

        AddMarketApplyActivity apply = open("", "wx_buyer");
        // Each wait matches one exact toast text: the empty phone gives the first message and
        // "12345" gives the second.
        TestHost.waitFor("the toast", () -> "手机号码不能为空".equals(ShadowToast.getTextOfLatestToast()));
        AddMarketApplyActivity wrong = open("12345", "wx_buyer");
        TestHost.waitFor("the toast", () -> "请填写正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(apply.isFinishing() || wrong.isFinishing());
        assertNull(shadowOf(apply).getNextStartedActivity());
        assertEquals(before, server.store().list("applications").size());
    }
}
