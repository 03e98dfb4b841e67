/*
 * Holds one order: its identifiers, money amounts as doubles, refund fields, a state code, two
 * timestamps, the seller and the buyer, the stall name, and two lists of OrderProductEntity. Each
 * getter returns the stored value directly. Both lists are therefore shared, and changing a
 * returned list changes this order.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;
import java.util.List;

public class OrderEntity implements Serializable {

    /**
     * Id of the order record, kept apart from orderSn, the order number.
     */
    private String id;
    private String orderSn;
    /**
     * All five amounts from here on are doubles, which fall back to 0.0 when absent. Sums of them
     * can carry binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double payedPrice;
    private double shippingPrice;
    private double priceTotal;
    private double poundage;
    private double refundPrice;
    /**
     * Null when the order has no refund record.
     */
    private String refundOrderId;
    /**
     * A primitive int, so it cannot tell "no value" from 0. OrderProductEntity keeps its per-line
     * refundResult as an Integer, which can hold null.
     */
    private int refundResult;
    /**
     * A state code kept as a bare int with no named constants here. It reads 0 if the value is
     * missing.
     */
    private int orderRealState;
    /**
     * Defaults to false and is stored apart from refundOrderId, so the two are not tied together
     * here.
     */
    private boolean refundOrder;
    /**
     * Kept as a raw long, 0 when unset. Its unit and time zone are left to the caller.
     */
    private long createTime;
    private long payTime;
    /**
     * May be null when no message was sent.
     */
    private String orderMessage;
    /**
     * The seller and buyer blocks below mirror each other: an id, an icon, a display name and a
     * username.
     */
    private String sellerId;
    private String sellerIconUrl;
    private String sellerName;
    private String sellerUsername;
    private String buyerId;
    private String buyerIconUrl;
    private String buyerName;
    private String buyerUsername;
    private String stallName;
    /**
     * Holds the same element type as list. Which of the two is filled depends on the response that
     * produced this order.
     */
    private List<OrderProductEntity> oVos;
    private List<OrderProductEntity> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public double getPayedPrice() {
        return payedPrice;
    }

    public void setPayedPrice(double payedPrice) {
        this.payedPrice = payedPrice;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(double priceTotal) {
        this.priceTotal = priceTotal;
    }

    public double getPoundage() {
        return poundage;
    }

    public void setPoundage(double poundage) {
        this.poundage = poundage;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }

    public int getRefundResult() {
        return refundResult;
    }

    public void setRefundResult(int refundResult) {
        this.refundResult = refundResult;
    }

    public int getOrderRealState() {
        return orderRealState;
    }

    public void setOrderRealState(int orderRealState) {
        this.orderRealState = orderRealState;
    }

    public boolean isRefundOrder() {
        return refundOrder;
    }

    public void setRefundOrder(boolean refundOrder) {
        this.refundOrder = refundOrder;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public void setOrderMessage(String orderMessage) {
        this.orderMessage = orderMessage;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getSellerIconUrl() {
        return sellerIconUrl;
    }

    public void setSellerIconUrl(String sellerIconUrl) {
        this.sellerIconUrl = sellerIconUrl;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSellerUsername() {
        return sellerUsername;
    }

    public void setSellerUsername(String sellerUsername) {
        this.sellerUsername = sellerUsername;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getBuyerIconUrl() {
        return buyerIconUrl;
    }

    public void setBuyerIconUrl(String buyerIconUrl) {
        this.buyerIconUrl = buyerIconUrl;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerUsername() {
        return buyerUsername;
    }

    public void setBuyerUsername(String buyerUsername) {
        this.buyerUsername = buyerUsername;
    }

    public String getStallName() {
        return stallName;
    }

    public void setStallName(String stallName) {
        this.stallName = stallName;
    }

    /**
     * The getter keeps the field's exact spelling, with a lowercase o after get.
     */
    public List<OrderProductEntity> getoVos() {
        return oVos;
    }

    public void setoVos(List<OrderProductEntity> oVos) {
        this.oVos = oVos;
    }

    public List<OrderProductEntity> getList() {
        return list;
    }

    public void setList(List<OrderProductEntity> list) {
        this.list = list;
    }
}
