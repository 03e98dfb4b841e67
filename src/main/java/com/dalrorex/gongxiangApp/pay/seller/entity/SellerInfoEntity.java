package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class SellerInfoEntity implements Serializable {

    private double todayPaymentPrice;
    private int todayHavePaymentOrders;
    private int totalNoPaymentOrders;
    private int waitDeliver;
    private int hasDeliverNum;
    private int returnCount;

    public double getTodayPaymentPrice() {
        return todayPaymentPrice;
    }

    public int getTodayHavePaymentOrders() {
        return todayHavePaymentOrders;
    }

    public int getTotalNoPaymentOrders() {
        return totalNoPaymentOrders;
    }

    public int getWaitDeliver() {
        return waitDeliver;
    }

    public int getHasDeliverNum() {
        return hasDeliverNum;
    }

    public int getReturnCount() {
        return returnCount;
    }
}
