// Stand-in for RxEasyHttp: init keeps the application context (the app makes no EasyHttp requests).
package com.zhouyou.http;

import android.app.Application;

public class EasyHttp {
    private static Application context;

    public static synchronized void init(Application app) {
        context = app;
    }
}
