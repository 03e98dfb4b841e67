package me.goldze.mvvmhabit.http;

import com.dalrorex.gongxiangApp.oksever.BackendUrlInterceptor;
import com.dalrorex.gongxiangApp.oksever.base.CommonInterceptor;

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
 * Retrofit client on the app's main host without a global result handler and without
 * encrypted request bodies: results come back as the server sent them, and failures reach the
 * caller unchanged. It shares the persistent cookies and the app's common interceptor (URL,
 * user agent and session) with the other clients.
 */
public class RetrofitClientFalseFalse {
    private static final int DEFAULT_TIMEOUT = 30;
    private static final String baseUrl = "https://app.example/";

    private static volatile RetrofitClientFalseFalse instance;
    private final Retrofit retrofit;

    private RetrofitClientFalseFalse() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(new CookieJarImpl(new PersistentCookieStore(Utils.getContext())))
                .addInterceptor(new CommonInterceptor(null))
                .addInterceptor(new BackendUrlInterceptor())
                .addInterceptor(logging)
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(AesConverterFactory.create(false))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }

    public static RetrofitClientFalseFalse getInstance() {
        if (instance == null) {
            synchronized (RetrofitClientFalseFalse.class) {
                if (instance == null) {
                    instance = new RetrofitClientFalseFalse();
                }
            }
        }
        return instance;
    }

    public <T> T create(final Class<T> service) {
        if (service == null) {
            throw new RuntimeException("Api service is null!");
        }
        return retrofit.create(service);
    }
}
