/*
 * A plain data holder for one order entry: user uid, nickname, icon URL, order price, the created
 * and system times as strings, and an integer timeDiff. Its fields match CarouseVo one for one.
 */
package com.dalrorex.gongxiangApp.ui.entity;

public class CarouseOrderVo {
    private String uid;
    /**
     * A primitive int, so it reads 0 when never set, unlike the string fields, which read null.
     */
    private int timeDiff;
    private String nickName;
    /**
     * Both times stay as unparsed strings. Comparing or formatting them is up to the caller.
     */
    private String sysTime;
    private String createdTime;
    private String orderPrice;
    private String iconUrl;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(int timeDiff) {
        this.timeDiff = timeDiff;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getSysTime() {
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
