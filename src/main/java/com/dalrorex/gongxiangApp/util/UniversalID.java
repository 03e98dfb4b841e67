/*
 * Returns a device identifier kept in stored preferences, creating and saving a random UUID the
 * first time none is found.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;

import java.util.UUID;

/**
 * 设备标识：首次生成一个 UUID 存起来，之后一直用它。
 */
public class UniversalID {

    private static final String KEY = "gongxiang_universal_id";

    public static String getUniversalID(Context context) {
        String id = DataHelper.getStringSF(context, KEY);
        // A blank value or "null" also triggers a new ID.
        if (StringUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            DataHelper.setStringSF(context, KEY, id);
        }
        return id;
    }
}
