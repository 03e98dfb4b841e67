/*
 * Callback contract that hands a finished download's files to the caller.
 */
package com.dalrorex.gongxiangApp.listener;

import java.io.File;
import java.util.List;

public interface DownloadListener {
    /**
     * 下载成功
     */
    void onSuccess(List<File> file);

}
