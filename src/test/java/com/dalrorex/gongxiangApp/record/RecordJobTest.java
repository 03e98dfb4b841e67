package com.dalrorex.gongxiangApp.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.record.model.RecordModel;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.fragment.NewFocusFragment;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;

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

    @Before
    public void setUp() throws Exception {
        HomeTabs.start();
        LoginVO login = HomeTabs.signIn("buyer", "buyer123");
        userId = login.getUser().getId();
        store = TestHost.backend().store();
        home = HomeTabs.home(R.id.rbInterest);
    }

    /** RecordActivity as the follows tab's button opens it; the model of its list. */
    private RecordModel open(int button) {
        NewFocusFragment follows = HomeTabs.tab(home, NewFocusFragment.class);
        follows.getView().findViewById(button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(RecordActivity.class.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(RecordActivity.class, intent).setup().get();
        RecordFragment list = (RecordFragment) screen.getSupportFragmentManager().findFragmentById(R.id.frameRecord);
        return ViewModelProviders.of(list).get(RecordModel.class);
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theCollectionCentreListsSearchesAndUncollects() {
        Map<Integer, String> collects = store.collects(userId);
        collects.clear();
        collects.put(9001, store.newId());
        collects.put(9007, store.newId());
        RecordModel model = open(R.id.imCollection);
        assertEquals("收藏中心", text(R.id.tvTitleRecord));
        HomeTabs.waitFor("the collected products", () -> model.observableList.size() == 2);

        EditText search = screen.findViewById(R.id.etSearchRecord);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeTabs.waitFor("an empty search ignored", () -> true);
        assertEquals(2, model.observableList.size());

        search.setText("碎花");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        HomeTabs.waitFor("the products found", () -> model.observableList.size() == 1);

        model.observableList.get(0).onItemDeleteCommand.execute();
        HomeTabs.waitFor("the uncollect", () -> model.observableList.isEmpty());
        assertEquals("已取消收藏", ShadowToast.getTextOfLatestToast());
        assertFalse(collects.containsKey(9001));
        assertTrue(collects.containsKey(9007));
        assertEquals("暂无收藏记录", text(R.id.tvStatusEmptyRecord));
    }

    @Test
    public void theForwardRecordsListAndOneIsDeleted() {
        JSONArray shares = store.own(userId, "shares");
        shares.clear();
        for (String pid : new String[] {"9002", "9003"}) {
            JSONObject record = new JSONObject(true);
            record.put("id", store.newId());
            record.put("pid", pid);
            shares.add(record);
        }
        RecordModel model = open(R.id.imShare);
        assertEquals("转发记录", text(R.id.tvTitleRecord));
        HomeTabs.waitFor("the forwarded products", () -> model.observableList.size() == 2);

        model.observableList.get(0).onItemDeleteCommand.execute();
        HomeTabs.waitFor("the deleted record", () -> model.observableList.size() == 1);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, shares.size());
    }
}
