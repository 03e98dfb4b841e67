package com.dalrorex.gongxiangApp.ui.lottery;

import com.dalrorex.gongxiangApp.pay.address.entity.AddressEntity;
import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryCountEntity;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryEntity;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryPrizeEntity;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryProbabilityEntity;
import com.dalrorex.gongxiangApp.ui.lottery.entity.LotteryRewardEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 抽奖模块
 */
public interface LotteryService {
    
    /**
     * 加载抽奖几率
     */
    @GET
    Observable<BaseResponse<List<LotteryProbabilityEntity>>> getLotteryProbability(@Url String url);
    
    /**
     * 加载抽奖次数
     */
    @GET
    Observable<BaseResponse<LotteryCountEntity>> getLotteryCount(@Url String url);
    
    /**
     * 加载奖品列表
     */
    @GET
    Observable<BaseResponse<List<LotteryPrizeEntity>>> getLotteryPrize(@Url String url, @Query("index") int index, @Query("rows") int rows);
    
    /**
     * 加载二维码图片
     */
    @GET
    Observable<ResponseBody> getQRCodeImage(@Url String url);
    
    /**
     * 开启盲盒
     *
     * @param url
     * @return
     */
    @POST
    Observable<BaseResponse<LotteryEntity>> openBlindBox(@Url String url);
    
    /**
     * 获取奖品列表
     */
    @GET
    Observable<BaseResponse<List<LotteryRewardEntity>>> getRewardList(@Url String url, @Query("index") int index, @Query("rows") int rows);
    
    /**
     * 获取奖品详情
     */
    @GET
    Observable<BaseResponse<LotteryRewardEntity>> getRewardDetail(@Url String url, @Query("id") String id);
    
    /**
     * 确认兑换
     * @param params
     * @return
     */
    @POST("shopping/submitDrawOrder.action?appType=1")
    Observable<BaseResponse<OrderEntity>> confirmExchange(@Body HashMap<String, Object> params);
    
    /**
     * 添加地址
     * @param url
     * @param params
     * @return
     */
    @POST
    Observable<BaseResponse<AddressEntity>> addAddress(@Url String url, @Body HashMap<String, Object> params);
}
