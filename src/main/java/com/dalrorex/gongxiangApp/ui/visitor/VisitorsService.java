package com.dalrorex.gongxiangApp.ui.visitor;

import com.dalrorex.gongxiangApp.ui.visitor.bean.VisitorListEntity;
import com.dalrorex.gongxiangApp.ui.visitor.bean.VisitorNumberEntity;
import com.dalrorex.gongxiangApp.ui.visitor.bean.VisitorProductUserEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 访客相关API
 * */
public interface VisitorsService {
    //获取访客grid列表
    @POST("visitor/queryVisitorRecordByUidV2.action?marketCode=gz")
    Observable<BaseResponse<VisitorListEntity>> postUserVisitorsList(@Body HashMap<String,Object> map);

    //获取访客详情
    @POST("visitor/queryCustomerViewByConditionV2.action?marketCode=gz")
    Observable<BaseResponse<VisitorListEntity>> postVisitorsList(@Body HashMap<String,Object> map);

    //获取商品访客列表
    @POST("visitor/queryProductVisitorList.action")
    Observable<BaseResponse<List<VisitorProductUserEntity>>> postVisitorProductUser(@Body HashMap<String,Object> map);


    //获取畅销款列表
    @POST("visitor/queryBestSellingByConditionV2.action?marketCode=gz")
    Observable<BaseResponse<VisitorListEntity>> postVisitorsProductList(@Body HashMap<String,Object> map);

    //获取当前访客详情
    @POST("visitor/findTopOneInfo.action")
    Observable<BaseResponse<VisitorListEntity>> postVisitorsData(@Body HashMap<String,Object> map);

    //获取商品访客数量
    @POST("visitor/queryProductVisitorHistory.action")
    Observable<BaseResponse<List<VisitorNumberEntity>>> postVisitorProductCount(@Body HashMap<String,Object> map);
}
