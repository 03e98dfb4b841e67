package com.dalrorex.gongxiangApp.ui.invite.vo;

import java.io.Serializable;

public class InvitePayLogVo implements Serializable {

    private String id;
    private double price;
    private String alipay;
    private long create_time;

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public String getAlipay() {
        return alipay;
    }

    public long getCreate_time() {
        return create_time;
    }
}
