/*
 * Holds one process-wide mutable list of user label beans, shared through a static field that any
 * code can read or change.
 */
package com.dalrorex.gongxiangApp.util;

import com.dalrorex.gongxiangApp.ui.entity.StoreInfo;

import java.util.ArrayList;
import java.util.List;

public class APPStaticData {
    public static final List<StoreInfo.UserLabelBean> userLabel = new ArrayList<>();
}
