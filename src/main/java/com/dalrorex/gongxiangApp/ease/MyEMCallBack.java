/*
 * Supplies empty onSuccess and onError so subclasses override only what they need.
 */
package com.dalrorex.gongxiangApp.ease;

import com.hyphenate.EMCallBack;

public abstract class MyEMCallBack implements EMCallBack {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(int i, String s) {

    }
}
