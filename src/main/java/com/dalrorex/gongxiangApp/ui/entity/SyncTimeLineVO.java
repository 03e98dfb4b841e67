/*
 * Serializable pair of strings, price and des, with plain accessors. The price is kept as text, so
 * no numeric checks or rounding happen here.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class SyncTimeLineVO implements Serializable {

    private String price;
    private String des;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
