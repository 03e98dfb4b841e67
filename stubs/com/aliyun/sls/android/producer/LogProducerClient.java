// Stand-in for the Aliyun SLS Android producer: the log service is not reachable here, so each log is written to the
// Android log (with the config's topic and tags) and the callback is told it was not sent.
package com.aliyun.sls.android.producer;

import java.util.Map;

public class LogProducerClient {
    /** Result code of a send that failed for want of a network. */
    private static final int LOG_PRODUCER_SEND_NETWORK_ERROR = 4;

    private final LogProducerConfig config;
    private final LogProducerCallback callback;

    public LogProducerClient(LogProducerConfig config, LogProducerCallback callback) throws LogProducerException {
        if (config == null) {
            throw new LogProducerException("config is required");
        }
        this.config = config;
        this.callback = callback;
    }

    public LogProducerResult addLog(Log log) {
        StringBuilder line = new StringBuilder("__topic__=").append(config.topic);
        for (Map.Entry<String, String> tag : config.tags.entrySet()) {
            line.append(" __tag__:").append(tag.getKey()).append('=').append(tag.getValue());
        }
        for (Map.Entry<String, String> content : log.getContent().entrySet()) {
            line.append(' ').append(content.getKey()).append('=').append(content.getValue());
        }
        android.util.Log.i("SLS/" + config.project + "/" + config.logstore, line.toString());
        if (callback != null) {
            int bytes = line.length();
            callback.onCall(LOG_PRODUCER_SEND_NETWORK_ERROR, "", "log service not reachable", bytes, bytes);
        }
        return LogProducerResult.LOG_PRODUCER_OK;
    }
}
