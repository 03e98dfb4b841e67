/*
 * Records that the signed-in user viewed a product by sending the product id, and optionally a
 * click id and click type, to the server's browse-record endpoint. Nothing is sent when no login
 * is cached. The response is ignored.
 */
package com.dalrorex.gongxiangApp.util;

import com.dalrorex.gongxiangApp.http.RetrofitGZClient;
import com.dalrorex.gongxiangApp.oksever.JsonResultModel;

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

public class ProductUtils {

    /**
     * Sends a record with no click id and click type 0.
     */
    public static void addBrowse(String id) {
        addBrowse(id, null, 0);
    }

    public static void addBrowse(String id, String click_uuid, int click_type) {
        // With no cached login there is no user to record against, so nothing is sent.
        if (CacheUtils.getLoginVO() == null) {
            return;
        }
        // RxUtils.io2main runs the request off the main thread and delivers the result back on it.
        // The empty onResult drops the server's reply, and ErrorHandleSubscriber handles any
        // failures.
        RetrofitGZClient.createService().addBrowseRecord(id, click_uuid, click_type)
                .compose(RxUtils.io2main())
                .subscribe(new ErrorHandleSubscriber<JsonResultModel<String>>() {
                    @Override
                    public void onResult(JsonResultModel<String> model) throws Exception {

                    }
                });
    }
}
