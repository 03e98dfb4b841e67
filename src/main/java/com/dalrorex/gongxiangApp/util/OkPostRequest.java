/*
 * Builds OkHttp requests and enqueues them on the ClientProvider client with a caller-supplied
 * Callback, so replies go wherever that Callback routes them. Each request's URL passes through
 * CommonUtils.getLinkPath; the POST methods send JSON either as text or as AES-encrypted bytes.
 */
package com.dalrorex.gongxiangApp.util;

import android.content.Context;

import com.dalrorex.gongxiangApp.enums.InterfaceEnum;
import com.dalrorex.gongxiangApp.enums.Interfaces;
import com.dalrorex.gongxiangApp.oksever.AES;
import com.dalrorex.gongxiangApp.oksever.ClientProvider;
import com.dalrorex.gongxiangApp.ui.entity.InterfaceVO;

import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OkPostRequest {
    private Context context;

    public OkPostRequest(Context context) {
        super();
        this.context = context;
    }

    /**
     * GET to the URL looked up for ie, choosing http or https from the endpoint's protocol.
     */
    public void getString(InterfaceEnum ie, Callback callback) {
        InterfaceVO interfaceVO = Interfaces.get(ie.toString(), context);
        String url = Interfaces.getInterfaceUrl("https".equals(interfaceVO.getProtocol()), interfaceVO.getUrl());
        Request.Builder builder = new Request.Builder();
        builder.url(CommonUtils.getLinkPath(url));
        builder.get();
        Request request = builder.build();
        ClientProvider.create(context).newCall(request).enqueue(callback);
    }

    /**
     * A null jsonInput is sent as the empty JSON object "{}" rather than an empty body.
     */
    void postString(String url, String jsonInput, Callback callback) {
        RequestBody body;
        if (jsonInput != null)
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonInput);
        else
            body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "{}");
        Request.Builder builder = new Request.Builder();
        builder.url(CommonUtils.getLinkPath(url));
        builder.post(body);
        Request request = builder.build();
        ClientProvider.create(context).newCall(request).enqueue(callback);
    }

    /**
     * Always posts "{}" as the JSON body.
     */
    void postString(String url, Callback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), "{}");
        Request.Builder builder = new Request.Builder();
        builder.url(CommonUtils.getLinkPath(url));
        builder.post(body);
        Request request = builder.build();
        ClientProvider.create(context).newCall(request).enqueue(callback);
    }

    void postStringAES(String url, String jsonInput, Callback callback) {
        AES aes = new AES();
        // jsonInput must be non-null, as getBytes() is called on it directly with the platform
        // default charset; the encrypted bytes are sent under the media type below instead of
        // application/json.
        byte[] reqDate = aes.encrypt(jsonInput.getBytes());
        RequestBody body = RequestBody.create(MediaType.parse("application/wxt;charset=UTF-8"), reqDate);
        Request.Builder builder = new Request.Builder();
        builder.url(CommonUtils.getLinkPath(url));
        builder.post(body);
        Request request = builder.build();
        ClientProvider.create(context).newCall(request).enqueue(callback);
    }

    /**
     * Static and independent of any instance; OkGet calls it before re-sending a request whose
     * result code was U1008.
     */
    public static void resetCookie(Context context) {
        CacheUtils.saveCookie("");
    }
}
