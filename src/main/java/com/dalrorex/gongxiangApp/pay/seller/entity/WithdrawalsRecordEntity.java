package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class WithdrawalsRecordEntity implements Serializable {

    private String orderId;
    private String paystate;
    private String txnAmt;
    private long addtime;

    public String getOrderId() {
        return orderId;
    }

    public String getPaystate() {
        return paystate;
    }

    public String getTxnAmt() {
        return txnAmt;
    }

    public long getAddtime() {
        return addtime;
    }
}
