package com.dalrorex.gongxiangApp.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.adapter.ResultAdapter;
import com.dalrorex.gongxiangApp.ui.entity.KeyWord;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.findkeyword.FindHotKeyWordActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.merchantarea.StoreListActivity;
import com.dalrorex.gongxiangApp.util.DataHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class KeywordSearchJobTest {

    private HomeActivity home;

    @Before
    public void openHome() {
        TestHost.backend();
        home = SearchSteps.home();
    }

    private FindHotKeyWordActivity openSearchBar() {
        final ViewGroup marquee = home.findViewById(R.id.marqueeView);
        TestHost.waitFor("advertised keywords", () -> marquee.getChildCount() > 0);
        home.findViewById(R.id.rl_search).performClick();
        Intent intent = SearchSteps.started(home, FindHotKeyWordActivity.class);
        FindHotKeyWordActivity find = Robolectric.buildActivity(FindHotKeyWordActivity.class, intent).setup().get();
        SearchSteps.settle();
        return find;
    }

    private static List<MerchantDynamic> results(Intent intent) {
        VoiceResultActivity result = Robolectric.buildActivity(VoiceResultActivity.class, intent).setup().get();
        final RecyclerView list = result.findViewById(R.id.rvStore);
        TestHost.waitFor("product results", () -> !((ResultAdapter) list.getAdapter()).getData().isEmpty());
        return ((ResultAdapter) list.getAdapter()).getData();
    }

    @Test
    public void aSuggestionOfTheTypedWordShowsItsProducts() {
        FindHotKeyWordActivity find = openSearchBar();
        ((EditText) find.findViewById(R.id.etSearch)).setText("衬衫");
        final ViewGroup suggestions = find.findViewById(R.id.tgSearch);
        TestHost.waitFor("suggestions", () -> suggestions.getChildCount() > 0);
        suggestions.getChildAt(0).performClick();

        List<MerchantDynamic> products = results(SearchSteps.started(find, VoiceResultActivity.class));
        for (MerchantDynamic p : products) {
            assertTrue(p.getTitle(), p.getTitle().contains("衬衫"));
        }
        assertTrue(find.isFinishing());
    }

    @Test
    public void anEmptyKeywordStartsNoSearch() {
        FindHotKeyWordActivity find = openSearchBar();
        EditText box = find.findViewById(R.id.etSearch);
        box.setText("");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertNull(shadowOf(find).getNextStartedActivity());
        assertFalse(find.isFinishing());
    }

    @Test
    public void merchantResultsFollowAndUnfollow() {
        HomeTabs.signIn("buyer", "buyer123");
        FindHotKeyWordActivity find = openSearchBar();
        ((EditText) find.findViewById(R.id.etSearch)).setText("莉莉");
        find.findViewById(R.id.llStoreSearch).performClick();

        Intent intent = SearchSteps.started(find, StoreListActivity.class);
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class, intent).setup().get();
        final RecyclerView list = stores.findViewById(R.id.rv_product);
        TestHost.waitFor("merchant results", () -> list.getAdapter().getItemCount() > 0);

        SearchSteps.row(list, 0, R.id.itlAttentionStrengthItem).performClick();
        TestHost.waitFor("following", () -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        SearchSteps.row(list, 0, R.id.itlAttentionStrengthItem).performClick();
        TestHost.waitFor("unfollowing", () -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theFilterScreenNarrowsByPriceAndKeepsTheKeyword() {
        home.findViewById(R.id.rlSearchPicType).performClick();
        Intent intent = SearchSteps.started(home, SearchFilterActivity.class);
        SearchFilterActivity filter = Robolectric.buildActivity(SearchFilterActivity.class, intent).setup().get();
        SearchSteps.settle();
        ((EditText) filter.findViewById(R.id.etSearch)).setText("衬衫");
        ((EditText) filter.findViewById(R.id.etLowPrice)).setText("60");
        ((EditText) filter.findViewById(R.id.etHeightPrice)).setText("100");
        filter.findViewById(R.id.tvConfirm).performClick();

        List<MerchantDynamic> products = results(SearchSteps.started(filter, VoiceResultActivity.class));
        for (MerchantDynamic p : products) {
            assertTrue(p.getTitle(), p.getTitle().contains("衬衫"));
            assertTrue(p.getTitle() + " " + p.getPrice(), p.getPrice() >= 60 && p.getPrice() <= 100);
        }
        List<KeyWord> history = DataHelper.getKeyWordSF(filter);
        assertEquals("衬衫", history.get(history.size() - 1).Name);
    }
}
