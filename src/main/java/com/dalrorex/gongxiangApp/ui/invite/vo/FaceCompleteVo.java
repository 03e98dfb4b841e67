/*
 * Carries one record of a user id, icon, nickname, a double price and a long time as plain get/set
 * properties with no validation, defaults or derived values. Being Serializable, it can be written
 * to an object stream or put into a Bundle.
 */
package com.dalrorex.gongxiangApp.ui.invite.vo;

import java.io.Serializable;

public class FaceCompleteVo implements Serializable {

    private String uid;
    private String icon;
    private double price;
    private String nickName;
    private long time;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
