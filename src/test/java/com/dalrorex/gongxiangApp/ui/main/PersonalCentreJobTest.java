/*
 * Checks StoreInfoActivity for a signed-in merchant account. One test clears the stored cookies so
 * the first request has no session and expects the store figures to load all the same. The other
 * opens the market contact dialog, checks its WeChat number and saves the QR picture. Expected
 * values such as the expiry day and the WeChat number are read from the shared backend's store,
 * not written in.
 */
package com.dalrorex.gongxiangApp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.TradeSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.MarketServer;
import me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore;

@RunWith(RobolectricTestRunner.class)
public class PersonalCentreJobTest {

    @Test
    public void aMerchantsStoreInfoLoadsAfterASilentReSignInWhenTheSessionHasGone() {
        MarketServer server = TestHost.backend();
        TestHost.signIn("lily", "lily123");
        // The session cookie is gone (as after the server drops it): the next call is answered U1008.
        new PersistentCookieStore(RuntimeEnvironment.getApplication()).removeAllCookie();

        // PersonalActivity opens it this way for a merchant.
        StoreInfoActivity screen = Robolectric.buildActivity(StoreInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class)).setup().get();

        // Text starting with 商家截止 in tvUserTime marks that the store figures arrived, which here
        // means a request got through after the session was lost.
        TestHost.waitFor("the store figures", () -> StartApp.drawn()
                && screen.tvUserTime.getText().toString().startsWith("商家截止"));
        // The merchant record is found by the signed-in account's user id.
        JSONObject lily = server.store().merchantByUid(server.store().userByName("lily").getString("id"));
        // Formats expireTime, in milliseconds, as a yyyy年MM月dd日 day in the CHINA locale and the
        // default time zone, the form tvExpireTime must show.
        SimpleDateFormat day = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        assertEquals(day.format(new Date(lily.getLongValue("expireTime"))), screen.tvExpireTime.getText().toString());
        assertEquals("账号:lily", screen.tvUserName.getText().toString());
    }

    @Test
    public void aMerchantOpensTheMarketContactAndSavesItsQrPicture() {
        MarketServer server = TestHost.backend();
        TestHost.signIn("lily", "lily123");
        StoreInfoActivity screen = Robolectric.buildActivity(StoreInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StoreInfoActivity.class)).setup().get();

        // The first tap fetches the market's contact, a later one shows it.
        screen.findViewById(R.id.llMe).performClick();
        // The wait ends once TradeSteps.field gives a non-null cityContact for the screen; only
        // then does the second click show the dialog.
        TestHost.waitFor("the market contact", () -> StartApp.drawn() && TradeSteps.field(screen, "cityContact") != null);
        screen.findViewById(R.id.llMe).performClick();
        // The latest dialog is the contact dialog opened by the second click.
        Dialog contact = ShadowDialog.getLatestDialog();
        TextView wechat = contact.findViewById(R.id.tvWechat);
        assertEquals(server.store().market().getString("wxNumber"), wechat.getText().toString());

        // tvBtn saves the QR picture; after the success toast the contact dialog must be closed
        // and a new dialog titled 图片保存成功 shown.
        contact.findViewById(R.id.tvBtn).performClick();
        TestHost.waitFor("the saved picture", () -> StartApp.drawn()
                && "成功保存到相册！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(contact.isShowing());
        // getLatestDialog now returns the confirmation dialog, since it was shown after the
        // contact one.
        TextView title = ShadowDialog.getLatestDialog().findViewById(R.id.tvTitle);
        assertEquals("图片保存成功", title.getText().toString());
    }
}
