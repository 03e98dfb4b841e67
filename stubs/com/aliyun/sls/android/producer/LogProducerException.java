// Stand-in for the Aliyun SLS Android producer: a producer setup error.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
    public LogProducerException(String message) {
        super(message);
    }
}
