package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class AliPayEntity implements Serializable {

    private String uname;
    private String ualipayID;

    public String getUname() {
        return uname;
    }

    public String getUalipayID() {
        return ualipayID;
    }
}
