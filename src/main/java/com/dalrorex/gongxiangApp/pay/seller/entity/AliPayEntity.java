/*
 * Holds a bound Alipay account's name and account id. WithdrawActivity receives it as the
 * Serializable "aliPay" intent extra.
 */
package com.dalrorex.gongxiangApp.pay.seller.entity;

import java.io.Serializable;

public class AliPayEntity implements Serializable {

    private String uname;
    private String ualipayID;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUalipayID() {
        return ualipayID;
    }

    public void setUalipayID(String ualipayID) {
        this.ualipayID = ualipayID;
    }
}
