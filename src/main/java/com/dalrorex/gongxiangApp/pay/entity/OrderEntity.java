package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;
import java.util.List;

public class OrderEntity implements Serializable {

    private String id;
    private String orderSn;
    private double payedPrice;
    private double shippingPrice;
    private double priceTotal;
    private double poundage;
    private double refundPrice;
    private String refundOrderId;
    private int refundResult;
    private int orderRealState;
    private boolean refundOrder;
    private long createTime;
    private long payTime;
    private String orderMessage;
    private String sellerId;
    private String sellerIconUrl;
    private String sellerName;
    private String sellerUsername;
    private String buyerId;
    private String buyerIconUrl;
    private String buyerName;
    private String buyerUsername;
    private String stallName;
    private List<OrderProductEntity> oVos;
    private List<OrderProductEntity> list;

    public String getId() {
        return id;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public double getPayedPrice() {
        return payedPrice;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public double getPoundage() {
        return poundage;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public int getRefundResult() {
        return refundResult;
    }

    public int getOrderRealState() {
        return orderRealState;
    }

    public boolean isRefundOrder() {
        return refundOrder;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getOrderMessage() {
        return orderMessage;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getSellerIconUrl() {
        return sellerIconUrl;
    }

    public String getSellerName() {
        return sellerName;
    }

    public String getSellerUsername() {
        return sellerUsername;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public String getBuyerIconUrl() {
        return buyerIconUrl;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerUsername() {
        return buyerUsername;
    }

    public String getStallName() {
        return stallName;
    }

    public List<OrderProductEntity> getoVos() {
        return oVos;
    }

    public List<OrderProductEntity> getList() {
        return list;
    }
}
