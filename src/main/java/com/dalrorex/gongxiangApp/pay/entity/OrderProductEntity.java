/*
 * Describes one product line of an order: the goods and spec, the list and paid prices, the
 * quantity, the express details, refund eligibility and refund status. toShoppingCarProductEntity
 * turns the line into the cart-line type. In doing so it renames goodsImage to goodsImages, moves
 * payPrice into goodsStorePrice and replaces a null refund status with -1.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class OrderProductEntity implements Serializable {

    private String id;
    private String goodsCode;
    private String goodsName;
    private String goodsImage;
    private String specId;
    private String specInfo;
    /**
     * goodsPrice is not carried into the cart line. Only payPrice is copied, as goodsStorePrice.
     */
    private double goodsPrice;
    private double payPrice;
    private int goodsNum;
    /**
     * The three express fields stay null until they are set, and the cart-line conversion does not
     * copy them.
     */
    private String expCode;
    private String expSN;
    private String expName;
    /**
     * Defaults to false. It is read through canApplyRefund() rather than through an is- or
     * get-style getter.
     */
    private boolean canApplyRefund;
    /**
     * A raw long, 0 when unset.
     */
    private long deliverTime;
    /**
     * An Integer, so null can mean there is no refund status, apart from a real status of 0.
     */
    private Integer refundResult;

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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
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

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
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

    public String getExpCode() {
        return expCode;
    }

    public void setExpCode(String expCode) {
        this.expCode = expCode;
    }

    public String getExpSN() {
        return expSN;
    }

    public void setExpSN(String expSN) {
        this.expSN = expSN;
    }

    public String getExpName() {
        return expName;
    }

    public void setExpName(String expName) {
        this.expName = expName;
    }

    public void setCanApplyRefund(boolean canApplyRefund) {
        this.canApplyRefund = canApplyRefund;
    }

    public long getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(long deliverTime) {
        this.deliverTime = deliverTime;
    }

    public Integer getRefundResult() {
        return refundResult;
    }

    public void setRefundResult(Integer refundResult) {
        this.refundResult = refundResult;
    }

    public boolean canApplyRefund() {
        return canApplyRefund;
    }

    /**
     * Copies eight fields into a new cart line. canShipping() on the result depends on the refund
     * mapping: a null status becomes -1 and gives true, while a status of 0 stays 0 and gives
     * false.
     */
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
        // -1 when the line has no refund: ItemDetailsCommodityModel shows 0 (+10) as 退款审核中.
        entity.setRefundResult(refundResult == null ? -1 : refundResult);
        return entity;
    }
}
