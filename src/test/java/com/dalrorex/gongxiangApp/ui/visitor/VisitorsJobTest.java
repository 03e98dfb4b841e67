/*
 * Robolectric tests of the merchant's visitor screens against an in-process MarketServer.
 * buyerCalls signs a second user in over its own OkHttp client and posts browse, share and save
 * records. The merchant then signs in through TestHost, and VisitorsActivity is built so that its
 * first loads already see those records. The fragments fill asynchronously, so the tests poll with
 * TestHost.waitFor before reading views, binding fields and started intents. This follows the
 * screen from the day's counts to the visitor and product detail screens.
 */
package com.dalrorex.gongxiangApp.ui.visitor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.TradeSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import backend.MarketServer;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

@RunWith(RobolectricTestRunner.class)
public class VisitorsJobTest {

    /** The buyer, on a device of its own, views, shares and saves lily's dress. */
    private static void buyerVisits(MarketServer server) throws IOException {
        // These four calls fix the expected numbers: 9001 and 9002 are viewed once each (browse
        // total 2), and 9001 is shared once and saved once. The first test's 2, 1 and 1 counts and
        // its 1/1/0 product ranking depend on exactly this list.
        buyerCalls(server, new String[][]{
                {"personProduct/addBrowseRecord.action", "{\"id\":\"9001\"}"},
                {"personProduct/addBrowseRecord.action", "{\"id\":\"9002\"}"},
                {"personProduct/marketShare.action", "{\"pid\":\"9001\"}"},
                {"personProduct/V3/collectBrother.action", "{\"productId\":\"9001\"}"}});
    }

    /** The buyer signs in on a device of its own and makes these calls. */
    private static void buyerCalls(MarketServer server, String[][] visits) throws IOException {
        // Every request of this client shares one list, whatever its URL, so any cookies the login
        // response sets go out with each later visit. The list lives only for this call.
        final java.util.List<Cookie> jar = new java.util.ArrayList<>();
        OkHttpClient buyer = new OkHttpClient.Builder().cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, java.util.List<Cookie> cookies) {
                jar.addAll(cookies);
            }

            @Override
            public java.util.List<Cookie> loadForRequest(HttpUrl url) {
                return jar;
            }
        }).build();
        // The login goes first so that the visits after it carry its cookies.
        java.util.List<String[]> calls = new java.util.ArrayList<>();
        calls.add(new String[]{"user/V2/marketLogin.action", "{\"userName\":\"buyer\",\"password\":\""
                + com.dalrorex.gongxiangApp.util.EncryptUtil.md5hex("buyer123") + "\"}"});
        calls.addAll(java.util.Arrays.asList(visits));
        for (String[] call : calls) {
            // Each response is closed unread to release the connection. A call the server refuses
            // does not fail here; it shows only later, when a wait or assertion on the screens
            // does not hold.
            buyer.newCall(new Request.Builder().url(server.url() + call[0])
                    .post(RequestBody.create(MediaType.parse("application/json"), call[1])).build()).execute().close();
        }
    }

    @Test
    public void theMerchantSeesWhoViewedSharedAndSavedItsProductsTodayAndOpensTheVisitor() throws IOException {
        MarketServer server = TestHost.backend();
        // The visits are recorded before the merchant signs in and the activity is built, so the
        // activity's first load already includes them.
        buyerVisits(server);
        TestHost.signIn("lily", "lily123");

        // As PersonalActivity's visitor entry starts it for a market-source user.
        VisitorsActivity visitors = Robolectric.buildActivity(VisitorsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VisitorsActivity.class)).setup().get();
        // Fragment 0 is taken as the customers tab and fragment 1 as the products tab, which
        // relies on the order in which VisitorsActivity adds them.
        Fragment clients = visitors.getSupportFragmentManager().getFragments().get(0);
        TestHost.waitFor("today's counts", () -> "2".equals(
                ((TextView) clients.getView().findViewById(R.id.tvBrowseNum)).getText().toString()));
        assertEquals("1", ((TextView) clients.getView().findViewById(R.id.tvShareNum)).getText().toString());
        assertEquals("1", ((TextView) clients.getView().findViewById(R.id.tvSaveNum)).getText().toString());

        // The product tab ranks by views: both products viewed once, no third one.
        Fragment products = visitors.getSupportFragmentManager().getFragments().get(1);
        TestHost.waitFor("the products' ranking", () -> "1".equals(((TextView) products.getView()
                .findViewById(R.id.tvFirstCountVisitorProduct)).getText().toString()));
        assertEquals("1", ((TextView) products.getView().findViewById(R.id.tvSecondCountVisitorProduct)).getText().toString());
        assertEquals("0", ((TextView) products.getView().findViewById(R.id.tvThirdCountVisitorProduct)).getText().toString());

        // Each product once, though the tab asks for its first page twice.
        RecyclerView productRows = products.getView().findViewById(R.id.rvVisitor);
        // This is a fixed half-second wait, not a condition on the count. The count could read 2
        // after the first response and before the second, so only a settled count shows whether
        // the repeated first page was appended twice, which would give 4.
        long settled = System.currentTimeMillis() + 500;
        TestHost.waitFor("both first pages", () -> System.currentTimeMillis() > settled);
        assertEquals(2, productRows.getAdapter().getItemCount());

        RecyclerView rows = clients.getView().findViewById(R.id.rvVisitor);
        TradeSteps.text(rows);
        assertEquals(1, rows.getAdapter().getItemCount());
        // mboundView2 and mboundView6 are data-binding fields for views without ids, looked up by
        // name, so a change to the row layout can renumber them and break these lookups.
        Object row = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals("看款2次", ((TextView) TradeSteps.boundIn(row, "mboundView2")).getText().toString());
        TradeSteps.boundIn(row, "mboundView6").performClick();

        // This is the intent Robolectric recorded from the row's click. The test expects it to
        // carry the buyer as store user 2001, with that user's nickname.
        Intent detail = shadowOf(visitors).getNextStartedActivity();
        assertEquals(VisitorsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2001", detail.getStringExtra("uid"));
        assertEquals(server.store().user("2001").getString("nickName"), detail.getStringExtra("nickName"));

        // The filter: rank the customers by shares.
        visitors.findViewById(R.id.ivScreen).performClick();
        ((PopupWindow) TradeSteps.field(visitors, "mPopupWindow")).getContentView().findViewById(R.id.tvShare).performClick();
        // The popup is reached by name through the activity's mPopupWindow field. Choosing share
        // is expected to set the customers fragment's type to 2.
        assertEquals(2, ((VisitorClientFragment) clients).getType());

        // A product row opens who viewed that product.
        TradeSteps.text(productRows);
        TradeSteps.boundIn(DataBindingUtil.getBinding(productRows.getChildAt(0)), "mboundView6").performClick();
        VisitorProductActivity product = TradeSteps.follow(visitors, VisitorProductActivity.class);
        TradeSteps.shows("the product's viewers", product.getWindow().getDecorView(), server.store().user("2001").getString("nickName"));
    }

    @Test
    public void aProductWithNoDescriptionOpensWhoViewedIt() throws IOException {
        MarketServer server = TestHost.backend();
        // The description is removed before the buyer views the product, so the whole flow runs on
        // a product without one. The account signed in below is expected to own product 9005.
        server.store().product("9005").remove("description");
        buyerCalls(server, new String[][]{{"personProduct/addBrowseRecord.action", "{\"id\":\"9005\"}"}});
        TestHost.signIn("tongtong", "tong123");

        VisitorsActivity visitors = Robolectric.buildActivity(VisitorsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VisitorsActivity.class)).setup().get();
        Fragment products = visitors.getSupportFragmentManager().getFragments().get(1);
        RecyclerView productRows = products.getView().findViewById(R.id.rvVisitor);
        // This waits for exactly one row, the only product viewed, before clicking it.
        TestHost.waitFor("the viewed product", () -> productRows.getAdapter().getItemCount() == 1);
        TradeSteps.text(productRows);
        TradeSteps.boundIn(DataBindingUtil.getBinding(productRows.getChildAt(0)), "mboundView6").performClick();
        VisitorProductActivity product = TradeSteps.follow(visitors, VisitorProductActivity.class);
        TradeSteps.shows("the product's viewers", product.getWindow().getDecorView(), server.store().user("2001").getString("nickName"));
    }
}
