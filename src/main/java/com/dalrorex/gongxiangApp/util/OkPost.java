/*
 * Sends POST requests to one endpoint, fixed at construction by an InterfaceEnum, and turns
 * replies into JsonResultModel objects parsed against voType for a RequestCallback. execute turns
 * the payload into JSON with a shared Gson, resolves the URL on a ThreadPoolUtils worker and hands
 * it to an OkPostRequest, which enqueues the call with this object's callback field. The isAes
 * flag must be set before execute: it sends the body through postStringAES and makes the callback
 * AES-decrypt the raw reply bytes. The callback re-sends on socket timeouts and on result code
 * U1008, shows toasts, and delivers results and failures on the UI thread apart from the
 * null-context case.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;
import android.content.Intent;
import android.net.ParseException;

import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.enums.Interfaces;
import com.dalrorex.gongxiangApp.oksever.AES;
import com.dalrorex.gongxiangApp.oksever.ClientProvider;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.oksever.RequestCallback;
import com.dalrorex.gongxiangApp.ui.common.ExceptionActivity;
import com.dalrorex.gongxiangApp.ui.entity.InterfaceVO;
import com.dalrorex.gongxiangApp.util.thread.ThreadPoolUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;

/**
 * T types the callback only; parsing uses voType.
 */
public class OkPost<T> {
    private Context context;
    private Type voType;
    private InterfaceEnum interEnum;
    private RequestCallback<T> requestCallback;
    private static final int maxLoadTimes = 5;
    private int serversLoadTimes = 0;
    /**
     * Static, so one Gson serves every OkPost; the constructor creates it when it is still null.
     */
    private static Gson gson;
    private OkPostRequest sender;
    /**
     * Read when sending in execute(E, ...) and again when the reply arrives;
     * execute(RequestCallback) always sends the plain "{}" body whatever its value, while the
     * reply is still decoded according to it.
     */
    public boolean isAes = false;

    public OkPost(Context context, InterfaceEnum interEnum, Type voType) {
        super();
        this.interEnum = interEnum;
        this.context = context;
        this.voType = voType;
        // Each OkPost gets its own OkPostRequest bound to the same context.
        sender = new OkPostRequest(context);
        if (gson == null)
            gson = new Gson();
    }

    private Callback callback = new Callback() {
        @Override
        public void onFailure(Call arg0, final IOException e) {
            e.printStackTrace();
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
                        // A timeout reaching this branch has used up its re-sends and gets
                        // onFailure without a toast.
                        if (e instanceof SocketTimeoutException)
                            return;
                        MToastUtil.showBottomToast("请求服服务器失败，请稍后重试！！");
                    }
                });
            }
        }

        @Override
        public void onResponse(final Call arg0, final Response response) throws IOException {
            try {
                // Checked first; this failure is delivered on the OkHttp thread, not the UI
                // thread, and the body is left unread.
                if (context == null) {
                    requestCallback.onFailure(new NullPointerException("activity is stop!"));
                    return;
                }
                if (response.isSuccessful()) {
                    // With no callback set, a successful reply is dropped.
                    if (requestCallback == null)
                        return;
                    if (isAes) {
                        // bytes() reads and closes the body; in AES mode the reply is handled as
                        // raw ciphertext rather than text.
                        byte[] data = response.body().bytes();
                        if (data == null) {
                            ThreadPoolUtils.executeInUI(new Runnable() {
                                @Override
                                public void run() {
                                    MToastUtil.showBottomToast("网络请求失败，请稍后重试！");
                                    requestCallback.onFailure(new NullPointerException("result is null"));
                                }
                            });
                            return;
                        }
                        AES aes = new AES();
                        // A null result from AES.decrypt is reported with a toast and onFailure
                        // instead of being parsed.
                        byte[] result = aes.decrypt(data);
                        if (result == null) {
                            ThreadPoolUtils.executeInUI(new Runnable() {
                                @Override
                                public void run() {
                                    MToastUtil.showBottomToast("网络请求失败，请稍后重试！");
                                    requestCallback.onFailure(new NullPointerException("result is null"));
                                }
                            });
                            return;
                        }
                        // new String(byte[]) decodes with the platform default charset.
                        final JsonResultModel result1 = JsonResultModel.fromJson(new String(result), voType);
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Code U1008 re-sends the same request, at most 3 times per
                                    // instance because u1008Retries only increments; a later U1008
                                    // goes on to parseNetworkResponse.
                                    if (StringUtils.isNotEmpty(result1.getCode()) && u1008Retries < 3 && result1.getCode().equals("U1008")) {
                                        u1008Retries++;
                                        ClientProvider.create(context).newCall(arg0.request()).enqueue(callback);
                                        return;
                                    }

                                    // An unsuccessful F1001 result opens ExceptionActivity with
                                    // the code and message and is reported as a failure named by
                                    // the code; other results go to parseNetworkResponse.
                                    if (!result1.isSuccess() && StringUtils.isNotEmpty(result1.getCode()) && result1.getCode().equals("F1001")) {
                                        context.startActivity(new Intent(context, ExceptionActivity.class).putExtra("code", result1.getCode()).putExtra("message", result1.getMsg()));
                                        requestCallback.onFailure(new NullPointerException(result1.getCode()));
                                    } else {
                                        requestCallback.parseNetworkResponse(result1);
                                    }
                                } catch (Exception e) {
                                    MToastUtil.showBottomToast("网络请求失败，请稍后重试！");
                                    requestCallback.onFailure(e);
                                }
                            }
                        });
                    } else {
                        // Plain mode: the body text is parsed directly against voType, with no
                        // decryption.
                        final JsonResultModel result = JsonResultModel.fromJson(response.body().string(), voType);
                        ThreadPoolUtils.executeInUI(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Same U1008 and F1001 handling as the AES branch, using the
                                    // same u1008Retries counter.
                                    if (!StringUtils.isEmpty(result.getCode()) && u1008Retries < 3 && result.getCode().equals("U1008")) {
                                        u1008Retries++;
                                        ClientProvider.create(context).newCall(arg0.request()).enqueue(callback);
                                        return;
                                    }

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
                    }
                } else {
                    // A non-2xx body is closed unread; the failure message has the status
                    // appended, so a 404 gives "response is failure404".
                    response.body().close();
                    ThreadPoolUtils.executeInUI(new Runnable() {
                        @Override
                        public void run() {
                            MToastUtil.showBottomToast(CommonUtils.convertStatusCode(response.code()));
                            requestCallback.onFailure(new NullPointerException("response is failure" + response.code()));
                        }
                    });
                }
            } catch (final Exception e) {
                // Picks the toast by exception type: unknown host, timeout, any of the four JSON
                // or parse exception types, or a generic message; the exception itself always goes
                // to onFailure.
                ThreadPoolUtils.executeInUI(new Runnable() {
                    @Override
                    public void run() {
                        String message;
                        if (e instanceof UnknownHostException)
                            message = "网络不可用";
                        else if (e instanceof SocketTimeoutException)
                            message = "请求网络超时";
                        else if (e instanceof JsonParseException || e instanceof ParseException
                                || e instanceof JSONException || e instanceof JsonIOException)
                            message = "数据解析错误";
                        else
                            message = "网络请求失败，请稍后重试！";
                        MToastUtil.showBottomToast(message);
                        requestCallback.onFailure(e);
                    }
                });
                e.printStackTrace();
            }
        }
    };

    /**
     * Posts "{}" through the two-argument postString; requestCallback is assigned on the worker
     * thread just before the call is enqueued, so it is set before any reply can arrive.
     */
    public void execute(final RequestCallback<T> requestCallback) {
        ThreadPoolUtils.execute(new Runnable() {
            public void run() {
                OkPost.this.requestCallback = requestCallback;
                InterfaceVO interfaceVO = Interfaces.get(interEnum.toString(), context);
                String url = Interfaces.getInterfaceUrl("https".equals(interfaceVO.getProtocol()), interfaceVO.getUrl());

                sender.postString(url, callback);
            }
        });
    }

    /**
     * U1008 re-send counter shared by both reply branches and all requests of this instance.
     */
    private int u1008Retries = 0;

    /**
     * A String payload is sent unchanged; any other object is turned into JSON by Gson, and with
     * isAes set that JSON text is encrypted before sending.
     */
    public <E> void execute(final E e, RequestCallback<T> requestCallback) {
        this.requestCallback = requestCallback;
        ThreadPoolUtils.execute(new Runnable() {
            public void run() {
                InterfaceVO interfaceVO = Interfaces.get(interEnum.toString(), context);
                String url = Interfaces.getInterfaceUrl("https".equals(interfaceVO.getProtocol()), interfaceVO.getUrl());
                String requestjson;
                if (e instanceof String)
                    requestjson = (String) e;
                else
                    requestjson = gson.toJson(e);
                if (isAes)
                    sender.postStringAES(url, requestjson, callback);
                else
                    sender.postString(url, requestjson, callback);
            }
        });
    }
}
