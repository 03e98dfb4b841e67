package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class SubmitOrderResultEntity implements Serializable {

    private String id;
    private String order;

    public String getId() {
        return id;
    }

    public String getOrder() {
        return order;
    }
}
