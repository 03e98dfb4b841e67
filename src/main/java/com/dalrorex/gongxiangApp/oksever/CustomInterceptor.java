package com.dalrorex.gongxiangApp.oksever;

import android.text.TextUtils;

import com.dalrorex.gongxiangApp.SampleApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 自定义拦截器：请求未带 cookie 时带上会话 cookie。
 */
public class CustomInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        SampleApplication app = SampleApplication.getInstance();
        String session = app == null ? null : app.getJSESSIONID();
        if (!TextUtils.isEmpty(session) && request.header("Cookie") == null) {
            request = request.newBuilder().addHeader("Cookie", session).build();
        }
        return chain.proceed(request);
    }
}
