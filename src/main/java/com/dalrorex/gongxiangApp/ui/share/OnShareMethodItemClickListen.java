/*
 * Callback that receives the chosen share method as a string.
 */
package com.dalrorex.gongxiangApp.ui.share;

public interface OnShareMethodItemClickListen {
    public void onShare(String method);
}
