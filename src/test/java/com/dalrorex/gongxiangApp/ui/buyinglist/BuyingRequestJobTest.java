/*
 * Covers the buying-request board and the screens it leads to, under Robolectric against the test
 * backend. Counts read from the store before an action are compared with the store afterwards to
 * show that a post, ad or comment was added. The first test publishes a request post, which needs
 * a picture. The second test finds the buyer's own posts on the my-posts tab and opens one. The
 * third test has a merchant publish an ad once its picture is uploaded. The last test spends
 * promotion points on a comment. The detail helper builds the post-detail screen from the store's
 * first want.
 */
package com.dalrorex.gongxiangApp.ui.buyinglist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dalrorex.gongxiangApp.pay.TradeSteps;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.buy.PublishAdsActivity;
import com.dalrorex.gongxiangApp.ui.entity.MerchantBuyBean;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.main.InviteGiftActivity;
import com.dalrorex.gongxiangApp.ui.report.ServiceSteps;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.MarketServer;

@RunWith(RobolectricTestRunner.class)
public class BuyingRequestJobTest {

    @Test
    public void theBoardListsPostsAndAPostNeedsAPictureBeforeItIsPublished() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        // The board must list every want in the store, so the current count is both the row count
        // awaited below and the index the new post will get.
        int before = server.store().list("wants").size();
        // HomeActivity's push notice "wantProduct".
        MerchBuyListActivity board = ServiceSteps.start(MerchBuyListActivity.class);
        RecyclerView rows = board.findViewById(R.id.rv_Merchant_buy);
        TestHost.waitFor("the posts", () -> rows.getAdapter().getItemCount() == before);
        ServiceSteps.click(board.findViewById(R.id.tv_right));
        // The right-hand title button opens push settings; next checks that this was the activity
        // started.
        ServiceSteps.next(board, PushSettingActivity.class);

        ServiceSteps.click(board.findViewById(R.id.rl_publish));
        // follow returns the MyPublishProductActivity that the board started, so the test can work
        // on the same screen.
        MyPublishProductActivity publish = ServiceSteps.follow(board, MyPublishProductActivity.class);
        ServiceSteps.click(publish.findViewById(R.id.tvPublish));
        // Publishing with no picture is refused with a dialog, and the screen stays open.
        assertTrue(ServiceSteps.dialogText().contains("至少选择一张图片！"));

        // onActivityResult is called directly with the picker's result code and one picked image,
        // as the image picker would return it.
        publish.onActivityResult(10000, ImagePicker.RESULT_CODE_ITEMS, ServiceSteps.picked("wanted.png"));
        ((EditText) publish.findViewById(R.id.et_description)).setText("求购 格子衬衫 M码 20件");
        ServiceSteps.click(publish.findViewById(R.id.tvPublish));
        TestHost.waitFor("the published post", publish::isFinishing);
        // The post is expected at index before, the end of the list, holding the description as
        // its title and the single picked picture.
        JSONObject post = server.store().list("wants").getJSONObject(before);
        assertEquals("求购 格子衬衫 M码 20件", post.getString("title"));
        assertEquals(1, post.getJSONArray("url").size());

        // The board's back arrow closes it.
        MerchBuyListActivity again = ServiceSteps.start(MerchBuyListActivity.class);
        ServiceSteps.click(again.findViewById(R.id.m_back));
        assertTrue(again.isFinishing());
    }

    @Test
    public void theBoardsTabsSwitchMyPostsTabListsMineAndAPostOpens() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        JSONObject buyer = server.store().userByName("buyer");
        int mine = 0;
        // Counts the wants whose uid is the buyer's id, which is how many rows the my-posts tab
        // should show.
        for (Object w : server.store().list("wants")) {
            mine += buyer.getString("id").equals(((JSONObject) w).getString("uid")) ? 1 : 0;
        }
        // The lambda below needs an effectively final value, and mine is reassigned in the loop,
        // hence the copy.
        int expected = mine;
        // ShoppingDetailsActivity's buying-request entry.
        BuyListActivity board = ServiceSteps.start(BuyListActivity.class);
        // The board may show a notice dialog on opening. Each shown dialog with a tvBtn is
        // dismissed first, so the tab tap below reaches the board.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown.findViewById(R.id.tvBtn) != null) {
                // The board's notice: 我知道了.
                ServiceSteps.click(shown.findViewById(R.id.tvBtn));
            }
        }
        ServiceSteps.click(board.findViewById(R.id.rbMyBuy));
        // The my-posts tab is page 3 of the ViewPager, and the same index picks its fragment out
        // of the board's mListFragment list, read by reflection.
        assertEquals(3, ((android.support.v4.view.ViewPager) board.findViewById(R.id.mVpBuy)).getCurrentItem());
        @SuppressWarnings("unchecked")
        BuyListFragment myPosts = ((java.util.List<BuyListFragment>) TradeSteps.field(board, "mListFragment")).get(3);
        // The fragment's RecyclerView may not exist yet, so the wait checks for null before
        // comparing the adapter's data size with the count from the store.
        TestHost.waitFor("my posts", () -> myPosts.mRecyclerView != null
                && ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) myPosts.mRecyclerView.getAdapter()).getData().size() == expected);
        assertFalse(ServiceSteps.text(myPosts.mRecyclerView).contains("安娜时装"));

        // Laying out the list creates view holders, without which
        // findViewHolderForAdapterPosition(0) would return null.
        HomeTabs.layout(myPosts.mRecyclerView);
        ServiceSteps.click(myPosts.mRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        BuyDetailActivity detail = ServiceSteps.follow(board, BuyDetailActivity.class);
        RecyclerView comments = detail.findViewById(R.id.mRecyclerView);
        // The buyer object is the store's own record, so the view count the detail screen sends
        // shows up in it without a fresh read.
        TestHost.waitFor("the post's views counted", () -> buyer.getIntValue("wantViews") > 0);
        TestHost.waitFor("the comments", () -> comments.getAdapter() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        // Passes when no toast was shown or the last one does not mention a failure.
        assertTrue(toast, toast == null || !toast.contains("failure"));
    }

    @Test
    public void aMerchantPublishesAnAdWithItsPicture() throws Exception {
        MarketServer server = ServiceSteps.signIn("lily", "lily123");
        // The ad requests count is taken before any tap, so the attempt without a picture can be
        // shown to add nothing.
        int before = server.store().list("noticeRequests").size();
        // The messages tab's ad entry, with this month's quota.
        PublishAdsActivity ads = ServiceSteps.start(PublishAdsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PublishAdsActivity.class).putExtra("pushSum", 5).putExtra("pushNum", 1));
        // The header is built from the two extras: pushSum 5 as the month's total and pushNum 1 as
        // already used.
        assertEquals("本月总发布次数5次,已发布1次", ((TextView) ads.findViewById(R.id.tvPushInfo)).getText().toString());
        ((EditText) ads.findViewById(R.id.etDesc)).setText("新款羊毛大衣到货");
        ServiceSteps.click(ads.findViewById(R.id.tvRight));
        // Submitting with only a description sends nothing: the count is unchanged.
        assertEquals(before, server.store().list("noticeRequests").size());

        ServiceSteps.click(ads.findViewById(R.id.fgAddImage));
        // Tapping the add-image frame starts the picker for a result, and the test answers that
        // request with one picked file.
        Intent pick = shadowOf(ads).getNextStartedActivityForResult().intent;
        assertEquals(ImageGridActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(ads).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, ServiceSteps.picked("ad.png"));
        // Publishing has to wait until the upload has set requestUrlImage, which is read by
        // reflection.
        TestHost.waitFor("the uploaded picture", () -> TradeSteps.field(ads, "requestUrlImage") != null);
        ServiceSteps.click(ads.findViewById(R.id.tvRight));
        TestHost.waitFor("the published ad", ads::isFinishing);
        JSONObject ad = server.store().list("noticeRequests").getJSONObject(before);
        assertEquals("新款羊毛大衣到货", ad.getString("desc"));
        assertFalse(ad.getString("image").isEmpty());
    }

    /** BuyListFragment's row: the post's detail with its comments. */
    private static BuyDetailActivity detail(MarketServer server) {
        JSONObject w = server.store().list("wants").getJSONObject(0);
        MerchantBuyBean post = new MerchantBuyBean();
        post.setId(w.getString("id"));
        post.setUid(w.getString("uid"));
        post.setTitle(w.getString("title"));
        post.setUrl(new java.util.ArrayList<>(w.getJSONArray("url").toJavaList(String.class)));
        return ServiceSteps.start(BuyDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BuyDetailActivity.class).putExtra("buyVo", post));
    }

    @Test
    public void aCommentCostsAPointAndWithoutPointsTheUserIsSentToEarnThem() throws Exception {
        MarketServer server = ServiceSteps.signIn("buyer", "buyer123");
        BuyDetailActivity empty = detail(server);
        RecyclerView comments = empty.findViewById(R.id.mRecyclerView);
        // Waiting for at least one row shows the detail has loaded before the comment button is
        // tapped.
        TestHost.waitFor("the comments", () -> comments.getAdapter().getItemCount() >= 1);
        ServiceSteps.click(empty.findViewById(R.id.llComment));
        // The buyer starts without enough points: the dialog says 积分不足, and confirming it sends
        // the user to InviteGiftActivity to earn points.
        assertTrue(ServiceSteps.dialogText().contains("积分不足"));
        ServiceSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        ServiceSteps.next(empty, InviteGiftActivity.class);

        // Points are set on the store record itself. A freshly opened detail screen must then read
        // 2 into mScore.
        server.store().userByName("buyer").put("integral", 2);
        JSONArray all = server.store().list("wantComments");
        // all is the store's live comments list, so its size after sending can be compared with
        // this count.
        int count = all.size();
        BuyDetailActivity detail = detail(server);
        TestHost.waitFor("the points", () -> (Integer) TradeSteps.field(detail, "mScore") == 2);
        ServiceSteps.click(detail.findViewById(R.id.llComment));
        assertTrue(ServiceSteps.dialogText().contains("评论需消耗1个推广积分"));
        ServiceSteps.click(ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.etContent)).setText("我家有现货，欢迎来看");
        ServiceSteps.click(input.findViewById(R.id.tvSend));
        TestHost.waitFor("the comment", () -> "评论成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(count + 1, all.size());
        // One comment costs one point, so mScore goes from 2 to 1.
        TestHost.waitFor("the point spent", () -> (Integer) TradeSteps.field(detail, "mScore") == 1);
    }
}
