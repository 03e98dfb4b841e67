/*
 * Drives the market tab of HomeActivity under Robolectric with the buyer account signed in. Each
 * test opens the home screen on the rbFocus tab through HomeTabs and waits for backend data to
 * fill the views. It then clicks views and checks the Intents the activity starts or the pager
 * page it shows. The category pager is expected to hold three pages, and the first category's
 * merchant grid two merchants. The update test adds a release record to the shared backend's
 * versions list and removes it in a finally block.
 */
package com.dalrorex.gongxiangApp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.fragment.HomeFragment;
import com.dalrorex.gongxiangApp.ui.fragment.MerchantFragment;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchantclassification.MerchantClassificationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MarketHomeJobTest {

    /**
     * Runs before every test, so each test starts with the buyer account signed in.
     */
    @Before
    public void setUp() throws Exception {
        HomeTabs.start();
        HomeTabs.signIn("buyer", "buyer123");
    }

    @Test
    public void categoryTabsShowTheirMerchantsAndAMerchantOpensItsShop() {
        HomeActivity home = HomeTabs.home(R.id.rbFocus);
        HomeFragment market = HomeTabs.tab(home, HomeFragment.class);
        ViewPager pages = market.getView().findViewById(R.id.vp_home);
        // The null check keeps the condition from throwing while the pager's adapter is still
        // unset; the wait needs exactly three category pages.
        HomeTabs.waitFor("category tabs", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);

        MerchantFragment first = HomeTabs.tab(home, MerchantFragment.class);
        RecyclerView grid = first.getView().findViewById(R.id.rv_merchant);
        // The grid must hold exactly two merchants before any page or click is tried.
        HomeTabs.waitFor("the first category's merchants", () -> grid.getAdapter().getItemCount() == 2);

        // A second page past the last merchant adds nothing.
        first.onPreload();
        HomeTabs.waitFor("the empty last page", () -> true);
        assertEquals(2, grid.getAdapter().getItemCount());

        // Lays the grid out so view holders exist; findViewHolderForAdapterPosition returns null
        // for a position that is not laid out.
        HomeTabs.layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent shop = shadowOf(home).getNextStartedActivity();
        assertEquals(MerchantShopActivity.class.getName(), shop.getComponent().getClassName());
        // The pattern 100[14] accepts either 1001 or 1004, so either merchant may sit in the first
        // cell.
        assertTrue(shop.getStringExtra("uid").matches("100[14]"));
    }

    @Test
    public void aCategoryTitleAndTheCategoryPickerSwitchTheMarketTab() {
        HomeActivity home = HomeTabs.home(R.id.rbFocus);
        HomeFragment market = HomeTabs.tab(home, HomeFragment.class);
        ViewPager pages = market.getView().findViewById(R.id.vp_home);
        HomeTabs.waitFor("category tabs", () -> pages.getAdapter() != null && pages.getAdapter().getCount() == 3);

        // A category's title in the tab row switches to its merchants.
        HomeTabs.tapText(market.getView().findViewById(R.id.indicator_home), "男装");
        // Tapping the 男装 title must move the pager to index 1, the second category page.
        assertEquals(1, pages.getCurrentItem());

        market.getView().findViewById(R.id.iv_type_home).performClick();
        // The picker is started for a result, so its Intent is taken from the started-for-result
        // record and used to build the picker by hand.
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        ActivityController<MerchantClassificationActivity> picker =
                Robolectric.buildActivity(MerchantClassificationActivity.class, pick).setup();
        RecyclerView grid = picker.get().findViewById(R.id.rv_product);
        HomeTabs.waitFor("the categories", () -> grid.getAdapter().getItemCount() > 2);
        HomeTabs.layout(grid);
        // Clicks the last category cell; the picker must then be finishing with id "3" in its
        // result Intent.
        grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView.performClick();

        assertTrue(picker.get().isFinishing());
        Intent result = shadowOf(picker.get()).getResultIntent();
        assertEquals("3", result.getStringExtra("id"));
        // The picker was built apart from home, so its result is handed to the market fragment
        // directly with request code 0; id "3" must select pager index 2.
        market.onActivityResult(0, Activity.RESULT_OK, result);
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void theHomeScreenOffersAReleaseWhosePartPassesNine() {
        // The new release has a two-digit last part: compared part by part, 10 beats the app's 6,
        // while a plain string comparison would put "2.7.10" below "2.7.6" because '1' sorts
        // before '6'.
        JSONArray versions = TestHost.backend().store().list("versions");
        JSONObject release = new JSONObject();
        release.put("version", "2.7.10");
        release.put("messag", "修复已知问题");
        versions.add(release);
        try {
            HomeTabs.home(R.id.rbFocus);
            // 2.7.10 is newer than the app's 2.7.6.
            HomeTabs.waitFor("the update offer", () -> {
                // Scans every dialog recorded as shown, not only the latest, and succeeds when any
                // of them holds the text naming version 2.7.10.
                for (Dialog shown : ShadowDialog.getShownDialogs()) {
                    if (HomeTabs.findText(shown.getWindow().getDecorView(), "发现新版本 2.7.10") != null) {
                        return true;
                    }
                }
                return false;
            });
        } finally {
            // Runs even when the wait fails, so the shared versions list loses the added release
            // either way.
            versions.remove(release);
        }
    }
}
