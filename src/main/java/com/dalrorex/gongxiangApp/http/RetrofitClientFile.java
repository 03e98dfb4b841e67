/*
 * Builds one Retrofit instance on an OkHttp client with persistent cookies, BackendUrlInterceptor,
 * header logging and long timeouts, and hands out service proxies from it. Responses are parsed
 * with Gson, and calls can return RxJava 2 types.
 */
package com.dalrorex.gongxiangApp.http;

import com.dalrorex.gongxiangApp.oksever.BackendUrlInterceptor;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.cookie.CookieJarImpl;
import me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 上传文件用的 Retrofit（接口方法用 @Url 传完整地址，表单不加密）。
 */
public class RetrofitClientFile {

    private static final String baseUrl = "https://app.example/";
    /** 上传较慢，超时放宽到 60 秒。 */
    private static final int DEFAULT_TIMEOUT = 60;

    /**
     * Created on the first getInstance call; every later call returns the same client and cookie
     * store.
     */
    private static RetrofitClientFile instance;
    private final Retrofit retrofit;

    public static RetrofitClientFile getInstance() {
        if (instance == null) {
            instance = new RetrofitClientFile();
        }
        return instance;
    }

    private RetrofitClientFile() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // HEADERS logs request and response lines and headers but not bodies, so uploaded file
        // content is not written to the log.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(Utils.getContext())))
                .addInterceptor(new BackendUrlInterceptor())
                .addInterceptor(logging)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public <T> T create(Class<T> service) {
        // A null service fails here with a clear message instead of inside Retrofit.
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
