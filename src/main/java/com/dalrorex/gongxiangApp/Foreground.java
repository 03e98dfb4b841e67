/*
 * Provides one eagerly built lifecycle tracker; init registers it on an Application, and get
 * returns that same shared instance.
 */
package com.dalrorex.gongxiangApp;

import android.app.Application;

/**
 * 监听应用前后台切换
 */
public class Foreground extends IForeground {

    private static Foreground instance = new Foreground();

    public static void init(Application app) {
        app.registerActivityLifecycleCallbacks(instance);
    }

    public static Foreground get() {
        return instance;
    }

}
