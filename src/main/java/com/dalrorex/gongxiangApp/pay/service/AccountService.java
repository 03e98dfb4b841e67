/*
 * Declares two account calls that return mvvmhabit BaseResponse Observables: a password reset with
 * no body, and an auto-login that posts a string map, has marketCode=gz fixed in its URL and
 * yields a LoginVO.
 */
package com.dalrorex.gongxiangApp.pay.service;

import com.dalrorex.gongxiangApp.ui.entity.LoginVO;

import io.reactivex.Observable;

import java.util.HashMap;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountService {

    /**
     * 重置密码
     */
    @POST("user/resetWxPassword.action")
    Observable<BaseResponse> resetPassWord();

    /**
     * 自动登录
     */
    @POST("user/loginAuto.action?marketCode=gz")
    Observable<BaseResponse<LoginVO>> autoLogin(@Body HashMap<String, String> parameterMap);

}
