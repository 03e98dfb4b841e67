package com.dalrorex.gongxiangApp.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.widget.EditText;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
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
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class RankingJobTest {

    private LoginVO login;
    private HomeActivity home;
    private RankingFragment ranking;

    @Before
    public void setUp() throws Exception {
        HomeTabs.start();
        login = HomeTabs.signIn("buyer", "buyer123");
        TestHost.backend().store().follows(login.getUser().getId()).clear();
        home = HomeTabs.home(R.id.rbList);
        ranking = HomeTabs.tab(home, RankingFragment.class);
    }

    @Test
    public void aRankingPageListsTheMerchantsOpensOneAndStopsAtItsLastPage() {
        RankMerchantFragment page = HomeTabs.tab(home, RankMerchantFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.rv_product);
        HomeTabs.waitFor("the ranking", () -> list.getAdapter() instanceof StrengthMerchantAdapter
                && ((StrengthMerchantAdapter) list.getAdapter()).getData().size() == 4);
        StrengthMerchantAdapter rows = (StrengthMerchantAdapter) list.getAdapter();

        HomeTabs.layout(list);
        View row = list.findViewHolderForAdapterPosition(rows.getHeaderLayoutCount()).itemView;
        // Ranking pages show sales, not the follow button.
        assertEquals(View.INVISIBLE, row.findViewById(R.id.itlAttentionStrengthItem).getVisibility());
        row.performClick();
        Intent shop = shadowOf(home).getNextStartedActivity();
        assertEquals(MerchantShopActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(rows.getData().get(0).getUid(), shop.getStringExtra("uid"));

        // The page after the last merchant adds none.
        page.onPreload();
        HomeTabs.waitFor("the last page", () -> true);
        assertEquals(4, rows.getData().size());
    }

    @Test
    public void theNewMerchantsHeaderOpensTheirList() {
        RankMerchantFragment page = HomeTabs.tab(home, RankMerchantFragment.class);
        HomeTabs.waitFor("the new merchants", () -> page.headView != null);
        page.headView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NewJoinUserListActivity.class.getName(), intent.getComponent().getClassName());

        NewJoinUserListActivity newJoin = Robolectric.buildActivity(NewJoinUserListActivity.class, intent).setup().get();
        RecyclerView list = newJoin.findViewById(R.id.rvList);
        HomeTabs.waitFor("the list of new merchants", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void theSearchBoxFindsMerchantsToFollowAndIgnoresAnEmptyWord() {
        EditText search = ranking.getView().findViewById(R.id.et_search);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNull(shadowOf(home).getNextStartedActivity());

        search.setText("秋冬");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(StoreListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("秋冬", intent.getStringExtra("keyword"));

        StoreListActivity found = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
        RecyclerView list = found.findViewById(R.id.rv_product);
        HomeTabs.waitFor("the merchants found", () -> list.getAdapter().getItemCount() == 2);

        Set<String> follows = TestHost.backend().store().follows(login.getUser().getId());
        HomeTabs.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itlAttentionStrengthItem).performClick();
        HomeTabs.waitFor("the follow", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, follows.size());

        HomeTabs.layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itlAttentionStrengthItem).performClick();
        HomeTabs.waitFor("the unfollow", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(follows.isEmpty());
    }
}
