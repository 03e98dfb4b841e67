package com.dalrorex.gongxiangApp.ui.invite.vo;

import java.io.Serializable;

public class CanWithdrawListResultVo implements Serializable {

    private String id;
    private double price;
    private String icon;
    private String nickName;
    private String iNickName;
    private long time;

    public String getId() {
        return id;
    }

    public double getPrice() {
        return price;
    }

    public String getIcon() {
        return icon;
    }

    public String getNickName() {
        return nickName;
    }

    public String getiNickName() {
        return iNickName;
    }

    public long getTime() {
        return time;
    }
}
