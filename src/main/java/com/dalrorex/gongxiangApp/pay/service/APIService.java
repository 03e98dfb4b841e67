/*
 * Declares Retrofit calls for merchant follows, recent sales, image search, cart and purchase,
 * goods specs and phone binding. Every request carries the application/wxt Content-Type header
 * except imgSearch, which sends a raw RequestBody as application/octet-stream. Every reply is
 * decoded into a JsonResultModel and delivered through an RxJava Observable. Fixed query values
 * such as marketType=0 and appType=1 are part of the path strings, so callers do not add them.
 */
package com.dalrorex.gongxiangApp.pay.service;

import com.dalrorex.gongxiangApp.oksever.JsonResultModel;
import com.dalrorex.gongxiangApp.pay.entity.GoodSpecDetailEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.ui.entity.Merchant;
import com.dalrorex.gongxiangApp.ui.entity.ProductVO;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface APIService {


    /**
     * 查询某个零售商的档口接口
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("personProduct/V3/collectBrother.action?marketType=0")
    Observable<JsonResultModel<List<Merchant>>> collectBrother(@Body ProductVO productVO);

    /**
     * 删除关注的经销商
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("personProduct/deleteMarketShare.action")
    Observable<JsonResultModel<List<Merchant>>> deleteMarketShare(@Body Map<String, Object> map);

    /**
     * 我的--关注--更多--关注的顶级经销商
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("personProduct/marketShare.action?marketType=0")
    Observable<JsonResultModel<List<Merchant>>> marketShare(@Body Map<String, String> map);

    /**********************************************新接口**********************************************/
    /**
     * 最近畅销
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("product/getRecentlySaleList.action")
    Observable<JsonResultModel<List<Merchant>>> getMarketArchivesMouthsV2(@Body Map<String, Object> map);

    /**
     * 以图识货
     */
    @Headers("Content-Type:application/octet-stream")
    @POST("personProduct/getImgSearchResultV2.action")
    Observable<JsonResultModel<List<Merchant>>> imgSearch(@Body RequestBody file);
    /**
     * Uses the same path as BuyerService.addProductToShoppingCar, but here the reply is wrapped in
     * JsonResultModel and the wxt header is sent. The Object payload is not mapped to any class.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("shopping/addProductToCart.action?appType=1")
    Observable<JsonResultModel<Object>> addProductToCart(@Body Map<String, Object> map);

    /**
     * Uses the same path as BuyerService.directPurchase, with the ShoppingResultEntity reply
     * inside a JsonResultModel instead of a BaseResponse.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("shopping/buyNow.action?appType=1")
    Observable<JsonResultModel<ShoppingResultEntity>> buyNow(@Body Map<String, Object> map);

    /**
     * The body is a string-to-string map, so the caller must turn any numeric values into text
     * first.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("shopping/findGoodsSpec.action")
    Observable<JsonResultModel<GoodSpecDetailEntity>> findGoodsSpec(@Body Map<String, String> map);

    /**
     * Posts a string map; the payload is left as Object.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("phone/marketPhoneBind.action")
    Observable<JsonResultModel<Object>> marketPhoneBind(@Body Map<String, String> map);

    /**
     * Posts a string map to mobile/bind.action; the payload is left as Object.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("mobile/bind.action")
    Observable<JsonResultModel<Object>> sendCode(@Body Map<String, String> map);

    /**
     * Posts a string map to user/bindMobile.action; the payload is left as Object.
     */
    @Headers("Content-Type:application/wxt;charset=UTF-8")
    @POST("user/bindMobile.action")
    Observable<JsonResultModel<Object>> bindMobile(@Body Map<String, String> map);
}
