package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class MerchantEnd implements Serializable {

    private String uid;
    private String icon;
    private String nick_name;
    private String msg;
    private int daysRemaining;
    private int isread;

    public String getUid() {
        return uid;
    }

    public String getIcon() {
        return icon;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getMsg() {
        return msg;
    }

    public int getDaysRemaining() {
        return daysRemaining;
    }

    public int getIsread() {
        return isread;
    }
}
