/*
 * Handles push messages and notification events from the JPush SDK, turning them into
 * shared-preference flags, EventBus posts and activity launches. Custom messages and arrived
 * notifications split on CommonUtils.isAppRunning. When the app is running, events are posted for
 * the UI. When it is not, the title, message and extras are stored under titlePush, messagePush
 * and extrasPush with pushMerchant set. Routing relies on substring matches in the extras string,
 * such as addWantProductComment, addWantProduct, newSource and expireSourceNotice. Tapping a
 * notification opens the expiry screen, the home activity or, if the app is not running, the
 * loader activity.
 */
package com.dalrorex.gongxiangApp.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.dalrorex.gongxiangApp.event.WantCommentRedEvent;
import com.dalrorex.gongxiangApp.event.WantRedEvent;
import com.dalrorex.gongxiangApp.receiver.ReceiverEvent;
import com.dalrorex.gongxiangApp.ui.login.LoaderActivity;
import com.dalrorex.gongxiangApp.ui.merchant.ExpireMarketActivity;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.DataHelper;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.dalrorex.gongxiangApp.util.UiUtils;
import com.hyphenate.easeui.utils.EaseUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 极光推送 此方法接收自定义消息 和通知栏点击时调用
 */

public class MyJPushReceiver extends JPushMessageReceiver {
    /**
     * Only logs the alias operation result after the SDK's own handling.
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LoggerUtils.e("MyJPushReceiver - onAliasOperatorResult: " + jPushMessage.toString());
    }

    /**
     * Custom messages are logged and then routed by dealWithCustomMessage.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LoggerUtils.e("MyJPushReceiver - onMessage: " + customMessage.toString());

        // 自定义消息
        dealWithCustomMessage(context,customMessage);
    }

    /**
     * 处理自定义消息
     *
     * @param context
     * @param customMessage
     */
    private void dealWithCustomMessage(Context context,CustomMessage customMessage) {
        String title = customMessage.title;
        String message = customMessage.message;
        String extra = customMessage.extra;

        // When the app is running, the message goes to the UI through EventBus. Otherwise it is
        // stored in preferences with the store dot and pushMerchant set.
        if (CommonUtils.isAppRunning(context)) {
            // addWantProductComment must be tested first: it contains addWantProduct, so the
            // reverse order would treat comment messages as product messages.
            if (extra.contains("addWantProductComment"))   {
                DataHelper.setBooleanSF(context, "wantCommentRedEvent", true);
                EventBus.getDefault().post(new WantCommentRedEvent());
            }else if (extra.contains("addWantProduct")) {
                DataHelper.setBooleanSF(context, "wantProductRed", true);
                EventBus.getDefault().post(new WantRedEvent());
                // Product messages stop here, while comment messages fall through and are also
                // posted as a ReceiverEvent with the store dot set.
                return;
            }
            EaseUtils.setBooleanSF(context, "tvStoreDot", true);
            // 前台
            ReceiverEvent event = new ReceiverEvent();
            event.message = message;
            event.title = title;
            event.extras = extra;
            EventBus.getDefault().post(event);
            return;
        }
        // 后台
        EaseUtils.setBooleanSF(context, "tvStoreDot", true);
        DataHelper.setStringSF(context, "titlePush", title);
        DataHelper.setStringSF(context, "messagePush", message);
        DataHelper.setStringSF(context, "extrasPush", extra);
        DataHelper.setBooleanSF(context, "pushMerchant", true);
    }

    /**
     * Runs for every notification that arrives. When the app is running, processCustomMessage
     * posts the notification first; then, unless the extras contain newSource, sendMessage also
     * records it in preferences, so a running app gets both.
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LoggerUtils.e("MyJPushReceiver - onNotifyMessageArrived: " + notificationMessage.toString());
        String notificationExtras = notificationMessage.notificationExtras;

        if (CommonUtils.isAppRunning(context)) {
            //app运行中

            processCustomMessage(context, notificationMessage);
        }
        if (!notificationExtras.contains("newSource")) {

            // 记录通知消息
            sendMessage(context, notificationMessage);
        }
    }

    /**
     * 点击通知栏跳转时调用
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LoggerUtils.e("MyJPushReceiver - onNotifyMessageOpened: " + notificationMessage.toString());
        String extras = notificationMessage.notificationExtras;
        dealWithOpenedData(context, extras);
    }

    /**
     * Only forwards to turnToHomeActivity.
     */
    private void dealWithOpenedData(Context context, String extras) {
        turnToHomeActivity(context, extras);
    }

    /**
     * 跳转到首页
     *
     * @param context
     * @param extras
     */
    private void turnToHomeActivity(Context context, String extras) {

        // Chooses one of three destinations. A running app whose extras contain expireSourceNotice
        // opens ExpireMarketActivity. A running app otherwise opens the home activity with the
        // extras. A non-running app opens LoaderActivity.
        if (CommonUtils.isAppRunning(context)) {
            if (StringUtils.isNotEmpty(extras)&& extras.contains("expireSourceNotice") == true){
                Intent intent = new Intent(context, ExpireMarketActivity.class);
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-activity
                // context such as this receiver. CLEAR_TOP removes activities above an existing
                // instance of the target.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }else {
                startMainActivity(context,extras);
            }
        }else {
            startSplashActivity(context,extras);
        }
    }
    private void startMainActivity(Context context,String extras) {
        // 此方法可跳转到首页 可在首页添加fragment 和点击事件
        Intent intent = new Intent(context, UiUtils.getHomeAct());
        // The raw extras string is passed on unchanged under the key extras.
        intent.putExtra("extras",extras);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
    private void startSplashActivity(Context context,String extras) {
        Intent intent = new Intent(context, LoaderActivity.class);
        // The loader intent carries no extras, so this static flag is the only record kept here of
        // whether the tapped notification was an expiry notice.
        openExpireFlag = StringUtils.isNotEmpty(extras)&& extras.contains("expireSourceNotice") == true;
        LoggerUtils.i(" open white extras:" + extras);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    /**
     * Set only in startSplashActivity and never reset in this class, so it keeps its last value
     * across later notification taps.
     */
    public static boolean openExpireFlag = false;

    /**
     * 发送通知栏消息
     *
     * @param context
     * @param notificationMessage
     */
    private void sendMessage(Context context, NotificationMessage notificationMessage) {
        String title = notificationMessage.notificationTitle;
        String message = notificationMessage.notificationContent;
        String extras = notificationMessage.notificationExtras;
        // Picks the dot from the extras. newRecommendNotice sets redShow; newSource sets the store
        // dot, stores the message and posts WantRedEvent; anything else sets the system dot. Every
        // case then overwrites the stored last push and sets pushMerchant.
        if (extras.contains("newRecommendNotice")) {
            DataHelper.setBooleanSF(context, "redShow", true);

        } else if (extras.contains("newSource")) {
            EaseUtils.setBooleanSF(context, "tvStoreDot", true);
            EaseUtils.setStringSF(context, "storeMessage", message);
            EventBus.getDefault().post(new WantRedEvent());
        } else {
            EaseUtils.setBooleanSF(context, "tvSystemDot", true);
            EaseUtils.getBooleanSF(context, "tvSystemDot", false);
        }

        DataHelper.setStringSF(context, "titlePush", title);
        DataHelper.setStringSF(context, "messagePush", message);
        DataHelper.setStringSF(context, "extrasPush", extras);
        DataHelper.setBooleanSF(context, "pushMerchant", true);
    }

    /**
     * 处理消息汇总的自定义消息
     *
     * @param notificationMessage
     */
    private void processCustomMessage(Context context, NotificationMessage notificationMessage) {
        String title = notificationMessage.notificationTitle;
        String message = notificationMessage.notificationContent;
        String extras = notificationMessage.notificationExtras;
        // Uses the same ordering and early return for want-product messages as
        // dealWithCustomMessage. Here, however, the other cases set pushMerchant before posting
        // the ReceiverEvent, and no store dot is set.
        if (extras.contains("addWantProductComment"))   {
            DataHelper.setBooleanSF(context, "wantCommentRedEvent", true);
            EventBus.getDefault().post(new WantCommentRedEvent());
        }else if (extras.contains("addWantProduct")) {
            DataHelper.setBooleanSF(context, "wantProductRed", true);
            EventBus.getDefault().post(new WantRedEvent());
            return;
        }


        // 前台
        ReceiverEvent event = new ReceiverEvent();
        event.message = message;
        event.title = title;
        event.extras = extras;
        DataHelper.setBooleanSF(context, "pushMerchant", true);
        EventBus.getDefault().post(event);
    }

}
