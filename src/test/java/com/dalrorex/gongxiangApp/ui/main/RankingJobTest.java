/*
 * Tests the ranking tab of HomeActivity, RankingFragment, for the signed-in buyer, whose follows
 * setUp empties. page() takes a RankMerchantFragment from the ranking pager by index and waits for
 * its list to hold a given count. uids() and measure() turn loaded rows into a comma-joined uid
 * string and a row's measure text, so orderings and labels can be compared with fixed
 * expectations. The tests cover the guaranteed ranking and its last page, the sales, reply-speed
 * and joining-time orders, the category row and crowd picker, the new-merchants header, and the
 * search box with follow and unfollow.
 */
package com.dalrorex.gongxiangApp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.StartApp;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;
import com.dalrorex.gongxiangApp.ui.fragment.RankMerchantFragment;
import com.dalrorex.gongxiangApp.ui.fragment.RankingFragment;
import com.dalrorex.gongxiangApp.ui.merchant.MerchantShopActivity;
import com.dalrorex.gongxiangApp.ui.merchant.newJoin.NewJoinUserListActivity;
import com.dalrorex.gongxiangApp.ui.merchantarea.StoreListActivity;
import com.dalrorex.gongxiangApp.ui.strengthmerchant.StrengthMerchantAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RankingJobTest {

    /**
     * Gives the buyer's user id, used to clear and later to read that user's follows in the store.
     */
    private LoginVO login;
    private HomeActivity home;
    private RankingFragment ranking;

    @Before
    public void setUp() throws Exception {
        HomeTabs.start();
        login = HomeTabs.signIn("buyer", "buyer123");
        // Emptying the buyer's follow set lets the follow test count from zero, whatever earlier
        // tests left in the shared backend.
        TestHost.backend().store().follows(login.getUser().getId()).clear();
        home = HomeTabs.home(R.id.rbList);
        ranking = HomeTabs.tab(home, RankingFragment.class);
    }

    /** The merchants a ranking page lists, once it has them. */
    private StrengthMerchantAdapter page(int index, int count) {
        // The index is a position in the pager's FragmentPagerAdapter; the wait's checks run in
        // order, view, adapter type, then row count, so none runs on a missing view or a foreign
        // adapter.
        ViewPager pages = ranking.getView().findViewById(R.id.vp_rank);
        RankMerchantFragment page = (RankMerchantFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(index);
        HomeTabs.waitFor("ranking page " + index, () -> page.getView() != null
                && ((RecyclerView) page.getView().findViewById(R.id.rv_product)).getAdapter() instanceof StrengthMerchantAdapter
                && ((StrengthMerchantAdapter) ((RecyclerView) page.getView().findViewById(R.id.rv_product)).getAdapter()).getData().size() == count);
        return (StrengthMerchantAdapter) ((RecyclerView) page.getView().findViewById(R.id.rv_product)).getAdapter();
    }

    /**
     * Joins the rows' uids with commas in list order: rows 1001, 1003, 1002 give "1001,1003,1002",
     * and no rows give an empty string.
     */
    private static String uids(StrengthMerchantAdapter rows) {
        StringBuilder out = new StringBuilder();
        for (SponsorMerchant m : rows.getData()) {
            // A comma is written only once something is already in the builder, so none comes
            // before the first uid.
            out.append(out.length() > 0 ? "," : "").append(m.getUid());
        }
        return out.toString();
    }

    /** The measure a ranking row shows under the merchant's name. */
    private static String measure(StrengthMerchantAdapter rows, int position) {
        // Lays the list out and adds the header count, since adapter positions count headers
        // first; position 0 is the first merchant.
        RecyclerView list = rows.getRecyclerView();
        HomeTabs.layout(list);
        View row = list.findViewHolderForAdapterPosition(position + rows.getHeaderLayoutCount()).itemView;
        return ((TextView) row.findViewById(R.id.tvMouthSaleStrengthItem)).getText().toString();
    }

    @Test
    public void aRankingPageListsTheMerchantsOpensOneAndStopsAtItsLastPage() {
        // 担保排行: the guaranteed merchants first.
        StrengthMerchantAdapter rows = page(0, 6);
        // The whole order is compared, so a change to the ranking's sort or to the backend's
        // merchants shows here.
        assertEquals("1001,1003,1002,1004,1005,1006", uids(rows));
        RecyclerView list = rows.getRecyclerView();

        HomeTabs.layout(list);
        // The first merchant's row sits just after the headers, at adapter position
        // getHeaderLayoutCount().
        View row = list.findViewHolderForAdapterPosition(rows.getHeaderLayoutCount()).itemView;
        // Ranking pages show sales, not the follow button.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.itlAttentionStrengthItem).getVisibility());
        // Clicking the row must open the shop of the first listed merchant, passed as the uid
        // extra.
        row.performClick();
        Intent shop = shadowOf(home).getNextStartedActivity();
        assertEquals(MerchantShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(rows.getData().get(0).getUid(), shop.getStringExtra("uid"));

        // The page after the last merchant adds none.
        RankMerchantFragment first = HomeTabs.tab(home, RankMerchantFragment.class);
        // onPreload asks for the next page; the count staying at six shows the ranking ended at
        // its first page.
        first.onPreload();
        HomeTabs.waitFor("the last page", () -> true);
        assertEquals(6, rows.getData().size());
    }

    @Test
    public void eachRankingOrdersByItsOwnMeasure() {
        // 本月销量: the products' sales.
        HomeTabs.tapText(ranking.getView().findViewById(R.id.indicator_rank), "本月销量");
        // Tapping 本月销量 and reading page 5 ties that title to pager index 5; the top row must show
        // 月销 95.
        StrengthMerchantAdapter sales = page(5, 6);
        assertEquals("1002,1004,1003,1001,1005,1006", uids(sales));
        assertEquals("月销 95", measure(sales, 0));

        // 回复速度: the buyers' service scores.
        HomeTabs.tapText(ranking.getView().findViewById(R.id.indicator_rank), "回复速度");
        StrengthMerchantAdapter reply = page(1, 6);
        // substring(0, 9) covers exactly "1001,1002", nine characters, so only the first two
        // places are checked and the others may come in any order.
        assertEquals("1001,1002", uids(reply).substring(0, 9));
        // The top merchant's service score shows with one decimal, as 9.0.
        assertEquals("服务评分9.0", measure(reply, 0));

        // 入驻时长: the longest in the market first, with its months.
        HomeTabs.tapText(ranking.getView().findViewById(R.id.indicator_rank), "入驻时长");
        StrengthMerchantAdapter joined = page(6, 6);
        assertEquals("1001,1002,1003,1004,1005,1006", uids(joined));
        // The months depend on the current date, so only the form is checked: 入驻, a whole number
        // with no leading zero, then 个月.
        assertTrue(measure(joined, 0).matches("入驻[1-9]\\d*个月"));
    }

    @Test
    public void theStartFillsTheCategoryRowAndTheCrowdPickerFiltersTheRanking() {
        // The start (LoaderActivity) caches the categories the ranking's category row shows.
        HomeActivity started = StartApp.run(new PrintStream(new ByteArrayOutputStream()));
        // ranking is reassigned to the tab on the started activity, so page() reads that
        // activity's pager instead of setUp's.
        started.findViewById(R.id.rbList).performClick();
        ranking = HomeTabs.tab(started, RankingFragment.class);
        RecyclerView categories = started.findViewById(R.id.rvType);
        // Four cells are expected, 全部 and three cached categories.
        HomeTabs.waitFor("the category row", () -> categories.getAdapter().getItemCount() == 4);
        // Waits for the unfiltered page of six merchants first, so the filtered counts start from
        // a known list.
        page(0, 6);

        // 童装 (the row after 全部 and two others).
        HomeTabs.layout(categories);
        // Position 3 is the fourth cell; filtering by it must leave 1003 and 1005.
        categories.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals("1003,1005", uids(page(0, 2)));

        // The crowd picker: the young, whom only 1003 sells to among the children's merchants.
        started.findViewById(R.id.iv_People).performClick();
        // Waits until the crowd dialog shows and contains 青年 before tapping it.
        HomeTabs.waitFor("the crowds", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HomeTabs.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "青年"));
        HomeTabs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "青年");
        assertEquals("1003", uids(page(0, 1)));
        // The crowd button shows the chosen crowd's picture.
        HomeTabs.waitFor("the crowd's picture", () -> ((ImageView) started.findViewById(R.id.iv_People)).getDrawable() != null);

        // Picking 全部 in the crowd dialog drops the crowd filter but keeps the category, so both
        // merchants return.
        started.findViewById(R.id.iv_People).performClick();
        // getLatestDialog is not null-checked here because a dialog was already shown earlier in
        // this test.
        HomeTabs.waitFor("the crowds", () -> ShadowDialog.getLatestDialog().isShowing()
                && HomeTabs.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部"));
        HomeTabs.tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部");
        assertEquals("1003,1005", uids(page(0, 2)));
    }

    @Test
    public void theNewMerchantsHeaderOpensTheirList() {
        RankMerchantFragment page = HomeTabs.tab(home, RankMerchantFragment.class);
        // headView is read once set; clicking it must start NewJoinUserListActivity, which is
        // built from that Intent and must list six merchants.
        HomeTabs.waitFor("the new merchants", () -> page.headView != null);
        page.headView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NewJoinUserListActivity.class.getName(), intent.getComponent().getClassName());

        NewJoinUserListActivity newJoin = Robolectric.buildActivity(NewJoinUserListActivity.class, intent).setup().get();
        RecyclerView list = newJoin.findViewById(R.id.rvList);
        HomeTabs.waitFor("the list of new merchants", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 6);
    }

    @Test
    public void theSearchBoxFindsMerchantsToFollowAndIgnoresAnEmptyWord() {
        EditText search = ranking.getView().findViewById(R.id.et_search);
        // A search with an empty box must start nothing: getNextStartedActivity returns null when
        // no activity was started.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(home).getNextStartedActivity());

        // User 1004 is made to follow 1001 before searching, so the button state is checked while
        // someone else already follows that merchant.
        Set<String> annasFollows = TestHost.backend().store().follows("1004");
        annasFollows.add("1001");
        search.setText("秋冬");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StoreListActivity.class.getName(), intent.getComponent().getClassName());
        // The word travels as the keyword extra; StoreListActivity, built from that Intent, must
        // find two merchants.
        assertEquals("秋冬", intent.getStringExtra("keyword"));

        StoreListActivity found = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
        RecyclerView list = found.findViewById(R.id.rv_product);
        HomeTabs.waitFor("the merchants found", () -> list.getAdapter().getItemCount() == 2);

        // Read after each toast to confirm the store changed: one entry after following, none
        // after unfollowing.
        Set<String> follows = TestHost.backend().store().follows(login.getUser().getId());
        HomeTabs.layout(list);
        // Another user follows 莉莉女装 (set below, before the search); the buyer does not yet.
        assertTrue(HomeTabs.shows(list.findViewHolderForAdapterPosition(0).itemView, "关注"));
        // The first row's button toggles: the first tap follows with 关注成功, the second unfollows
        // with 取消关注成功.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itlAttentionStrengthItem).performClick();
        HomeTabs.waitFor("the follow", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, follows.size());
        assertTrue(HomeTabs.shows(list.findViewHolderForAdapterPosition(0).itemView, "已关注"));

        HomeTabs.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itlAttentionStrengthItem).performClick();
        HomeTabs.waitFor("the unfollow", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(follows.isEmpty());
        // Empties user 1004's follows again, since the backend is shared with later tests.
        annasFollows.clear();
    }
}
