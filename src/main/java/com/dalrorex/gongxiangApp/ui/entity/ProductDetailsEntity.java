/*
 * Groups a product, held as a MerchantDynamic, with a tips message, a collect flag and a view
 * count; it only stores and returns them.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class ProductDetailsEntity {

    private MerchantDynamic product;
    private String tipsMessage;
    /**
     * hasCollect and views are ints, so both read 0 until set and cannot express an absent value.
     */
    private int hasCollect;
    private int views;

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public MerchantDynamic getProduct() {
        return product;
    }

    public void setProduct(MerchantDynamic product) {
        this.product = product;
    }

    public String getTipsMessage() {
        return tipsMessage;
    }

    public void setTipsMessage(String tipsMessage) {
        this.tipsMessage = tipsMessage;
    }

    public int getHasCollect() {
        return hasCollect;
    }

    public void setHasCollect(int hasCollect) {
        this.hasCollect = hasCollect;
    }
}
