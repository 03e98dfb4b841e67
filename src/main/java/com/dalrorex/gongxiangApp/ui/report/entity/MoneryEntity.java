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

    public double getAmount() {
        return amount;
    }

    public String getAlipay() {
        return alipay;
    }

    public long getCreate_time() {
        return create_time;
    }
}
