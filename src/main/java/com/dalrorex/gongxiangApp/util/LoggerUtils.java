/*
 * Writes to Android Log with the fixed tag "gongxiang" or a caller's tag, and String.valueOf turns
 * a null message into the text "null". aliLog also forwards the message to AliLogUtils.
 */
package com.dalrorex.gongxiangApp.util;

import android.util.Log;

/**
 * 日志工具。
 */
public class LoggerUtils {

    private static final String TAG = "gongxiang";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * Same as i(tag, msg).
     */
    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * 记一条日志并交给日志服务上报。
     */
    public static void aliLog(String msg) {
        Log.i(TAG, String.valueOf(msg));
        // Receives the original msg, which may be null, unlike the local log line.
        AliLogUtils.log(msg);
    }
}
