/*
 * Reads two app-level facts from Android system services: whether this app's process is in the
 * foreground, judged from the running-process list, and the installed version name from the
 * package manager. Both methods need only a Context and keep no state.
 */
package com.quaderia.base.lib.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class AppUtil {

    /**
     * 是否在后台运行
     */
    public static boolean isApplicationBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service or process list counts as background, so callers fall back to
        // background behaviour.
        if (activityManager == null) {
            return true;
        }
        List<ActivityManager.RunningAppProcessInfo> tasks = activityManager
                .getRunningAppProcesses();
        if (tasks == null) {
            return true;
        }
        String currentAppPackageName = context.getApplicationContext().getPackageName();
        // Only a process whose name equals the package name is checked, so other processes of the
        // app, for example one named "pkg:remote", are ignored. Any importance other than
        // foreground falls through to true.
        for (ActivityManager.RunningAppProcessInfo taskInfo : tasks) {
            if (taskInfo.processName.equals(currentAppPackageName)) {
                if (taskInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    return false; // 该应用程序在前台运行
                }
            }
        }
        return true;
    }

    /**
     * 获取当前app 版本名称
     */
    public static String getAppVersionName(Context context) {
        // Stays empty when the package lookup fails, so on that path callers get "" rather than an
        // exception.
        String versionName = "";
        try {
            PackageManager manager = context.getApplicationContext().getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
