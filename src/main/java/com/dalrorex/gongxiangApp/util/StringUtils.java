/*
 * Static string helpers: emptiness tests that treat blank text and the literal "null" as empty,
 * formatting and date conversion in the default locale, simple phone and IMEI shape checks, and
 * the app's version name read through the application singleton.
 */
package com.dalrorex.gongxiangApp.util;

import com.dalrorex.gongxiangApp.SampleApplication;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 字符串工具。
 */
public class StringUtils {

    public static boolean isEmpty(String str) {
        // Whitespace-only text and exactly "null" count as empty; " null " with spaces does not,
        // since the untrimmed string is compared.
        return str == null || str.trim().length() == 0 || "null".equals(str);
    }

    public static boolean isEmpty(Object obj) {
        // A non-string is judged by String.valueOf, so an object whose toString gives blank text
        // or "null" counts as empty.
        return obj == null || isEmpty(String.valueOf(obj));
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /** 15 位数字的 IMEI。 */
    public static boolean isIMEI(String imei) {
        return imei != null && Pattern.matches("^\\d{15}$", imei);
    }

    /** 大陆手机号：1 开头 11 位。 */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && Pattern.matches("^1\\d{10}$", mobile);
    }

    public static long dateToLong(Date date) {
        return date == null ? 0 : date.getTime();
    }

    /**
     * Formats a millisecond timestamp; the declared ParseException makes callers handle it.
     */
    public static String longToString(long time, String pattern) throws ParseException {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String longToString(String time, String pattern) {
        try {
            return longToString(Long.parseLong(time), pattern);
        } catch (Exception e) {
            // Non-numeric input such as "abc" comes back unchanged, as does input that fails in
            // any other way.
            return time;
        }
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(date);
    }

    public static String getAppVersion() {
        try {
            SampleApplication app = SampleApplication.getInstance();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception e) {
            // Any lookup failure gives an empty string rather than an exception.
            return "";
        }
    }
}
