/*
 * Tests whether a millisecond timestamp falls on the current calendar day in the default time
 * zone, by comparing year and day of year.
 */
package com.dalrorex.gongxiangApp.util;

import java.util.Calendar;

/**
 * 时间工具。
 */
public class TimeUtil {

    /** 时间戳（毫秒）是否落在今天。 */
    public static boolean isToday(long time) {
        Calendar now = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return now.get(Calendar.YEAR) == c.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == c.get(Calendar.DAY_OF_YEAR);
    }
}
