/*
 * Single-method callback that hands back two string lists and a boolean flag named isAll.
 */
package com.dalrorex.gongxiangApp.callback;

import java.util.List;

public interface ServiceSelectCallback {
    void callback(List<String> services, List<String> selects,boolean isAll);
}
