/*
 * Maps each character of a string to one uppercase initial, so the output has one character per
 * input char. ASCII letters are uppercased, digits are kept and other ASCII becomes '#'. Any other
 * character is encoded in GB2312, and its two bytes form a code that is looked up in ascending
 * ranges to pick a letter.
 */
package com.dalrorex.gongxiangApp.util;

import java.nio.charset.Charset;

/**
 * 汉字拼音首字母（按 GB2312 一级汉字的区位分段取声母；字母原样大写，其他字符为 #）。
 */
public class PinyinUtils {

    /**
     * Ascending range starts: LETTER[i] covers codes from SECTION[i] up to but not including
     * SECTION[i + 1], so this array must hold exactly one more entry than LETTER.
     */
    private static final int[] SECTION = {
            1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212,
            3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5600
    };
    private static final char[] LETTER = {
            'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'J', 'K', 'L',
            'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'W', 'X', 'Y', 'Z'
    };

    /** 每个字的首字母连成的串，如“广州”为 "GZ"。 */
    public static String getFirstSpell(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            sb.append(firstLetter(c));
        }
        return sb.toString();
    }

    private static char firstLetter(char c) {
        if (c < 128) {
            return Character.isLetter(c) ? Character.toUpperCase(c) : (Character.isDigit(c) ? c : '#');
        }
        try {
            byte[] bytes = String.valueOf(c).getBytes(Charset.forName("GB2312"));
            if (bytes.length < 2) {
                return '#';
            }
            // Each byte minus 160 gives one part of the code; bytes 0xB0 and 0xA1 give 16 * 100 +
            // 1 = 1601, the first range start, so the result is 'A'.
            int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
            for (int i = 0; i < LETTER.length; i++) {
                if (code >= SECTION[i] && code < SECTION[i + 1]) {
                    return LETTER[i];
                }
            }
        } catch (Exception ignored) {
        }
        // Codes below 1601 or from 5600 up, single-byte encodings and encoding errors all end
        // here.
        return '#';
    }
}
