/*
 * Sends free-text events to an Aliyun Log Service producer client that is created lazily on first
 * use. Endpoint, project, logstore and credentials come from string resources. Each entry is
 * stamped with the thread name, the time and the cached user, if any. Both public methods are
 * synchronized on the class, so setting up the client and adding a log never interleave.
 */
package com.dalrorex.gongxiangApp.util;

import com.aliyun.sls.android.producer.Log;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.dalrorex.gongxiangApp.R;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;

import java.util.Date;

public class AliLogUtils {

    /**
     * Stays null while setup has not run or has thrown; log() then retries setup on each call.
     */
    private static LogProducerClient client;
    private static LogProducerConfig config;

    public static synchronized void log(String ext) {
        if (client == null) {
            initProducer();
        }
        // If setup threw, the event is dropped rather than queued.
        if (client == null) return;
        Log log = oneLog(ext);
        client.addLog(log);
    }

    /**
     * 阿里埋点
     */
    public static synchronized void initProducer() {
        try {
            String endpoint = SampleApplication.getAppContext().getString(R.string.ali_log_endpoint);
            String project = SampleApplication.getAppContext().getString(R.string.ali_log_project);
            String logstore = SampleApplication.getAppContext().getString(R.string.ali_log_logstore);
            config = new LogProducerConfig(SampleApplication.getAppContext(), endpoint, project, logstore);
            config.setTopic("gongxiangApp");  //topic 字段
            config.addTag("app_version", StringUtils.getAppVersion()); // 给所有日志加一个 tag 字段
            config.addTag("packageName", SampleApplication.getAppContext().getPackageName()); // 给所有日志加一个 tag 字段
            config.setDropDelayLog(0);// 不丢弃缓存日志
            config.setDropUnauthorizedLog(0);// 不丢弃未授权服务端拒绝的日志
            // Credentials are put on config before the client is created from it.
            requestAccessKey();
            // The send-result callback ignores all of its arguments.
            client = new LogProducerClient(config, (resultCode, reqId, errorMessage, rawLogBytesSize, compressedBytesSize) -> {
            });
        } catch (LogProducerException e) {
            e.printStackTrace();
        }
    }

    private static void requestAccessKey() {
        String accesskeyid = SampleApplication.getAppContext().getString(R.string.ali_log_accesskeyid);
        String accesskeysecret = SampleApplication.getAppContext().getString(R.string.ali_log_accesskeysecret);
        config.setAccessKeyId(accesskeyid);
        config.setAccessKeySecret(accesskeysecret);
    }

    /**
     * Builds one entry: thread name joined with the formatted time, userId and username when a
     * user is cached (otherwise a user_info marker), and the caller's text under content.
     */
    private static Log oneLog(String ext) {
        Log log = new Log();
        log.putContent("current_thread_time", Thread.currentThread().getName() + ":" + StringUtils.formatDate(new Date()));
        LoginVO loginVO = CacheUtils.getLoginVO();
        if (loginVO != null && loginVO.getUser() != null) {
            log.putContent("userId", loginVO.getUser().getId());
            log.putContent("username", loginVO.getUser().getUserName());
        } else {
            log.putContent("user_info", "user info is null");
        }
        log.putContent("content", ext);
        return log;
    }

}
