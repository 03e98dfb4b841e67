// Stand-in for OpenInstall (install attribution): no attribution server is reachable, so an install carries no channel
// and no data; getInstall reports that, after init.
package com.fm.openinstall;

import android.content.Context;

import com.fm.openinstall.listener.AppInstallListener;
import com.fm.openinstall.model.AppData;
import com.fm.openinstall.model.Error;

public class OpenInstall {
    private static final int ERROR_NOT_INITIALIZED = -4;
    private static boolean initialized;

    public static synchronized void preInit(Context context) {
    }

    public static synchronized void init(Context context) {
        initialized = true;
    }

    public static void getInstall(AppInstallListener listener) {
        getInstall(listener, 0);
    }

    public static void getInstall(AppInstallListener listener, int timeoutSeconds) {
        boolean ready;
        synchronized (OpenInstall.class) {
            ready = initialized;
        }
        if (ready) {
            listener.onInstallFinish(new AppData("", ""), null);
        } else {
            listener.onInstallFinish(null, new Error(ERROR_NOT_INITIALIZED, "OpenInstall.init has not been called"));
        }
    }
}
