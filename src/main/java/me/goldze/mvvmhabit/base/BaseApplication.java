package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Holds the application for the module; setApplication must run before Utils, ToastUtils or
 * SPUtils are used.
 */
public class BaseApplication extends Application {
    private static Application sInstance;

    public static synchronized void setApplication(Application application) {
        sInstance = application;
        Utils.init(application);
    }
}
