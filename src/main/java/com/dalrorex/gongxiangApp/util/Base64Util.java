/*
 * Base64-encodes a string's UTF-8 bytes on one line with no breaks; null gives an empty string,
 * not null.
 */
package com.dalrorex.gongxiangApp.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编码（UTF-8，不换行）。
 */
public class Base64Util {

    public static String encodeToString(String text) {
        if (text == null) {
            return "";
        }
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
