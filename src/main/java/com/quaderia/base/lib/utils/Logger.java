/*
 * Writes messages to Android's log at verbose, warning or error level, all under the tag "Logger";
 * String.valueOf turns a null message into the text "null".
 */
package com.quaderia.base.lib.utils;

import android.util.Log;

/**
 * Log shortcuts under one tag.
 */
public class Logger {

    private static final String TAG = "Logger";

    public static void v(String msg) {
        Log.v(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
