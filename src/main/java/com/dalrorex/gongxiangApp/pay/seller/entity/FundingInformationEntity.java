/*
 * Serializable bean that groups an AliPayEntity, a withdrawals amount held as a double, and a
 * needBindAliPay flag, with plain getters and setters that check nothing.
 */
package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class FundingInformationEntity implements Serializable {

    /**
     * No import names AliPayEntity, so Java resolves it from this same package; the field stays
     * null until setAlipay runs.
     */
    private AliPayEntity alipay;
    private double withdrawals;
    private boolean needBindAliPay;

    public AliPayEntity getAlipay() {
        return alipay;
    }

    public void setAlipay(AliPayEntity alipay) {
        this.alipay = alipay;
    }

    public double getWithdrawals() {
        return withdrawals;
    }

    public void setWithdrawals(double withdrawals) {
        this.withdrawals = withdrawals;
    }

    public boolean isNeedBindAliPay() {
        return needBindAliPay;
    }

    public void setNeedBindAliPay(boolean needBindAliPay) {
        this.needBindAliPay = needBindAliPay;
    }
}
