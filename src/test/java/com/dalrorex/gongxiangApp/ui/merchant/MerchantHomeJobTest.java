/*
 * Exercises merchant 1002's home page and the screens it opens: the shop search with price sort
 * and service filter, the feed's filter-screen price slider, a demoted merchant's contact button,
 * and the page's products and search entry. openShop loads the base data first, then builds the
 * page with a uid extra. codes joins the search list into a space-separated string of product
 * codes, so orderings and filters compare as single strings. Two tests mark 1002 as demoted by
 * writing a demotion object with state 0 into its backend record before the page loads.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.fragment.CustomerDynamicFragment;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.search.SearchSteps;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.UiUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MerchantHomeJobTest {

    private static MerchantHomeActivity openShop() throws Exception {
        HomeTabs.start();
        CacheUtils.getBaseData().blockingFirst(); // LoaderActivity.getBaseLists: the market's services cached
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UiUtils.getMerchantShop());
        // uid 1002 selects the merchant whose products the tests expect, P9003 and P9004.
        intent.putExtra("uid", "1002");
        return Robolectric.buildActivity(MerchantHomeActivity.class, intent).setup().get();
    }

    /** The codes the shop search lists, in order. */
    private static String codes(MerchantHomeSearchActivity search) {
        RecyclerView list = search.findViewById(R.id.rvProduct);
        StringBuilder codes = new StringBuilder();
        // Gives an empty string while the list or its adapter is not yet in place, so polls keep
        // waiting instead of throwing.
        if (list != null && list.getAdapter() instanceof MerchantProductAdapter) {
            for (ProductVO p : ((MerchantProductAdapter) list.getAdapter()).getData()) {
                codes.append(p.getCode()).append(' ');
            }
        }
        // trim drops the trailing space; an empty result splits to one element, so the two-product
        // wait passes only with real data.
        return codes.toString().trim();
    }

    @Test
    public void theShopSearchSortsTheProductsByPriceAndFiltersThemByService() throws Exception {
        MerchantHomeActivity shop = openShop();
        shop.findViewById(R.id.llSearch).performClick();
        MerchantHomeSearchActivity search = Robolectric.buildActivity(MerchantHomeSearchActivity.class,
                SearchSteps.started(shop, MerchantHomeSearchActivity.class)).setup().get();
        ((EditText) search.findViewById(R.id.icetSearch)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SearchSteps.await("the shop's products", () -> codes(search).split(" ").length == 2);

        // The first tap on the price header sorts dearest first and the second reverses it, so the
        // two taps must stay in this order.
        search.findViewById(R.id.ll_price).performClick();
        SearchSteps.await("dearest first", () -> "P9004 P9003".equals(codes(search)));
        search.findViewById(R.id.ll_price).performClick();
        SearchSteps.await("cheapest first", () -> "P9003 P9004".equals(codes(search)));

        search.findViewById(R.id.ll_server).performClick();
        // The popup's content view is fetched once and reused when ll_server is tapped again, so
        // the later taps go to that same view.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        HomeTabs.tapText(pop, "实拍");
        HomeTabs.tapText(pop, "确定");
        // With 实拍 selected alone only P9004 remains.
        SearchSteps.await("the 实拍 service's product", () -> "P9004".equals(codes(search)));
        search.findViewById(R.id.ll_server).performClick();
        // The second round taps 实拍 again and selects 包邮; the expected result is then P9003 alone.
        HomeTabs.tapText(pop, "实拍");
        HomeTabs.findText(pop, "包邮").performClick();
        HomeTabs.tapText(pop, "确定");
        SearchSteps.await("the free-shipping product", () -> "P9003".equals(codes(search)));
    }

    /** The feed's filter screen (its 筛选 entry): the top of the price range dragged to the end. */
    @Test
    public void theFilterScreenKeepsThePriceRangeTheSliderShows() throws Exception {
        HomeTabs.start();
        HomeTabs.signIn("buyer", "buyer123");
        HomeActivity home = HomeTabs.home(R.id.rbDynamic);
        HomeTabs.tab(home, CustomerDynamicFragment.class).getView().findViewById(R.id.ll_search).performClick();
        StoreScreenActivity screen = Robolectric.buildActivity(StoreScreenActivity.class,
                SearchSteps.started(home, StoreScreenActivity.class)).setup().get();
        HomeTabs.layout(screen.getWindow().getDecorView());

        View bar = screen.findViewById(R.id.skPrice);
        // Touches sit at mid-height; the drag starts one pixel inside the right edge and ends at
        // the width, pushing the upper end of the range to the slider's maximum.
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
        // After the drag the label reads 0 to 1000, and confirming must store the same top value,
        // 1000, as maxPrice in the application's screen settings.
        assertEquals("￥0-￥1000", ((TextView) screen.findViewById(R.id.tvPrice)).getText().toString());

        screen.findViewById(R.id.tvConfirm).performClick();
        assertEquals(1000, SampleApplication.getScreenVo().maxPrice);
    }

    @Test
    public void aDemotedMerchantCannotBeContacted() throws Exception {
        JSONObject demotion = new JSONObject();
        demotion.put("state", 0);
        // Written into the backend record before the page opens, so the page loads the demotion
        // with the merchant.
        TestHost.backend().store().user("1002").put("demotion", demotion);
        MerchantHomeActivity shop = openShop();
        final TextView desc = shop.findViewById(R.id.tvDesc);
        // The header text is awaited so the merchant data has arrived before contact is tapped.
        SearchSteps.await("store header", () -> desc.getText().length() > 0);

        shop.findViewById(R.id.rl_contact).performClick();
        // No chat screen starts; the latest dialog carries the blocked_due_tips text instead.
        assertNull(shadowOf(shop).getNextStartedActivity());
        assertTrue(StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(shop.getString(R.string.blocked_due_tips)));
    }

    @Test
    public void aFollowerAcknowledgingTheDemotionNoticeStillFollowsTheMerchant() throws Exception {
        JSONObject demotion = new JSONObject();
        demotion.put("state", 0);
        TestHost.backend().store().user("1002").put("demotion", demotion);
        HomeTabs.start();
        String buyer = HomeTabs.signIn("buyer", "buyer123").getUser().getId();
        // The follow is added straight to the backend store, and the finally block removes it so
        // later tests see the original set.
        TestHost.backend().store().follows(buyer).add("1002");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), UiUtils.getMerchantShop());
            intent.putExtra("uid", "1002");
            MerchantHomeActivity shop = Robolectric.buildActivity(MerchantHomeActivity.class, intent).setup().get();
            final TextView desc = shop.findViewById(R.id.tvDesc);
            SearchSteps.await("store header", () -> desc.getText().length() > 0);

            shop.findViewById(R.id.rl_contact).performClick();
            View notice = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(StartApp.texts(notice).contains(shop.getString(R.string.blocked_due_tips)));
            // Acknowledging the notice must neither unfollow the merchant nor close the page.
            HomeTabs.tapText(notice, shop.getString(R.string.text_knew));
            // There is no event to wait for, so the test lets one wall-clock second pass for any
            // request the tap started before checking the backend.
            long settled = System.currentTimeMillis() + 1000;
            TestHost.waitFor("a moment", () -> System.currentTimeMillis() > settled);
            assertTrue(TestHost.backend().store().follows(buyer, "1002"));
            assertFalse(shop.isFinishing());
        } finally {
            TestHost.backend().store().follows(buyer).remove("1002");
        }
    }

    @Test
    public void theSecondShopPageShowsTheStoreAndItsProductsAndOpensItsSearch() throws Exception {
        MerchantHomeActivity shop = openShop();
        final RecyclerView list = shop.findViewById(R.id.rv_product);
        SearchSteps.await("products", () -> list.getAdapter() instanceof MerchantProductAdapter
                && !((MerchantProductAdapter) list.getAdapter()).getData().isEmpty());
        for (ProductVO p : ((MerchantProductAdapter) list.getAdapter()).getData()) {
            // Every listed product must be one of 1002's two codes.
            assertTrue(p.getCode(), p.getCode().equals("P9003") || p.getCode().equals("P9004"));
        }
        final TextView desc = shop.findViewById(R.id.tvDesc);
        SearchSteps.await("store header", () -> desc.getText().length() > 0);

        shop.findViewById(R.id.llSearch).performClick();
        Intent search = SearchSteps.started(shop, MerchantHomeSearchActivity.class);
        // The search screen gets the same uid so it searches this merchant's products.
        assertEquals("1002", search.getStringExtra("uid"));
    }
}
