package com.dalrorex.gongxiangApp.pay.service;

import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.ui.entity.AdStartBean;
import com.dalrorex.gongxiangApp.ui.entity.BannerEntity;
import com.dalrorex.gongxiangApp.ui.entity.CategoryCrowBean;
import com.dalrorex.gongxiangApp.ui.entity.LoginVO;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.ui.entity.MerchantClassification;
import com.dalrorex.gongxiangApp.ui.entity.MerchantDynamic;
import com.dalrorex.gongxiangApp.ui.entity.MyStoreInfo;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;
import com.dalrorex.gongxiangApp.ui.entity.PushAllVo;
import com.dalrorex.gongxiangApp.ui.entity.SponsorMerchant;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GXHYService {


    /**
     * 商户动态
     */
        @Headers("Content-Type:application/wxt;charset=UTF-8")
        @POST("market/getMarketFriendsTimeLineV4.action?marketCode=gz")
        Observable<JsonResultModel<List<MerchantDynamic>>> getMarketFriendsTimeLineV4(@Body Map<String, Object> map);

    /**
     * 广告记录
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("promote/addOppoPromote")
    Observable<JsonResultModel<AdStartBean>> addOppoPromote(@Body Map<String, Object> map);

    /**
     * 推荐商户信息接口（推广）
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("market/findArchivesMouths.action?marketCode=gz")
    Observable<JsonResultModel<List<SponsorMerchant>>> findArchivesMouths(@Body Map<String, Object> map);

    /**
     * 按类型查询市场分类
     */
    @GET("market/findMarketByTypeV2.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<List<MerchantClassification>>> findMarketByTypeV2();

    /**
     * 查询全部分类并返回当前分类标识
     */
    @GET("marketTypeStore/getAllTypeAndCrowdAttr.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<CategoryCrowBean>> getAllTypeAndCrowdAttr();

    /**
     * 个人商铺信息和个人商铺商品信息
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("myStore/myStoreInfo.action?marketCode=gz")
    Observable<JsonResultModel<MyStoreInfo>> myStoreInfo(@Body Map<String, String> map);

    /**
     * 分享登录
     *
     * @param map
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("market/shareLogin.action?marketCode=gz")
    Observable<JsonResultModel<Object>> shareLogin(@Body Map<String, String> map);

    /**
     * 手机商铺商品信息
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("personProduct/getPersonProductByType.action?marketCode=gz")
    Observable<JsonResultModel<List<ProductVO>>> getPersonProductByType(@Body Map<String, Object> map);

    /**
     * 手机或者普通广告，也就是启动广告
     */
    @GET("/market/getStartAppADv2.action?marketCode=gz&type=1")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<AdStartBean>> getStartAppADv2();

    /**
     * 推荐商户信息
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("/market/getMarketArchivesMouthsV2.action?marketCode=gz")
    Observable<JsonResultModel<List<Merchant>>> getMarketArchivesMouthsV2(@Body Map<String, Object> map);

    /**
     * 服务登录
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("market/appInfo.action")
    Observable<JsonResultModel<LoginVO>> appInfo(@Body Map<String, Object> map);

    /**
     * 服务登录（同步调用）
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("market/appInfo.action")
    Call<JsonResultModel<LoginVO>> appInfo2(@Body Map<String, Object> map);

    /**
     * 获取所有的官方通知消息
     */
    @GET("market/getSourceNoticeInfo.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<PushAllVo>> getSourceNoticeInfo();

    /**
     * 根据广告位置查询
     */
    @GET("market/getSuperStickSourceFreeV2.action?marketCode=gz")
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    Observable<JsonResultModel<List<BannerEntity>>> getSuperStickSourceFreeV2(@Query("typeId") String typeId);

}
