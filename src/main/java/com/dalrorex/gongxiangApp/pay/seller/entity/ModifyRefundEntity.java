package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;
import java.util.List;

public class ModifyRefundEntity implements Serializable {

    private int processMode;
    private String orderSn;
    private String refundReasonId;
    private String refundReason;
    private double refundPrice;
    private double shippingPrice;
    private String buyerPhone;
    private String remark;
    private List<String> refundPics;

    public int getProcessMode() {
        return processMode;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getRefundPics() {
        return refundPics;
    }
}
