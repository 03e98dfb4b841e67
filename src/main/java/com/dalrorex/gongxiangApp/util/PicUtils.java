/*
 * Builds thumbnail URLs by appending an x-oss-process image parameter: resize to a width (250
 * unless given), quality 80, and optionally rounded corners of the given radius. Empty input is
 * returned unchanged.
 */
package com.dalrorex.gongxiangApp.util;

public class PicUtils {

    /**
     * 返回缩略图
     */
    public static String getThumbImage(String fullUrl) {
        if (StringUtils.isEmpty(fullUrl)) return fullUrl;
        // Any '?' in the URL counts as an existing query, so & is used; otherwise ? starts one,
        // e.g. "a.jpg" becomes "a.jpg?x-oss-process=image/resize,w_250/quality,q_80".
        if (fullUrl.contains("?")) {
            return fullUrl + "&x-oss-process=image/resize,w_250/quality,q_80";
        } else {
            return fullUrl + "?x-oss-process=image/resize,w_250/quality,q_80";
        }
    }
    /**
     * 返回圆角缩略图
     */
    public static String getThumbImageRadius(String fullUrl, int radius) {
        if (StringUtils.isEmpty(fullUrl)) return fullUrl;
        // The radius is appended as a final rounded-corners step after resize and quality.
        if (fullUrl.contains("?")) {
            return fullUrl + "&x-oss-process=image/resize,w_250/quality,q_80/rounded-corners,r_" + radius;
        } else {
            return fullUrl + "?x-oss-process=image/resize,w_250/quality,q_80/rounded-corners,r_" + radius;
        }
    }

    /**
     * 返回自定义缩略图
     */
    public static String getThumbImage(String fullUrl, int width) {
        if (StringUtils.isEmpty(fullUrl)) return fullUrl;
        // Width is inserted as given, with no bounds check.
        if (fullUrl.contains("?")) {
            return fullUrl + "&x-oss-process=image/resize,w_" + width + "/quality,q_80";
        } else {
            return fullUrl + "?x-oss-process=image/resize,w_" + width + "/quality,q_80";
        }
    }

    /**
     * 返回自定义圆角缩略图
     */
    public static String getThumbImage(String fullUrl, int width, int radius) {
        if (StringUtils.isEmpty(fullUrl)) return fullUrl;
        // e.g. width 100 and radius 8 on "a.jpg?v=1" give
        // "a.jpg?v=1&x-oss-process=image/resize,w_100/quality,q_80/rounded-corners,r_8".
        if (fullUrl.contains("?")) {
            return fullUrl + "&x-oss-process=image/resize,w_" + width + "/quality,q_80/rounded-corners,r_" + radius;
        } else {
            return fullUrl + "?x-oss-process=image/resize,w_" + width + "/quality,q_80/rounded-corners,r_" + radius;
        }
    }
}
