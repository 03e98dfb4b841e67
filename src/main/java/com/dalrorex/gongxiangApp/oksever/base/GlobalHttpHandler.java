/*
 * Hooks CommonInterceptor calls on every request before it is sent and on every response after its
 * body is decoded.
 */
package com.dalrorex.gongxiangApp.oksever.base;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {
    //用户可以在响应发送到客户端之前处理服务器返回的数据
    Response onHttpResultResponse(String url, String httpResult, Interceptor.Chain chain, Response response);

    //用户可以在请求发送给服务器之前获取请求的数据,如添加缺失的内容
    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
