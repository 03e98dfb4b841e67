/*
 * Builds one shared background pool the first time it is requested and returns that same instance
 * to every later caller.
 */
package com.dalrorex.gongxiangApp.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 公共后台线程池。
 */
public class ThreadPoolFactory {

    private static ExecutorService commonThreadPool;

    /**
     * The method is synchronized so that two threads asking at once cannot each build a pool.
     */
    public static synchronized ExecutorService getCommonThreadPool() {
        if (commonThreadPool == null) {
            // There are at least two core threads, so an 8-processor device gets 8 and a
            // single-processor one gets 2.
            int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
            commonThreadPool = new ThreadPoolExecutor(cores, cores * 2, 30, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
        }
        return commonThreadPool;
    }
}
