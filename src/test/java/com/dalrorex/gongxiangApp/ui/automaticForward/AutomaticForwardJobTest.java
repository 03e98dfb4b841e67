/*
 * Tests the shop screen that forwards picked products, AutomaticForwardActivity, under
 * Robolectric. openShop signs in, opens a shop by uid and waits for its two products.
 * openShopWithAllPicked also makes WeChat look installed and ticks select-all. forwardTheFirstBy
 * walks the first tap through the batch settings screen (AutoShareActivity) and then the second
 * tap through to the WeChat Moments hand-off. The forwarding loop moves on each time the activity
 * is paused and resumed. The static SampleApplication.isAutoShare flag tells whether the loop is
 * still running.
 */
package com.dalrorex.gongxiangApp.ui.automaticForward;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.ui.share.AutoShareActivity;
import com.dalrorex.gongxiangApp.ui.share.ShareSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AutomaticForwardJobTest {

    /**
     * Waits for exactly two adapter rows, so any shop passed here must list two products; shops
     * 1001 and 1002 are used this way.
     */
    private static ActivityController<AutomaticForwardActivity> openShop(String uid) throws Exception {
        ShareSteps.signIn("buyer", "buyer123");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AutomaticForwardActivity> shop = Robolectric.buildActivity(AutomaticForwardActivity.class,
                new Intent(app, AutomaticForwardActivity.class).putExtra("uid", uid)).setup();
        RecyclerView list = shop.get().findViewById(R.id.rv_product);
        TestHost.waitFor("the shop's products", () -> list.getAdapter().getItemCount() == 2);
        // Advancing the main looper clock by a second lets delayed main-thread work posted during
        // loading run before the caller starts tapping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shop;
    }

    /** With WeChat installed, opens shop 1001 and picks both its products. */
    private ActivityController<AutomaticForwardActivity> openShopWithAllPicked() throws Exception {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package named com.tencent.mm makes the package manager report WeChat as
        // installed, so sharing can reach the WeChat hand-off.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ActivityController<AutomaticForwardActivity> shop = openShop("1001");
        ((CheckBox) shop.get().findViewById(R.id.cb_allchoice)).setChecked(true);
        return shop;
    }

    /**
     * Opens shop 1001 with both products picked, chooses the way on the batch settings screen and
     * taps share once more: the first product goes to WeChat Moments.
     */
    private void forwardTheFirstBy(int way) throws Exception {
        ActivityController<AutomaticForwardActivity> shop = openShopWithAllPicked();
        AutomaticForwardActivity activity = shop.get();
        activity.findViewById(R.id.rl_contact).performClick();
        // The settings screen is not started for real by Robolectric; it is built from the intent
        // the shop queued, which also removes that intent from the queue.
        AutoShareActivity batch = Robolectric.buildActivity(AutoShareActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        batch.findViewById(way).performClick();
        // Tapping a way button on the settings screen closes it; the choice only takes effect on
        // the next tap in the shop.
        assertTrue(batch.isFinishing());

        // pause then resume stands for coming back from the settings screen, which the shop reacts
        // to before the second tap.
        shop.pause().resume();
        // enableClicks is called before every repeat tap on rl_contact in these tests.
        ShareSteps.enableClicks();
        activity.findViewById(R.id.rl_contact).performClick();
        // peekNextStartedActivity polls without taking the intent off the queue;
        // getNextStartedActivity below then takes it, so later checks only see newer intents.
        TestHost.waitFor("the hand-over", () -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pickedProductsAreForwardedToWeChatOneByOne() throws Exception {
        ActivityController<AutomaticForwardActivity> shop = openShopWithAllPicked();
        AutomaticForwardActivity activity = shop.get();

        // First time: the batch settings screen, with the first product and the count.
        activity.findViewById(R.id.rl_contact).performClick();
        // The first tap with products picked goes to the batch settings screen rather than to
        // WeChat.
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(AutoShareActivity.class.getName(), settings.getComponent().getClassName());
        // PersonProductVONum carries the number of picked products: both products of shop 1001, so
        // 2, which the title below shows as 批量分享(2).
        assertEquals(2, settings.getIntExtra("PersonProductVONum", 0));
        AutoShareActivity batch = Robolectric.buildActivity(AutoShareActivity.class, settings).setup().get();
        assertEquals("批量分享(2)", ((TextView) batch.findViewById(R.id.message_title)).getText().toString());
        batch.findViewById(R.id.btn_share).performClick();
        assertTrue(batch.isFinishing());

        // The chosen way (nine pictures) starts the loop: each product goes to WeChat Moments,
        // the next one when the user comes back.
        shop.pause().resume();
        ShareSteps.enableClicks();
        activity.findViewById(R.id.rl_contact).performClick();
        TestHost.waitFor("first hand-over", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent first = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", first.getComponent().getClassName());

        // Each resume moves the loop to the next product. With two products, the second resume
        // queues the second hand-off.
        shop.pause().resume();
        TestHost.waitFor("second hand-over", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent second = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm.ui.tools.ShareToTimeLineUI", second.getComponent().getClassName());

        // A third resume finds no product left: after the looper idles, no activity is started and
        // isAutoShare is false, so the loop has ended.
        shop.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SampleApplication.isAutoShare);
    }

    @Test
    public void theCombinationWayForwardsThePickedProductsToo() throws Exception {
        forwardTheFirstBy(R.id.btn_share_combination);

        // 下一款取消 on the progress dialog ends the loop, so no share runs on into a later screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertFalse(SampleApplication.isAutoShare);
    }

    @Test
    public void aPictureWhoseHostIsDownStillLetsTheProductBeForwarded() throws Exception {
        // Each product of shop 1001 gets one more picture, on a host that refuses connections.
        String down = "http://127.0.0.1:1/down.png";
        // getJSONArray hands back the stored product's own picture lists, so adding to them
        // changes what the backend serves for 9001 and 9002.
        com.alibaba.fastjson.JSONArray pics1 = TestHost.backend().store().product("9001").getJSONArray("pics");
        com.alibaba.fastjson.JSONArray pics2 = TestHost.backend().store().product("9002").getJSONArray("pics");
        pics1.add(down);
        pics2.add(down);
        // The try/finally takes the added picture out again even if the forward fails, so other
        // tests see the product lists unchanged.
        try {
            // The test passes if the hand-off to WeChat Moments still happens despite the picture
            // that cannot be loaded.
            forwardTheFirstBy(R.id.btn_share);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        } finally {
            pics1.remove(down);
            pics2.remove(down);
        }
    }

    @Test
    public void pickedProductsAreSyncedIntoMyAlbumWithTheSavedMarkup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The markup saved in the batch settings: a fixed 10 yuan.
        com.dalrorex.gongxiangApp.util.DataHelper.setIntergerSF(app, "gxhy_collect_add_price_way", 1);
        com.dalrorex.gongxiangApp.util.DataHelper.setStringSF(app, "vxt_collect_add_price", "10");
        AutomaticForwardActivity activity = openShop("1002").get();
        ((CheckBox) activity.findViewById(R.id.cb_allchoice)).setChecked(true);

        // rl_tag_zdzf syncs into the user's album instead of sharing. It first shows a
        // confirmation dialog that repeats the saved markup.
        activity.findViewById(R.id.rl_tag_zdzf).performClick();
        android.app.Dialog confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(HomeTabs.shows(confirm.getWindow().getDecorView(), "您设置了每个产品固定加价：10元"));
        HomeTabs.tapText(confirm.getWindow().getDecorView(), "继续同步");

        // The second dialog reports how many products were synced: both of shop 1002's two
        // products.
        TestHost.waitFor("the synced dialog", () -> HomeTabs.shows(org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .getWindow().getDecorView(), "同步了2款产品"));
        // The collected list of owner 2001 is read straight from the store; each synced product is
        // found by pid and its price already includes the fixed 10.
        com.alibaba.fastjson.JSONArray kept = TestHost.backend().store().own("2001", "collected");
        assertEquals(79.0, backend.Store.find(kept, "pid", "9003").getDoubleValue("price"), 0.001);
        assertEquals(209.0, backend.Store.find(kept, "pid", "9004").getDoubleValue("price"), 0.001);
    }

    @Test
    public void sharingWithNothingPickedIsRefused() throws Exception {
        AutomaticForwardActivity activity = openShop("1001").get();

        activity.findViewById(R.id.rl_contact).performClick();
        // Idling the main looper lets the toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请先选择商品分享", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
