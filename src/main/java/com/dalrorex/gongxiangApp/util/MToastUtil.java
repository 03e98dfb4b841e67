/*
 * Shows short toasts from any thread with the application context, either centered or at the
 * system default position.
 */
package com.dalrorex.gongxiangApp.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.dalrorex.gongxiangApp.SampleApplication;

/**
 * Toast 工具：主线程外调用时切回主线程。
 */
public class MToastUtil {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void showToast(final String msg) {
        show(msg, Gravity.CENTER);
    }

    public static void showBottomToast(final String msg) {
        show(msg, Gravity.BOTTOM);
    }

    private static void show(final String msg, final int gravity) {
        // Empty or null text, or no application instance yet, shows nothing.
        if (TextUtils.isEmpty(msg) || SampleApplication.getInstance() == null) {
            return;
        }
        Runnable r = () -> {
            Toast toast = Toast.makeText(SampleApplication.getInstance(), msg, Toast.LENGTH_SHORT);
            // Only centered toasts set a gravity, so the bottom variant keeps the system default
            // placement.
            if (gravity == Gravity.CENTER) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            toast.show();
        };
        // On the main thread the toast shows at once; from any other thread it is posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            HANDLER.post(r);
        }
    }
}
