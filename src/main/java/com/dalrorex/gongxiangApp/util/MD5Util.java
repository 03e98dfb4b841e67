/*
 * Hashes a string's UTF-8 bytes with MD5, treating null input as zero bytes.
 */
package com.dalrorex.gongxiangApp.util;

import java.nio.charset.StandardCharsets;

/**
 * 同 {@link MD5}，按 UTF-8 取字符串的摘要。
 */
public class MD5Util extends MD5 {

    public static String md5(String text) {
        return getMessageDigest(text == null ? new byte[0] : text.getBytes(StandardCharsets.UTF_8));
    }
}
