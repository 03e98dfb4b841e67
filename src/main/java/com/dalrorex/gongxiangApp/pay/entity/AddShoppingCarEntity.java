/*
 * Collects the fields of one item through setters only, then converts it into a
 * ShoppingCarProductEntity with toShoppingCarProductEntity. Only the price and the quantity have
 * getters. The code, name, images and spec fields are read back only by that conversion.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class AddShoppingCarEntity implements Serializable {

    private String goodsCode;
    private String goodsName;
    private String goodsImages;
    private String specId;
    private String specInfo;
    private double payPrice;
    private int goodsNum;

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public double getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(double payPrice) {
        this.payPrice = payPrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    /**
     * Copies seven fields into a new cart line. id, cartId and the other target fields stay at
     * their defaults, and refundResult stays 0, so canShipping() on the result returns false.
     */
    public ShoppingCarProductEntity toShoppingCarProductEntity() {
        ShoppingCarProductEntity entity = new ShoppingCarProductEntity();
        entity.setGoodsCode(goodsCode);
        entity.setGoodsName(goodsName);
        entity.setGoodsImages(goodsImages);
        entity.setSpecId(specId);
        entity.setSpecInfo(specInfo);
        // payPrice lands in goodsStorePrice, the same mapping that OrderProductEntity uses.
        entity.setGoodsStorePrice(payPrice);
        entity.setGoodsNum(goodsNum);
        return entity;
    }
}
