/*
 * Declares the Retrofit endpoints for publishing, listing, deleting and classifying supply
 * resources, and for uploading files. Every method takes its full address as a @Url argument
 * instead of a fixed path, so the caller must pass the URL on each call. Each call returns an
 * RxJava Observable that emits one BaseResponse wrapping the decoded body. With Retrofit's RxJava
 * adapter, the request is only sent once the Observable is subscribed.
 */
package com.dalrorex.gongxiangApp.source_supply.service;

import com.dalrorex.gongxiangApp.source_supply.entity.SourceSupplyEntity;
import com.dalrorex.gongxiangApp.ui.entity.MerchantClassification;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface SourceSupplyService {
    /**
     * 发布资源
     */
    @POST()
    Observable<BaseResponse<Object>> publishSourceSupply(@Url String url, @Body HashMap<String, Object> params);

    /**
     * 获取所有资源
     */
    @POST()
    Observable<BaseResponse<List<SourceSupplyEntity>>> getSourceSupplyData(@Url String url, @Body HashMap<String, Object> params);

    /**
     * 获取我发布与动态资源
     */
    @POST()
    Observable<BaseResponse<List<SourceSupplyEntity>>> getMyPublishSourceSupplyData(@Url String url, @Body HashMap<String, Object> params);

    /**
     * 删除资源（动态）
     */
    @POST()
    Observable<BaseResponse<Object>> deleteSourceSupplyData(@Url String url,@Body HashMap<String, Object> params);

    /**
     * 获取资源分类
     */
    @GET()
    Observable<BaseResponse<List<MerchantClassification>>> getSourceSupplySort(@Url String url);


    /**
     * Each part in the list is sent as one field of a multipart form body, and the reply's data
     * decodes to a list of strings.
     */
    @Multipart
    @POST()
    Observable<BaseResponse<List<String>>> ossFileUpload(@Url String url, @Part List<MultipartBody.Part> files);
}
