/*
 * Holds one lazily created shared instance and has no other state or behavior.
 */
package com.dalrorex.gongxiangApp.ease;

public class MineEaseSendMsgUtils {
    private static MineEaseSendMsgUtils sendMsgUtils;

    public static MineEaseSendMsgUtils getInstance() {
        if (sendMsgUtils == null)
            sendMsgUtils = new MineEaseSendMsgUtils();
        return sendMsgUtils;
    }
}
