/*
 * Describes a product line in the shape used for both cart lines and order lines. It is filled
 * directly or through the conversions in AddShoppingCarEntity and OrderProductEntity. Most fields
 * have accessors, but four trailing fields are public and are read and written directly.
 * canShipping derives a yes-or-no answer from refundResult alone.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class ShoppingCarProductEntity implements Serializable {

    private String id;
    private String cartId;
    private String refundId;
    private String goodsCode;
    private String goodsHolder;
    private String goodsName;
    private String goodsImages;
    private String specId;
    private String specInfo;
    /**
     * In both conversions shown, this field receives the source's payPrice.
     */
    private double goodsStorePrice;
    private int goodsNum;
    /**
     * A primitive int that starts at 0. OrderProductEntity's conversion sets it to -1 when the
     * line has no refund status.
     */
    private int refundResult;
    /**
     * Points to a ShoppingCartEntity, which holds its own list of these lines.
     */
    private ShoppingCartEntity viewCartVO;
    /**
     * These four fields have no getters or setters.
     */
    public String serviceName;
    public int serviceView;
    public int term;
    public String termName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getRefundId() {
        return refundId;
    }

    public void setRefundId(String refundId) {
        this.refundId = refundId;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public String getGoodsHolder() {
        return goodsHolder;
    }

    public void setGoodsHolder(String goodsHolder) {
        this.goodsHolder = goodsHolder;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImages() {
        return goodsImages;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public void setSpecInfo(String specInfo) {
        this.specInfo = specInfo;
    }

    public double getGoodsStorePrice() {
        return goodsStorePrice;
    }

    public void setGoodsStorePrice(double goodsStorePrice) {
        this.goodsStorePrice = goodsStorePrice;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public int getRefundResult() {
        return refundResult;
    }

    public void setRefundResult(int refundResult) {
        this.refundResult = refundResult;
    }

    public ShoppingCartEntity getViewCartVO() {
        return viewCartVO;
    }

    public void setViewCartVO(ShoppingCartEntity viewCartVO) {
        this.viewCartVO = viewCartVO;
    }

    /**
     * Returns true only when refundResult is negative. For example, -1 from a line with no refund
     * status gives true, while the default 0, or 0 copied from AddShoppingCarEntity, gives false.
     */
    public boolean canShipping() {
        return refundResult < 0;
    }
}
