/*
 * Seeds the shared backend with three orders for the buyer account, signs in, builds
 * PersonalActivity directly and checks the nickname, the account line and the order badges. The
 * expected badge numbers are counted from the store rather than written in, so any orders the
 * buyer already had are counted too.
 */
package com.dalrorex.gongxiangApp.ui.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class PersonalActivityJobTest {

    /**
     * Counts store orders whose buyerId equals the given id and whose orderRealState equals state;
     * if the buyer had no earlier orders, state 0 gives 2 and state 1 gives 1 after the seeding
     * below.
     */
    private static int count(MarketServer server, String buyerId, int state) {
        int n = 0;
        for (Object o : server.store().list("orders")) {
            JSONObject order = (JSONObject) o;
            n += buyerId.equals(order.getString("buyerId")) && order.getIntValue("orderRealState") == state ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aSignedInBuyerSeesTheirNameAndOrderBadges() {
        MarketServer server = TestHost.backend();
        JSONObject buyer = server.store().userByName("buyer");
        // Two unpaid orders and one paid, not yet shipped (the stand-in takes no payment, so the test sets it).
        for (int state : new int[]{0, 0, 1}) {
            JSONObject o = new JSONObject();
            // Each order takes a fresh id from the store, so the three seeded orders never share
            // an id.
            o.put("id", server.store().newId());
            o.put("buyerId", buyer.getString("id"));
            o.put("sellerId", "1001");
            o.put("createTime", System.currentTimeMillis());
            o.put("orderRealState", state);
            o.put("goods", new JSONArray());
            server.store().list("orders").add(o);
        }
        // Orders are seeded and the buyer signed in before the screen is built, so its first fetch
        // already sees them.
        TestHost.signIn("buyer", "buyer123");

        // HomeActivity's iv_type_user starts it this way.
        PersonalActivity screen = Robolectric.buildActivity(PersonalActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalActivity.class)).setup().get();

        // Waits until StartApp reports a draw and the unpaid badge is visible before any text is
        // read.
        TestHost.waitFor("the order badges", () -> StartApp.drawn()
                && screen.slPaymentNum.getVisibility() == View.VISIBLE);
        assertEquals(buyer.getString("nickName"), screen.tvNickName.getText().toString());
        assertEquals("账号:buyer", screen.tvUserName.getText().toString());
        assertEquals(String.valueOf(count(server, buyer.getString("id"), 0)), screen.tvPaymentNum.getText().toString());
        assertEquals(String.valueOf(count(server, buyer.getString("id"), 1)), screen.tvDeliveredNum.getText().toString());
        // No state-2 order is seeded, so with no earlier ones the badge must be GONE; the expected
        // visibility follows the store count either way.
        assertEquals(count(server, buyer.getString("id"), 2) > 0 ? View.VISIBLE : View.GONE,
                screen.slReceivedNum.getVisibility());
    }
}
