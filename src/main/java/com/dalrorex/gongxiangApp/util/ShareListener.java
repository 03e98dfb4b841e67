/*
 * Callback signalled once a share action has finished, carrying no result data.
 */
package com.dalrorex.gongxiangApp.util;

public interface ShareListener {

    void shareComplete();
}
