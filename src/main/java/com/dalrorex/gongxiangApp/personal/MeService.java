/*
 * Retrofit declarations of two user-profile calls, each returning an RxJava Observable of the
 * server's BaseResponse wrapper.
 */
package com.dalrorex.gongxiangApp.personal;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface MeService {

    /**
     * 修改用户昵称
     */
    @POST("user/editNickName.action")
    Observable<BaseResponse<String>> updateUserNickname(@Body HashMap<String,Object> object);


    /**
     * 上传头像
     */
    @Multipart
    @POST
    Observable<BaseResponse<List<String>>> updateUserIconUrl(@Url  String path,
                                                             @Part MultipartBody.Part file);


}
