package com.dalrorex.gongxiangApp.oksever;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 同步取图片流（在子线程调用）。
 */
public class HttpUtils {

    public static InputStream getImageStream(String url) throws IOException {
        Response response = ClientProvider.create().newCall(new Request.Builder().url(url).get().build()).execute();
        if (!response.isSuccessful() || response.body() == null) {
            response.close();
            return null;
        }
        return response.body().byteStream();
    }
}
