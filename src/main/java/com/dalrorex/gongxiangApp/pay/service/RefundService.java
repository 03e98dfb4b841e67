/*
 * Declares the refund calls. They fetch refundable items and reasons; submit, edit or revoke a
 * request; ask for customer service; agree to, refuse or confirm a refund; post return logistics;
 * and list refund orders. Every path fixes appType=1. All calls but getAllRefundReason are POSTs
 * of a HashMap body, and each returns an Observable of a mvvmhabit BaseResponse.
 */
package com.dalrorex.gongxiangApp.pay.service;

import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.pay.entity.ReFundOrderDetailsEntity;
import com.dalrorex.gongxiangApp.pay.entity.RefundReasonEntity;
import com.dalrorex.gongxiangApp.pay.entity.RequestRefundResultEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.ModifyRefundEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.SellerOrderEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Calls typed with a raw BaseResponse leave the result untyped. These are revoke, customer
 * service, agree, refuse, confirm and the logistics fill. requestRefund and modifyRefund both
 * decode RequestRefundResultEntity, and getShippingAndRefund yields an Integer. The two list calls
 * differ in shape: the seller list posts to searchBuyerRefundV2 and gets one SellerOrderEntity,
 * while the buyer list posts to searchSellerRefund and gets a List<OrderEntity>.
 */
public interface RefundService {
    /**
     * 获取此订单的可退款商品以及退款金额
     */
    @POST("refund/getRefundOrderDetailV2.action?appType=1")
    Observable<BaseResponse<ReFundOrderDetailsEntity>> getRefundOrderDetail(@Body HashMap<String, Object> parameterMap);

    /**
     * 申请退款
     */
    @POST("refund/batchSubmit.action?appType=1")
    Observable<BaseResponse<RequestRefundResultEntity>> requestRefund(@Body HashMap<String, Object> parameterMap);

    /**
     * 查询某个订单是否处于退款申请内
     */
    @POST("refund/getshippingAndRefund.action?appType=1")
    Observable<BaseResponse<Integer>> getShippingAndRefund(@Body HashMap<String, Object> parameterMap);


    /**
     * 获取批量退款的订单
     */
    @POST("refund/toBatchRefund.action?appType=1")
    Observable<BaseResponse<OrderEntity>> toBatchRefund(@Body HashMap<String, Object> parameterMap);


    /**
     * 获取用于修改的退款订单
     */
    @POST("refund/modifyRefund.action?appType=1")
    Observable<BaseResponse<ModifyRefundEntity>> getModifyRefundOrder(@Body HashMap<String, Object> parameterMap);

    /**
     * 修改退款
     */
    @POST("refund/submitRefund2.action?appType=1")
    Observable<BaseResponse<RequestRefundResultEntity>> modifyRefund(@Body HashMap<String, Object> parameterMap);


    /**
     * 撤销退款申请
     */
    @POST("refund/revokeRefund.action?appType=1")
    Observable<BaseResponse> revokeRefund(@Body HashMap<String, Object> parameterMap);

    /**
     * 申请客服介入
     */
    @POST("refund/submitInterven.action?appType=1")
    Observable<BaseResponse> applyCustomerService(@Body HashMap<String, Object> parameterMap);

    /**
     * 获取所有的退款理由
     */
    @GET("refund/allReasons.action?appType=1")
    Observable<BaseResponse<List<RefundReasonEntity>>> getAllRefundReason();

    /**
     * 卖家获取退款订单列表
     */
    @POST("refund/searchBuyerRefundV2.action?appType=1")
    Observable<BaseResponse<SellerOrderEntity>> getSellerRefundOrderList(@Body HashMap<String, Object> parameterMap);

    /**
     * 买家获取退款订单列表
     *
     * @param parameterMap
     */
    @POST("refund/searchSellerRefund.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> getBuyerRefundOrderList(@Body HashMap<String, Object> parameterMap);

    /**
     * 同意退款
     */
    @POST("refund/agreeRefund.action?appType=1")
    Observable<BaseResponse> agreeRefund(@Body HashMap<String, Object> parameterMap);


    /**
     * 拒绝退款
     */
    @POST("refund/refuseRefund.action?appType=1")
    Observable<BaseResponse> refuseRefund(@Body HashMap<String, Object> parameterMap);

    /**
     * 确认退款
     */
    @POST("refund/comfirmRefund.action?appType=1")
    Observable<BaseResponse> confirmRefund(@Body HashMap<String, Object> parameterMap);

    /**
     * 填写退货物流信息
     */
    @POST("refund/submitTrans.action?appType=1")
    Observable<BaseResponse> fillRefundsLogisticsInfo(@Body HashMap<String, Object> parameterMap);
}
