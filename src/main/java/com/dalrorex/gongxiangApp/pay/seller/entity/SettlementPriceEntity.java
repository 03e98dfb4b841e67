/*
 * Serializable bean holding two double amounts with plain accessors; despite the is prefix,
 * getIsMoney and getIsNotMoney return numbers, not booleans.
 */
package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class SettlementPriceEntity implements Serializable {

    private double isMoney;
    private double isNotMoney;

    public double getIsMoney() {
        return isMoney;
    }

    public void setIsMoney(double isMoney) {
        this.isMoney = isMoney;
    }

    public double getIsNotMoney() {
        return isNotMoney;
    }

    public void setIsNotMoney(double isNotMoney) {
        this.isNotMoney = isNotMoney;
    }
}
