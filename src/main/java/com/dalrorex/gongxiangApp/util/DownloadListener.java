/*
 * Callback contract that hands a list of picture file paths to its receiver.
 */
package com.dalrorex.gongxiangApp.util;

import java.util.List;

public interface DownloadListener {

    void onSuccess(List<String> picPathList);
}
