/*
 * Serializable bundle of product data: category and crowd ids, state, code, media type, product
 * id, description, title, tid, picture path, a boxed price and a list of StoreInfo.UserLabelBean
 * labels. Setters come before getters, and every member is a plain assignment or read with no
 * validation.
 */
package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;
import java.util.List;

public class ProductJoinBean implements Serializable {

    private String categoryId;
    /**
     * Held as an int here, while ProductVO keeps crowdId as a String, so copying a value between
     * them needs a conversion.
     */
    private int crowdId;
    private int state;
    private String code;
    /**
     * A String here, whereas MerchantDynamic uses an int mediaType.
     */
    private String mediaType;
    private String productId;
    private String description;
    private String title;
    private String tid;
    private String picturePath;
    /**
     * Boxed, so null stays distinct from 0.0; nothing here checks the sign.
     */
    private Double price;
    /**
     * Kept by reference: setLabels stores the caller's list and getLabels returns that same list.
     */
    private List<StoreInfo.UserLabelBean> labels;

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCrowdId(int crowdId) {
        this.crowdId = crowdId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setLabels(List<StoreInfo.UserLabelBean> labels) {
        this.labels = labels;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public int getCrowdId() {
        return crowdId;
    }

    public int getState() {
        return state;
    }

    public String getCode() {
        return code;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getProductId() {
        return productId;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getTid() {
        return tid;
    }

    public String getPicturePath() {
        return picturePath;
    }

    public Double getPrice() {
        return price;
    }

    public List<StoreInfo.UserLabelBean> getLabels() {
        return labels;
    }
}
