/*
 * Keeps one SPUtils per preferences file name in a static map, so getInstance() returns the same
 * wrapper for "spUtils" on every call. Each wrapper opens its file through Utils.getContext(), so
 * Utils.init must have run first or construction throws. Writes use apply(), so reads on the same
 * file see them at once while the disk write finishes in the background.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * SharedPreferences helper; getInstance() uses the file "spUtils".
 */
public final class SPUtils {
    /**
     * Keyed by file name and only ever added to.
     */
    private static final Map<String, SPUtils> sSPMap = new HashMap<>();
    private final SharedPreferences sp;

    private SPUtils(String spName) {
        sp = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    /**
     * Synchronized so that two threads asking for the same name at once cannot both construct and
     * store a wrapper, which would hand callers different instances over one file.
     */
    private static synchronized SPUtils getInstance(String spName) {
        SPUtils spUtils = sSPMap.get(spName);
        if (spUtils == null) {
            spUtils = new SPUtils(spName);
            sSPMap.put(spName, spUtils);
        }
        return spUtils;
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public void put(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public void put(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * The stored string, or "" when there is none.
     */
    public String getString(String key) {
        // A missing key yields "" and not null, so callers cannot tell an absent key from a stored
        // empty string.
        return sp.getString(key, "");
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }
}
