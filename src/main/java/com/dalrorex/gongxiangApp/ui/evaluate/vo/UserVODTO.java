package com.dalrorex.gongxiangApp.ui.evaluate.vo;

import java.io.Serializable;

public class UserVODTO implements Serializable {

    private String id;
    private String iconUrl;
    private String nickName;
    private String onlineTime;

    public String getId() {
        return id;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOnlineTime() {
        return onlineTime;
    }
}
