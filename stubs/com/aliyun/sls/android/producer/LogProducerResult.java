// Stand-in for the Aliyun SLS Android producer: whether a log was accepted into the producer's queue.
package com.aliyun.sls.android.producer;

public enum LogProducerResult {
    LOG_PRODUCER_OK, LOG_PRODUCER_INVALID
}
