/*
 * Carries the result of confirming an order: a list of ConfirmOrderResultEntity entries plus
 * priceTotal and shippingPrice as doubles.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;
import java.util.List;

public class ConfirmOrderResultVOEntity implements Serializable {

    /**
     * Null if the field was never set. getConfirm returns the stored list itself, not a copy.
     */
    private List<ConfirmOrderResultEntity> confirm;
    /**
     * A double, so sums can carry binary rounding; for example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    private double priceTotal;
    private double shippingPrice;

    public List<ConfirmOrderResultEntity> getConfirm() {
        return confirm;
    }

    public void setConfirm(List<ConfirmOrderResultEntity> confirm) {
        this.confirm = confirm;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(double priceTotal) {
        this.priceTotal = priceTotal;
    }

    public double getShippingPrice() {
        return shippingPrice;
    }

    public void setShippingPrice(double shippingPrice) {
        this.shippingPrice = shippingPrice;
    }
}
