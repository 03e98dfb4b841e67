/*
 * Keeps one Retrofit instance for the whole process. getHttpService goes through getRetrofit,
 * which reads CommonConfig's host url on every call. It builds the OkHttp client and Retrofit only
 * when none exists yet or the url differs from the one last used. retrofit and retrofitHostUrl are
 * shared state, guarded by the lock on the instance.
 */
package com.quaderia.base.lib.net;

import com.quaderia.base.CommonConfig;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates Retrofit services against CommonConfig's host url (set with CommonConfig.setHostUrl
 * before the first service is made). String results are the plain response text, other types
 * are read with Gson; calls can return RxJava 2 types.
 */
public class HttpManager {

    private static final int TIMEOUT_SECONDS = 30;
    /**
     * The field is volatile so that a thread seeing a non-null instance in the unlocked check also
     * sees it fully built.
     */
    private static volatile HttpManager instance;

    private Retrofit retrofit;
    private String retrofitHostUrl;

    private HttpManager() {
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public <T> T getHttpService(Class<T> service) {
        // Each call makes a new service proxy from the current Retrofit, so it picks up a changed
        // host url; proxies made earlier keep the old one.
        return getRetrofit().create(service);
    }

    /**
     * Built on first use and rebuilt when the host url has changed since.
     */
    private synchronized Retrofit getRetrofit() {
        String hostUrl = CommonConfig.getHostUrl();
        if (hostUrl == null || hostUrl.isEmpty()) {
            // This fails at once instead of handing Retrofit an empty base url.
            throw new IllegalStateException("Host url is not set: call CommonConfig.setHostUrl first.");
        }
        // For example, after services are made for host A and setHostUrl is then called with host
        // B, the next call finds B unequal to A and builds a fresh client and Retrofit.
        if (retrofit == null || !hostUrl.equals(retrofitHostUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .build();
            // Retrofit asks converter factories in the order they were added, so String results
            // reach StringConverterFactory before Gson sees them.
            retrofit = new Retrofit.Builder()
                    .client(client)
                    .baseUrl(hostUrl)
                    .addConverterFactory(new StringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            retrofitHostUrl = hostUrl;
        }
        return retrofit;
    }

    /**
     * Reads a String result as the whole response body text.
     */
    private static class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            // Returning null declines the type and leaves it to the Gson factory.
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    try {
                        return value.string();
                    } finally {
                        // The body is closed even when reading it throws.
                        value.close();
                    }
                }
            };
        }
    }
}
