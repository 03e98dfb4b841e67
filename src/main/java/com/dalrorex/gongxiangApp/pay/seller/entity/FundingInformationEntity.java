package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class FundingInformationEntity implements Serializable {

    private AliPayEntity alipay;
    private double withdrawals;
    private boolean needBindAliPay;

    public AliPayEntity getAlipay() {
        return alipay;
    }

    public double getWithdrawals() {
        return withdrawals;
    }

    public boolean isNeedBindAliPay() {
        return needBindAliPay;
    }
}
