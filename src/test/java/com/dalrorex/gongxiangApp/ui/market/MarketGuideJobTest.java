/*
 * Drives the market guide from the daily-recommendation screen to a floor's merchant page, against
 * the shared test backend and its seeded floors and merchants. The first test checks the guide's
 * three floors and that paging to an empty last page keeps them. It then opens a floor's top-three
 * page and its 推荐 tab, and leaves with the back button. The second test empties a follow set,
 * opens a one-merchant floor, and follows then unfollows a top-three merchant with two taps. Each
 * started screen is taken from the shadow's next started intent and built with Robolectric.
 */
package com.dalrorex.gongxiangApp.ui.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.recommend.RecommendedDailyActivity;
import com.dalrorex.gongxiangApp.ui.share.ShareSteps;
import com.dalrorex.gongxiangApp.ui.strengthmerchant.StrengthMerchantActivity;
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
        // The click only records an intent, so the guide is built from that intent below.
        Intent guideIntent = shadowOf(daily).getNextStartedActivity();
        assertEquals(MarketGuideActivity.class.getName(), guideIntent.getComponent().getClassName());

        MarketGuideActivity guide = Robolectric.buildActivity(MarketGuideActivity.class, guideIntent).setup().get();
        // Floors arrive asynchronously, so the test polls until all three are in the adapter;
        // floor 1 has four merchants and floor 0's first merchant has uid 1003.
        TestHost.waitFor("the floors", () -> guide.mMarketGuideAdapter.getData().size() == 3);
        assertEquals(4, guide.mMarketGuideAdapter.getData().get(1).getArchivesCount());
        assertEquals("1003", guide.mMarketGuideAdapter.getData().get(0).getArchives().get(0).getUid());

        // Pulling up asks for the next page, which is empty.
        ((SmartRefreshLayout) guide.findViewById(R.id.ptr)).autoLoadMore();
        // The empty page is detected only through the toast the guide shows when a load brings
        // nothing.
        TestHost.waitFor("the last page", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        // Idling the main looper for 100 ms lets work posted after the empty load run, so the size
        // check sees the settled list: still 3 floors, neither cleared nor grown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(3, guide.mMarketGuideAdapter.getData().size());

        // A floor opens its strongest merchants: the top three over the list, as the floor's first page.
        RecyclerView floors = guide.findViewById(R.id.rv_product);
        // The RecyclerView needs a layout pass before findViewHolderForAdapterPosition returns
        // holders; position 1 is the four-merchant floor checked above.
        HomeTabs.layout(floors);
        floors.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent floorIntent = shadowOf(guide).getNextStartedActivity();
        assertEquals(StrengthMerchantActivity.class.getName(), floorIntent.getComponent().getClassName());
        StrengthMerchantActivity floor = Robolectric.buildActivity(StrengthMerchantActivity.class, floorIntent).setup().get();
        View screen = floor.getWindow().getDecorView();
        // The three top merchants are awaited together; a fourth, 阿杰潮牌, must also be on screen,
        // and 大伟男装 must not be.
        TestHost.waitFor("the floor's top three", () -> HomeTabs.shows(screen, "莉莉女装")
                && HomeTabs.shows(screen, "安娜时装") && HomeTabs.shows(screen, "小美童装"));
        assertTrue(HomeTabs.shows(screen, "阿杰潮牌"));
        assertTrue(!HomeTabs.shows(screen, "大伟男装"));

        // 推荐 lists the floor's merchants by their products.
        HomeTabs.tapText(screen, "推荐");
        ViewPager pages = floor.findViewById(R.id.viewpager);
        // Item 3 of the pager adapter is the fragment checked; its view is non-null only once
        // created, and its list must reach four items, the floor's merchant count.
        Fragment recommended = ((FragmentPagerAdapter) pages.getAdapter()).getItem(3);
        TestHost.waitFor("the recommended merchants", () -> recommended.getView() != null
                && ((RecyclerView) recommended.getView().findViewById(R.id.rv_product)).getAdapter().getItemCount() == 4);

        // The looper is drained before and after the back tap so the finish request is processed
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        floor.findViewById(R.id.back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(floor.isFinishing());
    }

    /** A floor of one merchant lists it; a merchant followed from the top three is unfollowed by the next tap. */
    @Test
    public void aOneMerchantFloorListsItAndATopThreeFollowIsUndoneByTheNextTap() throws Exception {
        ShareSteps.signIn("buyer", "buyer123");
        // The follow set keyed by 2001 is emptied so the follow button starts on 关注 whatever
        // earlier tests did.
        TestHost.backend().store().follows("2001").clear();
        MarketGuideActivity guide = Robolectric.buildActivity(MarketGuideActivity.class).setup().get();
        TestHost.waitFor("the floors", () -> guide.mMarketGuideAdapter.getData().size() == 3);
        RecyclerView floors = guide.findViewById(R.id.rv_product);
        HomeTabs.layout(floors);

        // Position 0 is the one-merchant floor, whose page shows 童童童装.
        floors.findViewHolderForAdapterPosition(0).itemView.performClick();
        StrengthMerchantActivity single = Robolectric.buildActivity(StrengthMerchantActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();
        TestHost.waitFor("the floor's one merchant", () -> HomeTabs.shows(single.getWindow().getDecorView(), "童童童装"));

        // Each getNextStartedActivity call consumes one intent, so this call returns the floor
        // opened by this tap, not the first.
        floors.findViewHolderForAdapterPosition(1).itemView.performClick();
        StrengthMerchantActivity floor = Robolectric.buildActivity(StrengthMerchantActivity.class,
                shadowOf(guide).getNextStartedActivity()).setup().get();
        // The follow button exists only once the top three are drawn, so the view itself is
        // awaited.
        TestHost.waitFor("the top three", () -> floor.findViewById(R.id.bt_follow_two) != null);
        TextView second = floor.findViewById(R.id.bt_follow_two);
        assertEquals("关注", second.getText().toString());
        second.performClick();
        TestHost.waitFor("the follow", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // A second tap on the same button undoes the follow and the label returns to 关注.
        second.performClick();
        TestHost.waitFor("the unfollow", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("关注", second.getText().toString());
    }
}
