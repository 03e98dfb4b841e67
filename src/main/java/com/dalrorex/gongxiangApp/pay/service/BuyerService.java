/*
 * Declares the buyer-side shopping calls: confirming and submitting orders, payment-deposit state,
 * the cart, order lists by status, logistics, receipt and cancellation. Every path fixes
 * appType=1, and every method returns an Observable of a mvvmhabit BaseResponse whose payload type
 * varies. Most calls post a HashMap body. The multi-store submit and the batch cart add post a
 * list of entities instead. getBuyerInfo, clearShoppingCar and getShoppingCar are GETs with no
 * parameters. Single-store and multi-store versions sit side by side, with the multi-store ones on
 * the V2 paths.
 */
package com.dalrorex.gongxiangApp.pay.service;

import com.dalrorex.gongxiangApp.pay.entity.AddShoppingCarEntity;
import com.dalrorex.gongxiangApp.pay.entity.BuyerInfoEntity;
import com.dalrorex.gongxiangApp.pay.entity.ConfirmOrderResultEntity;
import com.dalrorex.gongxiangApp.pay.entity.ConfirmOrderResultVOEntity;
import com.dalrorex.gongxiangApp.pay.entity.LogisticsEntity;
import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.pay.entity.PaymentEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingCartEntity;
import com.dalrorex.gongxiangApp.pay.entity.ShoppingResultEntity;
import com.dalrorex.gongxiangApp.pay.entity.SubmitOrderEntity;
import com.dalrorex.gongxiangApp.pay.entity.SubmitOrderResultEntity;
import com.dalrorex.gongxiangApp.ui.entity.PlatformUserVO;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Some paths here are also declared elsewhere with other wrappers. addProductToShoppingCar and
 * directPurchase use the same paths that APIService declares with JsonResultModel and the wxt
 * header. getBuyerRefundOrderList posts to refund/getAllRefundOrder, while
 * RefundService.getBuyerRefundOrderList posts to refund/searchSellerRefund. editShoppingCar yields
 * a String and the batch add yields a List<String>. Every order list, and also the cancel call,
 * decodes to List<OrderEntity>. postBuyerReceipt uses a raw BaseResponse, so its result is
 * untyped.
 */
public interface BuyerService {

    /**
     * 提交订单
     */
    @POST("shopping/submitOrder.action?appType=1")
    Observable<BaseResponse<OrderEntity>> submitOrder(@Body HashMap<String, Object> parameterMap);

    /**
     * 提交订单（多商铺）
     */
    @POST("shopping/submitOrderV2.action?appType=1")
    Observable<BaseResponse<SubmitOrderResultEntity>> submitOrderMultiStore(@Body List<SubmitOrderEntity> list);

    /**
     * 确认订单
     */
    @POST("shopping/confirmOrder.action?appType=1")
    Observable<BaseResponse<ConfirmOrderResultEntity>> confirmOrder(@Body HashMap<String, Object> parameterMap);

    /**
     * 确认订单（多商铺）
     */
    @POST("shopping/confirmOrderV2.action?appType=1")
    Observable<BaseResponse<ConfirmOrderResultVOEntity>> confirmOrderMultiStore(@Body HashMap<String, Object> parameterMap);

    /**
     * 查询商品的支付状态以及买家支付押金状态
     */
    @POST("user/V2/getIsOpenCloudPaydeposit.action?appType=1")
    Observable<BaseResponse<PlatformUserVO>> getPaymentState(@Body HashMap<String, Object> parameterMap);

    /**
     * 开通支付
     */
    @POST("shopping/weixinPaydepositByBank.action?appType=1")
    Observable<BaseResponse<PaymentEntity>> openPayment(@Body HashMap<String, Object> parameterMap);

    /**
     * 关闭支付
     */
    @POST("shopping/cloudPaydepositRefundApply.action?appType=1")
    Observable<BaseResponse<Object>> closePayment(@Body HashMap<String, Object> parameterMap);

    /**
     * 获取当前用户的信息(判断是否开通购物功能)
     */
    @GET("shopping/buyerInformation.action?appType=1")
    Observable<BaseResponse<BuyerInfoEntity>> getBuyerInfo();

    /**
     * 批量添加商品到购物车
     */
    @POST("shopping/batchAddCartV2.action?appType=1")
    Observable<BaseResponse<List<String>>> batchAddProductToShoppingCar(@Body List<AddShoppingCarEntity> list);

    /**
     * 添加商品到购物车
     */
    @POST("shopping/addProductToCart.action?appType=1")
    Observable<BaseResponse<Object>> addProductToShoppingCar(@Body HashMap<String, Object> parameterMap);

    /**
     * 直接购买
     */
    @POST("shopping/buyNow.action?appType=1")
    Observable<BaseResponse<ShoppingResultEntity>> directPurchase(@Body HashMap<String, Object> parameterMap);

    /**
     * 修改购物车商品的数量
     */
    @POST("shopping/editCart.action?appType=1")
    Observable<BaseResponse<String>> editShoppingCar(@Body HashMap<String, Object> parameterMap);

    /**
     * 删除购物车中商品
     */
    @POST("shopping/deleteCartArray.action?appType=1")
    Observable<BaseResponse<Object>> deleteShoppingCar(@Body HashMap<String, Object> parameterMap);

    /**
     * 清空购物车中商品
     */
    @GET("shopping/deleteAllCart.action?appType=1")
    Observable<BaseResponse<Object>> clearShoppingCar();

    /**
     * 获取购物车中商品
     */
    @GET("shopping/viewCart.action?appType=1")
    Observable<BaseResponse<List<ShoppingCartEntity>>> getShoppingCar();

    /**
     * 买家获取待付款订单列表
     */
    @POST("shopping/getUnpaidByBuyer.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> getBuyerPendingPaymentOrderList(@Body HashMap<String, Object> parameterMap);

    /**
     * 买家获取待发货订单列表
     */
    @POST("shopping/getHasPayByBuyer.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> getBuyerDeliveredOrderList(@Body HashMap<String, Object> parameterMap);

    /**
     * 买家获取待收货订单列表
     */
    @POST("shopping/getHasDeliveryByBuyer.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> getBuyerReceivedOrderList(@Body HashMap<String, Object> parameterMap);

    /**
     * 买家获取已完成订单列表
     */
    @POST("shopping/getHaveCompleted.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> getBuyerCompletedOrderList(@Body HashMap<String, Object> parameterMap);

    /**
     * 买家获取退款订单列表
     */
    @POST("refund/getAllRefundOrder.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> getBuyerRefundOrderList(@Body HashMap<String, Object> parameterMap);

    /**
     * 买家搜索订单
     */
    @POST("shopping/getBuyerBySearchText.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> searchBuyerOrder(@Body HashMap<String, Object> parameterMap);

    /**
     * 查看物流详情
     */
    @POST("shopping/queryDeliverV2.action?appType=1")
    Observable<BaseResponse<LogisticsEntity>> queryDeliverV2(@Body HashMap<String, Object> parameterMap);

    /**
     * 买家确定收货
     */
    @POST("shopping/productReceipt.action?appType=1")
    Observable<BaseResponse> postBuyerReceipt(@Body HashMap<String, Object> parameterMap);

    /**
     * 取消订单（买家）
     */
    @POST("shopping/cancelOrderByBuyer.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> postBuyerCancelOrder(@Body HashMap<String, Object> parameterMap);
}
