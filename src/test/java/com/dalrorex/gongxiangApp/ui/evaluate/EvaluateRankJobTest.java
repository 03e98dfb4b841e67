package com.dalrorex.gongxiangApp.ui.evaluate;

import static org.junit.Assert.assertEquals;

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
        int best = 0;
        long newest = 0;
        String newestText = null;
        for (Object o : TestHost.backend().store().list("appraises")) {
            JSONObject a = (JSONObject) o;
            best = Math.max(best, a.getIntValue("overallScore"));
            if (a.getLongValue("createdTime") >= newest) {
                newest = a.getLongValue("createdTime");
                newestText = a.getString("description");
            }
        }
        // As the home page's ranking strip starts it: startActivity(EvaluateRankActivity.class).
        EvaluateRankActivity rank = Robolectric.buildActivity(EvaluateRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EvaluateRankActivity.class)).setup().get();
        SearchSteps.await("the newest reviews", () -> !adapter(rank, 0).getData().isEmpty());
        BaseQuickAdapter<AppraiseRankVo, ?> newestTab = adapter(rank, 0);
        assertEquals(newestText, newestTab.getData().get(0).getDescription());

        ((ViewPager) TradeSteps.bound(rank, "viewPage")).setCurrentItem(1, false);
        SearchSteps.await("the best scored reviews", () -> !adapter(rank, 1).getData().isEmpty());
        BaseQuickAdapter<AppraiseRankVo, ?> overallTab = adapter(rank, 1);
        assertEquals(best, overallTab.getData().get(0).getOverallScore());
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<AppraiseRankVo, ?> adapter(EvaluateRankActivity rank, int page) {
        EvaluateRankFragment fragment = (EvaluateRankFragment) ((java.util.List<?>) TradeSteps.field(rank, "mFragments")).get(page);
        Object binding = TradeSteps.field(fragment, "binding");
        return (BaseQuickAdapter<AppraiseRankVo, ?>) ((RecyclerView) TradeSteps.field(binding, "rvEvaluateRank")).getAdapter();
    }
}
