// Stand-in for the Tencent QQ open SDK: sharing goes through the QQ app, which this stand-in cannot talk to; the
// listener gets the SDK's "QQ not installed" error when QQ is missing (always, under Robolectric), else an
// "unsupported" error.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class Tencent {
    private static final int ERROR_QQ_NOT_INSTALLED = -6;
    private static final int ERROR_UNSUPPORTED = -15;
    private static boolean permissionGranted;

    private final String appId;
    private final Context context;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static synchronized void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public void publishToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (listener == null) {
            return;
        }
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            listener.onError(new UiError(ERROR_UNSUPPORTED, "sharing to QQ is not supported", null));
        } catch (PackageManager.NameNotFoundException e) {
            listener.onError(new UiError(ERROR_QQ_NOT_INSTALLED, "QQ is not installed", null));
        }
    }
}
