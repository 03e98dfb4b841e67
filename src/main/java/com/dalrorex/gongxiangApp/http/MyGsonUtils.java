package com.dalrorex.gongxiangApp.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

/**
 * Holds one static Gson that registers StringConverter for String values; initMyGsonUtils must run
 * first, because gson stays null until then and every parse or toJson call reads it.
 */
public class MyGsonUtils {
    public static Gson gson;

    public static void initMyGsonUtils() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // Every String value is read and written through StringConverter instead of Gson's default
        // String handling.
        gsonBuilder.registerTypeAdapter(String.class, new StringConverter());
        gson = gsonBuilder.create();
    }

    /**
     * Malformed JSON yields null instead of an exception, after its stack trace is printed; T is
     * taken from the call site without a type check.
     */
    public <T> T fromJson(String json, Type type) {
        T object;
        try {
            object = gson.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            object = null;
        }
        return object;
    }

    /**
     * Same null-on-JsonSyntaxException rule as the Type overload, but starts from an already
     * parsed JsonElement.
     */
    public <T> T fromJson(JsonElement json, Class<T> classOfT) {
        T object;
        try {
            object = gson.fromJson(json, classOfT);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            object = null;
        }
        return object;
    }

    public static String toJson(Object src) {
        return gson.toJson(src);
    }
}
