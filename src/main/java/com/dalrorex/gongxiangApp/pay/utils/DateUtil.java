/*
 * Formats millisecond timestamps with SimpleDateFormat under the Chinese locale; getNowTime
 * applies a fixed pattern to the current clock.
 */
package com.dalrorex.gongxiangApp.pay.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化。
 */
public class DateUtil {

    /** 毫秒时间戳按 pattern 格式化。 */
    public static String convertToString(long time, String pattern) {
        // Each call creates its own formatter, so no SimpleDateFormat state is shared between
        // threads; an invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** 当前时间 yyyy-MM-dd HH:mm:ss（按字符串排序即按时间先后）。 */
    public static String getNowTime() {
        return convertToString(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss");
    }
}
