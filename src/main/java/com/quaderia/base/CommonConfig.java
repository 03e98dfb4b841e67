/*
 * Holds process-wide static settings for the library: an application Context, a shared thread
 * pool, the base host URL for web requests and one mutable token holder. Call init before
 * getContext, which throws while no Context is set. Call setHostUrl before getHostUrl, which only
 * logs an error and returns whatever is stored. The thread pool is built lazily on first request
 * and is shared by every caller.
 */
package com.quaderia.base;

import android.content.Context;
import android.text.TextUtils;

import com.quaderia.base.lib.utils.Logger;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class CommonConfig {
    /**
     * Set only through init and never cleared.
     */
    private static Context mContext;
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Idle time in seconds, matching the TimeUnit.SECONDS passed when the pool is built.
     */
    private static final int KEEP_ALIVE = 100;
    private static final int CORE_POOL_SIZE = 15;
    private static final int MAX_POOL_SIZE = 50;
    /**
     * Stays null until the first call to getThreadPoolExecutor.
     */
    private static ThreadPoolExecutor threadPoolExecutor;
    private static String hostUrl;

    /**
     * One shared instance: callers read and write its token field directly, with no locking.
     */
    private static TokenDelegate tokenDelegate = new TokenDelegate();

    public static void init(Context context) {
        mContext = context;
    }

    public static Context getContext() {
        if (mContext == null) {
            throw new RuntimeException("mContext is null. You should call CommonConfig.init() at first.");
        }
        return mContext;
    }

    /**
     * 获取统一管理的线程池
     */
    public static synchronized ThreadPoolExecutor getThreadPoolExecutor() {
        if (threadPoolExecutor == null) {
            // The LinkedBlockingQueue is unbounded, so once all 15 core threads are busy, further
            // tasks wait in the queue instead of starting extra threads.
            threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE,
                    KEEP_ALIVE, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<Runnable>());
            // Core threads also expire after 100 idle seconds, so an unused pool can shrink to
            // zero threads.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
        }
        return threadPoolExecutor;
    }

    /**
     * 结束线程池
     */
    public static void shutdownThreadpool() {
        // Does nothing if the pool was never requested; otherwise queued tasks still finish but
        // new submissions are rejected.
        if (threadPoolExecutor != null) {
            threadPoolExecutor.shutdown();
        }
    }

    /**
     * Set host url for web request.
     */
    public static void setHostUrl(String url) {
        hostUrl = url;
    }

    public static String getHostUrl() {
        // TextUtils.isEmpty is true for both null and "", and the value is returned regardless, so
        // callers can still receive null.
        if (TextUtils.isEmpty(hostUrl)) {
            Logger.e("HostUrl is null, you need call setter method before this.");
        }
        return hostUrl;
    }

    public static TokenDelegate getTokenDelegate() {
        return tokenDelegate;
    }

    public static class TokenDelegate {
        public String token;
    }

}
