/*
 * Reports whether the device's currently active network is connected and is of a given type,
 * mobile or Wi-Fi. Both public checks go through one private helper that reads the connectivity
 * system service.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态。
 */
public class NetworkUtils {

    public static boolean isMobileDataEnable(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_MOBILE);
    }

    public static boolean isWifiDataEnable(Context context) {
        return isConnected(context, ConnectivityManager.TYPE_WIFI);
    }

    private static boolean isConnected(Context context, int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A missing active network gives false rather than an exception, and only the active
        // network is tested against the type.
        return info != null && info.isConnected() && info.getType() == type;
    }
}
