/*
 * Callback interface that receives two strings from a selection.
 */
package com.dalrorex.gongxiangApp.listener;

public interface SelectCallback {

    void callback(String info, String info2);

}
