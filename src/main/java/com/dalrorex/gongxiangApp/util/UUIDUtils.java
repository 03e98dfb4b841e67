/*
 * Returns the stored device identifier by delegating to UniversalID.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;

/**
 * 同 {@link UniversalID}。
 */
public class UUIDUtils {

    public static String getID(Context context) {
        return UniversalID.getUniversalID(context);
    }
}
