/*
 * Serializable product record of a code, a description, a double price and an array of picture
 * URLs, with plain getters and setters.
 */
package com.dalrorex.gongxiangApp.ui.report.entity;

import java.io.Serializable;

public class ProductDO implements Serializable {

    private String code;
    private String description;
    private double price;
    private String[] picUrl;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * The stored array itself is returned and setPicUrl keeps the array it is given, so changes to
     * its elements show through both.
     */
    public String[] getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String[] picUrl) {
        this.picUrl = picUrl;
    }
}
