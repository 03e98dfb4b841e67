package com.dalrorex.gongxiangApp.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

        TestHost.waitFor("the store figures", () -> StartApp.drawn()
                && screen.tvUserTime.getText().toString().startsWith("商家截止"));
        JSONObject lily = server.store().merchantByUid(server.store().userByName("lily").getString("id"));
        SimpleDateFormat day = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        assertEquals(day.format(new Date(lily.getLongValue("expireTime"))), screen.tvExpireTime.getText().toString());
        assertEquals("账号:lily", screen.tvUserName.getText().toString());
    }
}
