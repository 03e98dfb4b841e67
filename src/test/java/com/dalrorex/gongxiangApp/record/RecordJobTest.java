/*
 * Covers RecordActivity, which serves as both the collection centre and the forward records,
 * depending on which button on the follows tab opens it. setUp signs in through HomeTabs and opens
 * the home screen on the follows tab. Each test writes the user's collects or shares into the
 * backend store, opens the screen and waits on the row count. Rows are then searched, deleted by
 * swiping, uncollected or paged, and the store is checked after each action. The last test watches
 * adapter removals to tell a fresh result apart from an appended page.
 */
package com.dalrorex.gongxiangApp.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.fragment.NewFocusFragment;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.report.ServiceSteps;
import com.lzy.imagepicker.ImagePicker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.Store;

@RunWith(RobolectricTestRunner.class)
public class RecordJobTest {

    private Store store;
    private String userId;
    private HomeActivity home;
    private RecordActivity screen;

    /**
     * Signs in before reading the store and opening home; userId keys every per-user collection
     * the tests change.
     */
    @Before
    public void setUp() throws Exception {
        HomeTabs.start();
        LoginVO login = HomeTabs.signIn("buyer", "buyer123");
        userId = login.getUser().getId();
        store = TestHost.backend().store();
        home = HomeTabs.home(R.id.rbInterest);
    }

    /** RecordActivity as the follows tab's button opens it. */
    private void open(int button) {
        NewFocusFragment follows = HomeTabs.tab(home, NewFocusFragment.class);
        follows.getView().findViewById(button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
    }

    /** The record list as the screen shows it. */
    private RecyclerView list() {
        RecordFragment records = (RecordFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frameRecord);
        return HomeTabs.find(records.getView(), RecyclerView.class, null);
    }

    /**
     * Returns -1 while no adapter is set, so that a wait for 0 rows cannot pass before the list
     * has loaded.
     */
    private int rows() {
        return list().getAdapter() == null ? -1 : list().getAdapter().getItemCount();
    }

    /** Swipes the row open and taps its 删除. */
    private void delete(int position) {
        HomeTabs.layout(list());
        ViewGroup row = (ViewGroup) list().findViewHolderForAdapterPosition(position).itemView;
        HomeTabs.tapText(row.getChildAt(1), "删除");
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Makes the given products the user's forward records. */
    private JSONArray forwarded(String... pids) {
        JSONArray shares = store.own(userId, "shares");
        shares.clear();
        for (String pid : pids) {
            JSONObject record = new JSONObject(true);
            record.put("id", store.newId());
            record.put("pid", pid);
            shares.add(record);
        }
        return shares;
    }

    @Test
    public void theCollectionCentreListsSearchesAndUncollects() {
        // Collects are keyed by product id, so 9001 and 9007 give two rows.
        Map<Integer, String> collects = store.collects(userId);
        collects.clear();
        collects.put(9001, store.newId());
        collects.put(9007, store.newId());
        open(R.id.imCollection);
        assertEquals("收藏中心", text(R.id.tvTitleRecord));
        HomeTabs.waitFor("the collected products", () -> rows() == 2);

        EditText search = screen.findViewById(R.id.etSearchRecord);
        // The search field is still empty, so the action must leave both rows in place.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeTabs.waitFor("an empty search ignored", () -> true);
        assertEquals(2, rows());

        search.setText("碎花");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeTabs.waitFor("the products found", () -> rows() == 1);

        // Deleting the only match removes 9001 from collects and keeps 9007, which shows that the
        // search matched 9001.
        delete(0);
        HomeTabs.waitFor("the uncollect", () -> rows() == 0);
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(collects.containsKey(9001));
        assertTrue(collects.containsKey(9007));
        assertEquals("暂无收藏记录", text(R.id.tvStatusEmptyRecord));
    }

    @Test
    public void theForwardRecordsListAndOneIsDeleted() {
        JSONArray shares = forwarded("9002", "9003");
        open(R.id.imShare);
        assertEquals("转发记录", text(R.id.tvTitleRecord));
        HomeTabs.waitFor("the forwarded products", () -> rows() == 2);

        delete(0);
        // Deleting one forward record shrinks the backend's shares array from 2 to 1.
        HomeTabs.waitFor("the deleted record", () -> rows() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shares.size());
    }

    @Test
    public void uncollectingAForwardedProductKeepsItsForwardRecord() {
        JSONArray shares = forwarded("9002", "9003");
        Map<Integer, String> collects = store.collects(userId);
        collects.clear();
        collects.put(9002, store.newId());
        open(R.id.imShare);
        HomeTabs.waitFor("the forwarded products", () -> rows() == 2);

        // Newest first: 9002, collected, is the second row; its collect icon uncollects it.
        HomeTabs.layout(list());
        // The collect icon sits inside the row, separate from the swipe menu.
        list().findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivCollection).performClick();
        HomeTabs.waitFor("the uncollect", () -> "已取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(collects.containsKey(9002));
        // Uncollecting leaves both forward records and both rows in place.
        assertEquals(2, shares.size());
        assertEquals(2, rows());
    }

    @Test
    public void loadingMoreAfterAPictureSearchKeepsToThePictureSearch() throws Exception {
        Map<Integer, String> collects = store.collects(userId);
        collects.clear();
        // More collected products than one page of 30.
        for (int i = 0; i < 35; i++) {
            JSONObject copy = JSONObject.parseObject(store.product(9001).toJSONString());
            copy.put("id", 9100 + i);
            copy.put("code", "P" + (9100 + i));
            store.list("products").add(copy);
            collects.put(9100 + i, store.newId());
        }
        open(R.id.imCollection);
        HomeTabs.waitFor("the first page", () -> rows() == 30);
        // An array, so the anonymous observer can set it. It is set when a removal empties the
        // list, which marks a result that replaced the rows rather than one that added to them.
        boolean[] cleared = {false};
        list().getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                cleared[0] |= rows() == 0;
            }
        });

        RecordFragment records = (RecordFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frameRecord);
        records.getView().findViewById(R.id.ivPicRecord).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, ServiceSteps.picked("look.png"));
        // The picture search must clear the list and then fill one page again.
        HomeTabs.waitFor("the picture's matches", () -> cleared[0] && rows() == 30);

        // Pulling up repeats the picture search rather than adding a page of the plain list.
        cleared[0] = false;
        SmartRefreshLayout refresh = records.getView().findViewById(R.id.srlRecord);
        refresh.autoLoadMore();
        HomeTabs.waitFor("the load-more answered", () -> rows() > 30 || (cleared[0] && rows() == 30));
        assertEquals(30, rows());
        // And the list can still be pulled down.
        assertTrue(refresh.autoRefresh());
    }
}
