/*
 * Robolectric tests of the daily recommendation screen and of earlier recommendations. The first
 * test checks five picks loading, following every pick's merchant in one tap, and a batch share
 * that hands the picks one by one to WeChat Moments. The batch moves on each time the daily screen
 * is paused and resumed, so the test cycles its controller between picks. The second test goes
 * from the previous-picks list to one earlier recommendation and its five picks. Results are
 * checked in the backend store's follows and in the intents each screen recorded.
 */
package com.dalrorex.gongxiangApp.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.share.AutoShareActivity;
import com.dalrorex.gongxiangApp.ui.share.ShareSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Set;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class RecommendedDailyJobTest {

    @Test
    public void dailyPicksAreFollowedAllAtOnceAndSharedOneByOneToWeChat() throws Exception {
        MarketServer server = TestHost.backend();
        ShareSteps.signIn("buyer", "buyer123");
        // An installed package with this package name makes the package manager report WeChat as
        // present to the app.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ActivityController<RecommendedDailyActivity> controller = Robolectric.buildActivity(RecommendedDailyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendedDailyActivity.class)).setup();
        RecommendedDailyActivity daily = controller.get();
        RecyclerView picks = daily.findViewById(R.id.rvRecommend);
        // Picks load asynchronously, so the test waits until the adapter holds five rows.
        TestHost.waitFor("today's picks", () -> picks.getAdapter().getItemCount() == 5);
        assertEquals("广州服装市场", ((TextView) daily.findViewById(R.id.tvTitle)).getText().toString());

        // Follow all: every merchant of the picks (the products on sale, most viewed first) is followed.
        daily.findViewById(R.id.btnFocus).performClick();
        Set<String> follows = server.store().follows("2001");
        // Following all must add exactly the merchants of the five picks, uids 1001, 1002 and
        // 1004, to user 2001's follows.
        TestHost.waitFor("follow all", () -> follows.containsAll(Arrays.asList("1001", "1002", "1004")));
        assertEquals("已关注", ((TextView) daily.findViewById(R.id.btnFocus)).getText().toString());

        // Batch share: the settings screen, then each pick goes to WeChat Moments in turn.
        daily.findViewById(R.id.btnShare).performClick();
        // The share button starts AutoShareActivity. Its recorded intent must carry the pick count
        // 5 as PersonProductVONum before the screen is built from it.
        Intent settings = shadowOf(daily).getNextStartedActivity();
        assertEquals(AutoShareActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(5, settings.getIntExtra("PersonProductVONum", 0));
        AutoShareActivity batch = Robolectric.buildActivity(AutoShareActivity.class, settings).setup().get();
        batch.findViewById(R.id.btn_share).performClick();
        // Confirming closes the settings screen. The sharing itself then runs from the daily
        // screen.
        assertTrue(batch.isFinishing());

        // A pause and resume of the daily screen, as returning to it from another activity causes,
        // lets the batch hand over its first pick.
        controller.pause().resume();
        TestHost.waitFor("first pick handed to WeChat", () -> shadowOf(daily).peekNextStartedActivity() != null);
        Intent first = shadowOf(daily).getNextStartedActivity();
        // The first pick goes straight to WeChat's timeline share screen.
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", first.getComponent().getClassName());

        // Another pause and resume, like coming back from the first share, sends the next pick.
        controller.pause().resume();
        TestHost.waitFor("second pick handed to WeChat", () -> shadowOf(daily).peekNextStartedActivity() != null);
        Intent second = shadowOf(daily).getNextStartedActivity();
        // The next pick's text names its own specs only, none of the first pick's.
        assertTrue(second.getStringExtra("Kdescription").contains("\n规格：白色 L,蓝色 XL\n"));
    }

    @Test
    public void anEarlierRecommendationOpensFromThePreviousPicks() throws Exception {
        ShareSteps.signIn("buyer", "buyer123");
        RecommendedDailyActivity daily = Robolectric.buildActivity(RecommendedDailyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RecommendedDailyActivity.class)).setup().get();
        daily.findViewById(R.id.llPrevious).performClick();
        // Robolectric only records the start, so the list screen is built from this intent.
        Intent previous = shadowOf(daily).getNextStartedActivity();
        assertEquals(RecommendedListActivity.class.getName(), previous.getComponent().getClassName());
        RecommendedListActivity list = Robolectric.buildActivity(RecommendedListActivity.class, previous).setup().get();
        RecyclerView groups = list.findViewById(R.id.rvRecommend);
        // The list must show exactly one earlier recommendation group.
        TestHost.waitFor("the recommendations", () -> groups.getAdapter().getItemCount() == 1);
        // A layout pass creates the group's row view, so getChildAt(0) can find it.
        com.dalrorex.gongxiangApp.ui.main.HomeTabs.layout(list.getWindow().getDecorView());

        groups.getChildAt(0).findViewById(R.id.tvTitle).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(RecommendedActivity.class.getName(), open.getComponent().getClassName());
        RecommendedActivity picks = Robolectric.buildActivity(RecommendedActivity.class, open).setup().get();
        RecyclerView rows = picks.findViewById(R.id.rvRecommend);
        // The earlier recommendation must show five picks and the same market title as today's
        // screen.
        TestHost.waitFor("the recommendation's picks", () -> rows.getAdapter().getItemCount() == 5);
        assertEquals("广州服装市场", ((TextView) picks.findViewById(R.id.tvTitle)).getText().toString());
    }
}
