/*
 * Declares the seller-side HTTP endpoints for Retrofit. Each returns an RxJava Observable of a
 * BaseResponse that wraps the decoded payload. Callers build a key-value map, which Retrofit
 * writes as the request body with its configured converter; nothing is sent until the observable
 * is subscribed. Relative paths resolve against the base URL the Retrofit instance was built with.
 * The paths fall under the seller, refund, freight and fund prefixes.
 */
package com.dalrorex.gongxiangApp.pay.seller;

import com.dalrorex.gongxiangApp.pay.entity.OrderBySNEntity;
import com.dalrorex.gongxiangApp.pay.entity.OrderEntity;
import com.dalrorex.gongxiangApp.pay.entity.ReFundOrderDetailsEntity;
import com.dalrorex.gongxiangApp.pay.entity.StartShipEntity;
import com.dalrorex.gongxiangApp.pay.event.OrderNoticeEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.ChooseRegionEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.ExpressEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.FundingInformationEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.SellerInfoEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.SellerOrderEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.SetFreightEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.SettlementPriceEntity;
import com.dalrorex.gongxiangApp.pay.seller.entity.WithdrawalsRecordEntity;
import com.dalrorex.gongxiangApp.ui.entity.StoreInfoEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 卖家中心：订单、发货、退款、运费模板、资金结算。每个调用带 appType=1；无参数的为 GET，其余 POST 一个 map。
 */
public interface SellerService {

    /**
     * Answers with the store info entity from the ui package. The map's keys are set by the server
     * contract, not by this interface.
     */
    @POST("seller/postStoreInfo.action?appType=1")
    Observable<BaseResponse<StoreInfoEntity>> postStoreInfo(@Body HashMap<String, Object> map);

    @GET("seller/getSellerInfo.action?appType=1")
    Observable<BaseResponse<SellerInfoEntity>> getSellerInfo();

    @POST("seller/searchSellerOrder.action?appType=1")
    Observable<BaseResponse<SellerOrderEntity>> searchSellerOrder(@Body HashMap<String, Object> map);

    @POST("seller/getSellerPendingPaymentOrderList.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> getSellerPendingPaymentOrderList(@Body HashMap<String, Object> map);

    @POST("seller/getSellerDeliveredOrderList.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> getSellerDeliveredOrderList(@Body HashMap<String, Object> map);

    @POST("seller/getSellerReceivedOrderList.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> getSellerReceivedOrderList(@Body HashMap<String, Object> map);

    @POST("seller/getSellerCompletedOrderList.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> getSellerCompletedOrderList(@Body HashMap<String, Object> map);

    @POST("refund/getSellerRefundOrderList.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> getSellerRefundOrderList(@Body HashMap<String, Object> map);

    @POST("refund/getSellerRefundOrderDetail.action?appType=1")
    Observable<BaseResponse<ReFundOrderDetailsEntity>> getSellerRefundOrderDetail(@Body HashMap<String, Object> map);

    /**
     * Answers with a refund detail entity, the same type the detail query returns.
     */
    @POST("refund/refundHandle.action?appType=1")
    Observable<BaseResponse<ReFundOrderDetailsEntity>> refundHandle(@Body HashMap<String, Object> map);

    /**
     * Uses a raw BaseResponse with no type argument, so any data in the reply is left untyped.
     */
    @POST("refund/sendAddress.action?appType=1")
    Observable<BaseResponse> sendAddress(@Body HashMap<String, Object> map);

    @POST("seller/getOrderBySN.action?appType=1")
    Observable<BaseResponse<OrderBySNEntity>> getOrderBySN(@Body HashMap<String, Object> map);

    @POST("seller/getOrderNotice.action?appType=1")
    Observable<BaseResponse<List<OrderNoticeEntity>>> getOrderNotice(@Body HashMap<String, Object> map);

    /**
     * The data is declared as Object, so the caller can rely only on the status fields of the
     * reply.
     */
    @POST("seller/modifyShippingPrice.action?appType=1")
    Observable<BaseResponse<Object>> modifyShippingPrice(@Body HashMap<String, Object> map);

    @POST("seller/editLastMoney.action?appType=1")
    Observable<BaseResponse<Object>> editLastMoney(@Body HashMap<String, Object> map);

    @GET("seller/getExpress.action?appType=1")
    Observable<BaseResponse<List<ExpressEntity>>> getExpress();

    /**
     * Shipping takes two separate calls. startShip answers with a StartShipEntity, and ship
     * answers with untyped data.
     */
    @POST("seller/startShip.action?appType=1")
    Observable<BaseResponse<StartShipEntity>> startShip(@Body HashMap<String, Object> map);

    @POST("seller/ship.action?appType=1")
    Observable<BaseResponse<Object>> ship(@Body HashMap<String, Object> map);

    @GET("freight/getMyFreight.action?appType=1")
    Observable<BaseResponse<List<SetFreightEntity>>> getMyFreight();

    @GET("freight/getMyNotEditFreight.action?appType=1")
    Observable<BaseResponse<List<ChooseRegionEntity>>> getMyNotEditFreight();

    /**
     * addFreight, editFreight and editFreightSelect take a plain Map rather than a HashMap, and
     * each answers with a list of region entities.
     */
    @POST("freight/addFreight.action?appType=1")
    Observable<BaseResponse<List<ChooseRegionEntity>>> addFreight(@Body Map<String, Object> map);

    @POST("freight/editFreight.action?appType=1")
    Observable<BaseResponse<List<ChooseRegionEntity>>> editFreight(@Body Map<String, Object> map);

    @POST("freight/editFreightSelect.action?appType=1")
    Observable<BaseResponse<List<ChooseRegionEntity>>> editFreightSelect(@Body Map<String, Object> map);

    @POST("freight/deleteFreight.action?appType=1")
    Observable<BaseResponse<List<ChooseRegionEntity>>> deleteFreight(@Body HashMap<String, Object> map);

    /**
     * This is the only call whose body map allows String values only.
     */
    @POST("fund/bindAliPayAccount.action?appType=1")
    Observable<BaseResponse<Object>> bindAliPayAccount(@Body Map<String, String> map);

    @GET("fund/getFundingInformation.action?appType=1")
    Observable<BaseResponse<FundingInformationEntity>> getFundingInformation();

    @GET("fund/getSettlementData.action?appType=1")
    Observable<BaseResponse<SettlementPriceEntity>> getSettlementData();

    @POST("fund/getSettlementList.action?appType=1")
    Observable<BaseResponse<List<OrderEntity>>> getSettlementList(@Body HashMap<String, Object> map);

    @POST("fund/getBillingDetails.action?appType=1")
    Observable<BaseResponse<OrderEntity>> getBillingDetails(@Body HashMap<String, Object> map);

    /**
     * Answers with a plain String payload rather than an entity.
     */
    @POST("fund/withdraw.action?appType=1")
    Observable<BaseResponse<String>> withdraw(@Body HashMap<String, Object> map);

    @POST("fund/getWithdrawalsRecord.action?appType=1")
    Observable<BaseResponse<List<WithdrawalsRecordEntity>>> getWithdrawalsRecord(@Body HashMap<String, Object> map);

    @POST("fund/getWithdrawDetail.action?appType=1")
    Observable<BaseResponse<WithdrawalsRecordEntity>> getWithdrawDetail(@Body HashMap<String, Object> map);
}
