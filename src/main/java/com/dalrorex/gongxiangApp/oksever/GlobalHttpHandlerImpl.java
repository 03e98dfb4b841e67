/*
 * Inspects each JSON response body after its request has run. A body with success false and code
 * U1008 triggers a synchronous automatic login. The original request is then replayed with a
 * refreshed User-Agent and session cookie, and the new response replaces the old one. Other
 * failures with a non-empty msg are thrown as ServerException. Parse errors are printed and the
 * original response passes through unchanged, and onHttpRequestBefore leaves requests as they are.
 */
package com.dalrorex.gongxiangApp.oksever;

import android.text.TextUtils;

import com.dalrorex.gongxiangApp.SampleApplication;
import com.dalrorex.gongxiangApp.http.RetrofitClient;
import com.dalrorex.gongxiangApp.oksever.base.GlobalHttpHandler;
import com.dalrorex.gongxiangApp.util.AppAutoConnect;
import com.dalrorex.gongxiangApp.util.LoggerUtils;
import com.dalrorex.gongxiangApp.util.StringUtils;

import me.goldze.mvvmhabit.http.ServerException;

import okhttp3.Call;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    private static final int AUTHORIZE_NUMBER = 3;
    private static final String TAG = "retrofit_response";
    /**
     * Counts consecutive U1008 replays on this instance; it is reset to zero after a non-null
     * auto-login result or any other error code.
     */
    private int requestNumber = 0;

    /**
     * 这里可以提前处理请求的Http.Response, 比如Token过期, 可以在这里过滤掉, 并同步请求最新的Token, 为保证同步请求成功,这里需要使用同步请求方式
     *
     * @param chain
     * @param response
     */
    @Override
    public Response onHttpResultResponse(String url, String httpResult, Interceptor.Chain chain, Response response) {
        try {
            JSONObject mJsonObject = new JSONObject(httpResult);
            boolean success = mJsonObject.getBoolean("success");
            if (!success) {
                String code = mJsonObject.getString("code");
                if ("U1008".equals(code)) {
                    LoggerUtils.d(TAG, "重新登录requestNumber：" + (requestNumber+1));
                    requestNumber++;
                    // A non-null login result resets the counter, but the request is replayed
                    // either way.
                    if (AppAutoConnect.INSTANCE.autoLoginSync() != null) {
                        requestNumber = 0;
                    }
                    Request.Builder b = chain.request().newBuilder();
                    b.removeHeader("User-Agent");
                    b.addHeader("User-Agent", SampleApplication.getInstance().getUserAgent());
                    if (!TextUtils.isEmpty(SampleApplication.getInstance().getJSESSIONID())) {
                        b.addHeader("Cookie", SampleApplication.getInstance().getJSESSIONID());
                    }
                    Call call = RetrofitClient.getOkClient(this).newCall(b.build());
                    return call.execute();
                } else {
                    requestNumber = 0;
                }
                String msg = mJsonObject.getString("msg");
                if(!StringUtils.isEmpty(msg)){
                    throw new ServerException(code, msg);
                }
            }
        } catch (Exception e) {
            // ServerException is rethrown so that server errors reach the caller. Other
            // exceptions, such as a missing success field, fall through and return the original
            // response.
            if (e instanceof ServerException) {
                throw (ServerException) e;
            }
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 这里可以在请求服务器之前可以拿到 {@link Request}, 做一些操作比如给 {@link Request} 统一添加 token 或者 header 以及参数加密等操作
     *
     * @param chain
     * @param request
     */
    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        return request;
    }


}
