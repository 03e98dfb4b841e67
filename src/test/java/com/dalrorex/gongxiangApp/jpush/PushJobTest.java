/*
 * Plays the push SDK's part by broadcasting RECEIVE_MESSAGE with an EXTRA_KIND to the app's
 * package, after setting the running-task list the ActivityManager reports. It then checks what
 * the receiver left: preference flags, the next started activity, or a notice dialog on a later
 * HomeActivity. The last test follows a tapped notification into HomeActivityV2 and checks its
 * chat and feed tabs against the backend server, which setUp starts for every test.
 */
package com.dalrorex.gongxiangApp.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.databinding.ActivityHomeV2Binding;
import com.dalrorex.gongxiangApp.ui.login.LoaderActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivityV2;
import com.dalrorex.gongxiangApp.ui.merchant.ExpireMarketActivity;
import com.dalrorex.gongxiangApp.ui.chat.ChatSteps;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.MerchantProductEntity;
import com.dalrorex.gongxiangApp.ui.fragment.CustomerDynamicFragmentV2;
import com.dalrorex.gongxiangApp.ui.fragment.ProductCommonAdapter;
import com.dalrorex.gongxiangApp.ui.fragment.SessionListFragment;
import com.dalrorex.gongxiangApp.ui.main.HomeTabs;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.utils.EaseUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import backend.MarketServer;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.service.JPushMessageReceiver;

/** Push: the push SDK's broadcast to the app's declared receiver, with the app running or not. */
@RunWith(RobolectricTestRunner.class)
public class PushJobTest {
    private Application app;

    @Before
    public void setUp() {
        TestHost.backend();
        app = RuntimeEnvironment.getApplication();
    }

    /** What the system reports about running tasks: the app's own task, or none. */
    private void appRunning(boolean running) {
        // Running reports one task whose base and top activity are HomeActivity; not running
        // reports an empty list.
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        if (running) {
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            task.baseActivity = new ComponentName(app, HomeActivity.class);
            task.topActivity = task.baseActivity;
            shadowOf(am).setTasks(Collections.singletonList(task));
        } else {
            shadowOf(am).setTasks(Collections.<ActivityManager.RunningTaskInfo>emptyList());
        }
    }

    /** What the push SDK does with a delivery of this kind: the RECEIVE_MESSAGE broadcast to the app. */
    private void deliver(String kind, Intent delivery) {
        // The category is the app's own package name and the action is the push SDK's receive
        // action, with the kind as an extra.
        app.sendBroadcast(delivery.setAction("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_KIND, kind));
        // Idling the main looper lets the broadcast reach the receiver, so its effects are in
        // place when deliver returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A notification delivery with a fixed title and alert; only the kind and the JSON extras
     * change between tests.
     */
    private void notification(String kind, String extras) {
        deliver(kind, new Intent().putExtra(JPushInterface.EXTRA_NOTIFICATION_TITLE, "通知")
                .putExtra(JPushInterface.EXTRA_ALERT, "有新消息").putExtra(JPushInterface.EXTRA_EXTRA, extras));
    }

    /** Text of the notice dialog shown, or null. */
    private static String shownNotice() {
        // Scans every dialog shown so far and returns the message text of the first one still
        // showing that has an R.id.message view; dialogs without that view are skipped.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView content = dialog.findViewById(R.id.message);
            if (dialog.isShowing() && content != null) {
                return content.getText().toString();
            }
        }
        return null;
    }

    @Test
    public void customMessageInTheBackgroundIsShownByHomeAsADialog() {
        appRunning(false);
        // A custom message, not a notification, delivered while no task is running.
        deliver(JPushInterface.ACTION_MESSAGE_RECEIVED, new Intent().putExtra(JPushInterface.EXTRA_TITLE, "上新提醒")
                .putExtra(JPushInterface.EXTRA_MESSAGE, "关注的商家上新了").putExtra(JPushInterface.EXTRA_EXTRA, "{\"ext\":\"www\"}"));

        // In the background the message is only recorded: the store dot, the pushMerchant flag and
        // the message text go into preferences.
        assertTrue(EaseUtils.getBooleanSF(app, "tvStoreDot", false));
        assertTrue(DataHelper.getBooleanSF(app, "pushMerchant"));
        assertEquals("关注的商家上新了", DataHelper.getStringSF(app, "messagePush"));

        Robolectric.buildActivity(HomeActivity.class).setup();
        // Runs the clock on by 200 ms so that posts delayed from HomeActivity's start have run
        // before the dialog is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("关注的商家上新了", shownNotice());
        // Showing the notice clears pushMerchant, so a second HomeActivity would not show it
        // again.
        assertFalse(DataHelper.getBooleanSF(app, "pushMerchant"));
    }

    @Test
    public void tappedNotificationOpensTheLoaderWhenTheAppIsNotRunning() {
        appRunning(false);
        // With no running task, a tapped expiry notice starts LoaderActivity and only sets the
        // static openExpireFlag instead of opening the expiry screen.
        notification(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"expireSourceNotice\":\"1\"}");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoaderActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(MyJPushReceiver.openExpireFlag);
    }

    @Test
    public void tappedNotificationWhileRunningOpensExpiryNoticesOrTheHomeScreen() {
        appRunning(true);
        // While the app runs, the extras pick the target: expireSourceNotice opens
        // ExpireMarketActivity.
        notification(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"expireSourceNotice\":\"1\"}");
        assertEquals(ExpireMarketActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        notification(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"ext\":\"www\"}");
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivityV2.class.getName(), home.getComponent().getClassName());
        // Any other extras open HomeActivityV2, and the raw JSON is passed on unchanged under
        // "extras".
        assertEquals("{\"ext\":\"www\"}", home.getStringExtra("extras"));
    }

    @Test
    public void arrivedNotificationSetsTheDotOfItsKind() {
        appRunning(false);
        // Each arrived notification sets the dot of its kind: newRecommendNotice sets redShow, and
        // system sets tvSystemDot together with the stored extras string.
        notification(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"newRecommendNotice\":\"1\"}");
        assertTrue(DataHelper.getBooleanSF(app, "redShow", false));
        notification(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{\"system\":\"1\"}");
        assertTrue(EaseUtils.getBooleanSF(app, "tvSystemDot", false));
        assertNotNull(DataHelper.getStringSF(app, "extrasPush"));
    }

    @Test
    public void theHomeScreenATapOpensSwitchesTabsShowsTheFeedAndKeepsTheChats() {
        MarketServer server = TestHost.backend();
        LoginVO login = ChatSteps.signIn("buyer", "buyer123");
        // A chat message from user 1001 carrying its nick and icon attributes, received before the
        // push so that the conversation list has it when the home screen signs in to chat.
        EMMessage earlier = EMMessage.createTxtSendMessage("新款到了", login.getUser().getId());
        earlier.setFrom("1001");
        earlier.setAttribute("FromUserNick", "莉莉女装");
        earlier.setAttribute("FromUserIconUrl", "");
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(earlier));
        appRunning(true);
        notification(JPushInterface.ACTION_NOTIFICATION_OPENED, "{\"ext\":\"www\"}");
        // visible() attaches the window, so the pages and lists can lay out and create their rows.
        HomeActivityV2 home = Robolectric.buildActivity(HomeActivityV2.class, shadowOf(app).getNextStartedActivity())
                .setup().visible().get();
        // Its own views (the pages hold views of the same ids).
        ActivityHomeV2Binding screen = DataBindingUtil.getBinding(((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0));
        ViewPager pages = screen.vpHome;
        HomeTabs.waitFor("the tabs", () -> pages.getAdapter() != null);

        // The home screen's chat sign-in keeps the chats: the merchant's, under its name.
        screen.rbConversation.performClick();
        // The conversation button moves the pager to page 4.
        assertEquals(4, pages.getCurrentItem());
        ListView chats = HomeTabs.tab(home, SessionListFragment.class).getView().findViewById(android.R.id.list);
        // The row at getHeaderViewsCount() is the first conversation after any list headers; it
        // must read as the sender's nick followed by "(1)".
        assertEquals("莉莉女装 (1)", ((TextView) chats.getAdapter().getView(chats.getHeaderViewsCount(), null, chats)
                .findViewById(android.R.id.text1)).getText().toString());

        screen.rbDynamic.performClick();
        // The feed button moves the pager to page 1.
        assertEquals(1, pages.getCurrentItem());
        RecyclerView feed = HomeTabs.tab(home, CustomerDynamicFragmentV2.class).getView().findViewById(R.id.rvDynamic);
        HomeTabs.waitFor("the feed's rows", () -> {
            // A RecyclerView creates view holders only during layout, so each poll lays out the
            // decor view before looking for the first row.
            HomeTabs.layout(home.getWindow().getDecorView());
            return feed.findViewHolderForAdapterPosition(0) != null
                    && feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo) != null;
        });
        MerchantProductEntity first = ((ProductCommonAdapter) feed.getAdapter()).getItem(0);
        // Clicking the first product's photo must lead the backend to record a browse of that
        // product's id for the signed-in user, which the next wait polls for in the server's
        // store.
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_photo).performClick();
        TestHost.waitFor("the browse record", () -> server.store().browsed(login.getUser().getId())
                .contains(Integer.valueOf(first.getId())));
    }
}
