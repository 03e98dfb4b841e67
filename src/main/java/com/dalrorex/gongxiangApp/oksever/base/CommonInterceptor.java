/*
 * Routes every OkHttp call through one pipeline: the URL is rewritten by CommonUtils.getLinkPath,
 * the request body is captured as text, and an optional GlobalHttpHandler may adjust the request.
 * createRequest then rebuilds it, encrypting bodies whose media subtype is "wxt", setting the app
 * User-Agent and adding the stored JSESSIONID as a Cookie. After the call, a JSESSIONID from the
 * first Set-Cookie header is saved and the body is read into a string, decrypted for "wxt". That
 * string is logged and, for "wxt", replaces the body. The handler finally gets the decrypted text
 * and may return a different response.
 */
package com.dalrorex.gongxiangApp.oksever.base;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.oksever.AES;
import com.dalrorex.gongxiangApp.util.AesEcbUtils;
import com.dalrorex.gongxiangApp.util.CacheUtils;
import com.dalrorex.gongxiangApp.util.CommonUtils;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpMethod;

import okio.Buffer;
import okio.BufferedSource;

public class CommonInterceptor implements Interceptor {

    /**
     * May be null, in which case both handler hooks are skipped and the response is returned as
     * built here.
     */
    private final GlobalHttpHandler mHandler;

    public CommonInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();

        String oldUrl = chain.request().url().toString();

        builder.url(CommonUtils.getLinkPath(oldUrl));
        Request request = builder.build();
        // The body text is taken before the handler runs, and createRequest encrypts this text for
        // "wxt" bodies, so body changes made by onHttpRequestBefore are not what gets encrypted.
        String params = parseParams(request);
        //在请求服务器之前交给mHandler处理request
        if (mHandler != null)
            request = mHandler.onHttpRequestBefore(chain, request);

        Response originalResponse = chain.proceed(createRequest(request, params));

        List<String> cookies = originalResponse.headers("Set-Cookie");
        if (cookies != null && !cookies.isEmpty()) {
            LoggerUtils.i("retrofit_response", "cookie数量:" + cookies.size());
            // Only the first Set-Cookie header is inspected; a JSESSIONID in any later header is
            // ignored.
            String sessionCookie = cookies.get(0);
            if (sessionCookie.contains("JSESSIONID")) {
                // Cached cookies are reset before either branch stores the new session.
                CacheUtils.resetCookie();

                if (sessionCookie.contains(";")) {
                    // Keeps the text from JSESSIONID through the first ';', e.g. "JSESSIONID=abc;
                    // Path=/" becomes "JSESSIONID=abc;", which createRequest later sends as the
                    // Cookie header.
                    sessionCookie = sessionCookie.substring(sessionCookie.indexOf("JSESSIONID"), sessionCookie.indexOf(";") + 1);
                    SampleApplication.getInstance().setJSESSIONID(sessionCookie);
                } else {
                    // Without a ';' the whole Set-Cookie list is stored as a JSON array in the
                    // cache instead of the in-memory JSESSIONID.
                    CacheUtils.saveCookie(JSON.toJSONString(cookies));
                }
            }
        }
        // Decrypted for "wxt" bodies, plain text otherwise; this string is what gets logged and
        // passed to the handler.
        String content = parseContent(originalResponse);

        //打印响应结果
        LoggerUtils.info("retrofit_response", originalResponse.request().method()
                + "请求url:" + originalResponse.request().url().toString()
                + (StringUtils.isNotEmpty(params) ? "\n参数:" + params : "")
                + "\n响应：" + content
                + "\nCookie:" + (request.header("Cookie") != null ? "***" : null)
                + "\nend>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>end");


        ResponseBody body = originalResponse.body();
        if (body != null && body.contentType() != null && "wxt".equals(body.contentType().subtype())) {
            // The replacement keeps the "wxt" content type but holds the decrypted text, so
            // callers downstream read plaintext.
            ResponseBody newResponseBody = ResponseBody.create(body.contentType(), content);
            originalResponse = originalResponse.newBuilder()
                    .body(newResponseBody)
                    .build();
        }

        if (mHandler != null)
            //响应结果交给mHandler处理
            return mHandler.onHttpResultResponse(request.url().toString(), content, chain, originalResponse);

        return originalResponse;
    }

    /**
     * Reads the body as a string from a clone of the fully buffered source, so the original body
     * stays readable afterwards, except on the legacy-host path, which reads
     * response.body().string() directly.
     */
    private String parseContent(Response originalResponse) throws IOException {
        Response response = originalResponse.newBuilder().build();
        ResponseBody responseBody = response.body();
        BufferedSource source = responseBody.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer().clone();

        MediaType contentType = responseBody.contentType();
        String subtype = "";
        // UTF-8 is used when there is no content type or it names no charset.
        Charset charset = StandardCharsets.UTF_8;
        if (contentType != null) {
            subtype = contentType.subtype();
            charset = contentType.charset(charset);
        }

        // Legacy-host responses are treated as text decrypted by AesEcbUtils; other "wxt"
        // responses are decrypted as raw bytes with AES.
        if ("wxt".equals(subtype)) {
            String oldUrl = response.request().url().toString();
            if (oldUrl.startsWith("https://legacy-api.example/") || oldUrl.startsWith("http://legacy-api.example")) {
                return AesEcbUtils.decrypt(response.body().string());
            } else {
                byte[] bytes = buffer.readByteArray();

                byte[] decryptBytes = new AES().decrypt(bytes);

                // Decodes with the platform default charset, not the charset from the content
                // type.
                return new String(decryptBytes);
            }
        }

        return buffer.readString(charset);
    }

    /**
     * Serialises the request body into a fresh buffer and decodes it, UTF-8 unless the content
     * type names a charset; returns "" when there is no body.
     */
    private static String parseParams(Request request) throws IOException {

        RequestBody body = request.newBuilder().build().body();

        if (body == null) {
            return "";
        }

        Buffer requestbuffer = new Buffer();
        body.writeTo(requestbuffer);
        Charset charset = StandardCharsets.UTF_8;
        MediaType contentType = body.contentType();
        if (contentType != null) {
            charset = contentType.charset(charset);
        }

        return requestbuffer.readString(charset);
    }

    private Request createRequest(Request request, String params) {
        Request.Builder builder = request.newBuilder();

        RequestBody body = request.body();
        // Only methods that allow a body and actually carry one are rebuilt, so a GET keeps its
        // original form apart from the headers below.
        if (HttpMethod.permitsRequestBody(request.method()) && body != null) {
            String subtype = "";
            MediaType contentType = body.contentType();

            if (contentType != null) {
                subtype = contentType.subtype();
            }

            RequestBody requestBody;

            // The cipher follows the same host split as parseContent: AesEcbUtils on the text for
            // the legacy host, AES on its bytes elsewhere. Any other subtype is sent unchanged.
            if ("wxt".equals(subtype)) {
                String oldUrl = request.url().toString();
                if (oldUrl.startsWith("https://legacy-api.example/") || oldUrl.startsWith("http://legacy-api.example")) {
                    requestBody = RequestBody.create(contentType, AesEcbUtils.encrypt(params));
                } else {
                    // params.getBytes() uses the platform default charset, independent of the
                    // charset used to decode params.
                    requestBody = RequestBody.create(contentType, new AES().encrypt(params.getBytes()));
                }
            } else {
                requestBody = body;
            }

            builder.method(request.method(), requestBody);
        }
        // Removing before adding leaves exactly one User-Agent header.
        builder.removeHeader("User-Agent");
        builder.addHeader("User-Agent", SampleApplication.getInstance().getUserAgent());

        if (!TextUtils.isEmpty(SampleApplication.getInstance().getJSESSIONID())) {
            // addHeader appends, so a Cookie header already on the request is kept alongside this
            // one.
            builder.addHeader("Cookie", SampleApplication.getInstance().getJSESSIONID());
            LoggerUtils.i("retrofit_response", "设置Cookie");
        }

        return builder.build();
    }

}
