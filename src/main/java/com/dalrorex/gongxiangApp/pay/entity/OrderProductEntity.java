package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class OrderProductEntity implements Serializable {

    private String id;
    private String goodsCode;
    private String goodsName;
    private String goodsImage;
    private String specId;
    private String specInfo;
    private double goodsPrice;
    private double payPrice;
    private int goodsNum;
    private String expCode;
    private String expSN;
    private String expName;
    private boolean canApplyRefund;
    private long deliverTime;
    private int refundResult;

    public String getId() {
        return id;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public String getSpecId() {
        return specId;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getExpCode() {
        return expCode;
    }

    public String getExpSN() {
        return expSN;
    }

    public String getExpName() {
        return expName;
    }

    public long getDeliverTime() {
        return deliverTime;
    }

    public int getRefundResult() {
        return refundResult;
    }

    public boolean canApplyRefund() {
        return canApplyRefund;
    }

    public ShoppingCarProductEntity toShoppingCarProductEntity() {
        ShoppingCarProductEntity entity = new ShoppingCarProductEntity();
        entity.setId(id);
        entity.setGoodsCode(goodsCode);
        entity.setGoodsName(goodsName);
        entity.setGoodsImages(goodsImage);
        entity.setSpecId(specId);
        entity.setSpecInfo(specInfo);
        entity.setGoodsStorePrice(payPrice);
        entity.setGoodsNum(goodsNum);
        return entity;
    }
}
