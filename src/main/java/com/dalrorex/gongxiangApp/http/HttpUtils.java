/*
 * Sends a click record for a user to the server and ignores the response body.
 */
package com.dalrorex.gongxiangApp.http;

import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.pay.service.GXHYService;
import com.dalrorex.gongxiangApp.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.http.ErrorHandleSubscriber;
import me.goldze.mvvmhabit.utils.RxUtils;

public class HttpUtils {
    /**
     * Returns without any request when id is empty according to StringUtils.isEmpty. clickType is
     * sent as its decimal string, so 3 becomes "3".
     */
    public static void  clickUserInfo(String id, int clickType,String click_uuid) {
        if (StringUtils.isEmpty(id)){
            return;
        }
        Map<String,String> map = new HashMap<>();
        map.put("id",id);
        map.put("click_type", String.valueOf(clickType));
        map.put("click_uuid",click_uuid);
        RetrofitGZClient.create(GXHYService.class).clickUserInfo(map).compose(RxUtils.schedulersTransformer()).subscribe(new ErrorHandleSubscriber<JsonResultModel<Object>>() {
            @Override
            public void onResult(JsonResultModel<Object> result) throws Exception {

            }
        });
    }
    /**
     * Shorthand that uses click type 0 and reuses the id as click_uuid, so clickUserInfo("42")
     * sends id 42, click_type 0 and click_uuid 42.
     */
    public static void  clickUserInfo(String id) {
       clickUserInfo(id,0,id);
    }

}
