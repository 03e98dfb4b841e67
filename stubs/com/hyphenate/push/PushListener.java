// Stand-in for the Hyphenate (Easemob) chat SDK: hooks into vendor push registration, including onBindTokenSuccess.
package com.hyphenate.push;

public abstract class PushListener {
    public abstract void onError(EMPushType pushType, long errorCode);

    public boolean isSupportPush(EMPushType pushType, EMPushConfig pushConfig) {
        return pushConfig != null && pushConfig.getEnabledPushTypes().contains(pushType);
    }

    /** null: the SDK asks the vendor channel itself. */
    public String getPushToken(EMPushType pushType, EMPushConfig pushConfig) {
        return null;
    }

    public void onBindTokenSuccess(EMPushType pushType, String token) {
    }
}
