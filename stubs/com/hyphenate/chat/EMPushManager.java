// Stand-in for the Hyphenate (Easemob) chat SDK: push settings kept locally (display style, nickname, silent mode).
package com.hyphenate.chat;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

public class EMPushManager {
    public enum DisplayStyle {SimpleBanner, MessageSummary}

    private DisplayStyle displayStyle = DisplayStyle.SimpleBanner;
    private String pushNickname;
    private EMSilentModeParam silentModeForAll;

    EMPushManager() {
    }

    public synchronized void updatePushDisplayStyle(DisplayStyle style) {
        displayStyle = style;
    }

    /**
     * This always returns true and never throws, whereas the SDK updates the nickname on its
     * server and throws HyphenateException on failure.
     */
    public synchronized boolean updatePushNickname(String nickname) throws HyphenateException {
        pushNickname = nickname;
        return true;
    }

    public void setSilentModeForAll(EMSilentModeParam param, EMValueCallBack<EMSilentModeResult> callback) {
        synchronized (this) {
            silentModeForAll = param;
        }
        if (callback != null) {
            callback.onSuccess(new EMSilentModeResult(param));
        }
    }
}
