/*
 * MerchantDynamic extended with online-time and free-ship strings, plus getters for the inherited
 * public serviceName and termName fields, which the parent exposes only as fields.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class MerchantProductEntity extends MerchantDynamic {

    private String onlineTime;
    private String freeShip;

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getFreeShip() {
        return freeShip;
    }

    public void setFreeShip(String freeShip) {
        this.freeShip = freeShip;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTermName() {
        return termName;
    }
}
