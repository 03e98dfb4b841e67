package me.goldze.mvvmhabit.http.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookies kept in memory and in SharedPreferences, per host, so they survive a restart. Each
 * cookie is stored in its Set-Cookie form under "host|name|domain|path". Expired cookies are
 * dropped when loaded.
 */
public class PersistentCookieStore {
    private static final String COOKIE_PREFS = "CookiePrefsFile";
    private static final String SEPARATOR = "|";

    /**
     * Shared by every instance, so a cookie saved through one store is seen by the others.
     */
    private static final Map<String, ConcurrentHashMap<String, Cookie>> cookies = new ConcurrentHashMap<>();
    private static boolean loaded;
    private final SharedPreferences cookiePrefs;

    public PersistentCookieStore(Context context) {
        cookiePrefs = context.getApplicationContext().getSharedPreferences(COOKIE_PREFS, Context.MODE_PRIVATE);
        synchronized (PersistentCookieStore.class) {
            if (!loaded) {
                loaded = true;
                for (Map.Entry<String, ?> entry : cookiePrefs.getAll().entrySet()) {
                    String key = entry.getKey();
                    int cut = key.indexOf(SEPARATOR);
                    if (cut <= 0 || !(entry.getValue() instanceof String)) {
                        continue;
                    }
                    String host = key.substring(0, cut);
                    HttpUrl url = HttpUrl.parse("https://" + host + "/");
                    Cookie cookie = url == null ? null : Cookie.parse(url, (String) entry.getValue());
                    if (cookie != null) {
                        hostCookies(host).put(key, cookie);
                    }
                }
            }
        }
    }

    private static synchronized ConcurrentHashMap<String, Cookie> hostCookies(String host) {
        ConcurrentHashMap<String, Cookie> map = cookies.get(host);
        if (map == null) {
            map = new ConcurrentHashMap<>();
            cookies.put(host, map);
        }
        return map;
    }

    private static String cookieKey(String host, Cookie cookie) {
        return host + SEPARATOR + cookie.name() + SEPARATOR + cookie.domain() + SEPARATOR + cookie.path();
    }

    /**
     * Stores the cookies of a response from url; a cookie that has already expired removes the
     * stored one of the same name instead. Only persistent cookies are written to preferences.
     */
    public synchronized void saveCookie(HttpUrl url, List<Cookie> urlCookies) {
        String host = url.host();
        ConcurrentHashMap<String, Cookie> map = hostCookies(host);
        SharedPreferences.Editor editor = cookiePrefs.edit();
        long now = System.currentTimeMillis();
        for (Cookie cookie : urlCookies) {
            String key = cookieKey(host, cookie);
            if (cookie.expiresAt() < now) {
                map.remove(key);
                editor.remove(key);
            } else {
                map.put(key, cookie);
                if (cookie.persistent()) {
                    editor.putString(key, cookie.toString());
                } else {
                    editor.remove(key);
                }
            }
        }
        editor.apply();
    }

    /**
     * The unexpired cookies stored for url's host that match url.
     */
    public synchronized List<Cookie> loadCookie(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        ConcurrentHashMap<String, Cookie> map = cookies.get(url.host());
        if (map == null) {
            return result;
        }
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = null;
        Iterator<Map.Entry<String, Cookie>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            Cookie cookie = entry.getValue();
            if (cookie.expiresAt() < now) {
                it.remove();
                if (editor == null) {
                    editor = cookiePrefs.edit();
                }
                editor.remove(entry.getKey());
            } else if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        if (editor != null) {
            editor.apply();
        }
        return result;
    }

    /**
     * Removes every cookie, from memory and from preferences.
     */
    public synchronized boolean removeAllCookie() {
        cookies.clear();
        cookiePrefs.edit().clear().apply();
        return true;
    }
}
