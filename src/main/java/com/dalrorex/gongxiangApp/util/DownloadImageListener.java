/*
 * Receives the list of cached image paths after each download attempt.
 */
package com.dalrorex.gongxiangApp.util;

import java.util.List;

public interface DownloadImageListener {
    public void onSuccess(List<String> files);
}
