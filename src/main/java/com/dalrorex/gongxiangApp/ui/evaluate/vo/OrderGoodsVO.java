/*
 * Serializable goods line with id, goodsCode, goodsImage, goodsName and a double payPrice. Unlike
 * in OrderGoodsVODTO, the price here is numeric, so binary rounding applies: summing prices of 0.1
 * and 0.2 gives 0.30000000000000004.
 */
package com.dalrorex.gongxiangApp.ui.evaluate.vo;

import java.io.Serializable;

public class OrderGoodsVO implements Serializable {

    private String id;
    private String goodsCode;
    private String goodsImage;
    private String goodsName;
    private double payPrice;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }
}
