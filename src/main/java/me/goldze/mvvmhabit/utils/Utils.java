/*
 * Stores the application context once init runs and hands it to the module's helpers such as
 * SPUtils and ToastUtils; getContext throws until then.
 */
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Holds the application context for the module's helpers.
 */
public final class Utils {

    @SuppressLint("StaticFieldLeak")
    private static Context context;

    private Utils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Called once by BaseApplication.setApplication.
     */
    public static void init(@NonNull Context context) {
        // Keeps the application context and not the context passed in, so the static field does
        // not hold an activity alive.
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context != null) {
            return context;
        }
        throw new NullPointerException("should be initialized in application");
    }
}
