/*
 * Tests the follow features reached from the home screen: the followed-merchant list with its
 * count of memberships about to expire, the expiring-merchant screen, the product feed of followed
 * merchants with paging and keyword search, and the expiry notice that lets the user unfollow a
 * merchant whose membership has ended or ends soon. setUp signs the buyer in, resets the follow
 * set the store returns to merchants 1001 and 1004, and remembers 1004's seeded expiry. tearDown
 * writes that expiry back to both merchants and empties the set, because the tests change those
 * store records directly.
 */
package com.dalrorex.gongxiangApp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.adapter.ExpireMarketAdapter;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.fragment.DynamicFragment;
import com.dalrorex.gongxiangApp.ui.fragment.FocusFragment;
import com.dalrorex.gongxiangApp.ui.fragment.NewFocusFragment;
import com.dalrorex.gongxiangApp.ui.merchant.ExpireMarketActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ExpireShopActivity;
import com.dalrorex.gongxiangApp.util.DataList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class FollowJobTest {

    /**
     * One day in milliseconds, used to shift expiry times.
     */
    private static final long DAY = 86400000L;
    private Store store;
    /**
     * 1004's expiry as seeded, the value both merchants receive back in tearDown.
     */
    private long seededExpiry;
    /**
     * The buyer's follow set as the store returns it; tests edit it directly and read it to check
     * unfollowing.
     */
    private Set<String> follows;

    @Before
    public void setUp() throws Exception {
        HomeTabs.start();
        LoginVO login = HomeTabs.signIn("buyer", "buyer123");
        store = TestHost.backend().store();
        follows = store.follows(login.getUser().getId());
        // Cleared first so no follow from another test lingers, leaving exactly 1001 and 1004.
        follows.clear();
        follows.add("1001");
        follows.add("1004");
        seededExpiry = store.merchantByUid("1004").getLongValue("expireTime");
    }

    @After
    public void tearDown() {
        store.merchantByUid("1001").put("expireTime", seededExpiry);
        store.merchantByUid("1004").put("expireTime", seededExpiry);
        follows.clear();
    }

    private static RecyclerView list(View root) {
        return root.findViewById(R.id.mRecyclerView);
    }

    @Test
    public void theFollowedMerchantsTheirFeedAndTheOnesAboutToExpire() {
        // 1004 is set to end in five days; the waits below expect one expiring follow out of two
        // listed, shown in tvShopNum as 1位.
        store.merchantByUid("1004").put("expireTime", System.currentTimeMillis() + 5 * DAY);
        HomeActivity home = HomeTabs.home(R.id.rbInterest);
        HomeTabs.waitFor("the count of expiring follows", () -> DataList.Companion.getINSTANCE().getFocusNum() == 1);
        FocusFragment focus = HomeTabs.tab(home, FocusFragment.class);
        HomeTabs.waitFor("the followed merchants", () -> list(focus.getView()).getAdapter().getItemCount() == 2);
        assertEquals("1位", ((TextView) focus.getView().findViewById(R.id.tvShopNum)).getText().toString());

        // rlShu opens the expiring-merchant screen, which is then built from the intent home
        // started and must list the one merchant.
        focus.getView().findViewById(R.id.rlShu).performClick();
        Intent expiring = shadowOf(home).getNextStartedActivity();
        assertEquals(ExpireShopActivity.class.getName(), expiring.getComponent().getClassName());
        ExpireShopActivity shops = Robolectric.buildActivity(ExpireShopActivity.class, expiring).setup().get();
        HomeTabs.waitFor("the expiring merchant", () -> list(shops.getWindow().getDecorView()).getAdapter().getItemCount() == 1);

        NewFocusFragment tab = HomeTabs.tab(home, NewFocusFragment.class);
        // Tapping itlDynamic on the follow tab brings up the product feed of followed merchants.
        tab.getView().findViewById(R.id.itlDynamic).performClick();
        DynamicFragment feed = HomeTabs.tab(home, DynamicFragment.class);
        RecyclerView products = list(feed.getView());
        // The first load must show 4 products.
        HomeTabs.waitFor("the followed merchants' products", () -> products.getAdapter().getItemCount() == 4);

        // Past the last page the list stays and the user is told.
        ((SmartRefreshLayout) feed.getView().findViewById(R.id.ptr)).autoLoadMore();
        HomeTabs.waitFor("the last page", () -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, products.getAdapter().getItemCount());

        // A keyword search then lists its matches from the first page.
        EditText search = feed.getView().findViewById(R.id.et_search);
        search.setText("雪纺");
        // Firing the IME search action runs the search as the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Only 2 products match 雪纺, so the list drops from 4 to 2.
        HomeTabs.waitFor("the chiffon products", () -> products.getAdapter().getItemCount() == 2);
    }

    /**
     * 1001's membership ends in five days and 1004's after the given time (negative: it has
     * ended); the main screen then opens the expiry notice, as it does when a push names expiring
     * follows. Returns the notice's list, laid out.
     */
    private RecyclerView openExpiryNotice(long endOf1004) {
        store.merchantByUid("1001").put("expireTime", System.currentTimeMillis() + 5 * DAY);
        store.merchantByUid("1004").put("expireTime", System.currentTimeMillis() + endOf1004);
        HomeActivity home = HomeTabs.home(R.id.rbInterest);
        // ExpireMarketActivity.start is called on the home screen and the notice is built from the
        // intent it leaves.
        ExpireMarketActivity.start(home);
        Intent notice = shadowOf(home).getNextStartedActivity();
        ExpireMarketActivity market = Robolectric.buildActivity(ExpireMarketActivity.class, notice).setup().get();
        RecyclerView rows = list(market.getWindow().getDecorView());
        // Both followed merchants must be listed before rows are inspected.
        HomeTabs.waitFor("the expiring follows", () -> rows.getAdapter().getItemCount() == 2);
        // Laying the list out binds its rows so findViewHolderForAdapterPosition can return them.
        HomeTabs.layout(rows);
        return rows;
    }

    @Test
    public void anExpiredMerchantIsUnfollowedFromTheExpiryNotice() {
        // -DAY puts 1004's end one day in the past.
        RecyclerView rows = openExpiryNotice(-DAY);
        // The merchant whose membership ended yesterday is offered for unfollowing.
        TextView tips = rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvTips);
        assertEquals(rows.getContext().getString(R.string.text_unfollow), tips.getText().toString());
        tips.performClick();
        // Unfollowing removes that row, leaving the one for 1001.
        HomeTabs.waitFor("the unfollow", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals(rows.getContext().getString(R.string.has_unfollowed), ShadowToast.getTextOfLatestToast());
        assertFalse(follows.contains("1004"));
        // Only 1004 leaves the follow set; 1001 stays followed.
        assertTrue(follows.contains("1001"));
    }

    @Test
    public void aMembershipEndingTodayKeepsTheMerchantsNameAndOffersUnfollowing() {
        // DAY / 2 puts 1004's end twelve hours ahead.
        RecyclerView rows = openExpiryNotice(DAY / 2);
        // The merchant whose membership ends today keeps its name; the notice reads 今天到期.
        View today = rows.findViewHolderForAdapterPosition(1).itemView;
        // The expected name is taken from the adapter's item at row 1, the same row whose views
        // are checked.
        String name = ((ExpireMarketAdapter) rows.getAdapter()).getItem(1).getNick_name();
        // The name label is the merchant's nick name with an opening quote mark “ in front.
        assertEquals("“" + name, ((TextView) today.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("今天到期", ((TextView) today.findViewById(R.id.exitTips)).getText().toString());
        TextView tips = today.findViewById(R.id.tvTips);
        assertEquals(rows.getContext().getString(R.string.text_unfollow), tips.getText().toString());
        tips.performClick();
        HomeTabs.waitFor("the unfollow", () -> rows.getAdapter().getItemCount() == 1);
        // The unfollow takes 1004 out of the follow set as it does for an expired membership.
        assertFalse(follows.contains("1004"));
    }
}
