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

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public double getPayPrice() {
        return payPrice;
    }
}
