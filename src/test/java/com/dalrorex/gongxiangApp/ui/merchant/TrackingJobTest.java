/*
 * Robolectric tests that check tracking records in the MarketServer's store after real screen
 * actions. Copying the shop's contact must raise the merchant's visitor count by one. Opening a
 * product must add it to the user's browse list and raise its view count by one. A guest's home
 * screen must register the device exactly once. Each count is read from the store before the
 * action and compared afterwards.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.chat.ChatSteps;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.util.CacheUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.MarketServer;

import static org.robolectric.Shadows.shadowOf;

/** Tracking: the browse and click records and the device info, as the screens send them, seen in the stand-in's store. */
@RunWith(RobolectricTestRunner.class)
public class TrackingJobTest {
    /**
     * The test host's backend, fetched again before each test.
     */
    private MarketServer server;

    @Before
    public void setUp() {
        server = TestHost.backend();
    }

    /** The shop as a store-list row opens it, its products listed and laid out. */
    private MerchantShopActivity openShop(String uid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MerchantShopActivity.class);
        intent.putExtra("uid", uid);
        intent.putExtra("nickName", "");
        intent.putExtra("iconUrl", "");
        intent.putExtra("sponsor", 0);
        // visible() attaches the activity's views to a window, which the measuring and tapping in
        // the tests rely on.
        MerchantShopActivity shop = Robolectric.buildActivity(MerchantShopActivity.class, intent).setup().visible().get();
        RecyclerView list = shop.findViewById(R.id.rv_product);
        // The shop hides its loading skeleton after a delay: the clock is moved on while waiting.
        TestHost.waitFor("the products", () -> {
            // Each poll moves the main looper's clock on by 100 ms, so delayed posts can run. The
            // wait ends once the list's adapter is a MerchantProductAdapter with data.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter() instanceof MerchantProductAdapter
                    && !((MerchantProductAdapter) list.getAdapter()).getData().isEmpty();
        });
        return shop;
    }

    @Test
    public void openingAProductRecordsOneBrowseAndCopyingTheWechatOneClick() {
        LoginVO login = ChatSteps.signIn("buyer", "buyer123");
        MerchantShopActivity shop = openShop("1001");
        JSONObject merchant = server.store().merchantByUid("1001");
        // The visitor count is read before the click, so the wait below can look for exactly one
        // more.
        int visitors = merchant.getIntValue("visitors");
        RecyclerView list = shop.findViewById(R.id.rv_product);
        // The store header (the list's first row) shows the store's name once its info is back.
        TestHost.waitFor("the store info", () -> {
            // A RecyclerView creates rows only during layout. Measuring and laying out at
            // 1080x1920 on every poll makes the header row exist, so its name view can be found.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            android.widget.TextView name = list.findViewById(R.id.tv_nick_name);
            return name != null && "莉莉女装".equals(name.getText().toString());
        });
        shop.findViewById(R.id.rl_copy_wx).performClick();
        // Tapping the copy-contact button is the click record. It must raise the merchant's
        // visitors by exactly one.
        TestHost.waitFor("the click record", () -> merchant.getIntValue("visitors") == visitors + 1);

        MerchantProductAdapter adapter = (MerchantProductAdapter) list.getAdapter();
        ProductVO first = adapter.getData().get(0);
        JSONObject product = server.store().product(first.getId());
        int views = product.getIntValue("views");
        // This calls the shop's item-child handler directly with the content view and position 0,
        // rather than tapping a row.
        shop.onItemChildClick(adapter, shop.findViewById(R.id.rlContentMerchantShopItem), 0);
        // browsed gives the ids of the products this user has viewed. The product's id is read
        // from its store record as an int so it can be found in that list.
        TestHost.waitFor("the browse record", () -> server.store().browsed(login.getUser().getId())
                .contains(product.getIntValue("id")));
        // views was captured before the open, so exactly one view must have been counted.
        assertEquals(views + 1, product.getIntValue("views"));
    }

    @Test
    public void aGuestHomeSendsTheDeviceInfoAndKeepsOneGuest() {
        // With no cached login the home screen signs in as a guest. The fixed UUID lets the test
        // find the user rows this device created.
        CacheUtils.clearLoginVO();
        SampleApplication.UUID = "device-test-1";
        Robolectric.buildActivity(HomeActivity.class).setup();
        TestHost.waitFor("the guest login", () -> CacheUtils.getLoginVO() != null);
        // Another 200 ms of looper time gives the app time to send the device info after the guest
        // login, before the store is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        JSONArray users = server.store().list("users");
        int guests = 0;
        // Matching users are counted rather than just found, so a second guest row for the same
        // device fails the final check of one.
        for (int i = 0; i < users.size(); i++) {
            if ("device-test-1".equals(users.getJSONObject(i).getString("uuid"))) {
                guests++;
                assertEquals("ANDROID", users.getJSONObject(i).getString("equip"));
            }
        }
        assertEquals(1, guests);
    }
}
