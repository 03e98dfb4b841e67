/*
 * Static wrapper around one private SharedPreferences file, opened on every call through the
 * context returned by CommonConfig. Each write takes a fresh Editor and calls apply(), so the disk
 * write happens asynchronously while reads in the same process see the new value at once. The
 * public String constants are the keys that callers pass in.
 */
package com.quaderia.base.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.quaderia.base.CommonConfig;

import java.util.Set;

public class SPUtil {

    public static final String USER_ID = "user_id";
    /**
     * Changing this name switches to a different file, and data stored under the old name is no
     * longer read.
     */
    private static final String SP_FILE_NAME = "ai_body";
    public static final String USER_INFO = "user_info";
    public static final String TOKEN = "token";

    public static final String WX_TOKEN = "wx_access_token";
    public static final String WX_CODE = "wx_code";
    public static final String WX_OPENID = "wx_openid";

    /**
     * This is the key exactly as stored; changing its spelling would stop previously saved
     * accounts from being found.
     */
    public static final String ACCOUNT = "accoutn";

    public static final String ISDOC = "is_doctor";

    /**
     * Android caches SharedPreferences by file name, so repeated calls return the same instance
     * rather than reopening the file.
     */
    private static SharedPreferences getSP() {
        return CommonConfig.getContext().getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences.Editor getEditor() {
        return getSP().edit();
    }

    /**
     * 保存boolean
     */
    public static void putBoolean(String key, boolean value) {
        getEditor().putBoolean(key, value).apply();
    }

    /**
     * 获取boolean
     */
    public static boolean getBoolean(String key) {
        return getSP().getBoolean(key, false);
    }

    /**
     * 获取boolean
     */
    public static boolean getBoolean(String key, boolean def) {
        return getSP().getBoolean(key, def);
    }

    /**
     * 保存int
     */
    public static void putInt(String key, int value) {
        getEditor().putInt(key, value).apply();
    }

    /**
     * 获取int
     */
    public static int getInt(String key) {
        // -1 marks a missing key, so a stored -1 cannot be told apart from an absent one.
        return getSP().getInt(key, -1);
    }

    /**
     * 获取int
     *
     * @param def 默认值
     */
    public static int getInt(String key, int def) {
        return getSP().getInt(key, def);
    }

    /**
     * 保存String
     */
    public static void putString(String key, String value) {
        getEditor().putString(key, value).apply();
    }

    public static void putLong(String key, long value) {
        getEditor().putLong(key, value).apply();
    }

    public static long getLong(String key, long def) {
        return getSP().getLong(key, def);
    }

    /**
     * 获取String
     */
    public static String getString(String key) {
        // A missing key gives "", not null.
        return getSP().getString(key, "");
    }

    /**
     * 删除某个标志
     */
    public static void removeKey(String key) {
        getEditor().remove(key).apply();
    }

    /**
     * 保存StringSet
     */
    public static void putStringSet(String key, Set<String> value) {
        getEditor().putStringSet(key, value).apply();
    }

    /**
     * 删除指定 key
     */
    public static void clean(String key) {
        // Has the same effect as removeKey.
        getEditor().remove(key).apply();
    }

    /**
     * 清除所有
     */
    public static void clear() {
        // Removes every key in this file, including the token and user info.
        getEditor().clear().apply();
    }
}
