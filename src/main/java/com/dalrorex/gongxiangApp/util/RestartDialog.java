package com.dalrorex.gongxiangApp.util;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Keeps a weak reference to the screen most recently created, for a dialog shown over it.
 */
public class RestartDialog {

    private static final RestartDialog INSTANCE = new RestartDialog();

    private WeakReference<Activity> mActivity;

    private RestartDialog() {
    }

    public static RestartDialog getInstance() {
        return INSTANCE;
    }

    public void init(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }
}
