/*
 * Tells whether any permission in a given array is still ungranted, and offers a ready array of
 * the read and write storage permissions.
 */
package com.dalrorex.gongxiangApp.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

/**
 * 存储权限检查。
 */
public class PermissionsUtil {

    /**
     * Storage pair meant to be passed as the perms argument of lacksPermissions.
     */
    public static final String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /** 有任一权限未授予时为 true。 */
    public static boolean lacksPermissions(Context context, String[] perms) {
        // Stops at the first ungranted entry; an empty array returns false.
        for (String permission : perms) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
