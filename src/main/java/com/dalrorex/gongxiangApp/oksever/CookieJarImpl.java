package com.dalrorex.gongxiangApp.oksever;

/**
 * cookie 管理，与 mvvmhabit 的同名类同一实现。
 */
public class CookieJarImpl extends me.goldze.mvvmhabit.http.cookie.CookieJarImpl {

    public CookieJarImpl(PersistentCookieStore cookieStore) {
        super(cookieStore);
    }
}
