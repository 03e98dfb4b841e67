/*
 * Retrofit interface whose two GET methods take the request URL at call time through @Url;
 * download is marked @Streaming, so its body is not read fully into memory.
 */
package com.dalrorex.gongxiangApp.http;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpService {

    /**
     * 获取地址的xml字符串数据
     */
    @GET
    Flowable<String> getXmlString(@Url String url);

    @Streaming
    @GET()
    Flowable<ResponseBody> download(@Url String fileUrl);
}
