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

    public double getPrice() {
        return price;
    }

    public String getNickName() {
        return nickName;
    }

    public long getInviteTime() {
        return inviteTime;
    }
}
