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

    public String getIcon() {
        return icon;
    }

    public double getPrice() {
        return price;
    }

    public String getNickName() {
        return nickName;
    }

    public long getTime() {
        return time;
    }
}
