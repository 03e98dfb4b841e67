/*
 * Holds a line id, a quantity and a new unit price, all set through setters only.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class ModifyUnitPriceEntity implements Serializable {

    private String id;
    private int goodsNum;
    /**
     * Held as a String, unlike the double prices on the other entities, so it keeps exactly the
     * text it was given.
     */
    private String payPrice;

    public void setId(String id) {
        this.id = id;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }
}
