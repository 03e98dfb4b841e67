/*
 * Carries an id, a double price, an alipay string and a long create_time as plain get/set
 * properties with no checks.
 */
package com.dalrorex.gongxiangApp.ui.invite.vo;

import java.io.Serializable;

public class InvitePayLogVo implements Serializable {

    private String id;
    private double price;
    private String alipay;
    /**
     * The accessors repeat the underscore name. Renaming the field changes the Serializable form
     * and any mapping that matches by field name.
     */
    private long create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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
