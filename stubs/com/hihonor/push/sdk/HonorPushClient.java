// Stand-in for Honor push: Honor push needs an Honor device with its push service, which is not present here, so the
// device is reported unsupported and a token request fails.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final int ERROR_NOT_SUPPORTED = 8001001;
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private boolean initialized;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public synchronized void init(Context context, boolean autoInitToken) {
        initialized = true;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(ERROR_NOT_SUPPORTED, "device does not support Honor push");
        }
    }
}
