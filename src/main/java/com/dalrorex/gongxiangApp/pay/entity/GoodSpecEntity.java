/*
 * Describes one spec option: its id, name, price, stock count and a selected flag.
 */
package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class GoodSpecEntity implements Serializable {

    private String id;
    private String specName;
    private double specGoodsPrice;
    /**
     * A primitive int, so it reads as 0 when missing.
     */
    private int specGoodsStorage;
    /**
     * Defaults to false. Nothing in this class stops more than one option in a list from being
     * selected, so callers have to clear the others.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public double getSpecGoodsPrice() {
        return specGoodsPrice;
    }

    public void setSpecGoodsPrice(double specGoodsPrice) {
        this.specGoodsPrice = specGoodsPrice;
    }

    public int getSpecGoodsStorage() {
        return specGoodsStorage;
    }

    public void setSpecGoodsStorage(int specGoodsStorage) {
        this.specGoodsStorage = specGoodsStorage;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
