/*
 * Holds the price-matching patterns, using a server-supplied pattern when one is set and the
 * built-in one otherwise, and collects every match of a pattern in a string.
 */
package com.dalrorex.gongxiangApp.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 价格识别用的正则。
 */
public class RegexConstants {

    /** 服务端下发的价格正则，空时用本地的。 */
    public static String REGEX_PRICE_ONLINE = "";

    /**
     * Matches a currency sign, p or P, or a price label, then an optional colon and a number, or
     * else a number followed by 元; "￥12.5" and "30 元" both match.
     */
    public static final String REGEX_PRICE = "(([¥￥pP]|价格|售价|批发价)[:：]?\\s*\\d+(\\.\\d+)?)|(\\d+(\\.\\d+)?\\s*元)";

    public static final String REGEX_GET_NUMBER = "\\d+(\\.\\d+)?";

    public static String getPriceRegex() {
        return StringUtils.isEmpty(REGEX_PRICE_ONLINE) ? REGEX_PRICE : REGEX_PRICE_ONLINE;
    }

    public static ArrayList<String> getAllSatisfyStr(String str, String regex) {
        ArrayList<String> list = new ArrayList<>();
        if (str == null || regex == null) {
            return list;
        }
        // The pattern is compiled on every call, and find() resumes after the previous match, so
        // matches never overlap.
        Matcher matcher = Pattern.compile(regex).matcher(str);
        while (matcher.find()) {
            list.add(matcher.group());
        }
        return list;
    }

    /**
     * Uses String.valueOf, so 12.0 is searched as "12.0".
     */
    public static ArrayList<String> getAllSatisfyStr(double value, String regex) {
        return getAllSatisfyStr(String.valueOf(value), regex);
    }
}
