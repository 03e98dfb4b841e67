/*
 * Adds to BaseRemoteModel only a nested one-method callback taking a boolean.
 */
package com.dalrorex.gongxiangApp.http;

public class HttpModel extends BaseRemoteModel {
    public interface DownloadCallback {
        void downlaodDown(boolean isDown);
    }
}
