package com.dalrorex.gongxiangApp.ui.evaluate.vo;

import java.io.Serializable;

public class OrderGoodsVODTO implements Serializable {

    private String id;
    private String goodsCode;
    private String goodsImage;
    private String payPrice;

    public String getId() {
        return id;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getPayPrice() {
        return payPrice;
    }
}
