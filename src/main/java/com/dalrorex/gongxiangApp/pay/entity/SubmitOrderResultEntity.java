package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class SubmitOrderResultEntity implements Serializable {

    private String id;
    private String order;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
