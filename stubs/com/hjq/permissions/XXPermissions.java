// Stand-in for XXPermissions: isGranted asks the system; a request shows no dialog and answers granted, as the host
// grants runtime permissions (Robolectric).
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {
    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Unlike XXPermissions, which asks the user and may call onDenied, this stub shows nothing and
     * always reports every requested permission granted.
     */
    public void request(OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(new ArrayList<>(permissions), true);
        }
    }
}
