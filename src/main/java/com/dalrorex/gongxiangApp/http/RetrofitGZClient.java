/*
 * Builds, on first use, a Retrofit instance of its own for the gz.app.example root and makes
 * service proxies from it. This static retrofit field is separate from RetrofitClient's, so the
 * two classes never share a client or connection pool. createService and create call
 * createRetrofit, which runs initRetrofit only while retrofit is null. initRetrofit builds its
 * client through getOkClient with a fresh GlobalHttpHandlerImpl.
 */
package com.dalrorex.gongxiangApp.http;

import com.dalrorex.gongxiangApp.oksever.BackendUrlInterceptor;
import com.dalrorex.gongxiangApp.oksever.GlobalHttpHandlerImpl;
import com.dalrorex.gongxiangApp.oksever.base.CommonInterceptor;
import com.dalrorex.gongxiangApp.oksever.base.GlobalHttpHandler;
import com.dalrorex.gongxiangApp.pay.service.GXHYService;

import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.AesConverterFactory;
import me.goldze.mvvmhabit.http.cookie.CookieJarImpl;
import me.goldze.mvvmhabit.http.cookie.store.PersistentCookieStore;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitGZClient {

    private static Retrofit retrofit;
    /**
     * The trailing slash is required by Retrofit; relative endpoint paths are resolved against
     * this root.
     */
    private static final String baseUrl = "https://gz.app.example/";

    /**
     * Seconds, shared by the connect, write and read timeouts.
     */
    private static final int DEFAULT_TIMEOUT = 30;

    public static GXHYService createService() {
        return create(GXHYService.class);
    }

    public static <T> T create(Class<T> clazz) {
        // Checked before createRetrofit, so a null class never causes the instance to be built.
        if (clazz == null) {
            throw new RuntimeException("Api service is null!");
        }
        return createRetrofit().create(clazz);
    }

    private static Retrofit createRetrofit() {
        // Only the first call builds the instance; later calls return the stored one.
        if (retrofit == null) {
            initRetrofit();
        }
        return retrofit;
    }

    private static void initRetrofit() {
        OkHttpClient client = getOkClient(new GlobalHttpHandlerImpl());
        // Converter factories are tried in registration order, and the first that returns a
        // converter handles the type.
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(AesConverterFactory.create(true))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    /**
     * 创建OkHttpClient
     */
    public static OkHttpClient getOkClient(GlobalHttpHandler httpHandler) {
        /**
         * 这里这里对OkHttp做了一些配置,可根据实际业务需求做配置，一般不需要改动
         *  okhttp 自带一个 网络请求日志拦截器 HttpLoggingInterceptor
         *  可以通过设置拦截器拦截body的日志，定义 HttpLoggingInterceptor.Level.BODY
         * */
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full headers and bodies of every request and response.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Interceptors run in the order added, so the logger records the request after
        // CommonInterceptor and BackendUrlInterceptor; the pool holds up to 9 idle connections and
        // evicts each after 15 idle seconds.
        OkHttpClient client = new OkHttpClient.Builder()
                //使用PersistentCookieStore持久化存储Cookie
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(Utils.getContext())))
                .addInterceptor(new CommonInterceptor(httpHandler))
                .addInterceptor(new BackendUrlInterceptor())
                .addInterceptor(httpLoggingInterceptor)//打印日志级别
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//连接超时时间
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//写超时时间
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//读超时时间
                .connectionPool(new ConnectionPool(9, 15, TimeUnit.SECONDS))
                .build();
        return client;
    }
}
