/*
 * Callback contract reporting either a list of string results or an error message.
 */
package com.dalrorex.gongxiangApp.listener;

import java.util.List;

public interface FileCallback {
    /**
     * 成功
     */
    void onSuccess(List<String> file);

    /**
     * 失败
     */
    void onError(String e);
}
