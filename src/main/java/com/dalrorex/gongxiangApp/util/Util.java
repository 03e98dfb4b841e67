/*
 * Unrelated helpers: dp-to-pixel conversion, opening this app's system settings page, and copying
 * plain text to the clipboard.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 杂项工具。
 */
public class Util {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncating rounds the result: 15dp at density 1.5 is 22.5, plus 0.5
        // truncates to 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 打开本应用的系统设置页（权限设置）。 */
    public static void turnToPermissionSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Starting an activity from a context that is not an Activity needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void copyStr(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
