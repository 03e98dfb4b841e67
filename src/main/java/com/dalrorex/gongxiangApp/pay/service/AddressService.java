/*
 * Declares shopping-address and region-lookup calls. Each one POSTs a HashMap body with appType=1
 * fixed in the query and returns an Observable of BaseResponse. The list and region lookups return
 * List<AddressEntity>; add, edit and delete return a single AddressEntity.
 */
package com.dalrorex.gongxiangApp.pay.service;

import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * No Content-Type header is declared here, unlike APIService, so the body's media type comes from
 * the Retrofit converter in use.
 */
public interface AddressService {

    /**
     * 获取用户可用的地址列表
     */
    @POST("shopping/viewAddress.action?appType=1")
    Observable<BaseResponse<List<AddressEntity>>> viewAddress(@Body HashMap<String, Object> parameterMap);

    /**
     * 新增一个地址
     */
    @POST("shopping/addAddress.action?appType=1")
    Observable<BaseResponse<AddressEntity>> addAddress(@Body HashMap<String, Object> parameterMap);

    /**
     * 编辑一个地址
     */
    @POST("shopping/editAddress.action?appType=1")
    Observable<BaseResponse<AddressEntity>> editAddress(@Body HashMap<String, Object> parameterMap);

    /**
     * 获取省级地址列表
     */
    @POST("shopping/getProvince.action?appType=1")
    Observable<BaseResponse<List<AddressEntity>>> getProvince(@Body HashMap<String, Object> parameterMap);

    /**
     * 获取县级地址列表
     */
    @POST("shopping/getCountyArea.action?appType=1")
    Observable<BaseResponse<List<AddressEntity>>> getCountyArea(@Body HashMap<String, Object> parameterMap);

    /**
     * 删除一个地址
     */
    @POST("shopping/deleteAddress.action?appType=1")
    Observable<BaseResponse<AddressEntity>> deleteAddress(@Body HashMap<String, Object> parameterMap);
}
