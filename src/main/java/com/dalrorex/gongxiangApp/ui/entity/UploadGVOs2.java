/*
 * A serializable spec row like UploadGVOs that also has goodsCode and membershipCardPrice fields.
 * getSort is the only accessor that changes its value: it turns a null sort into 0. getSpecName
 * returns the stored text unchanged, commas included. Field declarations are spread between the
 * methods, which Java allows because declaration order does not affect member visibility.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class UploadGVOs2 implements Serializable {
    private String id;
    private String goodsCode;

    public Integer getSort() {
        // Unboxes to 0 when sort was never set or was set to null, so callers get a number, not
        // null, e.g. after setSort(null) this returns 0.
        return sort==null?0:sort;
    }
    /**
     * Declared between methods; its position has no effect on when it is initialised.
     */
    private String membershipCardPrice;
public String getMembershipCardPrice() {
        return membershipCardPrice;
    }

    public void setMembershipCardPrice(String membershipCardPrice) {
        this.membershipCardPrice = membershipCardPrice;
    }

    /**
     * Accepts null; the getter above maps it to 0 when read.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * Boxed Integer, so it can hold null, unlike a primitive int.
     */
    private Integer sort;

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

    public String getSpecSaleNum() {
        return specSaleNum;
    }

    public void setSpecSaleNum(String specSaleNum) {
        this.specSaleNum = specSaleNum;
    }

    /**
     * Returns the stored text as is, unlike UploadGVOs.getSpecName, which strips commas and maps
     * null to an empty string.
     */
    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecGoodsPrice() {
        return specGoodsPrice;
    }

    public void setSpecGoodsPrice(String specGoodsPrice) {
        this.specGoodsPrice = specGoodsPrice;
    }

    public String getSpecGoodsStorage() {
        return specGoodsStorage;
    }

    public void setSpecGoodsStorage(String specGoodsStorage) {
        this.specGoodsStorage = specGoodsStorage;
    }

    private String specSaleNum;//销量
    private String specName;
    private String specGoodsPrice;
    private String specGoodsStorage;

    @Override
    public String toString() {
        // Lists id, goodsCode and the four spec fields; sort and membershipCardPrice are left out
        // of the text.
        return "UploadGVOs2{" +
                "id='" + id + '\'' +
                ", goodsCode='" + goodsCode + '\'' +
                ", specSaleNum='" + specSaleNum + '\'' +
                ", specName='" + specName + '\'' +
                ", specGoodsPrice='" + specGoodsPrice + '\'' +
                ", specGoodsStorage='" + specGoodsStorage + '\'' +
                '}';
    }
}
