/*
 * Thin static pass-throughs to fastjson for converting objects to JSON text and back; toJson and
 * toJSONString behave the same, and no exceptions are caught.
 */
package com.dalrorex.gongxiangApp.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON 转换（fastjson）。
 */
public class JsonUtils {

    public static String toJson(Object object) {
        return JSON.toJSONString(object);
    }

    public static String toJSONString(Object object) {
        return JSON.toJSONString(object);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return JSON.parseObject(json, clazz);
    }

    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }
}
