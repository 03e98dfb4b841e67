/*
 * Declares a Retrofit service whose single call posts a string map as the request body to the
 * market-authorize action, with a fixed content-type header, and returns the result wrapped around
 * a LoginVO.
 */
package com.dalrorex.gongxiangApp.pay.service;

import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserService {

    /**
     * 市场授权接口
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("/user/V2/marketAuthorize.action")
    Call<JsonResultModel<LoginVO>> marketAuthorize(@Body Map<String, String> paramMap);

}
