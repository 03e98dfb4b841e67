/*
 * Serializable record of an id, a double amount, an alipay text and a long create_time, each with
 * a plain getter and setter. Being Serializable, it can be put whole into an Intent extra or a
 * Bundle.
 */
package com.dalrorex.gongxiangApp.ui.report.entity;

import java.io.Serializable;

public class MoneryEntity implements Serializable {

    private String id;
    private double amount;
    private String alipay;
    private long create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }
}
