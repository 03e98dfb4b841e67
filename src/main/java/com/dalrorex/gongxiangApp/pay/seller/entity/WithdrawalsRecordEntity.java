/*
 * Serializable record holding an order id, a paystate string, an amount kept as text in txnAmt,
 * and a long addtime.
 */
package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class WithdrawalsRecordEntity implements Serializable {

    private String orderId;
    private String paystate;
    /**
     * The amount stays a String, so any arithmetic must parse it first, and a non-numeric value is
     * stored as is.
     */
    private String txnAmt;
    private long addtime;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPaystate() {
        return paystate;
    }

    public void setPaystate(String paystate) {
        this.paystate = paystate;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public void setTxnAmt(String txnAmt) {
        this.txnAmt = txnAmt;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }
}
