/*
 * Serializable holder for one entry of a withdrawable list, with plain getters and setters that do
 * no checks. Unset fields stay null or zero.
 */
package com.dalrorex.gongxiangApp.ui.invite.vo;

import java.io.Serializable;

public class CanWithdrawListResultVo implements Serializable {

    private String id;
    /**
     * The price is a double and is stored as given, with no rounding.
     */
    private double price;
    private String icon;
    private String nickName;
    private String iNickName;
    /**
     * The time is a long, and this class does not fix its unit.
     */
    private long time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getiNickName() {
        return iNickName;
    }

    public void setiNickName(String iNickName) {
        this.iNickName = iNickName;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
