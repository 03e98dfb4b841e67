package com.dalrorex.gongxiangApp.ui.entity;

import java.io.Serializable;

public class BuyListEntity implements Serializable {

    private String icon;
    private String nick_name;
    private String specInfo;
    private long createTime;

    public String getIcon() {
        return icon;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getSpecInfo() {
        return specInfo;
    }

    public long getCreateTime() {
        return createTime;
    }
}
