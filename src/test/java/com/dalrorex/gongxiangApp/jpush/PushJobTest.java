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
import android.widget.TextView;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.login.LoaderActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivity;
import com.dalrorex.gongxiangApp.ui.main.HomeActivityV2;
import com.dalrorex.gongxiangApp.ui.merchant.ExpireMarketActivity;
import com.dalrorex.gongxiangApp.util.DataHelper;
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

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;

/** Push: the receiver called as the push SDK calls it, with the app running or not. */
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

    private static NotificationMessage notification(String extras) {
        NotificationMessage m = new NotificationMessage();
        m.notificationTitle = "通知";
        m.notificationContent = "有新消息";
        m.notificationExtras = extras;
        return m;
    }

    /** Text of the notice dialog shown, or null. */
    private static String shownNotice() {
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
        CustomMessage message = new CustomMessage();
        message.title = "上新提醒";
        message.message = "关注的商家上新了";
        message.extra = "{\"ext\":\"www\"}";
        new MyJPushReceiver().onMessage(app, message);

        assertTrue(EaseUtils.getBooleanSF(app, "tvStoreDot", false));
        assertTrue(DataHelper.getBooleanSF(app, "pushMerchant"));
        assertEquals("关注的商家上新了", DataHelper.getStringSF(app, "messagePush"));

        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals("关注的商家上新了", shownNotice());
        assertFalse(DataHelper.getBooleanSF(app, "pushMerchant"));
    }

    @Test
    public void tappedNotificationOpensTheLoaderWhenTheAppIsNotRunning() {
        appRunning(false);
        new MyJPushReceiver().onNotifyMessageOpened(app, notification("{\"expireSourceNotice\":\"1\"}"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoaderActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(MyJPushReceiver.openExpireFlag);
    }

    @Test
    public void tappedNotificationWhileRunningOpensExpiryNoticesOrTheHomeScreen() {
        appRunning(true);
        new MyJPushReceiver().onNotifyMessageOpened(app, notification("{\"expireSourceNotice\":\"1\"}"));
        assertEquals(ExpireMarketActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        new MyJPushReceiver().onNotifyMessageOpened(app, notification("{\"ext\":\"www\"}"));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivityV2.class.getName(), home.getComponent().getClassName());
        assertEquals("{\"ext\":\"www\"}", home.getStringExtra("extras"));
    }

    @Test
    public void arrivedNotificationSetsTheDotOfItsKind() {
        appRunning(false);
        new MyJPushReceiver().onNotifyMessageArrived(app, notification("{\"newRecommendNotice\":\"1\"}"));
        assertTrue(DataHelper.getBooleanSF(app, "redShow", false));
        new MyJPushReceiver().onNotifyMessageArrived(app, notification("{\"system\":\"1\"}"));
        assertTrue(EaseUtils.getBooleanSF(app, "tvSystemDot", false));
        assertNotNull(DataHelper.getStringSF(app, "extrasPush"));
    }
}
