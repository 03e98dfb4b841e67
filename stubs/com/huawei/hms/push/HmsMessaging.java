// Stand-in for Huawei HMS push: the push switch is kept locally; turning it on completes at once.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static HmsMessaging instance;

    private boolean turnedOn;

    public static synchronized HmsMessaging getInstance(Context context) {
        if (instance == null) {
            instance = new HmsMessaging();
        }
        return instance;
    }

    public Task<Void> turnOnPush() {
        synchronized (this) {
            turnedOn = true;
        }
        return new Task<>(null, null);
    }
}
