package com.dalrorex.gongxiangApp.oksever;

import android.content.Context;

/**
 * 持久化 cookie，与 mvvmhabit 的同名类同一实现。
 */
public class PersistentCookieStore extends me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore {

    public PersistentCookieStore(Context context) {
        super(context);
    }
}
