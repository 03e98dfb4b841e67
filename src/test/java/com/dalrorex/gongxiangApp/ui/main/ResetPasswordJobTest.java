/*
 * Runs the reset-password flow against the in-process backend. A seed account whose sign-in reply
 * asks for a new password opens the home screen. The test waits for the reset dialog and for the
 * backend to hold an SMS code for the account's phone, then fills the code and the new password
 * twice and confirms. It then reads the account's backend record for the new password hash and a
 * cleared reset flag.
 */
package com.dalrorex.gongxiangApp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.util.EncryptUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class ResetPasswordJobTest {

    @Test
    public void aMarketSourceAccountSetsItsOwnPasswordWithTheCodeSentToItsPhone() {
        MarketServer server = TestHost.backend();
        // The market set this seed account's password: the sign-in reply asks for a new one.
        JSONObject xiaomei = server.store().userByName("xiaomei");
        TestHost.signIn("xiaomei", "mei123");

        Robolectric.buildActivity(HomeActivity.class).setup();
        String phone = xiaomei.getString("mobilePhone");
        // Both conditions are awaited together because the dialog can be showing before the
        // backend has stored a code, and reading the code then would give null.
        TestHost.waitFor("the reset dialog and its code", () -> StartApp.drawn()
                && HomeTabs.shownWith(R.id.tvConfirmResetPsdDialog) != null && server.store().smsCode(phone) != null);
        Dialog dialog = HomeTabs.shownWith(R.id.tvConfirmResetPsdDialog);
        ((EditText) dialog.findViewById(R.id.etCodeResetPsdDialog)).setText(server.store().smsCode(phone));
        ((EditText) dialog.findViewById(R.id.etFirstResetPsdDialog)).setText("mei456");
        ((EditText) dialog.findViewById(R.id.etSecondResetPsdDialog)).setText("mei456");
        dialog.findViewById(R.id.tvConfirmResetPsdDialog).performClick();

        // The dialog closing is the sign that the confirm request has been handled.
        TestHost.waitFor("the new password", () -> StartApp.drawn() && !dialog.isShowing());
        // The expected value is the lowercase hex MD5 of the new password, compared with the
        // record fetched at the start.
        assertEquals(EncryptUtil.md5hex("mei456").toLowerCase(), xiaomei.getString("passwordMd5"));
        assertFalse(xiaomei.getBooleanValue("needResetPsd"));
    }
}
