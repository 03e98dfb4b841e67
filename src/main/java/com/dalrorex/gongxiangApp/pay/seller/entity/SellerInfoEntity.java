/*
 * Serializable bean of seller figures: a double for the amount paid today plus five int counts for
 * today's paid orders, unpaid orders, orders waiting for delivery, delivered orders and returns.
 * Getters and setters pass values straight through.
 */
package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class SellerInfoEntity implements Serializable {

    /**
     * Kept as a double, so sums built from it can pick up binary rounding error; NumberUtil.mul is
     * the decimal multiplication available for such values.
     */
    private double todayPaymentPrice;
    /**
     * Each int count defaults to 0 until its setter runs.
     */
    private int todayHavePaymentOrders;
    private int totalNoPaymentOrders;
    private int waitDeliver;
    private int hasDeliverNum;
    private int returnCount;

    public double getTodayPaymentPrice() {
        return todayPaymentPrice;
    }

    public void setTodayPaymentPrice(double todayPaymentPrice) {
        this.todayPaymentPrice = todayPaymentPrice;
    }

    public int getTodayHavePaymentOrders() {
        return todayHavePaymentOrders;
    }

    public void setTodayHavePaymentOrders(int todayHavePaymentOrders) {
        this.todayHavePaymentOrders = todayHavePaymentOrders;
    }

    public int getTotalNoPaymentOrders() {
        return totalNoPaymentOrders;
    }

    public void setTotalNoPaymentOrders(int totalNoPaymentOrders) {
        this.totalNoPaymentOrders = totalNoPaymentOrders;
    }

    public int getWaitDeliver() {
        return waitDeliver;
    }

    public void setWaitDeliver(int waitDeliver) {
        this.waitDeliver = waitDeliver;
    }

    public int getHasDeliverNum() {
        return hasDeliverNum;
    }

    public void setHasDeliverNum(int hasDeliverNum) {
        this.hasDeliverNum = hasDeliverNum;
    }

    public int getReturnCount() {
        return returnCount;
    }

    public void setReturnCount(int returnCount) {
        this.returnCount = returnCount;
    }
}
