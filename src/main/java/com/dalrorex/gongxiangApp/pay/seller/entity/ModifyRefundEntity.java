/*
 * Serializable bean for the fields of one refund change: a processMode code, the order number, a
 * reason id and its text, refund and shipping amounts, a phone, a remark and a list of picture
 * strings. Every accessor reads or writes its field directly with no validation, so null strings
 * and an unset list pass through unchanged.
 */
package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;
import java.util.List;

public class ModifyRefundEntity implements Serializable {

    /**
     * Plain int code that defaults to 0 when never set; nothing here limits its range.
     */
    private int processMode;
    private String orderSn;
    private String refundReasonId;
    private String refundReason;
    /**
     * Both amounts are doubles defaulting to 0.0; NumberUtil.mul is the decimal-exact way in this
     * code base to scale such values.
     */
    private double refundPrice;
    private double shippingPrice;
    private String buyerPhone;
    private String remark;
    private List<String> refundPics;

    public int getProcessMode() {
        return processMode;
    }

    public void setProcessMode(int processMode) {
        this.processMode = processMode;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }

    public void setRefundReasonId(String refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    public String getRefundReason() {
        return refundReason;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getRefundPics() {
        return refundPics;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getRefundPics.
     */
    public void setRefundPics(List<String> refundPics) {
        this.refundPics = refundPics;
    }
}
