/*
 * Checks the browsing-history screen against its local table. Products opened from the dynamic
 * feed are recorded and listed on HistoryActivity. They can be removed one at a time, collected,
 * and cleared all at once after a confirm dialog. setUp starts the app, signs in the buyer and
 * empties the MerchartVO table, so the two rows come only from the test's two feed taps. After
 * each change the adapter count and history.queryList() are compared, so list and table must
 * change together.
 */
package com.dalrorex.gongxiangApp.ui.merchant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.dao.MearchartDaoUtil;
import com.dalrorex.gongxiangApp.ui.entity.MerchartVO;
import com.dalrorex.gongxiangApp.ui.fragment.CustomerDynamicFragment;
import com.dalrorex.gongxiangApp.ui.fragment.NewFocusFragment;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HistoryJobTest {

    /**
     * Direct handle on the local history table, used to wipe it and to read what the screen wrote.
     */
    private MearchartDaoUtil<MerchartVO> history;

    @Before
    public void setUp() throws Exception {
        HomeTabs.start();
        HomeTabs.signIn("buyer", "buyer123");
        history = new MearchartDaoUtil<>(RuntimeEnvironment.getApplication());
        // Without this wipe, rows left by an earlier test would add to the expected two.
        history.deleteAll(MerchartVO.class);
    }

    @Test
    public void viewedProductsAreListedThenOneRemovedThenAllCleared() {
        HomeActivity home = HomeTabs.home(R.id.rbDynamic);
        CustomerDynamicFragment feed = HomeTabs.tab(home, CustomerDynamicFragment.class);
        RecyclerView timeline = feed.getView().findViewById(R.id.rv_dynamic);
        // The feed loads asynchronously; only positions 0 and 1 are tapped, but the wait asks for
        // at least seven entries.
        HomeTabs.waitFor("the timeline", () -> timeline.getAdapter().getItemCount() >= 7);
        HomeTabs.layout(timeline);
        timeline.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llCustomerDynamicItem).performClick();
        timeline.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llCustomerDynamicItem).performClick();
        // The feed taps start detail screens that are not built here; discarding them makes the
        // next started activity the history screen.
        shadowOf(home).clearNextStartedActivities();

        home.findViewById(R.id.rbInterest).performClick();
        NewFocusFragment follows = HomeTabs.tab(home, NewFocusFragment.class);
        follows.getView().findViewById(R.id.imBrowse).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), intent.getComponent().getClassName());

        HistoryActivity screen = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rv_dynamic);
        // Two rows, one per product tapped in the feed.
        assertEquals(2, rows.getAdapter().getItemCount());

        HomeTabs.layout(rows);
        // The second product is collected; its reply comes after the first row is removed.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivCollection).performClick();
        // The delete shrinks the adapter and the table at once, checked before any waiting.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelect).performClick();
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(1, history.queryList().size());
        // After the toast the surviving row, now at position 0, must show as collected and its
        // stored hasCollect must be 1, so the late reply lands on the right product even though
        // positions shifted.
        HomeTabs.waitFor("the collected product", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        HomeTabs.layout(rows);
        assertTrue(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCollection).isSelected());
        assertEquals(1, history.queryList().get(0).hasCollect);

        screen.findViewById(R.id.tvClean).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Only the dialog's confirm clears the list; afterwards both the adapter and the table are
        // empty.
        confirm.findViewById(R.id.tvConfirm).performClick();
        assertEquals(0, rows.getAdapter().getItemCount());
        assertTrue(history.queryList().isEmpty());
    }
}
