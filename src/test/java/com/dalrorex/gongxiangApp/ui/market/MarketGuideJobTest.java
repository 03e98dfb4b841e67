package com.dalrorex.gongxiangApp.ui.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.recommend.RecommendedDailyActivity;
import com.dalrorex.gongxiangApp.ui.share.ShareSteps;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MarketGuideJobTest {

    @Test
    public void theGuideListsTheMarketFloorsWithTheirMerchantsAndEndsAtTheLastPage() throws Exception {
        ShareSteps.signIn("buyer", "buyer123");
        RecommendedDailyActivity daily = Robolectric.buildActivity(RecommendedDailyActivity.class).setup().get();
        daily.findViewById(R.id.llMerchants).performClick();
        Intent guideIntent = shadowOf(daily).getNextStartedActivity();
        assertEquals(MarketGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        MarketGuideActivity guide = Robolectric.buildActivity(MarketGuideActivity.class, guideIntent).setup().get();
        TestHost.waitFor("the floors", () -> guide.mMarketGuideAdapter.getData().size() == 3);
        assertEquals(2, guide.mMarketGuideAdapter.getData().get(1).getArchivesCount());
        assertEquals("1003", guide.mMarketGuideAdapter.getData().get(0).getArchives().get(0).getUid());

        // Pulling up asks for the next page, which is empty.
        ((SmartRefreshLayout) guide.findViewById(R.id.ptr)).autoLoadMore();
        TestHost.waitFor("the last page", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, guide.mMarketGuideAdapter.getData().size());
    }
}
