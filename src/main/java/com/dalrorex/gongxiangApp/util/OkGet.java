/*
 * Issues HTTP GET requests through the OkHttp client from ClientProvider and delivers parsed
 * JsonResultModel results to a RequestCallback on the UI thread. Each getString stores the
 * callback and result type in instance fields, builds the URL on a ThreadPoolUtils worker and
 * enqueues the call with the single callback field. That callback decrypts the body with
 * AesEcbUtils, parses it and branches on the result through ThreadPoolUtils.executeInUI. It also
 * re-sends the same Request on socket timeouts and on result code U1008, counting attempts in
 * per-instance fields. execute is the blocking variant and returns the parsed model directly.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.content.Intent;

import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.enums.Interfaces;
import com.dalrorex.gongxiangApp.oksever.ClientProvider;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.common.ExceptionActivity;
import com.dalrorex.gongxiangApp.ui.entity.InterfaceVO;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * T types the RequestCallback only; parsing uses the Type held in clazz, which each caller passes
 * separately.
 */
public class OkGet<T> {
    private Context context;
    /**
     * Overwritten by every getString call and read when a response arrives, so if two calls on one
     * instance overlap, both responses go to the newer callback.
     */
    private RequestCallback<T> requestCallback;
    private Type clazz;

    /**
     * Cap on timeout re-sends: serversLoadTimes starts at 0 and only increments, so an instance
     * re-sends at most 5 times in total; once it holds 5, a further timeout falls through to the
     * onFailure branch.
     */
    private static final int maxLoadTimes = 5;
    private int serversLoadTimes = 0;

    public OkGet(Context context) {
        this.context = context;
    }

    /**
     * Used for every request of this instance, re-sends included, so each retry comes back here
     * with the same counters, callback and clazz.
     */
    private Callback callback = new Callback() {
        @Override
        public void onFailure(Call arg0, final IOException e) {
            e.printStackTrace();
            // An unknown host is reported at once with a toast; no re-send is tried.
            if (e instanceof UnknownHostException) {
                ThreadPoolUtils.executeInUI(new Runnable() {
                    @Override
                    public void run() {
                        requestCallback.onFailure(e);
                        MToastUtil.showBottomToast("网络不可用，请检查您的网络!");
                    }
                });
            } else if (e instanceof SocketTimeoutException && serversLoadTimes < maxLoadTimes) {
                serversLoadTimes++;
                ClientProvider.create(context).newCall(arg0.request()).enqueue(callback);
            } else if (requestCallback != null) {
                ThreadPoolUtils.executeInUI(new Runnable() {
                    @Override
                    public void run() {
                        requestCallback.onFailure(e);
                        // A timeout that reaches this branch has used up its re-sends and is
                        // reported through onFailure without a toast.
                        if (e instanceof SocketTimeoutException)
                            return;
                        MToastUtil.showBottomToast("服务器繁忙，请稍后重试！！");
                    }
                });
            }
        }

        @Override
        public void onResponse(final Call arg0, final Response response) throws IOException {
            try {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it; the text is decrypted before it
                    // is parsed.
                    String resultString = AesEcbUtils.decrypt(response.body().string());
                    LogUtils.e(">>>>>" + resultString);
                    // Parsing runs on the OkHttp thread, so a parse error goes to the outer catch;
                    // only the branching on the result runs on the UI thread.
                    final JsonResultModel result = JsonResultModel.fromJson(resultString, clazz);
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Code U1008 calls resetCookie and re-sends the same request, at
                                // most 3 times per instance because u1008Retries only increments;
                                // after that a U1008 result goes to parseNetworkResponse like any
                                // other.
                                if (!StringUtils.isEmpty(result.getCode()) && u1008Retries < 3 && result.getCode().equals("U1008")) {
                                    OkPostRequest.resetCookie(context);
                                    u1008Retries++;
                                    ClientProvider.create(context).newCall(arg0.request()).enqueue(callback);
                                    return;
                                }

                                // An unsuccessful result with code F1001 opens ExceptionActivity
                                // with the code and message as extras and is also reported as a
                                // failure whose message is the code; every other result, failed or
                                // not, goes to parseNetworkResponse.
                                if (!result.isSuccess() && StringUtils.isNotEmpty(result.getCode()) && result.getCode().equals("F1001")) {
                                    context.startActivity(new Intent(context, ExceptionActivity.class).putExtra("code", result.getCode()).putExtra("message", result.getMsg()));
                                    requestCallback.onFailure(new NullPointerException(result.getCode()));
                                } else {
                                    requestCallback.parseNetworkResponse(result);
                                }
                            } catch (Exception e) {
                                MToastUtil.showBottomToast("网络请求失败，请稍后重试！");
                                requestCallback.onFailure(e);
                            }
                        }
                    });

                } else {
                    // A non-2xx body is never read, so it is closed here to release the
                    // connection.
                    response.body().close();
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            // The toast text comes from CommonUtils.convertStatusCode for the HTTP
                            // status.
                            MToastUtil.showBottomToast(CommonUtils.convertStatusCode(response.code()));
                            requestCallback.onFailure(new NullPointerException("response is failure"));
                        }
                    });
                }
            } catch (final Exception e) {
                ThreadPoolUtils.executeInUI(new Runnable() {
                    @Override
                    public void run() {
                        MToastUtil.showBottomToast("网络请求失败，请稍后重试！");
                        requestCallback.onFailure(e);
                    }
                });
                e.printStackTrace();
            }
        }
    };

    /**
     * Count of U1008 re-sends, shared by all requests of this instance in the same way as
     * serversLoadTimes.
     */
    private int u1008Retries = 0;

    /**
     * Looks up the endpoint for inEnum through Interfaces and builds an http or https URL from its
     * protocol; lookup and enqueue run on a worker thread and the result arrives later via
     * requestCallback.
     */
    public void getString(final InterfaceEnum inEnum, Type clazz, RequestCallback<T> requestCallback) {
        this.requestCallback = requestCallback;
        this.clazz = clazz;
        ThreadPoolUtils.execute(new Runnable() {
            public void run() {
                InterfaceVO interfaceVO = Interfaces.get(inEnum.toString(), context);
                String url = Interfaces.getInterfaceUrl("https".equals(interfaceVO.getProtocol()), interfaceVO.getUrl());
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                builder.get();
                Request request = builder.build();
                ClientProvider.create(context).newCall(request).enqueue(callback);
            }
        });
    }

    /**
     * 同步请求
     */
    public JsonResultModel<T> execute(InterfaceEnum ie, Type clazz) {
        // Blocks on call.execute(), so it must not run on Android's main thread. The URL goes
        // through CommonUtils.getLinkPath and the body is parsed without AesEcbUtils decryption;
        // an IOException is printed and null is returned, so callers must check for null.
        this.clazz = clazz;
        InterfaceVO interfaceVO = Interfaces.get(ie.toString(), context);
        String url = Interfaces.getInterfaceUrl("https".equals(interfaceVO.getProtocol()), interfaceVO.getUrl());
        url = CommonUtils.getLinkPath(url);
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        builder.get();
        Request request = builder.build();
        Call call = ClientProvider.create(context).newCall(request);
        try {
            Response response = call.execute();
            return JsonResultModel.fromJson(response.body().string(), clazz);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Uses url exactly as given, with no endpoint lookup.
     */
    public void getString(final String url, Type clazz, RequestCallback<T> requestCallback) {
        this.requestCallback = requestCallback;
        this.clazz = clazz;
        ThreadPoolUtils.execute(new Runnable() {
            public void run() {
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                builder.get();
                Request request = builder.build();
                Call call = ClientProvider.create(context).newCall(request);
                call.enqueue(callback);
            }
        });
    }

    /**
     * Appends the map as a query string in the map's iteration order: base URL u with entries a=1
     * and b=2 becomes u?a=1&b=2, and an empty map leaves u unchanged. Keys and values are
     * concatenated as given.
     */
    public void getString(final InterfaceEnum inEnum, Type clazz, final Map<String, String> map, RequestCallback<T> requestCallback) {
        this.requestCallback = requestCallback;
        this.clazz = clazz;
        ThreadPoolUtils.execute(new Runnable() {
            public void run() {
                InterfaceVO interfaceVO = Interfaces.get(inEnum.toString(), context);
                StringBuilder url = new StringBuilder(Interfaces.getInterfaceUrl("https".equals(interfaceVO.getProtocol()), interfaceVO.getUrl()));
                for (int i = 0; i < map.size(); i++) {
                    String s = map.keySet().toArray()[i].toString();
                    if (i == 0)
                        url.append("?" + s + "=" + map.get(s));
                    else
                        url.append("&" + s + "=" + map.get(s));
                }
                Request.Builder builder = new Request.Builder();
                builder.url(url.toString());
                builder.get();
                Request request = builder.build();
                Call call = ClientProvider.create(context).newCall(request);
                call.enqueue(callback);
            }
        });
    }
}
