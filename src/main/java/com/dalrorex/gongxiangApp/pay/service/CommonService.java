/*
 * Declares calls that take the full URL at call time through @Url. Two are multipart uploads, of
 * one file or many, that return String results; the third is a raw GET of an image.
 */
package com.dalrorex.gongxiangApp.pay.service;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface CommonService {

    /**
     * 单张上传（头像）
     */
    @Multipart
    @POST
    Observable<BaseResponse<String>> updateUserIconUrl(@Url String url, @Part MultipartBody.Part file);

    /**
     * 多张上传
     */
    @Multipart
    @POST
    Observable<BaseResponse<List<String>>> ossMultiFileUpload(@Url String url, @Part List<MultipartBody.Part> files);

    /**
     * Returns the undecoded OkHttp ResponseBody, so the caller reads the bytes and closes the body
     * itself.
     */
    @GET
    Observable<ResponseBody> getImageByteArray(@Url String url);
}
