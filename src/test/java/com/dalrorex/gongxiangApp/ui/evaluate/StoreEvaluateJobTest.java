/*
 * Takes a buyer through a store's reviews from reading to writing to editing. It first adds a
 * finished order between buyer 2001 and seller 1001 to the backend store, then signs the buyer in
 * and opens the store's review list. There it checks the score summary and the two existing
 * reviews, and opens the review form. It rates, submits and confirms, then follows the success
 * screen to "my reviews". It checks the stored record and finally edits it. Robolectric starts no
 * activity on its own, so each screen is built from the intent the previous one recorded as
 * started.
 */
package com.dalrorex.gongxiangApp.ui.evaluate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.pay.TradeSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class StoreEvaluateJobTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void aBuyerWithACompletedOrderReadsTheStoresReviewsAndWritesOne() {
        MarketServer server = TestHost.backend();
        // A completed order of the buyer with lily (the stand-in takes no payment, so the test sets it).
        JSONObject g = new JSONObject();
        // Ids come from the store's newId so the order and its goods line do not collide with
        // existing records.
        g.put("id", server.store().newId());
        g.put("goodsCode", "P9001");
        g.put("goodsPrice", 89.0);
        g.put("goodsNum", 1);
        JSONObject o = new JSONObject();
        o.put("id", server.store().newId());
        o.put("buyerId", "2001");
        o.put("sellerId", "1001");
        o.put("createTime", System.currentTimeMillis());
        // The order's state is written directly into the record, with buyerId and sellerId
        // matching the accounts used below.
        o.put("orderRealState", 3);
        o.put("goods", new JSONArray());
        o.getJSONArray("goods").add(g);
        server.store().list("orders").add(o);
        TestHost.signIn("buyer", "buyer123");

        // As the store's home screen (MerchantHomeActivity) starts it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StoreEvaluateListActivity.class);
        open.putExtra("sellerUid", "1001");
        StoreEvaluateListActivity list = Robolectric.buildActivity(StoreEvaluateListActivity.class, open).setup().get();
        // The summary fills in asynchronously; the wait ends once the overall rate reads "100".
        TestHost.waitFor("the score summary", () -> "100".equals(text(list, R.id.overallScoreRate)));
        // Sub-scores out of 10, as the form writes them.
        assertEquals("9.0", text(list, R.id.qualityScoreAvg));
        assertEquals("9.0", text(list, R.id.shipScoreAvg));
        RecyclerView reviews = list.findViewById(R.id.rvComment);
        // Exactly two reviews of seller 1001 exist before the test writes one.
        TestHost.waitFor("the reviews", () -> reviews.getAdapter().getItemCount() == 2);
        shownText(reviews, "款式不错");

        list.findViewById(R.id.tvEvaluate).performClick();
        // The click may start the form asynchronously, so the test peeks until an intent is
        // recorded before taking it.
        TestHost.waitFor("the review form", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent form = shadowOf(list).getNextStartedActivity();
        assertEquals(StoreSubmitEvaluateActivity.class.getName(), form.getComponent().getClassName());
        StoreSubmitEvaluateActivity submit = Robolectric.buildActivity(StoreSubmitEvaluateActivity.class, form).setup().get();
        ((EditText) submit.findViewById(R.id.etDesc)).setText("版型好，发货快");
        // The user taps the stars: 5 for the experience, 4 for quality, service and shipping.
        submit.findViewById(R.id.starOverallScore).findViewById(5).performClick();
        for (int star : new int[]{R.id.starQualityScore, R.id.starServiceScore, R.id.starShipScore}) {
            submit.findViewById(star).findViewById(4).performClick();
        }
        submit.findViewById(R.id.tvEvaluate).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();

        // The form finishes itself once the submission succeeds; the intent it started next is the
        // success screen.
        TestHost.waitFor("the review sent", () -> submit.isFinishing());
        Intent done = shadowOf(submit).getNextStartedActivity();
        assertEquals(SubmitEvaluateSucActivity.class.getName(), done.getComponent().getClassName());

        // "My reviews" on the success screen lists the new review.
        SubmitEvaluateSucActivity suc = Robolectric.buildActivity(SubmitEvaluateSucActivity.class, done).setup().get();
        // The "my reviews" link is read from the success screen's binding field by reflection and
        // clicked.
        TradeSteps.bound(suc, "mboundView2").performClick();
        Intent mineIntent = shadowOf(suc).getNextStartedActivity();
        assertEquals(MineEvaluateListActivity.class.getName(), mineIntent.getComponent().getClassName());
        MineEvaluateListActivity mine = Robolectric.buildActivity(MineEvaluateListActivity.class, mineIntent).setup().get();
        RecyclerView mineList = mine.findViewById(R.id.rvCommentList);
        // Two earlier reviews plus the new one give three rows.
        TestHost.waitFor("my reviews: two earlier and the new one", () -> mineList.getAdapter().getItemCount() == 3);
        JSONArray appraises = server.store().list("appraises");
        // The new review is appended, so it is the last element of the store's list.
        JSONObject written = appraises.getJSONObject(appraises.size() - 1);
        assertEquals("版型好，发货快", written.getString("description"));
        assertEquals("2001", written.getString("uid"));
        assertEquals("1001", written.getString("sellerUid"));
        assertEquals(5, written.getIntValue("overallScore"));
        // Four of five stars for quality is stored as 8, since sub-scores are doubled onto a scale
        // of ten; the overall score keeps its star count of 5.
        assertEquals(8, written.getIntValue("qualityScore"));

        // The newest review is the user's own, not modified yet: it opens in the form again.
        shownText(mineList, "版型好，发货快");
        // Row 0 is the newest review, which is the one just written, so its edit button opens that
        // review.
        mineList.getChildAt(0).findViewById(R.id.tvEdit).performClick();
        StoreSubmitEvaluateActivity again = TradeSteps.follow(mine, StoreSubmitEvaluateActivity.class);
        assertEquals("版型好，发货快", ((EditText) again.findViewById(R.id.etDesc)).getText().toString());
        ((EditText) again.findViewById(R.id.etDesc)).setText("版型好，发货快，面料舒服");
        again.findViewById(R.id.tvEvaluate).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // The wait reads the same record object as before, so it passes only if the edit changes
        // that record in place rather than adding another.
        TestHost.waitFor("the review modified", () -> "版型好，发货快，面料舒服".equals(written.getString("description")));
    }

    /** Lays the list out until a row's review text (ExpandableTextView, set once it has a width) shows the words. */
    private static void shownText(RecyclerView rows, String words) {
        // The first text call lays the rows out, and idling the main looper for 150 ms lets the
        // text views take their width and set their text. Only the second read counts, and the
        // wait repeats the whole cycle until the words appear.
        TestHost.waitFor("the review text " + words, () -> {
            TradeSteps.text(rows);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
            return TradeSteps.text(rows).contains(words);
        });
    }
}
