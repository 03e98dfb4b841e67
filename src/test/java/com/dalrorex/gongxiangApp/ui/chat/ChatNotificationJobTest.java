/*
 * Checks that a chat message raises a system notification only when its chat is not in front. The
 * app's first start runs through LoaderActivity and its policy dialog, then ChatSteps signs a
 * buyer in. reply then feeds a text message from "kefu" into the chat client's receiveMessages.
 * The first reply arrives while ChatRoomActivity for "kefu" is resumed, and the second after that
 * activity is paused and stopped. The loader is stopped before the chat is built, so the chat is
 * the only activity in front for the first reply.
 */
package com.dalrorex.gongxiangApp.ui.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.TestHost;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.login.LoaderActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

/** A chat message's system notification: none while its chat is in front, one while the app is in the background. */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationJobTest {

    /**
     * Builds a text message addressed to the signed-in user's id and marks it as sent from "kefu".
     * Its sender is then the same id as the open chat's userId extra, so it lands in that
     * conversation. receiveMessages hands it to the chat client as an incoming message, which is
     * what raises or withholds the notification.
     */
    private static void reply(LoginVO login, String text) {
        EMMessage m = EMMessage.createTxtSendMessage(text, login.getUser().getId());
        m.setFrom("kefu");
        m.setAttribute("FromUserNick", "客服");
        m.setAttribute("FromUserIconUrl", "");
        EMClient.getInstance().chatManager().receiveMessages(Collections.singletonList(m));
    }

    @Test
    public void aReplyInTheOpenChatRaisesNoNotificationAndOneInTheBackgroundDoes() {
        TestHost.backend();
        Application app = RuntimeEnvironment.getApplication();
        Settings.System.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
        // The first start: LoaderActivity is in front when "agree" on its policy dialog sets the SDKs up.
        ActivityController<LoaderActivity> loader = Robolectric.buildActivity(LoaderActivity.class,
                new Intent(app, LoaderActivity.class).setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
        // The latest dialog is the one LoaderActivity's setup showed; its OK button must be
        // clicked before signIn, while the loader is still in front.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvOk).performClick();
        LoginVO login = ChatSteps.signIn("buyer", "buyer123");

        // The service chat comes to the front, as CustomerServiceActivity opens it.
        loader.pause().stop();
        // The userId extra "kefu" matches the sender that reply sets, which ties the incoming
        // messages to this open conversation.
        Intent intent = new Intent(app, ChatRoomActivity.class).putExtra("userId", "kefu").putExtra("ToUserNick", "客服")
                .putExtra("FromUserNick", login.getUser().getNickName()).putExtra("intentType", 4);
        ActivityController<ChatRoomActivity> chat = Robolectric.buildActivity(ChatRoomActivity.class, intent).setup();
        NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        reply(login, "您好，请问有什么可以帮您？");
        // No notification at all while the matching chat is resumed.
        assertEquals(0, shadowOf(notices).size());

        // The user leaves the app: the next reply is announced.
        chat.pause().stop();
        reply(login, "还在吗？");
        // The count is 1, not 2, because the first reply raised none; only the reply after pause
        // and stop is announced.
        assertEquals(1, shadowOf(notices).size());
        Notification shown = shadowOf(notices).getAllNotifications().get(0);
        // The notification's content text is the message body itself.
        assertEquals("还在吗？", shadowOf(shown).getContentText().toString());
    }
}
