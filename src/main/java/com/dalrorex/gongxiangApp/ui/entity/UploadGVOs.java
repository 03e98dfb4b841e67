/*
 * A serializable spec row with private fields and accessors, for use with fastjson. Two accessors
 * do more than store and return: getSpecName returns a comma-free, non-null value, and _id is
 * excluded from JSON output through @JSONField(serialize = false) on the field and on both of its
 * accessors. toString shows only three of the fields.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class UploadGVOs implements Serializable{
    private String id;
    private Integer sort;
    /**
     * Kept as a String, so no numeric parsing or range check happens here.
     */
    private String specSaleNum;//销量
    private String specName;
    private String specGoodsPrice;
    private String specGoodsStorage;
    /**
     * Marked not to be serialized by fastjson, so _id stays local while id is written out.
     */
    @JSONField(serialize = false)
    private String _id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * The same exclusion is repeated on the accessors, because fastjson can also find the property
     * through get_id and set_id.
     */
    @JSONField(serialize = false)
    public String get_id() {
        return _id;
    }
    @JSONField(serialize = false)
    public void set_id(String id) {
        this._id = id;
    }

    public String getSpecSaleNum() {
        return specSaleNum;
    }

    public void setSpecSaleNum(String specSaleNum) {
        this.specSaleNum = specSaleNum;
    }

    /**
     * Removes every comma, so "red,XL" becomes "redXL". An unset specName yields an empty
     * string.
     */
    public String getSpecName() {

        return specName == null ? "" : specName.replaceAll(",","");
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

    @Override
    public String toString() {
        // Reads specName directly rather than through getSpecName, so commas and a null value
        // appear here as stored, e.g. specName='null'.
        return "GVos{" +
                "specName='" + specName + '\'' +
                ", specGoodsPrice='" + specGoodsPrice + '\'' +
                ", specGoodsStorage='" + specGoodsStorage + '\'' +
                '}';
    }
}
