/*
 * Checks the review ranking screen's two tabs. The test first scans the backend's "appraises" list
 * for the expected top rows. It then builds EvaluateRankActivity and reads each tab's adapter by
 * reflection, through the fragment list, the fragment's binding and its RecyclerView. It waits for
 * each tab's data, compares the first row, switches the ViewPager to the second tab, and clicks a
 * row to check which store it opens.
 */
package com.dalrorex.gongxiangApp.ui.evaluate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.TradeSteps;
import com.dalrorex.gongxiangApp.ui.evaluate.vo.AppraiseRankVo;
import com.dalrorex.gongxiangApp.ui.search.SearchSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EvaluateRankJobTest {

    @Test
    public void theRankingListsTheNewestReviewsThenTheBestScoredOnItsSecondTab() {
        TradeSteps.signIn("buyer", "buyer123");
        JSONObject best = null;
        JSONObject newest = null;
        for (Object o : TestHost.backend().store().list("appraises")) {
            JSONObject a = (JSONObject) o;
            // Strict ">" keeps the first of equally scored reviews, while ">=" on createdTime
            // keeps the later one in list order among equal times. For example, with scores 9, 9
            // the first 9 stays best, and with times 100, 100 the second becomes newest.
            if (best == null || a.getIntValue("overallScore") > best.getIntValue("overallScore")) {
                best = a;
            }
            if (newest == null || a.getLongValue("createdTime") >= newest.getLongValue("createdTime")) {
                newest = a;
            }
        }
        // As the home page's ranking strip starts it: startActivity(EvaluateRankActivity.class).
        EvaluateRankActivity rank = Robolectric.buildActivity(EvaluateRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EvaluateRankActivity.class)).setup().get();
        // The tab loads its rows asynchronously, so the test waits until the adapter has data
        // before reading row 0.
        SearchSteps.await("the newest reviews", () -> !adapter(rank, 0).getData().isEmpty());
        BaseQuickAdapter<AppraiseRankVo, ?> newestTab = adapter(rank, 0);
        assertEquals(newest.getString("description"), newestTab.getData().get(0).getDescription());
        TradeSteps.shows("the newest review's row", newestTab.getRecyclerView(), newest.getString("description"),
                storeName(newest));

        ((ViewPager) TradeSteps.bound(rank, "viewPage")).setCurrentItem(1, false);
        // The second tab's fragment fills only after the pager moves to it, hence a separate wait.
        SearchSteps.await("the best scored reviews", () -> !adapter(rank, 1).getData().isEmpty());
        BaseQuickAdapter<AppraiseRankVo, ?> overallTab = adapter(rank, 1);
        // Only the score is compared here, so any review with the top score passes this line.
        assertEquals(best.getIntValue("overallScore"), overallTab.getData().get(0).getOverallScore());
        TradeSteps.shows("the best scored store's row", overallTab.getRecyclerView(), storeName(best));

        // A row opens its store's page.
        overallTab.getRecyclerView().getChildAt(0).performClick();
        // The row click's started intent carries the reviewed seller's uid as "uid".
        Intent shop = shadowOf(rank).getNextStartedActivity();
        assertEquals(best.getString("sellerUid"), shop.getStringExtra("uid"));
    }

    /**
     * The store name shown on a row is the seller user's nickName in the backend store, looked up
     * by the review's sellerUid.
     */
    private static String storeName(JSONObject appraise) {
        return TestHost.backend().store().user(appraise.getString("sellerUid")).getString("nickName");
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<AppraiseRankVo, ?> adapter(EvaluateRankActivity rank, int page) {
        // The page index is the position in the activity's mFragments list: 0 is the newest tab
        // and 1 the best-scored tab.
        EvaluateRankFragment fragment = (EvaluateRankFragment) ((java.util.List<?>) TradeSteps.field(rank, "mFragments")).get(page);
        Object binding = TradeSteps.field(fragment, "binding");
        return (BaseQuickAdapter<AppraiseRankVo, ?>) ((RecyclerView) TradeSteps.field(binding, "rvEvaluateRank")).getAdapter();
    }
}
