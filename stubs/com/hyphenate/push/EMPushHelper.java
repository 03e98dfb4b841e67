// Stand-in for the Hyphenate (Easemob) chat SDK: holds the app's push listener.
package com.hyphenate.push;

public class EMPushHelper {
    private static final EMPushHelper INSTANCE = new EMPushHelper();

    private PushListener pushListener;

    public static EMPushHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void setPushListener(PushListener pushListener) {
        this.pushListener = pushListener;
    }
}
