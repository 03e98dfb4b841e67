// Stand-in for OkGo 3: holds the application and the OkHttp client that requests (and OkServer downloads) run on;
// like every client of the app it carries BackendUrlInterceptor.
package com.lzy.okgo;

import android.app.Application;

import com.dalrorex.gongxiangApp.oksever.BackendUrlInterceptor;
import com.lzy.okgo.request.GetRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private Application context;
    private OkHttpClient okHttpClient;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    /**
     * A new client is built with 60-second timeouts and BackendUrlInterceptor. OkGo's own init
     * only stores the application.
     */
    public synchronized OkGo init(Application app) {
        context = app;
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new BackendUrlInterceptor())
                .build();
        return this;
    }

    public synchronized Application getContext() {
        return context;
    }

    public synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().addInterceptor(new BackendUrlInterceptor()).build();
        }
        return okHttpClient;
    }
}
