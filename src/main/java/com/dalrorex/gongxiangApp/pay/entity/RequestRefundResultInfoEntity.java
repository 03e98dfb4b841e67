/*
 * Carries the id of a single refund order created by a refund request.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class RequestRefundResultInfoEntity implements Serializable {

    private String refundOrderId;

    public String getRefundOrderId() {
        return refundOrderId;
    }

    public void setRefundOrderId(String refundOrderId) {
        this.refundOrderId = refundOrderId;
    }
}
