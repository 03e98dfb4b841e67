// Stand-in for ShareSDK: its logger, writing to the Android log.
package cn.sharesdk.framework.utils;

import android.util.Log;

public class SSDKLog {
    private static final String TAG = "ShareSDK";
    private static final SSDKLog INSTANCE = new SSDKLog();

    public static SSDKLog b() {
        return INSTANCE;
    }

    public int a(String format, Object... args) {
        return Log.i(TAG, args == null || args.length == 0 ? format : String.format(format, args));
    }

    public int a(Throwable t) {
        return Log.w(TAG, t);
    }
}
