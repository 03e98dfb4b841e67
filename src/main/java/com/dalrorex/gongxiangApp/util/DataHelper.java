/*
 * Stores app settings and small lists in one private SharedPreferences file, and uses the
 * application instance when no Context is passed. Typed getters and setters wrap the preference
 * API with fixed defaults. List values are saved as fastjson arrays under fixed keys and read back
 * through parseList, which turns a missing, empty or unparsable value into an empty mutable list.
 * Writes use apply(), so they are queued and not awaited.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.ui.entity.KeyWord;
import com.dalrorex.gongxiangApp.ui.entity.MerchantTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences 读写（文件 gongxiang_data）。
 */
public class DataHelper {

    public static final String SP_NAME = "gongxiang_data";

    /**
     * Keys for the JSON-encoded keyword, user keyword and merchant type lists and for the
     * first-login flag, all kept in the SP_NAME file.
     */
    private static final String KEY_SEARCH_KEYWORD = "gongxiang_search_keyword";
    private static final String KEY_SEARCH_USER_KEYWORD = "gongxiang_search_user_keyword";
    private static final String KEY_MERCHANT_TYPE = "gongxiang_merchant_type";
    private static final String KEY_FIRST_LOGIN = "gongxiang_first_login";

    private static SharedPreferences sp(Context context) {
        // A null context is allowed here, and getSearchUserKeyWord and both firstLoginFlag methods
        // rely on this fallback to the application singleton.
        Context c = context != null ? context : SampleApplication.getInstance();
        return c.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void setStringSF(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static String getStringSF(Context context, String key) {
        return sp(context).getString(key, null);
    }

    public static void setBooleanSF(Context context, String key, Boolean value) {
        // A null Boolean is stored as false instead of failing on unboxing.
        sp(context).edit().putBoolean(key, value != null && value).apply();
    }

    public static boolean getBooleanSF(Context context, String key) {
        return getBooleanSF(context, key, false);
    }

    public static boolean getBooleanSF(Context context, String key, boolean defValue) {
        return sp(context).getBoolean(key, defValue);
    }

    public static void setIntergerSF(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }

    public static int getIntergerSF(Context context, String key) {
        // Absent keys read as -1, so a missing value cannot be told apart from a stored -1.
        return getIntergerSF(context, key, -1);
    }

    public static int getIntergerSF(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void setLongSF(Context context, String key, long value) {
        sp(context).edit().putLong(key, value).apply();
    }

    /** 未存过时返回 -1。 */
    public static long getLongSF(Context context, String key) {
        return sp(context).getLong(key, -1);
    }

    public static void setSpKeyword(Context context, List<KeyWord> list) {
        // A null list is saved as an empty JSON array, so reading it back gives an empty list, not
        // null.
        setStringSF(context, KEY_SEARCH_KEYWORD, JSON.toJSONString(list == null ? new ArrayList<KeyWord>() : list));
    }

    public static List<KeyWord> getKeyWordSF(Context context) {
        return parseList(getStringSF(context, KEY_SEARCH_KEYWORD), KeyWord.class);
    }

    /**
     * Reads through the application context, since no Context parameter is taken; an absent value
     * gives an empty list.
     */
    public static List<String> getSearchUserKeyWord() {
        return parseList(getStringSF(null, KEY_SEARCH_USER_KEYWORD), String.class);
    }

    public static void setMerchantTypeSF(Context context, List<MerchantTypeEntity> list) {
        setStringSF(context, KEY_MERCHANT_TYPE, JSON.toJSONString(list == null ? new ArrayList<MerchantTypeEntity>() : list));
    }

    public static List<MerchantTypeEntity> getMerchantTypeSF(Context context) {
        return parseList(getStringSF(context, KEY_MERCHANT_TYPE), MerchantTypeEntity.class);
    }

    /** 是否首次登录（未记过时为 true）。 */
    public static boolean firstLoginFlag() {
        // Defaults to true, so a key that was never written counts as a first login.
        return getBooleanSF(null, KEY_FIRST_LOGIN, true);
    }

    public static void firstLoginFlag(boolean first) {
        setBooleanSF(null, KEY_FIRST_LOGIN, first);
    }

    /**
     * Never returns null: empty text, a null parse result and any parse exception all give a new
     * empty ArrayList, so unreadable stored JSON is dropped.
     */
    private static <T> List<T> parseList(String json, Class<T> clazz) {
        if (StringUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        try {
            List<T> list = JSON.parseArray(json, clazz);
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }
}
