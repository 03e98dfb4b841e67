/*
 * Follows a buy request through the source-supply screens under Robolectric against the in-process
 * MarketServer. The test publishes a request with a category, a picture and contact details, and
 * checks what the store received. It then checks that the request appears under the user's own
 * requests and stays off the public board while in review, and deletes it. Results from the
 * category picker and the image picker are delivered by calling onActivityResult directly. Row
 * views are reached through the binding fields of each list's fragment.
 */
package com.dalrorex.gongxiangApp.source_supply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.TradeSteps;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.merchantclassification.MerchantClassificationActivity;
import com.dalrorex.gongxiangApp.ui.report.ServiceSteps;
import com.lzy.imagepicker.ImagePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class SourceSupplyJobTest {

    /** What the system hands an activity when the one it started for a result answers. */
    private static void result(Activity a, int request, int code, Intent data) throws Exception {
        Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        m.setAccessible(true);
        m.invoke(a, request, code, data);
    }

    private static RecyclerView rows(SourceSupplyFragment f) {
        return (RecyclerView) TradeSteps.field(TradeSteps.field(f, "binding"), "mboundView6");
    }

    @Test
    public void aRequestIsPublishedWithCategoryPictureAndContactThenShownAsMineAndDeleted() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        // The request count before publishing; the public board is expected to list all of them.
        int all = server.store().list("wants").size();
        // CustomerDynamicFragment's source-supply entry.
        SourceSupplyActivity board = ServiceSteps.start(SourceSupplyActivity.class);
        // The first fragment is the public board and the second, used below, is the user's own
        // requests.
        SourceSupplyFragment released = (SourceSupplyFragment) board.getSupportFragmentManager().getFragments().get(0);
        TestHost.waitFor("the released requests", () -> rows(released).getAdapter().getItemCount() == all);

        ServiceSteps.click(board.findViewById(R.id.ivPublishSourceSupply));
        Intent start = shadowOf(board).getNextStartedActivityForResult().intent;
        PublishSourceSupplyActivity publish = ServiceSteps.start(PublishSourceSupplyActivity.class, start);
        // Publishing stays disabled until the category, picture, text and phone are filled in.
        assertFalse(publish.findViewById(R.id.tvPublishSourceSupply).isEnabled());

        ServiceSteps.click(publish.findViewById(R.id.llSortPublishSourceSupply));
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        assertEquals(MerchantClassificationActivity.class.getName(), pick.getComponent().getClassName());
        // Request 1 carries the chosen category and request 0 the picked picture; the category id
        // ends up as proType.
        result(publish, 1, Activity.RESULT_OK, new Intent().putExtra("name", "女装").putExtra("id", "1"));
        result(publish, 0, ImagePicker.RESULT_CODE_ITEMS, ServiceSteps.picked("supply.png"));
        ((EditText) publish.findViewById(R.id.etPublishSourceSupply)).setText("求购 碎花连衣裙 100件");
        ((EditText) publish.findViewById(R.id.etPhone)).setText("13900000000");
        // Running the main looper lets the input listeners enable the publish button.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(publish.findViewById(R.id.tvPublishSourceSupply).isEnabled());
        ServiceSteps.click(publish.findViewById(R.id.tvPublishSourceSupply));
        TestHost.waitFor("the sent dialog", () -> ServiceSteps.dialogText().contains("您的求购已提交审核"));
        // The new request is appended after the existing ones, at index all.
        JSONObject post = server.store().list("wants").getJSONObject(all);
        assertEquals("1", post.getString("proType"));
        assertEquals("13900000000", post.getString("phone"));
        ServiceSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip_dialog));
        assertTrue(publish.isFinishing());

        // The finished publish screen's result goes back to the board under request 0, which
        // reloads the user's own list.
        result(board, 0, Activity.RESULT_OK, shadowOf(publish).getResultIntent());
        SourceSupplyFragment mine = (SourceSupplyFragment) board.getSupportFragmentManager().getFragments().get(1);
        String buyer = server.store().userByName("buyer").getString("id");
        // Counts every request in the store whose uid is this user's, the one just published
        // included.
        int mineCount = 0;
        for (Object w : server.store().list("wants")) {
            mineCount += buyer.equals(((JSONObject) w).getString("uid")) ? 1 : 0;
        }
        int expected = mineCount;
        TestHost.waitFor("my requests", () -> rows(mine).getAdapter().getItemCount() == expected);
        // Requests in review are not on the board others see.
        SourceSupplyActivity again = ServiceSteps.start(SourceSupplyActivity.class);
        SourceSupplyFragment board2 = (SourceSupplyFragment) again.getSupportFragmentManager().getFragments().get(0);
        TestHost.waitFor("the released requests again", () -> rows(board2).getAdapter().getItemCount() > 0);
        // A fresh board still lists only the earlier requests, because the new one is in review.
        assertEquals(all, rows(board2).getAdapter().getItemCount());
        // The newest row waits for the market's review, so it can still be deleted.
        HomeTabs.layout(rows(mine));
        Object row = android.databinding.DataBindingUtil.getBinding(rows(mine).findViewHolderForAdapterPosition(0).itemView);
        // The newest row is in review, and its delete view must be showing.
        assertEquals("等待审核", ((TextView) TradeSteps.boundIn(row, "mboundView4")).getText().toString());
        View delete = TradeSteps.boundIn(row, "mboundView13");
        assertTrue(delete.isShown());
        ServiceSteps.click(delete);
        ServiceSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        // After the confirm dialog, the user's list drops by one and the store returns to its
        // original size.
        TestHost.waitFor("the deleted request", () -> rows(mine).getAdapter().getItemCount() == expected - 1);
        assertEquals(all, server.store().list("wants").size());
    }
}
