/*
 * Static helpers that hand a Runnable either to the common pool from ThreadPoolFactory or to one
 * shared Handler, at once or after a delay.
 */
package com.dalrorex.gongxiangApp.util.thread;

import android.os.Handler;

/**
 * describe: 线程池工具管理类
 */
public class ThreadPoolUtils {

    /**
     * Built when the class loads, so it posts to the looper of whichever thread first uses this
     * class.
     */
    private static Handler handler = new Handler();

    public static void init() {
    }

    /**
     * 在线程池中执行耗时任务
     */
    public static void execute(Runnable runnable) {

        ThreadPoolFactory.getCommonThreadPool().execute(runnable);

    }

    /**
     * 在UI线程中执行
     */
    public static void executeInUI(Runnable runnable) {

        handler.post(runnable);

    }

    /**
     * 延迟执行
     */
    public static void runTaskInUIThread(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

}
