/*
 * Carries an icon, nickname, double price and long inviteTime as plain get/set properties with no
 * checks. Unset numbers read as 0 and unset strings as null, so readers must handle those
 * defaults.
 */
package com.dalrorex.gongxiangApp.ui.invite.vo;

import java.io.Serializable;

public class InvitePayLogDetailVo implements Serializable {

    private String icon;
    private double price;
    private String nickName;
    private long inviteTime;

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

    public long getInviteTime() {
        return inviteTime;
    }

    public void setInviteTime(long inviteTime) {
        this.inviteTime = inviteTime;
    }
}
