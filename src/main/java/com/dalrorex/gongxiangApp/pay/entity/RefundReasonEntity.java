package com.dalrorex.gongxiangApp.pay.entity;

import java.io.Serializable;

public class RefundReasonEntity implements Serializable {

    private String id;
    private String reason;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
