// Stand-in for Easemob EaseUI: posts a system notification for a received message, texts and intent from the app's
// provider; reset() clears it.
package com.hyphenate.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMMessage;

public class EaseNotifier {
    private static final int NOTIFY_ID = 0x0365;
    private static final String CHANNEL_ID = "hyphenate_chatuidemo_notification";

    private final Context appContext;
    private final NotificationManager notificationManager;
    private EaseNotificationInfoProvider notificationInfoProvider;
    private int messageNum;

    public EaseNotifier(Context context) {
        appContext = context.getApplicationContext();
        notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "message", NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        notificationInfoProvider = provider;
    }

    /**
     * This stub only posts the notification; EaseUI's notifier also plays a ringtone and vibrates
     * for a new message, which nothing here does.
     */
    public synchronized void notify(EMMessage message) {
        messageNum++;
        String title = appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()).toString();
        String text = message.getBody() == null ? "" : message.getBody().toString();
        String ticker = text;
        int smallIcon = appContext.getApplicationInfo().icon;
        Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        if (notificationInfoProvider != null) {
            String providerTitle = notificationInfoProvider.getTitle(message);
            if (providerTitle != null) {
                title = providerTitle;
            }
            // The sender count is always passed as 1 in this stub, whereas EaseUI passes how many
            // distinct senders have notified since the last reset, so provider text such as "3
            // contacts sent 5 messages" cannot be built from it.
            String latest = notificationInfoProvider.getLatestText(message, 1, messageNum);
            if (latest != null) {
                text = latest;
            }
            String displayed = notificationInfoProvider.getDisplayedText(message);
            if (displayed != null) {
                ticker = displayed;
            }
            int icon = notificationInfoProvider.getSmallIcon(message);
            if (icon != 0) {
                smallIcon = icon;
            }
            Intent launch = notificationInfoProvider.getLaunchIntent(message);
            if (launch != null) {
                intent = launch;
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(title)
                .setContentText(text)
                .setTicker(ticker)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    public synchronized void reset() {
        messageNum = 0;
        notificationManager.cancel(NOTIFY_ID);
    }

    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }
}
