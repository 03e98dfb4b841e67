/*
 * Drives the keyword search flows under Robolectric, starting from a signed-in buyer's home screen
 * reached through SearchSteps. Taps only record an intent, so each test checks that intent with
 * SearchSteps.started and builds the next screen from it by hand, pausing and stopping home once
 * it is left. Product results are read from the result screen's ResultAdapter after
 * SearchSteps.await sees them arrive, and saved search history is read back through DataHelper.
 * The helpers openSearchBar, results, openFilter and pick hold the steps the tests share.
 */
package com.dalrorex.gongxiangApp.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.shuaxuan.MerChartBrankActivity;
import com.dalrorex.gongxiangApp.shuaxuan.MerchartAndCategActivity;
import com.dalrorex.gongxiangApp.ui.adapter.ResultAdapter;
import com.dalrorex.gongxiangApp.ui.entity.KeyWord;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.findkeyword.FindHotKeyWordActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.merchantarea.StoreListActivity;
import com.dalrorex.gongxiangApp.util.DataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeywordSearchJobTest {

    /**
     * The buyer account these tests sign in with; VoiceSearchJobTest reads both constants, so they
     * are package-visible rather than private.
     */
    static final String BUYER = "buyer";
    static final String PASSWORD = "buyer123";

    /**
     * Waits until the marquee holds at least one keyword before tapping the search box, then
     * builds FindHotKeyWordActivity from the recorded intent with home paused and stopped.
     */
    private static FindHotKeyWordActivity openSearchBar(HomeActivity home) {
        final ViewGroup marquee = home.findViewById(R.id.marqueeView);
        SearchSteps.await("advertised keywords", () -> marquee.getChildCount() > 0);
        home.findViewById(R.id.rl_search).performClick();
        // Fails the test unless the tap started FindHotKeyWordActivity.
        Intent intent = SearchSteps.started(home, FindHotKeyWordActivity.class);
        SearchSteps.leaveHome();
        // Robolectric does not start the next activity by itself, so it is built from the recorded
        // intent, which carries its extras along.
        FindHotKeyWordActivity find = Robolectric.buildActivity(FindHotKeyWordActivity.class, intent).setup().get();
        // Runs 500 ms of delayed main-looper work, such as a keyboard being shown.
        SearchSteps.settle();
        return find;
    }

    /**
     * Builds the result screen and returns its products once at least one has loaded, so a search
     * that finds nothing never satisfies the wait.
     */
    private static List<MerchantDynamic> results(Intent intent) {
        VoiceResultActivity result = Robolectric.buildActivity(VoiceResultActivity.class, intent).setup().get();
        final RecyclerView list = result.findViewById(R.id.rvStore);
        // The instanceof check is false while the adapter is still null or of another type, so the
        // cast only runs on a ResultAdapter.
        SearchSteps.await("product results", () -> list.getAdapter() instanceof ResultAdapter
                && !((ResultAdapter) list.getAdapter()).getData().isEmpty());
        return ((ResultAdapter) list.getAdapter()).getData();
    }

    @Test
    public void aSuggestionOfTheTypedWordShowsItsProducts() throws Exception {
        FindHotKeyWordActivity find = openSearchBar(SearchSteps.home(BUYER, PASSWORD));
        ((EditText) find.findViewById(R.id.et_search)).setText("衬衫");
        final ViewGroup suggestions = find.findViewById(R.id.tgSearch);
        // Typing only sets the text, and suggestions arrive later, so the test waits for the first
        // one before clicking it.
        SearchSteps.await("suggestions", () -> suggestions.getChildCount() > 0);
        suggestions.getChildAt(0).performClick();

        // The suggestion click must have started VoiceResultActivity; the products come from that
        // intent.
        List<MerchantDynamic> products = results(SearchSteps.started(find, VoiceResultActivity.class));
        for (MerchantDynamic p : products) {
            // The title is also the failure message, so a failure names the product; results
            // guarantees the loop checks at least one row.
            assertTrue(p.getTitle(), p.getTitle().contains("衬衫"));
        }
        // The search bar finishes itself once it has opened the results.
        assertTrue(find.isFinishing());
    }

    /**
     * Repeats openSearchBar's steps inline because the intent bar is needed again to reopen the
     * search bar, and openSearchBar does not return it.
     */
    @Test
    public void aClearedHistoryStaysClearedAfterTheNextSearch() throws Exception {
        HomeActivity home = SearchSteps.home(BUYER, PASSWORD);
        final ViewGroup marquee = home.findViewById(R.id.marqueeView);
        SearchSteps.await("advertised keywords", () -> marquee.getChildCount() > 0);
        home.findViewById(R.id.rl_search).performClick();
        Intent bar = SearchSteps.started(home, FindHotKeyWordActivity.class);
        SearchSteps.leaveHome();
        FindHotKeyWordActivity first = Robolectric.buildActivity(FindHotKeyWordActivity.class, bar).setup().get();
        SearchSteps.settle();
        ((EditText) first.findViewById(R.id.et_search)).setText("连衣裙");
        // Searching 连衣裙 with tvSearch saves it to the history that the second visit shows.
        first.findViewById(R.id.tvSearch).performClick();
        SearchSteps.started(first, VoiceResultActivity.class);
        SearchSteps.settle();

        // The next visit lists it as recent; the user clears the history, then searches another word.
        FindHotKeyWordActivity find = Robolectric.buildActivity(FindHotKeyWordActivity.class, bar).setup().get();
        SearchSteps.settle();
        // ivDelect must be visible before it is clicked; the test takes its visibility as the sign
        // that the earlier word was listed.
        assertEquals(android.view.View.VISIBLE, find.findViewById(R.id.ivDelect).getVisibility());
        find.findViewById(R.id.ivDelect).performClick();
        SearchSteps.settle();
        ((EditText) find.findViewById(R.id.et_search)).setText("衬衫");
        find.findViewById(R.id.tvSearch).performClick();
        SearchSteps.settle();

        // After the clear and one more search, exactly one entry must remain, and it must be the
        // new word; a size of 2 would mean 连衣裙 had come back.
        List<KeyWord> history = DataHelper.getKeyWordSF(find);
        assertEquals(1, history.size());
        assertEquals("衬衫", history.get(0).Name);
    }

    @Test
    public void anEmptyKeywordStartsNoSearch() throws Exception {
        FindHotKeyWordActivity find = openSearchBar(SearchSteps.home(BUYER, PASSWORD));
        EditText box = find.findViewById(R.id.et_search);
        box.setText("");
        // Simulates the keyboard's search key on an empty box, which must start nothing and leave
        // the bar open.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertNull(shadowOf(find).getNextStartedActivity());
        assertFalse(find.isFinishing());
    }

    @Test
    public void merchantResultsFollowAndUnfollow() throws Exception {
        FindHotKeyWordActivity find = openSearchBar(SearchSteps.home(BUYER, PASSWORD));
        ((EditText) find.findViewById(R.id.et_search)).setText("莉莉");
        // llStoreSearch searches merchants with the typed word, so StoreListActivity opens rather
        // than the product results.
        find.findViewById(R.id.llStoreSearch).performClick();

        Intent intent = SearchSteps.started(find, StoreListActivity.class);
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
        final RecyclerView list = stores.findViewById(R.id.rv_product);
        SearchSteps.await("merchant results", () -> list.getAdapter().getItemCount() > 0);

        // The same row's button is clicked twice: the first click must end in the follow toast and
        // the second in the unfollow toast, with each wait run before the next click.
        SearchSteps.row(list, 0, R.id.itlAttentionStrengthItem).performClick();
        SearchSteps.await("following", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        SearchSteps.row(list, 0, R.id.itlAttentionStrengthItem).performClick();
        SearchSteps.await("unfollowing", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));

        // A new word that no merchant matches empties the list.
        EditText box = stores.findViewById(R.id.et_search);
        box.setText("无此商家");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search on the store list waits for the no-more-data toast, and the assertion then
        // proves the earlier merchants were dropped rather than kept.
        SearchSteps.await("the new search", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Opens the filter screen from home's rlSearchPicType and waits until its type list has
     * options.
     */
    private static SearchFilterActivity openFilter() throws Exception {
        HomeActivity home = SearchSteps.home(BUYER, PASSWORD);
        home.findViewById(R.id.rlSearchPicType).performClick();
        Intent intent = SearchSteps.started(home, SearchFilterActivity.class);
        SearchSteps.leaveHome();
        SearchFilterActivity filter = Robolectric.buildActivity(SearchFilterActivity.class, intent).setup().get();
        final RecyclerView types = filter.findViewById(R.id.recycler_type);
        SearchSteps.await("filter options", () -> types.getAdapter().getItemCount() > 0);
        return filter;
    }

    /** The picker the filter screen started, run to its confirm, its result handed back. */
    private static void pick(SearchFilterActivity filter, Class<? extends Activity> type, String choice) {
        Intent intent = SearchSteps.started(filter, type);
        Activity picker = Robolectric.buildActivity(type, intent).setup().get();
        SearchSteps.settle();
        // Finds the choice by its visible text anywhere in the picker's views and taps it before
        // confirming.
        HomeTabs.tapText(picker.getWindow().getDecorView(), choice);
        picker.findViewById(R.id.tvConfirm).performClick();
        // Robolectric does not pass results between activities, so the picker's result code and
        // intent are handed to the filter screen by hand, as the system would after the picker
        // finishes.
        shadowOf(filter).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void theFilterScreensTypeAndBrandNarrowTheResults() throws Exception {
        SearchFilterActivity filter = openFilter();
        HomeTabs.tapText(filter.getWindow().getDecorView(), "女装");
        HomeTabs.tapText(filter.getWindow().getDecorView(), "女装");
        // The sub-category picker lists 女装's parts (dType 1): 开衫 is one of them.
        filter.findViewById(R.id.ll_type).performClick();
        pick(filter, MerchartAndCategActivity.class, "开衫");
        // tvType must show the sub-category picked in MerchartAndCategActivity.
        assertEquals("开衫", ((TextView) filter.findViewById(R.id.tvType)).getText().toString());
        filter.findViewById(R.id.ll_brand).performClick();
        pick(filter, MerChartBrankActivity.class, "青禾");
        assertEquals("青禾", ((TextView) filter.findViewById(R.id.tvBrank)).getText().toString());
        // Confirming starts the result screen with the chosen type and brand.
        filter.findViewById(R.id.tvConfirm).performClick();

        List<MerchantDynamic> products = results(SearchSteps.started(filter, VoiceResultActivity.class));
        // Only one product, code P9006, matches both the type and the brand.
        assertEquals(1, products.size());
        assertEquals("P9006", products.get(0).getCode());
    }

    @Test
    public void theBrandPickersSearchShowsOnlyTheBrandsOfTheTypedKey() throws Exception {
        SearchFilterActivity filter = openFilter();
        filter.findViewById(R.id.ll_brand).performClick();
        Intent intent = SearchSteps.started(filter, MerChartBrankActivity.class);
        MerChartBrankActivity brands = Robolectric.buildActivity(MerChartBrankActivity.class, intent).setup().get();
        SearchSteps.settle();
        TextView key = brands.findViewById(R.id.et_search);
        RecyclerView found = brands.findViewById(R.id.re_search);
        key.setText("青");
        // The count is checked right after setText without any wait, so the brand list must be
        // filtered during the text change itself.
        assertEquals(1, found.getAdapter().getItemCount());
        // A key no brand has leaves nothing listed, not the brands of the earlier key.
        key.setText("红");
        assertEquals(0, found.getAdapter().getItemCount());
    }

    @Test
    public void theFilterScreenNarrowsByPriceAndKeepsTheKeyword() throws Exception {
        SearchFilterActivity filter = openFilter();
        ((EditText) filter.findViewById(R.id.et_search)).setText("衬衫");
        ((EditText) filter.findViewById(R.id.etLowPrice)).setText("60");
        ((EditText) filter.findViewById(R.id.etHeightPrice)).setText("100");
        // Confirming with a keyword and a price range of 60 to 100 opens the product results.
        filter.findViewById(R.id.tvConfirm).performClick();

        List<MerchantDynamic> products = results(SearchSteps.started(filter, VoiceResultActivity.class));
        for (MerchantDynamic p : products) {
            assertTrue(p.getTitle(), p.getTitle().contains("衬衫"));
            // Both price bounds are inclusive, so products priced exactly 60 or 100 pass.
            assertTrue(p.getTitle() + " " + p.getPrice(), p.getPrice() >= 60 && p.getPrice() <= 100);
        }
        List<KeyWord> history = DataHelper.getKeyWordSF(filter);
        // The keyword must be the last history entry, where the newest search is expected; an
        // empty history throws here instead of failing the assertion.
        assertEquals("衬衫", history.get(history.size() - 1).Name);
    }
}
