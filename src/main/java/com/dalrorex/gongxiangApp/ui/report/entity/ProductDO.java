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

    public String getDescription() {
        return description;
    }

    public double getPrice() {
        return price;
    }

    public String[] getPicUrl() {
        return picUrl;
    }
}
