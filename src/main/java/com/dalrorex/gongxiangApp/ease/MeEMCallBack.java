/*
 * Adapts the SDK's EMCallBack so success (code 0, empty message) and error (logged first) both end
 * in onFinish, while progress is ignored by default.
 */
package com.dalrorex.gongxiangApp.ease;

import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.hyphenate.EMCallBack;

public abstract class MeEMCallBack implements EMCallBack {
    @Override
    public void onSuccess() {
        onFinish(0, "");
    }

    @Override
    public void onError(int i, String s) {
        LoggerUtils.aliLog("[onError]环信回调结果" + i + ",msg" + s);
        onFinish(i, s);
    }

    @Override
    public void onProgress(int i, String s) {

    }

    /**
     * Single completion hook for subclasses; an override of onSuccess or onError that skips super
     * also skips this call.
     */
    public void onFinish(int i, String s) {

    }

}
