/*
 * Carries the response to a refund request: the order number and the list rOgs of created refund
 * entries.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;
import java.util.List;

public class RequestRefundResultEntity implements Serializable {

    private String orderSn;
    private List<RequestRefundResultInfoEntity> rOgs;

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    /**
     * The getter keeps the field's spelling, with a lowercase r after get.
     */
    public List<RequestRefundResultInfoEntity> getrOgs() {
        return rOgs;
    }

    public void setrOgs(List<RequestRefundResultInfoEntity> rOgs) {
        this.rOgs = rOgs;
    }
}
