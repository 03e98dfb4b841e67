/*
 * Receives HMS push callbacks: incoming messages are only logged, and each new non-empty push
 * token is handed to EMClient's sendHMSPushTokenToServer.
 */
package com.dalrorex.gongxiangApp.service;

import android.content.Intent;

import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;
import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.hyphenate.chat.EMClient;

public class HMPushService extends HmsMessageService {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The message is only logged; nothing is displayed or dispatched here.
        LoggerUtils.i("收到离线推送：" + message);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Empty tokens are not sent.
        if (StringUtils.isNotEmpty(token)) {
            LoggerUtils.i("[HMPushService]HmsInstanceId get token");
            EMClient.getInstance().sendHMSPushTokenToServer(token);
        }
    }
}
