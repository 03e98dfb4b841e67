package com.dalrorex.gongxiangApp.oksever;

import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Cookie存储
 * 
 */
public interface CookieStore {

	/**
	 * 保存cookie
	 * 
	 * @param url
	 *            uri
	 * @param cookie
	 *            cookie
	 */
	void saveCookie(HttpUrl url, Cookie cookie);

	/**
	 * 保存cookie
	 * 
	 * @param url
	 *            uri
	 * @param cookies
	 *            cookie集合
	 */
	void saveCookie(HttpUrl url, List<Cookie> cookies);

	/**
	 * 载入cookie
	 * 
	 * @param uri
	 *            uri
	 * @return cookie集合
	 */
	List<Cookie> loadCookie(HttpUrl uri);

	/**
	 * 载入所有的cookie
	 * 
	 * @return cookie集合
	 */
	List<Cookie> getAllCookie();

	/**
	 * 获取指定uri下的cookie
	 * 
	 * @param uri
	 *            uri
	 * @return cookie集合
	 */
	List<Cookie> getCookie(HttpUrl uri);

	/**
	 * 移除指定cookie
	 * 
	 * @param uri
	 *            uri
	 * @param cookie
	 *            cookie
	 * @return 移除成功 true or 移除失败 false
	 */
	boolean removeCookie(HttpUrl uri, Cookie cookie);

    /**
     * Overload that takes only the url and names no single cookie; like the others it reports the
     * outcome as a boolean.
     */
    boolean removeCookie(HttpUrl url);

	/**
	 * 移除所有cookie
	 * 
	 * @return 移除成功 true or 移除失败 false
	 */
	boolean removeAllCookie();
}
