/*
 * Robolectric tests of the WeChat callback activities. fromWeChat builds the intent a WeChat
 * response arrives with: a BaseResp written into a Bundle, plus the _mmessage extras.
 * miniProgramReturns starts WXEntryActivity with a mini-program response carrying the given
 * extMsg. Each test signs the buyer in first, then checks which screen the callback starts, if
 * any, and whether it finishes itself.
 */
package com.dalrorex.gongxiangApp.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.dalrorex.gongxiangApp.pay.OrderListActivity;
import com.dalrorex.gongxiangApp.pay.TradeSteps;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WeChatCallbackJobTest {

    /** The intent WeChat starts the app's callback screen with: the response's bundle, signed as WeChat signs it. */
    private static Intent fromWeChat(Class<?> screen, BaseResp resp) {
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // content, sdkVersion and the package name go both into the extras and into a.a for
        // _mmessage_checksum, so a change to any of them must be made in both places.
        String content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        int sdkVersion = 0x28000000;
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(content, sdkVersion, "com.tencent.mm"));
    }

    private static WXEntryActivity miniProgramReturns(String extMsg) {
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.extMsg = extMsg;
        return Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup().get();
    }

    @Test
    public void aPaidOrderInTheMiniProgramOpensTheBuyersPaidOrders() {
        TradeSteps.signIn("buyer", "buyer123");
        // errCode 1 is expected to open the order list with identity 0 and type 1, the buyer's
        // paid orders by the test's name.
        WXEntryActivity wx = miniProgramReturns("{\"errCode\":1,\"errStr\":\"ok\"}");
        Intent next = shadowOf(wx).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("identity", -1));
        assertEquals(1, next.getIntExtra("type", -1));
        assertTrue(wx.isFinishing());
    }

    @Test
    public void anUnpaidOrderOpensTheOrderListAsItIsAndAnUnpaidDepositOpensNothing() {
        TradeSteps.signIn("buyer", "buyer123");
        // With errCode 0 the outcome turns on errStr. "cancel" still opens the order list, without
        // identity or type extras, while the deposit message below starts nothing.
        WXEntryActivity cancelled = miniProgramReturns("{\"errCode\":0,\"errStr\":\"cancel\"}");
        Intent next = shadowOf(cancelled).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!next.hasExtra("identity") && !next.hasExtra("type"));

        WXEntryActivity deposit = miniProgramReturns("{\"errCode\":0,\"errStr\":\"支付保证金\"}");
        assertNull(shadowOf(deposit).getNextStartedActivity());
        assertTrue(deposit.isFinishing());
    }

    @Test
    public void aMiniProgramReturningWithoutAMessageClosesTheCallbackScreen() {
        TradeSteps.signIn("buyer", "buyer123");
        // A null extMsg leaves no screen to open, so the activity only finishes.
        WXEntryActivity back = miniProgramReturns(null);
        assertNull(shadowOf(back).getNextStartedActivity());
        assertTrue(back.isFinishing());
    }

    @Test
    public void theWeChatPayScreenClosesAtOnceWithoutAPayAppIdInTheLogin() {
        TradeSteps.signIn("buyer", "buyer123");
        // The activity is started with a plain intent, without WeChat's extras. The buyer's login
        // is expected to hold no pay app id, so the screen finishes during setup.
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXPayEntryActivity.class)).setup().get();
        assertTrue(pay.isFinishing());
    }
}
